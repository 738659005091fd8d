/*
 * Backs the set-password screen: bind stores the activity, builds the toolbar and agreement models
 * and hooks both password fields to updateSubmitButton, so it must run before any input or submit.
 * The submit command validates the first password, requires the confirmation to equal it exactly,
 * then sends only the hashed password through the AppEventManager controller under the tag
 * post_set_psd. The submit button is on exactly when both fields hold non-blank text.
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

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.quametra.module_login.R;
import com.quametra.module_login.SetPasswordActivity;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SetPsdModel extends BaseViewModel {

    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public BindingCommand submitCommand;
    UserInfo userInfo;
    Application application;
    public Activity activity;
    public SetPsdModel(Application application) {
        super(application);
        userInfo = UserDataManager.getUserInfo();
        this.application = application;
        submitCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                submitPassword();
            }
        });
    }

    public void bind(SetPasswordActivity activity){
        this.activity = activity;
        // The one-argument toolbar keeps type 0, so its back button logs no analytics event.
        toolBar.set(new ToolBarModel(application));
        // Also resets the shared agreementChecked flag to false; this screen's submit button does
        // not depend on it.
        userAgreement.set(new UserAgreementModel(application, this.activity));


        this.password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });
        this.confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });

    }

    private void submitPassword(){
        // Only the first field is validated here; the equality check below then covers the
        // confirmation, and a mismatch shows password_mismatch and sends nothing.
        if (!CompleteInfoHelper.validatePassword(activity, password.get())){
            return;
        }
        if (!password.get().equals(confirmPassword.get())){
            ToastUtils.showToast(activity,activity.getString(R.string.password_mismatch));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // The server receives the value returned by com.sina.weibo.sdk.utils.MD5.hexdigest for the
        // password, not the typed text.
        params.put("password", com.sina.weibo.sdk.utils.MD5.hexdigest(password.get()));
        AppEventManager.getInstance().getController().sendRequestWithResult(ApiConstants.SET_PASSWORD, params, "post_set_psd");
    }
    private void updateSubmitButton() {
        // Enables submit when both fields hold non-blank text after trim; whether they match is
        // checked only on submit.
        if (!password.get().trim().isEmpty() && !confirmPassword.get().trim().isEmpty()) {
            activity.findViewById(R.id.btn_confirm).setSelected(true);
            activity.findViewById(R.id.btn_confirm).setEnabled(true);
        } else {
            activity.findViewById(R.id.btn_confirm).setSelected(false);
            activity.findViewById(R.id.btn_confirm).setEnabled(false);
        }
    }
}
