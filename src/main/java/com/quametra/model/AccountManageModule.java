/*
 * Drives an account-management screen that shows the user's phone number and a password action
 * whose label and target depend on whether the stored user still has no password. User info is
 * read from UserDataManager when the view model is created. init must then be called with the
 * hosting activity before any command runs, because the commands, the label text and refresh all
 * use that activity. After the set-password screen returns, refresh rereads the user info so the
 * label switches from setting to changing.
 */
package com.quametra.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;

import aona.architecture.commen.ipin.web.WebLauncher;

import com.veltenor.ai.R;
import com.quametra.databinding.ActivityAccountActionBinding;
import com.quametra.module_login.ChangePasswordActivity;
import com.quametra.module_login.SetPasswordActivity;
import com.quametra.module_login.model.ToolBarModel;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountManageModule extends BaseViewModel {
    public ObservableField<String> phoneLabel = new ObservableField<>("");
    public Activity activity;
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    ActivityAccountActionBinding binding;
    public ObservableField<String> passwordText = new ObservableField<>("");
    /**
     * Read once at construction, so the password state stays as it was until refresh() replaces
     * it.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();

    public BindingCommand changePasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // A user without a password (passwd_status 1, stored by the login screens as
            // need_update_passwd) is sent to set one. This screen is started for a result
            // with request code 0, so the caller can call refresh() on return. Changing an
            // existing password uses a plain start.
            if (userInfo.getNeed_update_passwd() == 1) {
                Intent intent = new Intent(activity, SetPasswordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                intent.putExtra("bundle", bundle);
                activity.startActivityForResult(intent, 0);
            } else {
                Intent intent = new Intent(activity, ChangePasswordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                intent.putExtra("bundle", bundle);
                activity.startActivity(intent);
            }
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // no action
        }
    });

    public BindingCommand webCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the account page URL from ApiConstants with an empty title, which depends on
            // init having set activity.
            WebLauncher.start(activity, ApiConstants.accountPageUrl, "", false);
        }
    });

    public AccountManageModule(Application application) {
        super(application);
        ToolBarModel toolBarModel = new ToolBarModel(application);
        toolBarModel.setTitle("账号管理");
        toolBar.set(toolBarModel);
    }

    public void init(Activity activity, ActivityAccountActionBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // The label is the localized prefix string followed directly by the mobile number, with no
        // separator added.
        phoneLabel.set(activity.getString(R.string.login_your_phone) + userInfo.getMobile());

        // This is the same check changePasswordCommand uses, so the label matches the screen the
        // button will open.
        if (userInfo.getNeed_update_passwd() == 1) {
            passwordText.set(activity.getString(R.string.login_set_pwd));
        } else {
            passwordText.set(activity.getString(R.string.login_update_pwd));
        }
    }

    public void refresh() {
        // Replaces the cached user info so both this label and changePasswordCommand see the new
        // password state; activity must already be set by init.
        userInfo = UserDataManager.getUserInfo();
        if (userInfo.getNeed_update_passwd() == 1) {
            passwordText.set(activity.getString(R.string.login_set_pwd));
        } else {
            passwordText.set(activity.getString(R.string.login_update_pwd));
        }
    }
}
