/*
 * Change or set password screen that waits for the "post_change_psd" result on the EventBus and
 * decides where to go next. The "type" int from the intent's "bundle" extra is read into
 * changeType in initData. On success, the response's user_id and token replace those in the stored
 * UserInfo. The completion flags already saved on that user then decide whether the
 * info-completion flow opens. Otherwise changeType decides between leaving only this screen and
 * finishing every tracked activity.
 */
package com.quametra.module_login;

import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.databinding.ActivityChangePsdBinding;
import com.quametra.module_login.model.ChangePsdModel;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePsdBinding, ChangePsdModel> {
    /**
     * 1 leads to ActivityUtils.removeActivity for this screen only; any other value leads to
     * ActivityUtils.finishAll.
     */
    int changeType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so results that arrive before initData()
        // runs are still received.
        EventBus.getDefault().register(this);
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_change_psd;
    }


    @Override
    public int initVariableId() {
        return BR.vm;
    }

    @Override
    public void initData() {
        // The intent must carry a "bundle" extra; if the "type" key is absent, Bundle.getInt gives
        // 0.
        changeType= getIntent().getBundleExtra("bundle").getInt("type");
        viewModel.initView(this);
        ActivityUtils.addActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {

        // Only "post_change_psd" is handled; other url codes are ignored.
        String urlCode = resultMessage.getUrlCode();

        switch (urlCode) {

            case "post_change_psd":
                if (resultMessage != null && resultMessage.getCode() == 0) {
                    ToastUtils.showToast(this, "修改成功");
                    String data = resultMessage.getData();
                    // The existing stored user is updated rather than replaced, so a UserInfo must
                    // already be saved before this result arrives.
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    JSONObject rsJsonObject = JSONObject.parseObject(data);
                    userInfo.setUserID(rsJsonObject.getString("user_id"));
                    userInfo.setToken(rsJsonObject.getString("token"));
                    UserDataManager.saveUserInfo(userInfo);
                    UserDataManager.saveUserInfo(userInfo);
                    // Either pending completion flag sends the user to
                    // CompleteInfoHelper.toCompleteInfo; only when neither is set does changeType
                    // choose how to close.
                    if (userInfo.isNeedCompleteDetail()) {
                        CompleteInfoHelper.toCompleteInfo(ChangePasswordActivity.this);
                    } else if (userInfo.isNeedCompleteScore()) {
                        CompleteInfoHelper.toCompleteInfo(ChangePasswordActivity.this);
                    } else if(changeType== 1){
                        ActivityUtils.removeActivity(this);
                    }else {
                        ActivityUtils.finishAll();
                    }
                } else {
                    // A nonzero code shows the server's message and stays on this screen.
                    ToastUtils.showToast(this, resultMessage.getMessage());
                }
                break;
        }
    }

}
