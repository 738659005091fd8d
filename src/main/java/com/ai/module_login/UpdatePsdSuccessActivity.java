/*
 * Shows the password-updated screen. UpdatePsdSuccessModel sets up the view, and a static activity
 * field holds the current instance while it is alive.
 */
package com.ai.module_login;

import android.content.Context;
import android.os.Bundle;

import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityUpdatepsdSuccessBinding;
import com.ai.module_login.model.UpdatePsdSuccessModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class UpdatePsdSuccessActivity extends BaseActivity<ActivityUpdatepsdSuccessBinding,UpdatePsdSuccessModel> {
    public static Context activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_updatepsd_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
       super.initData();
        viewModel.initView(this, binding);
        activity=this;
        ActivityStack.addActivity(this);
    }



    @Override
    protected void onDestroy() {
        // Clears the static reference only if it still points to this instance, so a newer
        // instance set in initData is kept.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Pressing back only clears the static reference; super is not called, so the default
        // close does not happen here.
        activity=null;
    }
}
