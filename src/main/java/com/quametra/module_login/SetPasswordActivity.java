/*
 * Sets a password after login. It is started with a bundle extra whose "type" value decides how
 * the screen closes. A successful post_set_psd result clears both password flags on the stored
 * user and saves it. Pending detail or score completion then starts CompleteInfoHelper. Otherwise
 * type 1 only removes this screen from ActivityUtils, and any other type closes every recorded
 * screen.
 */
package com.quametra.module_login;

import android.app.Activity;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.quametra.module_login.databinding.ActivitySetPsdBinding;
import com.quametra.module_login.model.SetPsdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>密码设置界面</p>
 */
public class SetPasswordActivity extends BaseActivity<ActivitySetPsdBinding, SetPsdModel> {

    /**
     * Filled from the launch bundle in initData. A value of 1 keeps the other recorded screens
     * open on success.
     */
    int passwordType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_psd;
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
        // The intent must carry the "bundle" extra. getInt gives 0 when "type" is absent, which
        // leads to the finishAll branch.
        passwordType = getIntent().getBundleExtra("bundle").getInt("type");
        viewModel.bind(this);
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
            case "post_set_psd":
                if (resultMessage.getCode() != 0) {
                    ToastUtils.showToast(SetPasswordActivity.this, resultMessage.getMessage());
                } else {
                    ToastUtils.showToast(SetPasswordActivity.this, "设置成功");
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    // Both flags are cleared and saved, so a later login check does not route back
                    // to a password screen.
                    userInfo.setNeedSetPassword(false);
                    userInfo.setNeed_update_passwd(0);
                    UserDataManager.saveUserInfo(userInfo);
                    //如果需要完善信息
                    if (userInfo.isNeedCompleteDetail()) {
                        CompleteInfoHelper.start(SetPasswordActivity.this);
                    } else if (userInfo.isNeedCompleteScore()) {
                        CompleteInfoHelper.start(SetPasswordActivity.this);
                    } else if (passwordType == 1) {
                        // Other types call finishAll instead.
                        ActivityUtils.removeActivity(SetPasswordActivity.this);
                    } else {
                        ActivityUtils.finishAll();
                    }
                }
                break;
            default:
                break;
        }
    }
}
