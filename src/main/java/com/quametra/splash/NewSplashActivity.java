/*
 * Shows a splash ad that the launching screen has already chosen: the AdInfo arrives as the intent
 * extra splashScreen_APP and is handed with the binding to NewSplashViewModel, which loads its
 * image and runs the skip countdown. The activity itself only picks the background and sets up the
 * immersive bar.
 */
package com.quametra.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;

import com.veltenor.ai.R;
import com.quametra.databinding.ActivityNewSplashBinding;
import com.quametra.splash.model.NewSplashViewModel;
import com.gyf.immersionbar.ImmersionBar;

import androidx.lifecycle.ViewModelProviders;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 开屏页面
 *
 */
public class NewSplashActivity extends BaseActivity {

    public Context context;




    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_new_splash;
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
        // The background drawable depends on ApiConstants.isWmzy: welcome_bg_wmzy when set,
        // welcom_bg otherwise.
        if(ApiConstants.isWmzy){
            ((ActivityNewSplashBinding) binding).rootLayout.setBackground(ResourcesCompat.getDrawable( getResources(), R.drawable.welcome_bg_wmzy, null));
        }else {
            ((ActivityNewSplashBinding) binding).rootLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.welcom_bg, null));
        }
    }

    public NewSplashViewModel getViewModel() {
       // The screen's own view model class, so the casts below hold.
       return ViewModelProviders.of(this).get(NewSplashViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();
        ImmersionBar.with(this).init();

        context=this;
        Intent intent= getIntent();

        // bindView reads the image URL of this ad at once, so the launching intent must carry it
        // under this key.
        AdInfo info= (AdInfo) intent.getSerializableExtra("splashScreen_APP");
        //加载广告页
        ((NewSplashViewModel) viewModel).bindView((ActivityNewSplashBinding) binding,this,info);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
