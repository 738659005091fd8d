/*
 * Runs the change-password screen. bind shows the bound mobile in masked form, creates the toolbar
 * and agreement models, and re-checks the submit button whenever the hint or any of the three
 * password fields changes. Three toggle commands each switch one field between visible and hidden
 * text, together with its icon. submit checks the new password with AppHelper and against the
 * confirmation. It then sends MD5 digests of the old and new passwords through the shared
 * connection under the "post_change_psd" tag, and this class does not handle the reply.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.WebUrls;

import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.ChangePasswordActivity;
import com.ai.module_login.LoginFindPasswordActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityChangePsdBinding;
import com.sina.weibo.sdk.utils.MD5;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChangePsdModel extends BaseViewModel {

    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public ObservableField<String> hintText = new ObservableField<>("");

    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    /**
     * Loaded once when the ViewModel is created; bind uses it only for the masked mobile hint.
     */
    UserInfo userInfo = UserInfoStore.loadUserInfo();

    Application application;
    public Activity activity;

    ActivityChangePsdBinding binding;

    public ChangePsdModel(Application application) {
        super(application);
        this.application = application;
    }

    public void bind(ChangePasswordActivity activity, ActivityChangePsdBinding binding) {
        this.activity = activity;
        this.binding = binding;
        toolBar.set(new ToolBarModel(application));
        userAgreement.set(new UserAgreementModel(application,this.activity));

        // When no user is stored, this is skipped and hintText stays "", which keeps
        // updateSubmitButton from ever enabling the button.
        if (userInfo != null){
            hintText.set("当前绑定手机号 "+ WebUrls.maskIdCard( userInfo.getUser_info().getMobile()));
        }

        // hintText is watched because updateSubmitButton requires it to be non-empty along with
        // the three passwords.
        hintText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });

        oldPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });

        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });

        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });
    }

    /**
     * Each flag belongs to one toggle method and starts false, so the first tap on that field
     * switches it to input type 144.
     */
    boolean oldPasswordVisible = false;
    public BindingCommand toggleOldCommand = new BindingCommand<>(this::toggleOldPassword);
    boolean newPasswordVisible = false;
    public BindingCommand toggleNewCommand = new BindingCommand<>(this::toggleNewPassword);

    boolean confirmPasswordVisible = false;
    public BindingCommand toggleConfirmCommand = new BindingCommand<>(this::toggleConfirmPassword);

    public BindingCommand findPasswordCommand = new BindingCommand<>(this::toFindPassword);
    public BindingCommand submitCommand = new BindingCommand<>(this::submit);

    // Input types below: 144 shows the password, 129 hides it
    private void toggleOldPassword() {
        if (oldPasswordVisible == false) {
            // All three toggles follow the same pattern: the input type, the flag and the toggle's
            // background icon change together, so the icon always matches the field's current
            // state.
            binding.oldPasswordEdit.setInputType(144);
            oldPasswordVisible = true;
            binding.oldPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            binding.oldPasswordEdit.setInputType(129);

            oldPasswordVisible = false;
            binding.oldPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }
    }

    private void toggleNewPassword() {
        if (newPasswordVisible == false) {
            binding.newPasswordEdit.setInputType(144);
            newPasswordVisible = true;
            binding.newPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            binding.newPasswordEdit.setInputType(129);

            newPasswordVisible = false;
            binding.newPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }
    }

    private void toggleConfirmPassword() {
        if (confirmPasswordVisible == false) {
            binding.confirmPasswordEdit.setInputType(144);
            confirmPasswordVisible = true;
            binding.confirmPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            binding.confirmPasswordEdit.setInputType(129);

            confirmPasswordVisible = false;
            binding.confirmPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }
    }

    private void toFindPassword() {
        // Opens the recovery screen without closing this one.
        startActivity(LoginFindPasswordActivity.class);
    }

    private void submit() {
        changePassword();
    }

    private void changePassword() {
        // Only the new password is validated and compared; for example, "abc123" against a
        // confirmation of "abc124" shows the no-match toast and sends nothing.
        if (!AppHelper.validatePassword(activity, newPassword.get())) {
            return;
        }
        if (!newPassword.get().equals(confirmPassword.get())){
            ToastUtils.showToast(activity,activity.getString(R.string.retrieve_input_pwd_no_match));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Both passwords are sent as MD5 hex digests, the same form AccountViewModel uses for
        // login.
        params.put("old_password", MD5.hexdigest(oldPassword.get()));
        params.put("new_password", MD5.hexdigest(newPassword.get()));
        ConnectionHolder.getInstance().getConnection().sendRequestWithResult(ApiConfig.changePasswdUrl, params, "post_change_psd");
    }

    /**
     * Enables the button only when the hint and all three trimmed password fields are non-empty,
     * with no agreement check as the other two screens have; here mobileStr holds the hint text
     * and codeStr the old password.
     */
    private void updateSubmitButton() {
        String mobileStr = hintText.get().trim();
        String codeStr = oldPassword.get().trim();
        String psdStr = newPassword.get().trim();
        String conStr = confirmPassword.get().trim();
        if (!mobileStr.isEmpty() && !codeStr.isEmpty() && !psdStr.isEmpty() && !conStr.isEmpty()) {
            binding.submitButton.setEnabled(true);
            binding.submitButton.setSelected(true);
        } else {
            binding.submitButton.setEnabled(false);
            binding.submitButton.setSelected(false);
        }
    }
}
