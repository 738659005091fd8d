/*
 * View model for a change-password screen. initView must run first: it stores the activity, builds
 * the toolbar and agreement models, prefills the phone number from the stored user, and registers
 * callbacks on the four text fields so that every edit recomputes whether the submit button is
 * usable. submitCommand leads to changePassword, which validates the new password, compares it
 * with the confirmation, and then sends MD5 hex digests of the old and new passwords through the
 * app event controller under the tag "post_change_psd". forgetPasswordCommand opens the
 * find-password screen instead.
 */
package com.quametra.module_login.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.CompleteInfoHelper;
import aona.architecture.commen.ipin.manager.AppEventManager;

import com.quametra.module_login.ChangePasswordActivity;
import com.quametra.module_login.LoginFindPasswordActivity;
import com.quametra.module_login.R;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChangePsdModel extends BaseViewModel {

    Application application;

    public ChangePsdModel(Application application) {
        super(application);
        this.application = application;

    }

    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    /**
     * Read once when the model is constructed; if it is null, the phone field keeps its initial
     * empty string.
     */
    UserInfo userInfo = UserDataManager.getUserInfo();
    public BindingCommand forgetPasswordCommand = new BindingCommand(() -> gotoFindPassword());
    public BindingCommand submitCommand = new BindingCommand(() -> submit());

    public Activity activity;

    /**
     * Must be called before any bound field changes, because updateButtonState and changePassword
     * both dereference activity without a null check.
     */
    public void initView(ChangePasswordActivity changePasswordActivity) {
        activity = changePasswordActivity;

        toolBar.set(new ToolBarModel(application));
        userAgreement.set(new UserAgreementModel(application, activity));

        // 获取用户手机号
        if(userInfo != null) {
            phone.set(userInfo.getMobile());
        }


        // These callbacks are added after phone is prefilled, so the prefill does not trigger
        // them; the button keeps its layout state until the first edit of any field.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateButtonState();
            }
        });
        oldPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateButtonState();
            }
        });
        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateButtonState();
            }
        });
        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateButtonState();
            }
        });
    }

    private void gotoFindPassword(){
        startActivity(LoginFindPasswordActivity.class);
    }

    private void submit() {
        changePassword();
    }

    private void changePassword(){
        // If validatePassword returns false, nothing is sent and the mismatch toast is not shown.
        if(CompleteInfoHelper.validatePassword(activity, newPassword.get())){
            // For example, a new password "abc123" with a confirmation "abc124" fails this check
            // and only shows the passwordMismatch toast.
            if(newPassword.get().equals(confirmPassword.get())){
                Map<String, Object> changePasswordMap = new HashMap<>();
                // Only the hex digests of the two passwords are placed in the request map; the
                // plain text is never put in it.
                changePasswordMap.put("old_password", com.sina.weibo.sdk.utils.MD5.hexdigest(oldPassword.get()));
                changePasswordMap.put("new_password", com.sina.weibo.sdk.utils.MD5.hexdigest(newPassword.get()));
                AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.ANNO_CHANGE_PASSWORD, changePasswordMap, "post_change_psd");
            }else{
                ToastUtils.showToast(activity,activity.getString(R.string.passwordMismatch));
            }

        }
    }
    /**
     * Because each value is trimmed, a field holding only spaces counts as empty, so old password
     * "   " keeps the button disabled; enabled and selected state are always switched together.
     */
    private void updateButtonState() {
        if (phone.get().trim().isEmpty() || oldPassword.get().trim().isEmpty() ||
                newPassword.get().trim().isEmpty()|| confirmPassword.get().trim().isEmpty() ) {
            activity.findViewById(R.id.submitButton).setEnabled(false);
            activity.findViewById(R.id.submitButton).setSelected(false);
        } else {
            activity.findViewById(R.id.submitButton).setEnabled(true);
            activity.findViewById(R.id.submitButton).setSelected(true);
        }
    }

}
