/*
 * Hosts the main login screen. It gets a LoginViewModel from ViewModelProviders, passes it this
 * activity and a toolbar mode read from the launching intent, and adds itself to the
 * ActivityStack. Login results arrive as ResultMessage events on the default EventBus. They are
 * routed by url code either to the view model or to a toast. The activity subscribes in onCreate
 * and unsubscribes in finish or onDestroy, whichever runs first.
 */
package com.ai.module_login;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.model.LoginViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity  {
    /**
     * Static reference set to the newest instance in initData; nothing in this class clears it.
     */
    public static Context activity;

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
            return R.layout.activity_login_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);// 注册EventBus
    }

    public LoginViewModel createViewModel() {
        // ViewModelProviders scopes the LoginViewModel to this activity, so repeated calls return
        // the same instance.
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        activity = this;
        ((LoginViewModel) viewModel).setActivity(this);
        // An is_first extra of 1 selects the first-run toolbar (true); a missing extra defaults to
        // 0 and gives false.
        if(getIntent().getIntExtra("is_first",0)==1){
            ((LoginViewModel) viewModel).updateToolBar(true);
        }else {
            ((LoginViewModel) viewModel).updateToolBar(false);
        }
        ActivityStack.addActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistering here stops events as soon as the screen starts closing, which is why
        // onDestroy checks isRegistered before unregistering again.
        EventBus.getDefault().unregister(this);// 反注册EventBus
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);// 反注册EventBus
        }
    }

    /**
     * 事件处理
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getMessage(ResultMessage message) {
        // A null message is treated as a server problem and only shows the generic login failure
        // toast.
        if (message == null) {
            //处理服务器问题的提示
            ToastUtils.showToast(this, getString(R.string.login_fail1));
            return;
        }
        switch (message.getUrlCode()) {
            // For the WeChat code result, non-null message text goes to the view model; otherwise
            // the third-party login failure toast is shown.
            case "get_user_wxcode":
                //第三方登录成功
                if (message.getMessage() != null) {
                    ((LoginViewModel) viewModel).onAuthResult(message);
                    return;
                }
                //出现问题提示
                ToastUtils.showToast(this, getString(R.string.thir_login_fail1));
                break;
            case "get_user_openid_info":

                // A non-zero code shows the server's message and skips loginWithWechat.
                if (message.getCode() != 0) {
                    ToastUtils.showToast(this, message.getMessage());
                    break;
                }

                ((LoginViewModel) viewModel).loginWithWechat();
                break;
            case "get_user_openid":
                // Only a zero code reaches onAuthFailed; any other code just shows the server's
                // message.
                if (message.getCode() != 0) {
                    ToastUtils.showToast(this, message.getMessage());
                    break;
                }

                ((LoginViewModel) viewModel).onAuthFailed(message);
                break;

        }
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
