/*
 * Drives a verification-code login screen and reacts to two network results posted on EventBus. A
 * get_login_authcode result either starts the countdown and the sent notice on the
 * ChangePhoneModel or resets its send button. A login_authcode result copies the token, user id
 * and completion flags into the stored user info and saves it. It then routes to detail completion
 * or the score web page, or else closes every activity in ActivityStack.
 */
package com.ai.module_login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.databinding.ActivityPhoneChangeBinding;
import com.ai.module_login.model.ChangePhoneModel;
import com.alibaba.fastjson.JSONObject;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhoneActivity extends BaseActivity {
    /**
     * Because BaseActivity is raw here, the ChangePhoneModel comes from ViewModelProviders and is
     * cast back wherever its own methods are called.
     */
    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_change;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public ChangePhoneModel createViewModel() {
        return ViewModelProviders.of(this).get(ChangePhoneModel.class);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Subscribes to EventBus here, paired with the unregister in onDestroy, so results are handled
     * only while this instance lives; the model is bound before the activity joins ActivityStack.
     */
    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        ((ChangePhoneModel)viewModel).bind(this, (ActivityPhoneChangeBinding)binding);
        ActivityStack.addActivity(this);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {
       if (resultMessage==null){
           ToastUtils.showToast(this, getString(R.string.login_fail1));
       }
        switch (resultMessage.getUrlCode()) {
            case "get_login_authcode":
                // A zero code counts as success in both cases; any other code shows the server's
                // message, after updateSendButton for the code request.
                if (resultMessage.getCode() == 0) {
                    ((ChangePhoneModel)viewModel).startCountdown();
                    ((ChangePhoneModel)viewModel).showCodeSent();
                } else {
                    ((ChangePhoneModel)viewModel).updateSendButton();
                    ToastUtils.showToast(this, resultMessage.getMessage());

                }
                break;

            case "login_authcode":
                if (resultMessage.getCode() == 0) {
                    ToastUtils.showToast(this, getString(R.string.login_success));
                    UserInfo userInfo = UserInfoStore.loadUserInfo();
                    userInfo.setLogin(true);
                    // The response data holds token, user_id, need_complete_detail,
                    // need_complete_score and passwd_status. These overwrite the loaded user info,
                    // which is marked logged in and saved before any navigation reads it.
                    JSONObject jsonObject = JSONObject.parseObject(resultMessage.getData());
                    userInfo.setToken(jsonObject.getString("token"));
                    userInfo.setUserID(jsonObject.getIntValue("user_id") + "");
                    userInfo.setNeedCompleteDetail(jsonObject.getBoolean("need_complete_detail"));
                    userInfo.setNeedCompleteScore(jsonObject.getBoolean("need_complete_score"));
                    userInfo.setNeed_update_passwd(jsonObject.getInteger("passwd_status"));
                    UserInfoStore.saveUserInfo(userInfo);
                    // The order of the checks matters: missing user detail wins over a missing
                    // score, and finishAll runs only when neither is needed.
                    if (userInfo.isNeedCompleteDetail()) {
                        startActivity(CompleteUserActivity.class);
                    } else if (userInfo.isNeedCompleteScore()) {
                        AppHelper.openScoreWeb(this);
                    } else {
                        ActivityStack.finishAll();
                    }
                } else {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                }
                break;
            default:
                break;
        }
    }
}
