package com.veltenor.ai;

import android.content.Context;
import android.os.Bundle;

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
    public void c() {
        super.c();
        activityContext = this;
        ActivityUtils.init(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int a() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }


}
