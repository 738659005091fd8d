/*
 * Collects the user's detail and ignores the back button while the stored user info still asks for
 * detail. It subscribes to EventBus between onCreate and onDestroy and handles two results. The
 * academic-year list fills the view model's year picker. The save-detail reply either opens the
 * score page in a WebActivity for result, or saves through the view model and closes every
 * activity in ActivityStack.
 */
package com.ai.module_login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.web.WebActivity;

import com.ai.module_login.databinding.ActivityCompleteUserBinding;
import com.ai.module_login.model.CompleteUserModel;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteUserActivity extends BaseActivity<ActivityCompleteUserBinding, CompleteUserModel> {
    /**
     * Static field set in initData. It is cleared in onBackPressed, when leaving is allowed, and in onDestroy.
     */
    public static Context currentActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_complete_user;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Each new instance overwrites currentActivity after initialize, so the field names the
        // latest instance to run initData.
        viewModel.initialize(this, binding);
        currentActivity = this;
        ActivityStack.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The identity check keeps a newer instance's reference when an older one is destroyed
        // later.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpMessage(ResultMessage resultMessage) {

        switch (resultMessage.getUrlCode()) {
            // academic_years is a JSON array string inside the data object and is parsed into a
            // list of strings. A failure code falls back to the fixed years 2020 to 2022, so a
            // failed request still gives the picker three choices.
            case "get_academic_year"://获取入学年份
                if (resultMessage.getCode() == 0) {
                    JSONObject jsonObject = JSONObject.parseObject(resultMessage.getData());
                    List<String> strings = JSONArray.parseArray(jsonObject.getString("academic_years"), String.class);
                    viewModel.initYearPicker(strings);
                } else {
                    List<String> strings = new ArrayList<>();
                    strings.add("2020");
                    strings.add("2021");
                    strings.add("2022");
                    viewModel.initYearPicker(strings);

                }

                break;
            case "save_user_detail":
                if (resultMessage.getCode() == 0) {
                    UserInfo userInfo = UserInfoStore.loadUserInfo();
                    boolean scoreflag =userInfo.isNeedCompleteScore();
                    // When a score is still needed, the score URL opens in WebActivity with
                    // request code 3 and its toolbar not hidden, and this screen stays underneath.
                    // Otherwise the view model saves and finishAll closes every activity in
                    // ActivityStack.
                    if (scoreflag) {
                        Bundle bundle = new Bundle();
                        Intent mIntent = new Intent(this, WebActivity.class);
                        mIntent.putExtra("key_url", WebUrls.scoreUrl);
                        mIntent.putExtra("key_title", getString(aona.architecture.commen.R.string.home_v2_my_score));
                        bundle.putBoolean("hidden_tool_bar", false);
                        mIntent.putExtra("bundle", bundle);


                        startActivityForResult(mIntent, 3);
                    }else{
                        viewModel.saveUserInfo();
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

    @Override
    public void onBackPressed() {
        // User info is reloaded on each press, so a press goes through as soon as the stored
        // need-detail flag is cleared and does nothing until then.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        if (!userInfo.isNeedCompleteDetail()) {
            super.onBackPressed();
            currentActivity = null;
        }
    }
}
