/*
 * Resets a forgotten password. It listens on the bus for results with the url codes reset_passwd
 * and get_login_authcode. A successful reset puts the returned token on the stored user only when
 * that user is logged in. It then saves the user and lets the view model's handleLoginState pick
 * the next step. A code result starts the countdown or resets the code button state.
 */
package com.quametra.module_login;

import android.app.Activity;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.model.LoginFindPasswordModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFindPasswordActivity extends BaseActivity<ViewDataBinding, LoginFindPasswordModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginFindPasswordModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginFindPasswordModel.class);
    }

    @Override
    public void initData() {
        // ActivityUtils.addActivity records the screen so that a later finishAll can close it.
        viewModel.initView(this);
        ActivityUtils.addActivity((Activity) this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {
        // With no default branch, any other url code passes through without effect.
        switch (resultMessage.getUrlCode()) {
            case "reset_passwd":
                if (resultMessage.getCode() == 0) {
                    JSONObject jsonObject = JSONObject.parseObject(resultMessage.getData());
                    String token = jsonObject.getString("token");
                    //更新本地数据
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    // A logged-out stored user is saved back unchanged, so the new token is kept
                    // only for a logged-in session.
                    if (userInfo.isLogin()) {
                        userInfo.setToken(token);
                    }
                    UserDataManager.saveUserInfo(userInfo);
                    ToastUtils.showToast(this, "找回密码成功");
                    viewModel.handleLoginState();
                } else {
                    ToastUtils.showToast(LoginFindPasswordActivity.this, resultMessage.getMessage());
                }
                break;
            case "get_login_authcode":
                if (resultMessage.getCode() == 0) {
                    // Starts the resend countdown and shows the view model's message.
                    viewModel.startCountdown();
                    viewModel.showErrorMessage();
                } else {
                    viewModel.refreshCodeState();
                    ToastUtils.showToast(LoginFindPasswordActivity.this, resultMessage.getMessage());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen receives bus results between registering in onCreate and unregistering in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
