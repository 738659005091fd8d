/*
 * Hosts the password-login screen: it gets an AccountViewModel scoped to this activity, hands it
 * the activity and its data binding in initData, and registers itself with the shared
 * ActivityStack. onResume and onPause bracket a timing measurement that onPause reports as a view
 * event. Any child activity that returns triggers LoginNavigator with the user info stored at that
 * moment.
 */
package com.ai.module_login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityLoginAccountBinding;
import com.ai.module_login.model.AccountViewModel;
import com.ai.module_login.model.LoginNavigator;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * @description 密码登录
 */
public class AccountLoginActivity extends BaseActivity {
    /**
     * BaseActivity is used without type arguments, so the view model must be supplied here;
     * ViewModelProviders gives back the same AccountViewModel for this activity across
     * configuration changes.
     */
    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_account;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsTracker.getInstance().markStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The event carries the milliseconds since markStart in onResume, as a string. It is
        // tagged with the defaultName left by the previous screen, and only after sending is
        // defaultName set to this screen's path, ready for the next event.
        HashMap<String, String> attr = new HashMap<>();
        Logger.error("recycle_life", "onPause: MessageKindActivity");
        attr.put("count", StatsTracker.getInstance().elapsedMillis() + "");
        StatsTracker.trackEvent("DAODAO-APP-10676",attr, "view", StatsTracker.defaultName);
        StatsTracker.defaultName = "/app/pwdLogin";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public AccountViewModel createViewModel() {
        return ViewModelProviders.of(this).get(AccountViewModel.class);
    }



    /**
     * The fields are cast because this class extends the raw BaseActivity; joining ActivityStack
     * lets a later finishAll close this screen along with the others.
     */
    @Override
    public void initData() {
        ((AccountViewModel) viewModel).bind(this, (ActivityLoginAccountBinding) binding);
        ActivityStack.addActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored: every returning activity leads to navigation based
        // on whatever user info is saved now.
        LoginNavigator.navigateAfterLogin(this, UserInfoStore.loadUserInfo());
    }
}
