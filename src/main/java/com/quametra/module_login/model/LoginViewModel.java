/*
 * Backs the login entry screen: one command starts the WeChat login through the shared
 * AppEventManager controller when that client is installed, the other opens
 * LoginPhoneFastActivity, and each logs an analytics event. setActivity must be called before the
 * WeChat command, because the install check and its toast use that activity. fetchWxBasicInfo
 * sends the stored union id and open id to the controller under the tag get_wx_basic_info.
 */
package com.quametra.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.utils.ActivityUtils;

import com.quametra.module_login.LoginActivity;
import com.quametra.module_login.LoginPhoneFastActivity;
import com.quametra.utils.AnalyticsHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginViewModel extends BaseViewModel {

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public BindingCommand wxLoginCommand;

    public BindingCommand qqLoginCommand;

    Activity activity;

    public LoginViewModel(Application application) {
        super(application);
        wxLoginCommand = new BindingCommand<>(() -> onWxLoginClick());
        qqLoginCommand = new BindingCommand<>(() -> onQqLoginClick());
        // Type 1 makes the toolbar's back button log the fhsy1 event.
        toolBar.set(new ToolBarModel(application,1));
    }

    public void setActivity(LoginActivity activity){
        this.activity = activity;
    }

    private void onWxLoginClick(){
        launchWxLogin();
        // Logged after the attempt, whether or not WeChat was found.
        AnalyticsHelper.onEvent("wxdl");
    }


    private void launchWxLogin() {
        if (isWeChatInstalled(activity)) {
            AppEventManager.getInstance().getController().wxLogin();
        } else {
            ToastUtils.showToast(activity, "未安装微信应用");
        }
    }

    /**
     * Scans every installed package with no extra flags and returns true on the first exact
     * package-name match; a null list or no match gives false.
     */
    public static boolean isWeChatInstalled(Context context) {
        List<PackageInfo> packageInfoList = context.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfoList != null) {
            for (int i = 0; i < packageInfoList.size(); i++) {
                String pn = packageInfoList.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onQqLoginClick(){
        // Opens LoginPhoneFastActivity and logs qtdl.
        startActivity(LoginPhoneFastActivity.class);
        AnalyticsHelper.onEvent("qtdl");
    }


    /**
     * Requires a user already stored in UserDataManager, since its union id and open id are read
     * from it directly.
     */
    public void fetchWxBasicInfo() {
        Map<String, Object> params = new HashMap<>();
        UserInfo userInfo = UserDataManager.getUserInfo();
        params.put("union_id", userInfo.getUnion_id());
        params.put("wx_open_id", userInfo.getWx_open_id());
        AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.GET_WX_BASIC_INFO, params, "get_wx_basic_info");
    }

}
