/*
 * Password-login screen that hosts an AccountViewModel and reacts to login results posted on the
 * EventBus. initData registers for events, hands the activity to the view model and adds it to the
 * ActivityUtils list, and onDestroy unregisters. A successful "login_pwd" result is parsed into
 * the stored UserInfo, and passwd_status then picks the next screen: 1 goes to set-password, 2 to
 * change-password, and anything else to LoginNavigator.navigateAfterLogin. Coming back from any
 * activity started for a result also calls navigateAfterLogin with the stored user.
 */
package com.quametra.module_login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.model.AccountViewModel;
import com.quametra.module_login.model.LoginNavigator;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountLoginActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int initVariableId() {
        // Id of the layout's vm variable, handed to the base class together with the model from
        // initViewModel.
        return BR.vm;
    }


    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_login_account;
    }

    @Override
    public void initData() {
        // Results posted before this registration are not delivered to this screen.
        EventBus.getDefault().register(this);
        ((AccountViewModel) viewModel).attachActivity(this);
        ActivityUtils.addActivity(this);
    }


    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {
        if (resultMessage == null) {
            ToastUtils.showToast(this, getString(R.string.result_error));
        }
        // Only "login_pwd" is handled; results for other requests pass through the switch with no
        // effect.
        String urlCode = resultMessage.getUrlCode();
        switch (urlCode) {
            case "login_pwd":
                // A nonzero code means failure, and the server's message text is shown as it is.
                if (resultMessage.getCode() != 0) {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                } else {
                    ToastUtils.showToast(this, getString(R.string.login_success));
                    // The saved user is reused, so fields this response does not carry are kept; a
                    // new UserInfo is made only when none is saved.
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    if (userInfo == null)
                        userInfo = new UserInfo();

                    userInfo.setLogin(true);
                    // The data payload must be a JSON object with token, user_id,
                    // need_complete_detail, need_complete_score and passwd_status.
                    JSONObject rsJsonObject = JSONObject.parseObject(resultMessage.getData());
                    userInfo.setToken(rsJsonObject.getString("token"));
                    userInfo.setUserID(rsJsonObject.getString("user_id"));
                    userInfo.setNeedCompleteDetail(rsJsonObject.getBoolean("need_complete_detail"));
                    userInfo.setNeedCompleteScore(rsJsonObject.getBoolean("need_complete_score"));
                    userInfo.setNeed_update_passwd(rsJsonObject.getInteger("passwd_status"));
                    UserDataManager.saveUserInfo(userInfo);

                    // Example: passwd_status 2 opens change-password, while 0 or any value other
                    // than 1 and 2 follows the normal post-login navigation.
                    if (userInfo.getNeed_update_passwd() == 1)
                        LoginNavigator.toSetPassword(this);
                    else if (userInfo.getNeed_update_passwd() == 2)
                        LoginNavigator.toChangePassword(this);
                    else
                        LoginNavigator.navigateAfterLogin(this, userInfo);
                }
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored, and navigation restarts from whatever UserInfo is
        // currently stored.
        LoginNavigator.navigateAfterLogin(this, UserDataManager.getUserInfo());
    }

    @Override
    public BaseViewModel initViewModel() {
        return obtainAccountViewModel();
    }

    /**
     * ViewModelProviders scopes the model to this activity, so repeated calls return the same
     * instance while the activity lives.
     */
    public AccountViewModel obtainAccountViewModel() {
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }
}
