/*
 * Shows the change-password form and listens on the default EventBus, from onCreate until
 * onDestroy, for the network result tagged post_change_psd. On success it writes the returned user
 * id and token into the saved user info and opens UpdatePsdSuccessActivity; on failure it shows
 * the server's message.
 */
package com.ai.module_login;

import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityChangePsdBinding;
import com.ai.module_login.model.ChangePsdModel;
import com.alibaba.fastjson.JSONObject;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePsdBinding, ChangePsdModel> {
    /**
     * Holds the int "type" from the "bundle" intent extra, read in initData; it stays 0 until
     * then.
     */
    int type = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_psd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getInt("type");
        viewModel.bind(this, binding);
        ActivityStack.addActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers every posted ResultMessage to each registered subscriber, so the url code
     * decides which ones this screen acts on, and all others fall to the default branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {
        switch (resultMessage.getUrlCode()) {
            case "post_change_psd":
                if (resultMessage != null && resultMessage.getCode()==0) {
                    ToastUtils.showToast(this, "修改成功");
                  String data = resultMessage.getData();
                    UserInfo userInfo = UserInfoStore.loadUserInfo();
                    JSONObject jsonObject = JSONObject.parseObject(data);

                    // user_id arrives as an int and is stored as its decimal string, so 42 becomes
                    // "42". The token is replaced too, and both are persisted before leaving for
                    // the success screen.
                    userInfo.setUserID(jsonObject.getIntValue("user_id")+"");
                    userInfo.setToken(jsonObject.getString("token"));
                    UserInfoStore.saveUserInfo(userInfo);
                    startActivity(UpdatePsdSuccessActivity.class);
                } else {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                }
                break;
            default:
                break;
        }
    }


}
