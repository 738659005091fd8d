/*
 * Backs the login entry screen with three choices (WeChat, phone and other), and each one records
 * a stats event first. The WeChat choice checks for an installed package name, calls
 * ConnectionHolder.getConnection, then WxLoginHelper.initWxApi. onAuthResult and onAuthFailed pass
 * auth events on to WxLoginHelper. loginWithWechat sends the stored union and open ids to the
 * server, saves the returned user, then opens phone binding or finishes all activities.
 * setActivity must run first, since the package check and the toasts use the stored activity.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoData;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.wechat.ShareParams;

import com.ai.module_login.LoginActivity;
import com.ai.module_login.LoginBindPhoneActivity;
import com.ai.module_login.LoginPhoneFastActivity;
import com.ai.module_login.WxLoginHelper;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    /**
     * Always set to the opposite of the toolbar's own visible flag by updateToolBar.
     */
    public ObservableField<Boolean> toolBarVisible = new ObservableField<>();
    public BindingCommand wechatLoginCommand, otherLoginCommand, phoneLoginCommand;
    ToolBarModel toolBarModel;
    Activity activity;

    public LoginViewModel(Application application) {
        super(application);
        wechatLoginCommand = new BindingCommand<>(this::onWechatLogin);
        otherLoginCommand = new BindingCommand<>(LoginViewModel::onOtherLogin);
        phoneLoginCommand = new BindingCommand<>(this::onPhoneLogin);

        toolBarModel = new ToolBarModel(application);
        // The toolbar starts hidden and is not published into toolBar until updateToolBar runs.
        toolBarModel.setVisible(false);
    }

    /**
     * Example: isLoading true sets toolBarVisible true and hides the toolbar. Since
     * ObservableField.set only notifies when the reference changes, only the first call publishes
     * the toolbar; later calls act through its own visible field.
     */
    public void updateToolBar(boolean isLoading) {
        toolBarVisible.set(isLoading);
        toolBarModel.setVisible(!isLoading);
        toolBar.set(toolBarModel);
    }

    public void setActivity(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Scans the full installed-package list for an exact package name match; returns false when
     * the list is null or nothing matches. It is static, so any Context will do.
     */
    public static boolean isWeChatInstalled(Context mContext) {
        PackageManager manager = mContext.getPackageManager();
        List<PackageInfo> packageList = manager.getInstalledPackages(0);
        if (packageList != null) {
            for (int j = 0; j < packageList.size(); j++) {
                if (packageList.get(j).packageName
                        .equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onWechatLogin() {
        StatsTracker.trackEvent("DAODAO-APP-10607", null, "click", null);
        if (isWeChatInstalled(activity)) {
            // 微信已安装
            ConnectionHolder connectionHolder = ConnectionHolder.getInstance();
            // The returned connection is not used here; the call is made only before handing off
            // to goHome.
            connectionHolder.getConnection();
            goHome();
        } else {
            // 微信未安装
            ToastUtils.showToast(activity, "未安装微信应用");
        }
    }

    /**
     * Static because it reads no instance state; it records the event and then calls
     * ActivityStack.finishAll.
     */
    private static void onOtherLogin() {
        StatsTracker.trackEvent("DAODAO-APP-10609", null, "click", null);
        ActivityStack.finishAll();
    }

    private void goHome() {
        WxLoginHelper.initWxApi();
    }

    private void onPhoneLogin() {
        StatsTracker.trackEvent("DAODAO-APP-10608", null, "click", null);
        startActivity(LoginPhoneFastActivity.class);
    }

    public void loginWithWechat() {
        Map<String, Object> param = new HashMap<>();
        // The request body carries only the union_id and wx_open_id already saved in local
        // storage.
        UserInfo stored = UserInfoStore.loadUserInfo();
        param.put("union_id", stored.getUnion_id());
        param.put("wx_open_id", stored.getWx_open_id());
        String content = JSONObject.toJSONString(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        HttpRequestManager.createService(ApiService.class)
                .getWxBasicInfo(HttpRequestManager.getAuthHeaders(),body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) {
                        handleResult(message);
                    }

                    public void handleResult(RetrofitResultMessage message) {
                        // Reloads stored data inside the callback so the saves below start from
                        // the latest stored copy.
                        UserInfo stored = UserInfoStore.loadUserInfo();
                        if (message.getCode() != 0) {
                            ToastUtils.showToast(activity, message.getMessage());
                        } else {
                            JSONObject data = message.getData();
                            stored.setUnion_id(data.getString("union_id"));
                            stored.setWx_open_id(data.getString("wx_open_id"));
                            stored.setIs_register(data.getBoolean("is_register"));
                            // The ids and is_register flag are saved before the nested user object
                            // is read, so they persist even if a step below throws.
                            UserInfoStore.saveUserInfo(stored);
                            JSONObject jsonObject = data.getJSONObject("user");
                            // userInfo refers to the same object as stored. The login flag is set
                            // even when the response has no user object; in that case the token
                            // and id keep their earlier stored values.
                            UserInfo userInfo = stored;
                            userInfo.setLogin(true);
                            if (jsonObject!=null){
                                userInfo.setToken(jsonObject.getString("token"));
                                // getIntValue returns 0 for a missing user_id, so the stored id
                                // becomes "0" here. The login screen path stores "null" in that
                                // case.
                                userInfo.setUserID(""+jsonObject.getIntValue("user_id"));
                                UserInfoData userInfoData = new UserInfoData();
                                userInfo.setNeed_update_passwd(jsonObject.getInteger("passwd_status"));
                                userInfoData.setNeed_complete_detail(jsonObject.getBoolean("need_complete_detail"));
                                userInfoData.setNeed_complete_role_tag(jsonObject.getBoolean("need_complete_role_tag"));
                                userInfoData.setUser_id(jsonObject.getInteger("user_id"));
                                userInfo.setUser_info(userInfoData);
                            }
                            UserInfoStore.saveUserInfo(userInfo);
                            // Unregistered users are sent to phone binding; registered users go
                            // through ActivityStack.finishAll.
                            if (!userInfo.getIs_register()){
                                startActivity(LoginBindPhoneActivity.class);
                            }else {
                                ActivityStack.finishAll();
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }
                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                        // Any request failure logs the throwable and shows a generic retry toast;
                        // nothing is saved.
                        ToastUtils.showToast(activity, "网络请求失败，请稍后重试");
                    }
                });
    }

    public void onAuthResult(ResultMessage event) {
        // The event message is wrapped in ShareParams with the summary "wechat" and passed to
        // fetchAccessToken under the "get_user_openid" tag.
        String response = event.getMessage();
        ShareParams shareParam = new ShareParams();
        shareParam.setContent(response);
        shareParam.setSummary("wechat");
        WxLoginHelper.fetchAccessToken(shareParam,"get_user_openid");
    }

    public void onAuthFailed(ResultMessage event) {
        // The failure event is not read; this only asks WxLoginHelper to fetch user info under its
        // own tag.
        WxLoginHelper.fetchUserInfo("get_user_openid_info");
    }
}
