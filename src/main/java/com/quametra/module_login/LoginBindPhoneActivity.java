/*
 * Binds a phone number to a WeChat account. LoginActivity opens this screen when basic info
 * reports that the account is not registered. Bus results with the url code wx_bind_mobile
 * complete the login. Those with get_login_authcode drive the verification code countdown kept in
 * the view model. After a successful bind, the stored UserInfo decides whether a password screen
 * or LoginNavigator.navigateAfterLogin comes next.
 */
package com.quametra.module_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.databinding.ActivityBindPhoneBinding;
import com.quametra.module_login.model.LoginBindPhoneModel;
import com.quametra.module_login.model.LoginNavigator;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding, LoginBindPhoneModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber is registered in onCreate and removed in onDestroy, so results arrive
        // only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginBindPhoneModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginBindPhoneModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model receives both the activity and the binding, so it works with the views
        // directly.
        viewModel.initView(this, binding);
        ActivityUtils.addActivity((Activity) this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpMessage(ResultMessage msg) {
        switch (msg.getUrlCode()) {
            case "wx_bind_mobile":
                if (msg.getCode() != 0) {
                    ToastUtils.showToast(this, msg.getMessage());
                } else {
                    ToastUtils.showToast(this, getString(R.string.string_bind_phone_success));
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    userInfo.setLogin(true);
                    // The mobile is the number held in the view model, not one echoed by the
                    // response.
                    userInfo.setMobile(viewModel.mobile.get());
                    JSONObject basicInfo = JSONObject.parseObject(msg.getData());
                    userInfo.setUnion_id(basicInfo.getString("union_id"));
                    userInfo.setWx_open_id(basicInfo.getString("wx_open_id"));
                    // The user object arrives as a JSON string nested inside the data, so it is
                    // parsed a second time.
                    JSONObject user = JSONObject.parseObject(basicInfo.getString("user"));
                    userInfo.setToken(user.getString("token"));
                    // getLongValue gives 0 when user_id is missing. The concatenation turns the
                    // number into its decimal text, so 12345 becomes "12345".
                    userInfo.setUserID(user.getLongValue("user_id") + "");
                    userInfo.setNeedCompleteDetail(user.getBoolean("need_complete_detail"));
                    userInfo.setNeedCompleteScore(user.getBoolean("need_complete_score"));
                    UserDataManager.saveUserInfo(userInfo);
                    EventBus.getDefault().post(new JSNewMessage(100, "Login_in", ""));
                    // This response does not set need_update_passwd, so the value is the one
                    // already stored on the UserInfo. A value of 1 opens the set-password screen,
                    // 2 opens the change-password screen, and anything else goes to the normal
                    // after-login navigation.
                    if (userInfo.getNeed_update_passwd() == 1) {
                        LoginNavigator.toSetPassword(this);
                        // Each return skips navigateAfterLogin, because the password screen takes
                        // over the flow.
                        return;
                    } else if (userInfo.getNeed_update_passwd() == 2) {
                        LoginNavigator.toChangePassword(this);
                        return;
                    }
                    LoginNavigator.navigateAfterLogin(this, userInfo);
                }
                break;
            case "get_login_authcode":
                if (msg.getCode() == 0) {
                    // On success the view model starts the resend countdown and shows its hint. On
                    // failure it resets the code button state and the server message is shown.
                    viewModel.startCountdown();
                    viewModel.showHint();
                } else {
                    viewModel.refreshCodeState();
                    ToastUtils.showToast(LoginBindPhoneActivity.this, msg.getMessage());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any screen returning here leads to the after-login navigation, using the user as stored
        // now.
        UserInfo userInfo = UserDataManager.getUserInfo();
        LoginNavigator.navigateAfterLogin(this, userInfo);
    }
}
