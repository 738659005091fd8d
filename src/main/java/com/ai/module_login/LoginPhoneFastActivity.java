/*
 * Hosts the phone verification-code login screen. LoginPhoneFastModel receives the activity and
 * binding in initData and drives the screen. Unlike the other login screens here, it does not
 * subscribe to the EventBus. Time on screen is measured from onResume to onPause through
 * StatsTracker. Any result from a launched activity sends the user onward based on the stored
 * UserInfo.
 */
package com.ai.module_login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityPhoneFastBinding;
import com.ai.module_login.model.LoginNavigator;
import com.ai.module_login.model.LoginPhoneFastModel;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class LoginPhoneFastActivity extends BaseActivity {

    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_phone_fast;
    }

    @Override
    public int initVariableId() {
        // The layout variable here is phoneFastModel rather than viewModel, so the binding id
        // differs from the other login screens.
        return BR.phoneFastModel;
    }
    public LoginPhoneFastModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginPhoneFastModel.class);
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
        // The elapsed time since markStart is reported under the previous defaultName, which is
        // then set to /app/codeLogin for the next event.
        StatsTracker.trackEvent("DAODAO-APP-10673",stopTime,"view",StatsTracker.defaultName);
        StatsTracker.defaultName = "/app/codeLogin";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {
        super.initData();
        ((LoginPhoneFastModel) viewModel).init(this, (ActivityPhoneFastBinding) binding);
        ActivityStack.addActivity(this);
        }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // navigateAfterLogin runs even if the launched activity was cancelled, reading whatever
        // UserInfo is saved at that moment.
        LoginNavigator.navigateAfterLogin(this,UserInfoStore.loadUserInfo());
    }

}
