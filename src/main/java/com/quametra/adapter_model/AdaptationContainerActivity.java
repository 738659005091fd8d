/*
 * Container activity that reads an "orientation" string extra, logs it, and applies it through
 * ScreenOrientationUtil before the base onCreate runs.
 */
package com.quametra.adapter_model;

import android.os.Bundle;
import android.util.Log;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class AdaptationContainerActivity extends ContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String mOrientation = getIntent().getStringExtra("orientation");
        Log.d("适配方向", "onCreate: "+mOrientation);
        ScreenOrientationUtil.apply(this,mOrientation);
        super.onCreate(savedInstanceState);
    }
}
