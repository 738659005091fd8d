/*
 * Profile-completion screen whose CompleteUserModel receives the view and binding in initData. It
 * listens on the EventBus for two results. "get_academic_year" fills the model's year choices from
 * the response's academic_years array, or from three fixed year strings when the request fails.
 * "save_user_detail" makes the model save the detail. After a successful save, the stored user's
 * score flag decides between finishing all tracked activities and opening the score web page with
 * request code 3.
 */
package com.quametra.module_login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.AppUrls;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.web.SingleWebAct;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.databinding.ActivityCompleteUserBinding;
import com.quametra.module_login.model.CompleteUserModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CompleteUserActivity extends BaseActivity<ActivityCompleteUserBinding, CompleteUserModel> {

    /**
     * Set in initData() to the most recently initialised instance of this screen.
     */
    public static Context currentActivity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate, before the model's initView runs in initData.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_complete_user;
    }

    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initView(this, binding);
        currentActivity = this;
        ActivityUtils.addActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The field is cleared only if it still points at this instance, so a newer screen's
        // reference survives an older one being destroyed.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHttpMessage(ResultMessage resultMessage) {
        String urlCode = resultMessage.getUrlCode();
        switch (urlCode) {
            case "get_academic_year":
                if (resultMessage.getCode() == 0) {
                    JSONObject jsonObject = JSONObject.parseObject(resultMessage.getData());
                    // academic_years is read as a JSON array string and then parsed into a list of
                    // strings.
                    List<String> list = JSONArray.parseArray(jsonObject.getString("academic_years"), String.class);
                    viewModel.setAcademicYears(list);
                } else {
                    // On failure the picker still gets a fixed list of three years instead of
                    // staying empty.
                    List<String> list = new ArrayList<>();
                    list.add("2020");
                    list.add("2021");
                    list.add("2022");
                    viewModel.setAcademicYears(list);
                }
                break;
            case "save_user_detail":
                if (resultMessage.getCode() == 0) {
                    // The detail is saved locally. If no score is needed, all tracked activities
                    // are closed; otherwise the score-completion web page opens.
                    viewModel.saveUserDetail();
                    // The stored user must exist here; its need_complete_score flag, set at login,
                    // picks the next step.
                    if (!UserDataManager.getUserInfo().isNeedCompleteScore()) {
                        ActivityUtils.finishAll();
                    }else {
                        // This first bundle is overwritten by the second "bundle" extra below, so
                        // only the one carrying hidden_tool_bar reaches the web screen.
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(this, SingleWebAct.class);
                        // If a SingleWebAct already exists in the task, REORDER_TO_FRONT brings it
                        // forward instead of stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("bundle", bundle );
                        intent.putExtra("key_url", AppUrls.MY_SCORE_URL);
                        intent.putExtra("key_title", getString(R.string.complete_score));
                        Bundle data = new Bundle();
                        data.putBoolean("hidden_tool_bar", false);
                        intent.putExtra("bundle", data);
                        startActivityForResult(intent, 3);
                    }
                } else {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                }
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
