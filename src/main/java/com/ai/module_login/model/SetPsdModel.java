/*
 * Sets a new password. Two observed input fields drive the confirm button, two toggles switch the
 * inputs between hidden and shown entry, and submit checks the password, digests it and posts it.
 * init must run before any command, since it stores the binding every handler writes to and starts
 * both inputs hidden. On server success the stored UserInfo clears both password-needed flags and
 * the activity is removed from ActivityStack.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.R;
import com.ai.module_login.SetPasswordActivity;
import com.ai.module_login.databinding.ActivitySetPsdBinding;
import com.alibaba.fastjson.JSONObject;
import com.sina.weibo.sdk.utils.MD5;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetPsdModel extends BaseViewModel {
    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public BindingCommand submitCommand;
    Application application;
    public Activity activity;
    ActivitySetPsdBinding binding;
    /**
     * Both flags start false, matching the hidden input type that init applies.
     */
    boolean confirmPasswordVisible;
    boolean passwordVisible;
    public BindingCommand togglePasswordCommand, toggleConfirmPasswordCommand;
    /**
     * Loaded once at construction; the success path of submit loads its own fresh copy instead of
     * using this field.
     */
    UserInfo userInfo;

    public SetPsdModel(Application application) {
        super(application);
        userInfo = UserInfoStore.loadUserInfo();
        passwordVisible = false;
        togglePasswordCommand = new BindingCommand<>(this::togglePasswordVisible);
        confirmPasswordVisible = false;
        toggleConfirmPasswordCommand = new BindingCommand<>(this::toggleConfirmPasswordVisible);
        submitCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                submit();
            }
        });
        this.application = application;
    }

    public void init(SetPasswordActivity activity, ActivitySetPsdBinding binding) {
        this.activity = activity;
        this.binding = binding;
        toolBar.set(new ToolBarModel(application));
        userAgreement.set(new UserAgreementModel(application,this.activity));
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitButton();
            }
        });
        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                updateSubmitButton();
            }
        });
        // Both inputs start with the same type value that the toggles use for hidden entry.
        binding.passwordInput.setInputType(129);
        binding.confirmPasswordInput.setInputType(129);
    }

    /**
     * Flips passwordVisible and switches passwordInput between the shown and hidden types. The
     * icon it changes belongs to confirmPasswordToggle, while toggleConfirmPasswordVisible changes
     * passwordToggle.
     */
    private void togglePasswordVisible() {
        if (!passwordVisible) {
            // 显示密码
            binding.passwordInput.setInputType(144);
            passwordVisible = true;
            binding.confirmPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            // 隐藏密码
            binding.passwordInput.setInputType(129);
            passwordVisible = false;
            binding.confirmPasswordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }

    }

    private void toggleConfirmPasswordVisible() {
        if (!confirmPasswordVisible) {
            // 显示密码
            binding.confirmPasswordInput.setInputType(144);
            confirmPasswordVisible = true;
            binding.passwordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            // 隐藏密码
            binding.confirmPasswordInput.setInputType(129);
            confirmPasswordVisible = false;
            binding.passwordToggle.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }
    }

    private void submit() {
        // Only the first field goes through AppHelper.validatePassword; the second must then equal
        // it exactly. There is no trim here, so "abc1" and "abc1 " count as a mismatch.
        if (!AppHelper.validatePassword(activity, password.get())) {
            return;
        }
        if (!password.get().equals(confirmPassword.get())) {
            ToastUtils.showToast(activity, activity.getString(R.string.retrieve_input_pwd_no_match));
            return;
        }
        Map<String, Object> param = new HashMap<>();
        // The request carries only the result of MD5.hexdigest, never the password as typed.
        param.put("password", MD5.hexdigest(password.get()));
        String content = JSONObject.toJSONString(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        HttpRequestManager.createService(ApiService.class)
                .setupPasswd(HttpRequestManager.getAuthHeaders(), body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) {
                        handleResult(message);
                    }

                    public void handleResult(RetrofitResultMessage message) {
                        if (message.getCode() != 0) {
                            ToastUtils.showToast(activity, message.getMessage());
                        } else {
                            ToastUtils.showToast(activity, "设置成功");
                            // A fresh stored copy clears needSetPassword and sets
                            // need_update_passwd to 0. This overwrites the passwd_status that the
                            // phone login stored.
                            UserInfo userInfo = UserInfoStore.loadUserInfo();
                            userInfo.setNeedSetPassword(false);
                            userInfo.setNeed_update_passwd(0);
                            UserInfoStore.saveUserInfo(userInfo);
                            ActivityStack.removeActivity(activity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Failures are only logged; the user gets no toast and the screen stays open.
                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                    }
                });
    }

    private void updateSubmitButton() {
        // Enables the button once both trimmed fields are non-empty; whether the two match is
        // checked only in submit.
        if (password.get().trim().isEmpty() || confirmPassword.get().trim().isEmpty()) {
            binding.confirmButton.setSelected(false);
            binding.confirmButton.setEnabled(false);
        } else {
            binding.confirmButton.setSelected(true);
            binding.confirmButton.setEnabled(true);
        }
    }
}
