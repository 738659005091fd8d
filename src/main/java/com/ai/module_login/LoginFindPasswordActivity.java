/*
 * Hosts the password-recovery screen, with LoginFindPasswordModel building the UI from the
 * binding. A reset_passwd result with code 0 carries a new token. That token replaces the stored
 * one only when the user is already logged in, and then the view model is told of the success. The
 * activity listens on the EventBus from onCreate to onDestroy and reports its visible time through
 * StatsTracker.
 */
package com.ai.module_login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityFindPasswordBinding;
import com.ai.module_login.model.LoginFindPasswordModel;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginFindPasswordActivity extends BaseActivity {
    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_find_password;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
    public LoginFindPasswordModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginFindPasswordModel.class);
    }

    @Override
    public void initData() {
        ((LoginFindPasswordModel) viewModel).initView(this, (ActivityFindPasswordBinding) binding);
        ActivityStack.addActivity(this);
    }

    /**
     * 事件处理
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getMessage(ResultMessage message) {
        switch (message.getUrlCode()) {
            case "reset_passwd":
                if (message.getCode() == 0) {
                    JSONObject object = JSONObject.parseObject(message.getData());
                    String token = object.getString("token");

                    //更新token
                    UserInfo info = UserInfoStore.loadUserInfo();
                    // A user who is not logged in keeps the old token; the info is saved either
                    // way, in that case unchanged.
                    if(info.isLogin()){
                        info.setToken(token);
                    }
                    UserInfoStore.saveUserInfo(info);

                    ToastUtils.showToast(this, "找回密码成功");
                    ((LoginFindPasswordModel) viewModel).onResetSuccess();
                    // Returning here keeps the failure toast below from showing after a success.
                    return;
                }
                // Any non-zero code shows the server's message.
                ToastUtils.showToast(this, message.getMessage());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscriber is not sticky, so a reset_passwd result posted before this registration
        // would not be delivered.
        EventBus.getDefault().register(this);// 注册EventBus

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);// 反注册EventBus
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsTracker.getInstance().markStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap<String, String> stopTime = new HashMap<>();
        Logger.error("recycle_life","onPause: MessageKindActivity");
        stopTime.put("count",""+StatsTracker.getInstance().elapsedMillis());
        // The event is sent with the previous defaultName; /app/forgetPwd applies only to the next
        // event.
        StatsTracker.trackEvent("DAODAO-APP-10680",stopTime,"view",StatsTracker.defaultName);
        StatsTracker.defaultName = "/app/forgetPwd";
    }
}
