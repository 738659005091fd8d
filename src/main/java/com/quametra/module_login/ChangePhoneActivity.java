/*
 * Phone-change screen backed by a ChangePhoneModel that handles two EventBus results: sending an
 * auth code, and logging in with it. A successful send starts the model's countdown. A failed send
 * resets the model's send-code state and shows the server message. A successful "login_authcode"
 * stores the model's newPhone as the user's mobile, together with the token, user id, completion
 * flags and password status from the response. It then either opens the info-completion flow or
 * finishes all tracked activities.
 */
package com.quametra.module_login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.databinding.ActivityPhoneChangeBinding;
import com.quametra.module_login.model.ChangePhoneModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhoneActivity extends BaseActivity {
    @Override
    public BaseViewModel initViewModel() {
        return obtainChangePhoneModel();
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_phone_change;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    /**
     * This is the same activity-scoped instance that initViewModel hands to the base class, and
     * that the handlers below cast from viewModel.
     */
    public ChangePhoneModel obtainChangePhoneModel() {
        return ViewModelProviders.of(this).get(ChangePhoneModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {
        // super.initData() runs first, then the EventBus registration, and only then does the model
        // receive the view and binding.
        super.initData();
        EventBus.getDefault().register(this);
        ((ChangePhoneModel) viewModel).attachView(this, (ActivityPhoneChangeBinding) binding);
        ActivityUtils.addActivity(this);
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
        // Two url codes are handled, one for sending the code and one for the code login; others
        // are ignored.
        String urlCode = resultMessage.getUrlCode();
        switch (urlCode) {
            case "get_login_authcode":
                // Code 0 means the auth code was sent, so the model starts its countdown and shows
                // its own toast. Any other code lets the user send again and shows why the send
                // failed.
                if (resultMessage.getCode() == 0) {
                    ((ChangePhoneModel) viewModel).startCountdown();
                    ((ChangePhoneModel) viewModel).showToast();
                } else {
                    ((ChangePhoneModel) viewModel).updateSendCodeState();
                    ToastUtils.showToast(this, resultMessage.getMessage());
                }
                break;

            case "login_authcode":
                if (resultMessage.getCode() != 0) {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                } else {
                    ToastUtils.showToast(this, getString(R.string.login_success));
                    // The stored user is kept and updated; a new UserInfo is created only if none
                    // is saved yet.
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    if (userInfo == null)
                        userInfo = new UserInfo();

                    userInfo.setLogin(true);
                    // The server moved the account to the new phone, so it becomes the stored one.
                    userInfo.setMobile(((ChangePhoneModel) viewModel).newPhone.get());
                    // The response carries the same fields as the password login: token, user_id,
                    // need_complete_detail, need_complete_score and passwd_status.
                    JSONObject rsJsonObject = JSONObject.parseObject(resultMessage.getData());
                    userInfo.setToken(rsJsonObject.getString("token"));
                    userInfo.setUserID(rsJsonObject.getString("user_id"));
                    userInfo.setNeedCompleteDetail(rsJsonObject.getBoolean("need_complete_detail"));
                    userInfo.setNeedCompleteScore(rsJsonObject.getBoolean("need_complete_score"));
                    userInfo.setNeed_update_passwd(rsJsonObject.getInteger("passwd_status"));
                    UserDataManager.saveUserInfo(userInfo);

                    // Unlike the password login, passwd_status is only saved here; navigation
                    // looks only at the two completion flags, with detail checked before score.
                    if (userInfo.isNeedCompleteDetail()) {
                        CompleteInfoHelper.toCompleteInfo(ChangePhoneActivity.this);
                    } else if (userInfo.isNeedCompleteScore()) {
                        CompleteInfoHelper.toCompleteInfo(ChangePhoneActivity.this);
                    } else {
                        // When there is nothing to complete, every activity tracked by
                        // ActivityUtils is finished, which closes the whole phone-change flow.
                        ActivityUtils.finishAll();
                    }
                }
                break;

        }
    }
}
