/*
 * Hosts the screen that binds a phone number to a WeChat login, and hands UI setup to
 * LoginBindPhoneModel along with the data-binding object. A wx_bind_mobile result with code 0
 * copies the union id, open id and nested user fields into the stored UserInfo. It then marks the
 * user logged in, saves the info and closes every activity on the ActivityStack. When the screen
 * is destroyed, the cached user is wiped unless it is flagged as registered. Time on screen is
 * reported through StatsTracker between onResume and onPause.
 */
package com.ai.module_login;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;

import com.ai.module_login.databinding.ActivityBindPhoneBinding;
import com.ai.module_login.model.LoginBindPhoneModel;
import com.ai.module_login.model.LoginNavigator;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginBindPhoneActivity extends BaseActivity {
    @Override
    public BaseViewModel initViewModel() {
        return createViewModel();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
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

    public LoginBindPhoneModel createViewModel() {
        return ViewModelProviders.of(this).get(LoginBindPhoneModel.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts the timer whose elapsed time onPause reports.
        StatsTracker.getInstance().markStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        HashMap<String, String> stopTime = new HashMap<>();
        Logger.error("recycle_life","onPause: MessageKindActivity");
        // The elapsed milliseconds go out as the count of a view event. defaultName is changed
        // only after the event is sent, so this call still carries the previous value and the next
        // one carries /app/codeLogin.
        stopTime.put("count",""+StatsTracker.getInstance().elapsedMillis());
        StatsTracker.trackEvent("DAODAO-APP-10610",stopTime,"view",StatsTracker.defaultName);
        StatsTracker.defaultName = "/app/codeLogin";
    }

    @Override
    public void initData() {
        super.initData();
        ((LoginBindPhoneModel) viewModel).initView(this, (ActivityBindPhoneBinding) binding);
        ActivityStack.addActivity(this);
        }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 删除缓存的用户信息
        if(!UserInfoStore.loadUserInfo().isIs_register()){
            UserInfoStore.saveUserInfo(new UserInfo());
        }
        EventBus.getDefault().unregister(this);// 反注册EventBus
    }

    @Override
    public void onBackPressed() {
        // Calls finish directly instead of the default back handling.
        finish();
    }

    /**
     * 事件处理
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void getHttpMessage(ResultMessage message) {
        switch (message.getUrlCode()) {
            case "wx_bind_mobile":
                if (message.getCode() == 0) {

                    ToastUtils.showToast(this, getString(R.string.login_binded_success));
                    // 保存登录信息
                    UserInfo info = UserInfoStore.loadUserInfo();
                    info.setLogin(true);// 微信登陆成功后标记登陆状态
                    // 解析数据
                    JSONObject object = JSONObject.parseObject(message.getData());
                    info.setUnion_id(object.getString("union_id"));
                    info.setWx_open_id(object.getString("wx_open_id"));
                    // 解析用户数据
                    object = JSONObject.parseObject(object.getString("user"));
                    info.setToken(object.getString("token"));
                    // user_id is read as a long and stored as its decimal string, for example 42
                    // becomes "42".
                    info.setUserID(object.getLongValue("user_id") + "");
                    info.setNeedCompleteDetail(object.getBoolean("need_complete_detail"));
                    info.setNeedCompleteScore(object.getBoolean("need_complete_score"));
                    UserInfoStore.saveUserInfo(info);


                    // Closes every tracked activity, this one included, since initData added it to
                    // the stack.
                    ActivityStack.finishAll();

                    return;
                }

                // Any non-zero code shows the server's message and leaves the user on this screen.
                ToastUtils.showToast(this, message.getMessage());
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever the request or result code, returning from a launched activity routes onward
        // based on the UserInfo saved at that moment.
        LoginNavigator.navigateAfterLogin(this,UserInfoStore.loadUserInfo());
    }


}
