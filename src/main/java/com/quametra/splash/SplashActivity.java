/*
 * Entry splash screen that leaves all work to ActivitySplashViewModel: initData binds the view
 * model to this activity's binding and then asks it to load the splash ad, after which the view
 * model decides between countdown, privacy dialog and the next screen.
 */
package com.quametra.splash;

import android.content.Context;
import android.os.Bundle;

import com.veltenor.ai.R;
import com.quametra.databinding.ActivitySplashBinding;
import com.quametra.splash.model.ActivitySplashViewModel;
import com.gyf.immersionbar.ImmersionBar;

import androidx.lifecycle.ViewModelProviders;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 开屏页面
 *
 */
public class SplashActivity extends BaseActivity {


    public Context context;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 19;
    }

    @Override
    public BaseViewModel initViewModel() {
        return getViewModel();
    }

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        }

    public ActivitySplashViewModel getViewModel() {
       // The screen's own view model class, so the casts below hold.
       return ViewModelProviders.of(this).get(ActivitySplashViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).init();

        context=this;
        //将widget和viewmodel桥接
         ((ActivitySplashViewModel) viewModel).bindView((ActivitySplashBinding) binding,this);
         ((ActivitySplashViewModel) viewModel).loadSplashAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
