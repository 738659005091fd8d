/*
 * View model behind the settings screen, covering the version display and update check, cache size
 * and clearing, logout, and links to account management and web pages. The constructor sets only
 * the toolbar. init must run with a Context before any command fires, because every command reads
 * context and checkUpdate reads the versionName set there. Logout overwrites the stored user with
 * an empty UserInfo, posts a JSNewMessage on EventBus and closes the screen. The stored user is
 * read once at construction to supply the login state.
 */
package com.veltenor.ai.activity.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.cache.CacheManager;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.WebUrls;
import anno.httpconnection.httpslib.utils.app.VersionUtils;

import aona.architecture.commen.ipin.web.WebActivity;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialogHelper;

import com.ai.module_login.model.ToolBarModel;
import com.veltenor.ai.R;
import com.quametra.activity.AccountManageActivity;
import com.veltenor.ai.databinding.ActivityMySettingBinding;
import com.veltenor.ai.update.UpdateRequester;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class ActivityMySettingModel extends BaseViewModel {
  Context context;
  /**
   * Read once at construction; init copies its login flag into loginState.
   */
  UserInfo userInfo = UserInfoStore.loadUserInfo();
  public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
  public ObservableField<Boolean> loginState = new ObservableField<>();
  public ObservableField<String> versionText = new ObservableField<>();
  String versionName;
  String channel;
  /**
   * Each command wraps a private method reference, so a click bound to the field runs that method.
   */
  public BindingCommand checkUpdateCommand = new BindingCommand(this::onCheckUpdateClick);
  public BindingCommand accountManageCommand = new BindingCommand(this::openAccountManage);
  public BindingCommand shieldPolicyCommand = new BindingCommand(this::openShieldPolicy);
  public BindingCommand logoutCommand = new BindingCommand(this::confirmLogout);
  public BindingCommand aboutUsCommand = new BindingCommand(this::openAboutUs);
  public BindingCommand privacyPolicyCommand = new BindingCommand(this::openPrivacyPolicy);
  public BindingCommand userPolicyCommand = new BindingCommand(this::openUserPolicy);
  public ObservableField<String> cacheSize = new ObservableField<>();
  public BindingCommand clearCacheCommand = new BindingCommand(this::confirmClearCache);

  public ActivityMySettingModel(Application application) {
    super(application);
    ToolBarModel toolBarModel1 = new ToolBarModel(application);
    toolBarModel1.setTitle("设置");
    this.toolBarModel.set(toolBarModel1);
  }

  public void init(Context context, ActivityMySettingBinding binding) {
    this.context = context;
    this.loginState.set(userInfo.isLogin());
    // 版本
    versionName = VersionUtils.getVersionName(this.context);
    channel = VersionUtils.getChannel(this.context);
    // Only the part before the first underscore is shown; for example, "2.1.0_release" displays as
    // "2.1.0". Debug builds append a fixed build stamp.
    versionText.set(
        "当前版本为"
            + versionName.split("_")[0]
            + (ApiConfig.DEBUG ? " 2020-07-30 10:21" : ""));
    // 缓存大小
    try {
      // If measuring fails, the error is printed and cacheSize stays unset rather than the screen
      // failing to open.
      this.cacheSize.set(CacheManager.getTotalCacheSize(context));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void onCheckUpdateClick() {
    checkUpdate();
  }

  // 检查最新版本
  private void checkUpdate() {
    // Uses the same underscore split as the displayed version, so the request sends the version
    // the user sees. It also sends a fixed app_type of 2, posted through UpdateRequester with its
    // own tag.
    String version = versionName.split("_")[0];
    Map<String, Object> map = new HashMap<>();
    map.put("cur_version", version);
    map.put("app_type", 2);
    UpdateRequester.getInstance().sendRequest(ApiConfig.latestVersionUrl, map, "post_get_version_set");
  }

  private void openAccountManage() {
    Intent intent1 = new Intent(context, AccountManageActivity.class);
    context.startActivity(intent1);
  }

  // 屏蔽名单
  private void openShieldPolicy() {
    Intent intent1 = new Intent(context, WebActivity.class);
    // Each web page gets title and URL extras plus a bundle with hidden_share_btn set to true; the
    // about, privacy and user-policy screens follow the same pattern.
    intent1.putExtra("key_title", context.getString(R.string.setting_account_shield));
    intent1.putExtra("key_url", WebUrls.shieldListUrl);
    Bundle bundle = new Bundle();
    bundle.putBoolean("hidden_share_btn", true);
    intent1.putExtra("bundle", bundle);
    context.startActivity(intent1);
  }

  private void confirmLogout() {
    // Confirming logs out; the negative button's listener does nothing.
    MaterialDialogHelper.showTextDialogRes(
        context,
        false,
        context.getResources().getString(R.string.login_setting_clear),
        "退出登录账号?",
        R.string.ok,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Writing a fresh UserInfo over the stored one is what records the logout. Other
            // listeners learn of it through the posted JSNewMessage with code 3 and text
            // "Login_out".
            UserInfo userInfo = new UserInfo();
            loginState.set(false);
            UserInfoStore.saveUserInfo(userInfo);
            ToastUtils.showToast(context, context.getString(R.string.logout_success));
            Logger.error("activity", "------------Login_out -------------------");
            EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
            // Asks the bound screen to close through BaseViewModel's finish.
            finish();
          }
        },
        R.string.no,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {}
        });
  }

  // 关于我们
  private void openAboutUs() {
    Intent intent1 = new Intent(context, WebActivity.class);
    intent1.putExtra("key_title", context.getString(R.string.setting_about_us));
    intent1.putExtra("key_url", "https://storage-oss.example/oss-data/article202007131115175481428.html");
    Bundle bundle = new Bundle();
    bundle.putBoolean("hidden_share_btn", true);
    intent1.putExtra("bundle", bundle);
    context.startActivity(intent1);
  }

  // 隐私政策
  private void openPrivacyPolicy() {
    Intent intent1 = new Intent(context, WebActivity.class);
    intent1.putExtra("key_title", context.getString(R.string.login_new_policy_21));
    intent1.putExtra("key_url", "https://storage-oss.example/oss-data/article202006291435574051322.html");
    Bundle bundle = new Bundle();
    bundle.putBoolean("hidden_share_btn", true);
    intent1.putExtra("bundle", bundle);
    context.startActivity(intent1);
  }

  // 服务条款
  private void openUserPolicy() {
    Intent intent1 = new Intent(context, WebActivity.class);
    intent1.putExtra("key_title", context.getString(R.string.login_new_policy_4));
    intent1.putExtra("key_url", "https://storage-oss.example/oss-data/article202006291444120691323.html");
    Bundle bundle = new Bundle();
    bundle.putBoolean("hidden_share_btn", true);
    intent1.putExtra("bundle", bundle);
    context.startActivity(intent1);
  }

  // 清除cache
  private void confirmClearCache() {
    MaterialDialogHelper.showTextDialogRes(
        context,
        false,
        context.getResources().getString(R.string.login_setting_clear),
        "确定要清除缓存的内容吗?",
        R.string.ok,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {

            try {
              // The size is measured again after clearing so the display shows what remains. If
              // clearing or measuring throws, a failure toast appears and the previous size stays.
              CacheManager.clearAllCache(context);
              ToastUtils.showToast(context, "清除完成");
              cacheSize.set(CacheManager.getTotalCacheSize(context));
            } catch (Exception e) {
              e.printStackTrace();
              ToastUtils.showToast(context, "清除失败");
            }
          }
        },
        R.string.no,
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {}
        });
  }
}
