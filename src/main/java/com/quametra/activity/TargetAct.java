/*
 * Shows the target screen using the act_target layout and a translucent status bar, and does no
 * other setup.
 */
package com.quametra.activity;

import android.app.Activity;
import android.os.Bundle;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.veltenor.ai.R;
import com.quametra.databinding.ActTargetBinding;
import com.quametra.model.TargetViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class TargetAct extends BaseActivity<ActTargetBinding, TargetViewModel> {

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_target;
    }

    @Override
    public void initData() {
        // The only setup step. The screen's content comes entirely from the layout and its view
        // model.
        ActivityUtils.setTranslucentStatus((Activity) this);
    }
}
