/*
 * Hosts the set-password screen. It is typed with ActivitySetPsdBinding and SetPsdModel, so
 * viewModel and binding need no casts. The launching intent carries a bundle extra with an int
 * type, which decides how the screen closes. A successful post_set_psd result clears the
 * need-set-password flag. The screen then moves on to profile completion or the score page, or
 * closes screens.
 */
package com.ai.module_login;

import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.databinding.ActivitySetPsdBinding;
import com.ai.module_login.model.SetPsdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPasswordActivity extends BaseActivity<ActivitySetPsdBinding, SetPsdModel> {
    /**
     * A value of 1 makes success remove only this screen from the ActivityStack; any other value
     * finishes all tracked screens.
     */
    int setPasswordType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_psd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);// 注册EventBus
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // getBundleExtra returns null when no bundle was passed, and the getInt call would then
        // throw; a bundle without type yields 0.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        setPasswordType=bundle.getInt("type");
        viewModel.init(this, binding);
        ActivityStack.addActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);// 反注册EventBus

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getMessage(ResultMessage message) {
        switch (message.getUrlCode()) {
            case "post_set_psd":
                // A non-zero code shows the server's message and leaves the stored flag unchanged.
                if (message.getCode() != 0) {
                    ToastUtils.showToast(this, message.getMessage());
                    return;
                }
                ToastUtils.showToast(this, "设置成功");
                UserInfo info = UserInfoStore.loadUserInfo();
                info.setNeedSetPassword(false);
                UserInfoStore.saveUserInfo(info);

                //跳转至完善资料
                if (info.isNeedCompleteDetail()) {
                    startActivity(CompleteUserActivity.class);
                }else if(info.isNeedCompleteScore()){
                    AppHelper.openScoreWeb(SetPasswordActivity.this);
                }else {
                    if(setPasswordType == 1){
                        ActivityStack.removeActivity(this);
                    }else {
                        ActivityStack.finishAll();
                    }
                }

                break;
        }
    }

}
