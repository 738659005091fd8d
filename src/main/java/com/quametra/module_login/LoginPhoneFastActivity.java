/*
 * Logs in with a phone number and a verification code. It receives the outcome as bus results
 * keyed by url code. A login_authcode success marks the stored user logged in and fills the token,
 * user id, completion flags and passwd_status from the data. The password status then picks
 * between the set-password screen, the change-password screen and
 * LoginNavigator.navigateAfterLogin. A get_login_authcode result starts the resend countdown or
 * updates the send button state.
 */
package com.quametra.module_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.databinding.ActivityPhoneFastBinding;
import com.quametra.module_login.model.LoginNavigator;
import com.quametra.module_login.model.LoginPhoneFastModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPhoneFastActivity extends BaseActivity<ActivityPhoneFastBinding, LoginPhoneFastModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_fast;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives the activity and the binding to drive the form.
        viewModel.bind(this, binding);
        ActivityUtils.addActivity((Activity) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {
        switch (resultMessage.getUrlCode()) {
            case "login_authcode":
                //登录的回调
                if (resultMessage == null) {
                    ToastUtils.showToast(this, getString(R.string.string_network_unstable));
                }
                if (resultMessage.getCode() != 0) {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                } else {
                    ToastUtils.showToast(this, getString(R.string.string_login_success));
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    userInfo.setLogin(true);
                    JSONObject jsonObject = JSONObject.parseObject(resultMessage.getData());
                    userInfo.setToken(jsonObject.getString("token"));
                    // Here user_id is read as a string, as it arrives in the data.
                    userInfo.setUserID(jsonObject.getString("user_id"));
                    userInfo.setNeedCompleteDetail(jsonObject.getBoolean("need_complete_detail"));
                    userInfo.setNeedCompleteScore(jsonObject.getBoolean("need_complete_score"));
                    // passwd_status is stored as need_update_passwd and checked right away. For
                    // example, 1 leads to toSetPassword, 2 leads to toChangePassword, and 0 falls
                    // through to navigateAfterLogin.
                    userInfo.setNeed_update_passwd(jsonObject.getInteger("passwd_status"));
                    UserDataManager.saveUserInfo(userInfo);
                    if (userInfo.getNeed_update_passwd() == 1) {
                        LoginNavigator.toSetPassword(this);
                        // Returning leaves navigation to the password screen.
                        return;
                    } else if (userInfo.getNeed_update_passwd() == 2) {
                        LoginNavigator.toChangePassword(this);
                        return;
                    }
                    LoginNavigator.navigateAfterLogin(this, userInfo);
                }
                break;
            case "get_login_authcode":
                //获取验证码回调
                if (resultMessage.getCode() == 0) {
                    viewModel.startCountdown();
                    viewModel.showCodeSentTip();
                } else {
                    // On failure the send button state is refreshed and the server message is
                    // shown.
                    viewModel.updateSendCodeState();
                    ToastUtils.showToast(LoginPhoneFastActivity.this, resultMessage.getMessage());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When another screen returns, the stored user drives the same after-login navigation.
        UserInfo userInfo = UserDataManager.getUserInfo();
        LoginNavigator.navigateAfterLogin(this, userInfo);
    }
}
