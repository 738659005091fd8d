/*
 * Backs the settings screen through data binding: the constructor wires each bound BindingCommand
 * to a private handler and sets the toolbar title, and init must then run with the host's Context
 * before any command fires, because it stores that Context and fills versionName, which the
 * handlers use. init also publishes the debug flag, an environment label, login state, a version
 * line and the current cache size into observable fields. The handlers open web pages or the
 * account screen, check for updates, log out and clear the cache. In debug builds they also let
 * the user enter a URL or switch the backend environment, which prompts a process restart.
 */
package com.quametra.myoptions.optionsmodel;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.InputFilter;
import android.view.View;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserScoreDetail;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.app.VersionUtils;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.cache.CacheManager;
import anno.httpconnection.httpslib.dialog.ActionSheetDialog;
import anno.httpconnection.httpslib.dialog.ActionSheetListener;

import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.veltenor.ai.R;
import com.quametra.activity.AccountManageActivity;
import com.quametra.databinding.ActivityMySettingBinding;
import com.quametra.module_login.model.ToolBarModel;
import com.quametra.update.UpdateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class ActivityMySettingModel extends BaseViewModel {
    public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
    public ObservableField<Boolean> loginStatus = new ObservableField<>();
    public ObservableField<String> versionText = new ObservableField<>();

    /**
     * Null until init runs; every handler that opens a screen or dialog depends on it.
     */
    Context context;

    public BindingCommand checkUpdateCommand;

    public BindingCommand accountCommand;
    public BindingCommand logoutCommand;

    public BindingCommand userPolicyCommand;
    public BindingCommand userAgreementCommand;
    public BindingCommand privacyPolicyCommand;
    public BindingCommand personalInfoCommand;
    public BindingCommand dataSharingCommand;
    public ObservableField<String> cacheSize = new ObservableField<>();
    public BindingCommand clearCacheCommand;
    public BindingCommand serverConfigCommand;
    public ObservableField<Boolean> debugMode = new ObservableField<>(false);

    public ObservableField<String> environmentName = new ObservableField<>();

    public BindingCommand switchEnvironmentCommand;

    String channelName, versionName;

    /**
     * Fetched once when the view model is built, and init reads login state from this object
     * rather than fetching it again.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();


    public ActivityMySettingModel(Application application) {
        super(application);

        checkUpdateCommand = new BindingCommand(this::onCheckUpdate);
        accountCommand = new BindingCommand(this::openAccountManage);
        logoutCommand = new BindingCommand(this::logout);

        userPolicyCommand = new BindingCommand(this::openUserPolicy);
        userAgreementCommand = new BindingCommand(this::openUserAgreement);
        privacyPolicyCommand = new BindingCommand(this::openPrivacyPolicy);
        personalInfoCommand = new BindingCommand(this::openPersonalInfo);
        dataSharingCommand = new BindingCommand(this::openDataSharing);

        clearCacheCommand = new BindingCommand(this::clearCache);

        serverConfigCommand = new BindingCommand(this::showServerConfigDialog);

        switchEnvironmentCommand = new BindingCommand(this::showEnvironmentDialog);

        ToolBarModel mToolBarModel = new ToolBarModel(application);
        mToolBarModel.setTitle("设置");
        toolBarModel.set(mToolBarModel);
    }

    public void init(Context c, ActivityMySettingBinding binding) {
        context = c;
        debugMode.set(ApiConfig.DEBUG);

        // Test is checked before pre-release, and any other state is labelled as the online
        // environment.
        if (DebugNotifier.isTestEnvironment()) {
            environmentName.set("测试环境");
        } else if (DebugNotifier.isPreReleaseEnvironment()) {
            environmentName.set("预发布环境");
        } else {
            environmentName.set("线上环境");
        }

        loginStatus.set(userInfo.isLogin());

        versionName = VersionUtils.getVersionName(context);
        channelName = VersionUtils.getChannel(context);
        // Only the part before the first underscore is shown, e.g. a version name "3.2.1_beta"
        // displays as 3.2.1, and the build suffix is appended only when
        // ApiConstants.SHOW_BUILD_TIME is set.
        versionText.set("当前版本为" + versionName.split("_")[0] + (ApiConstants.SHOW_BUILD_TIME ? " 202409091802" : ""));
        // A failure here is only logged, so cacheSize keeps its previous value, which is null on a
        // first run.
        try {
            cacheSize.set(CacheManager.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCheckUpdate() {
        requestVersionUpdate();
    }

    /**
     * 请求检查APP新版本更新
     */
    private void requestVersionUpdate() {
        // Sends the same trimmed version as the label, e.g. "3.2.1", together with app_type 2, so
        // versionName must already have been set by init.
        String version = versionName.split("_")[0];
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cur_version", version);
        params.put("app_type", 2);

        UpdateManager.getInstance().checkVersion(ApiConstants.GET_VERSION_URL, params, "post_get_version_set");
    }

    private void openAccountManage() {
        Intent intent = new Intent(context, AccountManageActivity.class);
        context.startActivity(intent);
    }

    /**
     * Overwrites the stored user data with an empty UserInfo and a score detail whose user_id is
     * 0, and flips loginStatus so bound views update. It then broadcasts a JSNewMessage with code
     * 3 and "Login_out" over EventBus for other components and closes the screen through finish.
     */
    private void logout() {
        UserInfo userInfo = new UserInfo();

        UserScoreDetail detail = new UserScoreDetail();
        detail.user_id = 0;

        loginStatus.set(false);

        UserDataManager.saveUserInfo(userInfo);
        UserDataManager.saveUserScoreDetail(detail);

        EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
        ToastUtils.showToast(context, context.getString(R.string.logout_success));

        AppLogger.d("activity", "------------Login_out -------------------");
        finish();
    }

    /**
     * 打开用户协议
     */
    private void openUserPolicy() {
        // Passes the page title, URL and an options bundle to WebActivity under the keys
        // key_title, key_url and bundle, the same pattern the other page openers below use.
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.login_new_policy_21));
        intent.putExtra("key_url", AppUrls.USER_POLICY_URL);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_share_btn", false);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 打开用户协议
     */
    private void openUserAgreement() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.login_new_policy_21));
        intent.putExtra("key_url", AppUrls.USER_AGREEMENT_URL);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_share_btn", false);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 打开隐私政策
     */
    private void openPrivacyPolicy() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.login_new_policy_4));
        intent.putExtra("key_url", AppUrls.PRIVACY_POLICY_URL);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_share_btn", false);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 打开个人信息收取清单
     */
    private void openPersonalInfo() {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, WebActivity.class);
        // REORDER_TO_FRONT brings an existing WebActivity in the task forward instead of stacking
        // a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("bundle", bundle);
        intent.putExtra("key_url", AppUrls.PERSONAL_INFO_URL);
        intent.putExtra("key_title", context.getString(R.string.login_personal_info));
        Bundle params = new Bundle();
        params.putBoolean("hidden_tool_bar", false);
        intent.putExtra("bundle", params);
        context.startActivity(intent);
    }

    /**
     * 打开第三方信息共享清单
     */
    private void openDataSharing() {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("key_title", context.getString(R.string.login_data_share));
        intent.putExtra("key_url", AppUrls.DATA_SHARE_URL);
        Bundle bundle = new Bundle();
        bundle.putBoolean("hidden_share_btn", false);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    /**
     * 清除应用缓存
     */
    private void clearCache() {
        // Nothing is cleared until the user confirms, and the cancel listener is empty.
        MaterialDialogHelper.showTextDialogRes(context,
                false,
                context.getResources().getString(R.string.login_setting_clear),
                "确定要清除缓存的内容吗?",
                R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        try {
                            CacheManager.clearAllCache(context);
                            ToastUtils.showToast(context, "清除完成");
                            // Re-reading the size updates the bound label. If clearing throws,
                            // only the failure toast shows and cacheSize keeps its old value,
                            // while a throw from re-measuring after a successful clear shows both
                            // toasts.
                            cacheSize.set(CacheManager.getTotalCacheSize(context));
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.showToast(context, "清除失败");
                        }
                    }
                },
                R.string.no, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
    }

    private void showServerConfigDialog() {
        // Whatever URL the user confirms in the action sheet is opened with WebLauncher, and the
        // title argument is ignored.
        final ActionSheetDialog dg = ActionSheetDialog
                .create(context)
                .setListener(new ActionSheetListener() {
                    @Override
                    public void onConfirm(String title, String url) {
                        WebLauncher.start(context, url, "", false);
                    }
                });
        // Caps the typed URL at 200 characters.
        dg.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(200) {
                }
        });
        dg.show();
    }

    /**
     * The new environment is saved before the dialog appears, so it stays stored whether or not
     * the user agrees to restart. policyMode uses the codes from showEnvironmentDialog: 2 test, 3
     * pre-release, 4 online.
     */
    void switchEnvironment(int policyMode) {


        DebugNotifier.setEnvironment(context, policyMode);
        MaterialDialogHelper.showTextDialogRes(context,
                true,
                "网络配置",
                "网络配置已改变，需要重启应用",
                R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming ends the process outright, so the changed network
                        // configuration is read afresh when the app next starts.
                        Process.killProcess(Process.myPid());//获取PID
                        System.exit(0);//常规java、c#的标准退出法，返回值为0代表正常退出
                        System.gc();
                    }
                },
                R.string.no_change, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
    }

    private void showEnvironmentDialog() {
        // Does nothing outside debug builds, even though the command is always bound.
        if (!ApiConfig.DEBUG) {
            return;
        }
        String[] items;
        ArrayList<String> list = new ArrayList<>();
        // The current environment is left out of the menu, e.g. with environment 2 the items are
        // online, pre-release and cancel.
        int currentEnv = DebugNotifier.environment;
        if (currentEnv != 2) {
            list.add("测试");
        }
        if (currentEnv != 4) {
            list.add("线上");
        }
        if (currentEnv != 3) {
            list.add("预发布");
        }
        list.add("取消");

        //convert to array
        items = list.toArray(new String[list.size()]);

        final String[] finalItems = items;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("请选择开发环境");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Items are matched by label rather than by position because the list changes with
                // the current environment. With environment 2, tapping index 0 gives the online
                // label and calls switchEnvironment(4), while the cancel label matches no branch,
                // so nothing is switched.
                String select = finalItems[which];
                if (Objects.equals(select, "测试")) {
                    switchEnvironment(2);
                } else if (Objects.equals(select, "线上")) {
                    switchEnvironment(4);
                } else if (Objects.equals(select, "预发布")) {
                    switchEnvironment(3);
                }
            }
        });
        builder.show();
    }
}
