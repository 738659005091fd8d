/*
 * View model for the account management screen, showing the masked phone number and offering
 * either the set-password or the change-password flow. The choice depends on the stored user's
 * need_update_passwd flag. The user info is read once when the model is created. init must run
 * with the activity before any command fires, because the commands, the tip text and the dialog
 * all use that activity. refreshPasswordTip reloads the stored user so that the tip text and
 * setPasswordCommand follow a password change.
 */
package com.veltenor.ai.activity.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.WebUrls;

import com.ai.module_login.ChangePasswordActivity;
import com.ai.module_login.SetPasswordActivity;
import com.ai.module_login.model.ToolBarModel;
import com.veltenor.ai.R;
import com.veltenor.ai.databinding.ActivityAccountActionBinding;
import com.mylhyl.superdialog.SuperDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountManageModule extends BaseViewModel {
  public Activity activity;
  ActivityAccountActionBinding binding;
  public ObservableField<String> phoneText = new ObservableField<>("");
  public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
  public ObservableField<String> passwordTip = new ObservableField<>("");

  /**
   * Loaded at construction and kept until refreshPasswordTip reloads it; setPasswordCommand reads
   * this same field, so it also picks up the reload.
   */
  UserInfo userInfo = UserInfoStore.loadUserInfo();

  public BindingCommand setPasswordCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Flag value 1 opens the set-password screen with startActivityForResult and request code 0.
      // Any other value opens the change-password screen without a result. Both screens get type 1
      // inside a bundle stored under the extra "bundle".
      if (userInfo.getNeed_update_passwd() == 1) {
        Intent intent1 = new Intent(activity, SetPasswordActivity.class);
        Bundle bundle2 = new Bundle();
        bundle2.putInt("type", 1);
        intent1.putExtra("bundle", bundle2);
        activity.startActivityForResult(intent1, 0);
      } else {
        Intent intent1 = new Intent(activity, ChangePasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        intent1.putExtra("bundle", bundle);
        activity.startActivity(intent1);
      }
    }
  });

  public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
    @Override public void call() {

    }
  });

  public BindingCommand destroyAccountCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Passes an empty title; the message comes from a string resource.
      showConfirmDialog("", activity.getString(R.string.destory_account_tag));
    }
  });

  public AccountManageModule(Application application) {
    super(application);
    ToolBarModel toolBarModel1 = new ToolBarModel(application);
    toolBarModel1.setTitle("账号管理");
    this.toolBarModel.set(toolBarModel1);
  }

  public void init(Activity activity, ActivityAccountActionBinding binding) {
    this.activity = activity;
    this.binding = binding;
    // The phone line is a resource prefix followed by the mobile number passed through
    // WebUrls.maskIdCard.
    this.phoneText.set(
        activity.getString(R.string.login_your_phone)
            + WebUrls.maskIdCard(userInfo.getUser_info().getMobile()));

    if (userInfo.getNeed_update_passwd() == 1) {
      this.passwordTip.set(activity.getString(R.string.setting_set_pwd));
    } else {
      this.passwordTip.set(activity.getString(R.string.login_update_pwd));
    }
  }

  public void showConfirmDialog(String title, String message) {
    // The cast requires the activity given to init to be a FragmentActivity, or it throws
    // ClassCastException.
    SuperDialog.Builder builder = new SuperDialog.Builder((FragmentActivity)activity)
        .setRadius(10)
        .setAlpha(1f)
        .setMessage(message)
        .setWidth(5f / 7f);
    builder.setPositiveButton(
        "确定",
        activity.getResources().getColor(R.color.home_intent_item_default_color),
        new SuperDialog.OnClickPositiveListener() {
          @Override
          public void onClick(View view) {

          }
        }).build();

  }

  /**
   * Applies the same flag rule as init, but to freshly loaded user info.
   */
  public void refreshPasswordTip() {
    userInfo = UserInfoStore.loadUserInfo();

    if (userInfo.getNeed_update_passwd() == 1) {
      this.passwordTip.set(activity.getString(R.string.setting_set_pwd));
    } else {
      this.passwordTip.set(activity.getString(R.string.login_update_pwd));
    }
  }
}
