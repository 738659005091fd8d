/*
 * Runs the WeChat login screen. It reacts to request results that arrive on the EventBus as
 * ResultMessage objects, keyed by url code. A wxcode result sends an open id request. The open id
 * result stores the ids and asks the view model for basic info. The basic info result stores the
 * user and then goes to phone binding, to info completion, or to closing the tracked activities.
 * Login state is shared through the UserInfo kept by UserDataManager rather than through fields.
 * The static start methods launch the screen for a result with request code 0.
 */
package com.quametra.module_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.databinding.ActivityLoginMainBinding;
import com.quametra.module_login.model.LoginViewModel;
import com.lorvavan.lib_common.util.StlLog;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<ActivityLoginMainBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from creation so that request results posted to the bus reach getMessage.
        // Unregistration happens in finish, and in onDestroy when the screen is destroyed without
        // finish being called.
        EventBus.getDefault().register(this);
        // The background swap depends on the WMZY_FLAG extra that both start methods put on the
        // intent.
        setLoginImage();
    }

    @Override
    protected void onDestroy() {
        // The guard is needed because finish may already have unregistered this subscriber before
        // the screen is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // ActivityUtils.addActivity records this screen so that ActivityUtils.finishAll, called
        // after a completed login, can close it along with the other recorded screens.
        viewModel.setActivity(this);
        ActivityUtils.addActivity((Activity) this);
    }

    @Override
    public void finish() {
        // Every finish reports result code 0 (the value of RESULT_CANCELED), whether or not a login
        // took place, so callers must read the islogin extra, the stored login state, rather than
        // the result code.
        Intent intent = new Intent();
        // The login state is read at finish time, so it reflects whatever the basic info handler
        // saved just before.
        intent.putExtra("islogin", UserDataManager.getInstance().isLogin());
        setResult(0, intent);
        super.finish();
        // Unregistering here, after super.finish, is why onDestroy checks isRegistered first.
        EventBus.getDefault().unregister(this);
    }


    private void setLoginImage() {
        // The default is false, so a screen started without the extra keeps the image set in the
        // layout.
        if (getIntent().getBooleanExtra("WMZY_FLAG", false)) {
            binding.ivBg.setImageResource(R.drawable.png_logo_a_3x);
        }
    }

    /**
     * 接受登录的结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(ResultMessage resultMessage) {
        if (resultMessage == null){
            ToastUtils.showToast(LoginActivity.this, getString(R.string.string_network_unstable));
        }
        StlLog.log("PhoneLoginManager", resultMessage.toString());
        // The url code is the tag passed as the last argument of sendRequestWithResult, as at the
        // get_user_openid request. Any other code is ignored.
        switch (resultMessage.getUrlCode()) {
            case "get_wx_basic_info":
                UserInfo userInfo = UserDataManager.getUserInfo();
                // Only the access token is carried over from the stored user. Every other field of
                // system_user comes from this response and replaces the stored values when it is
                // saved.
                UserInfo system_user = new UserInfo();
                system_user.setAccess_token(userInfo.getAccess_token());
                // On failure nothing is saved, so the stored user keeps its previous state.
                if (resultMessage.getCode() != 0) {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                    break;
                }
                String response = resultMessage.getData();
                StlLog.log(" LOGIN_GET_BASIC_INFO ", response);
                JSONObject jsonObject = JSONObject.parseObject(response);
                system_user.setUnion_id(jsonObject.getString("union_id"));
                system_user.setWx_open_id(jsonObject.getString("wx_open_id"));
                system_user.setIs_register(jsonObject.getBoolean("is_register"));
                // This first save persists the ids and the registration flag even when the
                // response has no user object.
                UserDataManager.saveUserInfo(system_user);
                //save the user information
                String user = jsonObject.getString("user");
                // A non-empty user object means an account exists. The screen is marked logged in
                // and the token, user id and completion flags are filled from it.
                if (user != null && !user.equals("")) {
                    JSONObject userObject = JSONObject.parseObject(user);
                    system_user.setLogin(true);
                    system_user.setToken(userObject.getString("token"));
                    system_user.setUserID(userObject.getString("user_id"));
                    system_user.setNeedCompleteDetail(userObject.getBoolean("need_complete_detail"));
                    system_user.setNeedCompleteScore(userObject.getBoolean("need_complete_score"));
                    UserDataManager.saveUserInfo(system_user);
                }
                // An unregistered account continues in LoginBindPhoneActivity, which finishes the
                // login through wx_bind_mobile.
                if (!system_user.getIs_register()) {
                    startActivity(LoginBindPhoneActivity.class);
                } else {
                    // Code 100 with "Login_in" tells other bus subscribers that a login happened.
                    EventBus.getDefault().post(new JSNewMessage(100, "Login_in", ""));
                    if (system_user.isNeedCompleteScore() || system_user.isNeedCompleteDetail()) {
                        CompleteInfoHelper.start(LoginActivity.this);
                        finish();
                    } else {
                        ToastUtils.showToast(this, getResources().getString(R.string.string_login_success));
                        // The flag set here only persists because of the final save below.
                        system_user.setLogin(true);
                        ActivityUtils.finishAll();
                    }
                }
                UserDataManager.saveUserInfo(system_user);
                break;
            case "get_user_openid":
                if (resultMessage.getCode() == 0) {
                    // The open id step succeeded: its WeChat ids are stored for fetchWxBasicInfo,
                    // whose follow-up result returns as get_wx_basic_info.
                    JSONObject openIdObject = JSONObject.parseObject(resultMessage.getData());
                    UserInfo openIdUser = UserDataManager.getUserInfo();
                    // A fresh UserInfo is used when nothing is stored yet.
                    if (openIdUser == null) openIdUser = new UserInfo();
                    openIdUser.setUnion_id(openIdObject.getString("union_id"));
                    openIdUser.setWx_open_id(openIdObject.getString("wx_open_id"));
                    openIdUser.setAccess_token(openIdObject.getString("access_token"));
                    UserDataManager.saveUserInfo(openIdUser);
                    viewModel.fetchWxBasicInfo();
                } else {
                    ToastUtils.showToast(this, resultMessage.getMessage());
                }
                break;
            case "get_user_wxcode":
                // The code comes in the message field, not in the data field.
                String wxCode = resultMessage.getMessage();
                if (wxCode != null) {
                    Map<String, Object> request = new HashMap<>();
                    request.put("code", wxCode);
                    request.put("login_type", "wechat");
                    UserDataManager.recordPage("p_c_third");
                    // The "get_user_openid" tag makes the result come back to the get_user_openid
                    // case above.
                    AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.GET_USER_OPENID, request, "get_user_openid");
                } else {
                    ToastUtils.showToast(this, getString(R.string.string_fail_get_wx_code));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Whatever screen returned, the stored user decides the next step. A pending score
        // completion starts the completion flow; otherwise every recorded screen is closed. Only
        // the score flag is checked here, not the detail flag.
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo.isNeedCompleteScore()) {
            CompleteInfoHelper.start(LoginActivity.this);
        } else {
            ActivityUtils.finishAll();
        }
    }

    /**
     * The context is only used to build the intent. With a null activity nothing is launched.
     */
    public static void start(Context context, Activity activity, boolean wmzy_flag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("WMZY_FLAG", wmzy_flag);
        if (activity != null) {
            activity.startActivityForResult(intent, 0);
        }
    }

    /**
     * The result is delivered to the fragment's onActivityResult rather than to its activity's.
     */
    public static void start(Context context, BaseFragment fragment, boolean wmzy_flag) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("WMZY_FLAG", wmzy_flag);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 0);
        }
    }
}
