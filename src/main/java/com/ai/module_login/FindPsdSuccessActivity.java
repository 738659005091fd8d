/*
 * Hosts a screen whose FindPsdSuccessModel sets up the views, and registers it with ActivityStack.
 * Like the password-login screen, it times the visible period between onResume and onPause and
 * reports it as a view event. Like the detail screen, it ignores back presses while the stored
 * user info still needs detail completion.
 */
package com.ai.module_login;

import android.content.Context;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityFindpsdSuccessBinding;
import com.ai.module_login.model.FindPsdSuccessModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

public class FindPsdSuccessActivity extends BaseActivity<ActivityFindpsdSuccessBinding, FindPsdSuccessModel> {
    /**
     * Static field set in initData. It is cleared in onBackPressed, when leaving is allowed, and in onDestroy.
     */
    public static Context currentActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_findpsd_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initView(this, binding);
        // Set after initView and replaces any earlier instance; onDestroy clears it only if it
        // still points here.
        currentActivity = this;
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatsTracker.getInstance().markStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the milliseconds since onResume under "count", tagged with the name set by the
        // previous screen. It then records this screen's path for the next event.
        HashMap<String, String> attr = new HashMap<>();
        Logger.error("recycle_life", "onPause: MessageKindActivity");
        attr.put("count", StatsTracker.getInstance().elapsedMillis() + "");
        StatsTracker.trackEvent("DAODAO-APP-10682",attr, "view", StatsTracker.defaultName);
        StatsTracker.defaultName = "/app/findPwdSuccess";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Reloaded on each press; back works only once the stored need-detail flag is false.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        if (!userInfo.isNeedCompleteDetail()) {
            super.onBackPressed();
            currentActivity = null;
        }


    }
}
