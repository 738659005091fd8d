/*
 * Splash screen activity that binds activity_splash to a SplashActivityViewModel through
 * BaseActivity, registers itself with ActivityUtils and then hands control to the view model.
 */
package com.veltenor.ai;

import android.content.Context;
import android.os.Bundle;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.veltenor.ai.databinding.ActivitySplashBinding;
import com.veltenor.ai.viewmodel.SplashActivityViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashActivityViewModel> {
    public Context activityContext;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        // Set only in initData, so the field stays null if it is read before initData runs.
        activityContext = this;
        ActivityUtils.addActivity(this);
        // The view model's init shows the privacy dialog or opens the main screen.
        viewModel.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        // Variable id under which BaseActivity binds the view model into the layout.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }


}
