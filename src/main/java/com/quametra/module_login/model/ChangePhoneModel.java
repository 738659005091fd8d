/*
 * Backs the change-phone screen. attachView must run before any command: it sets the toolbar
 * title, loads the current phone from the stored user, makes newPhone, authCode and the shared
 * agreement flag refresh the submit button, and builds the captcha dialog. The send-code command
 * validates the new phone and code and hands them to the app controller's loginByMobile. The reset
 * command goes through the captcha first, and its success leads to requestSmsCode while the mode
 * is 2. Button state and the code-button label live in observable fields, which a handler-driven
 * countdown updates once a second.
 */
package com.quametra.module_login.model;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.IpinApplication;
import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.quametra.module_login.ChangePhoneActivity;
import com.quametra.module_login.R;
import com.quametra.module_login.captcha.CaptchaCallback;
import com.quametra.module_login.captcha.TCaptchaDialog;
import com.quametra.module_login.databinding.ActivityPhoneChangeBinding;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ChangePhoneModel extends BaseViewModel {

    public ChangePhoneActivity activity;
    public ActivityPhoneChangeBinding binding;
    public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
    public ObservableField<String> oldPhone = new ObservableField<>("");
    public ObservableField<String> authCode = new ObservableField<>("");
    public ObservableField<String> newPhone = new ObservableField<>("");
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> resendButtonVisible = new ObservableField<>(true);
    /**
     * The label is read from the application context at construction, so it needs no activity.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>(IpinApplication.getContext().getString(R.string.sendCode));
    public BindingCommand sendCodeCommand;
    Application application;
    ToolBarModel toolBar;
    /**
     * Static, so all instances share one counter; 600 is only the start value, because
     * startCountdown sets 60 before the task reads it.
     */
    protected static int countdownSeconds = 600;
    /**
     * Built without a Looper argument, so it posts to the looper of the thread that creates the
     * model.
     */
    private final android.os.Handler handler = new Handler();
    int captchaMode = 0;  //0:禁用 2:重置
    public BindingCommand resetCommand;

    private TCaptchaDialog captchaDialog;

    private Observable.OnPropertyChangedCallback agreementCallback;

    /**
     * The ToolBarModel set here is later replaced in attachView by toolBar, whose title is filled
     * there.
     */
    public ChangePhoneModel(Application application) {
        super(application);
        sendCodeCommand = new BindingCommand(this::onSendCodeClicked);
        resetCommand = new BindingCommand(this::showResetCaptcha);
        toolBarModel.set(new ToolBarModel(application));
        this.application = application;
        toolBar = new ToolBarModel(application);

    }

    /**
     * Must run before any command. It needs a stored UserInfo, because oldPhone is read from it
     * directly. Each call adds more callbacks; the one on the static agreementChecked replaces the
     * previous one.
     */
    public void attachView(ChangePhoneActivity activity, ActivityPhoneChangeBinding binding) {

        toolBar.title.set(activity.getString(R.string.changePhoneTitle));
        toolBarModel.set(toolBar);

        this.activity = activity;
        this.binding = binding;

        UserInfo userInfo = UserDataManager.getUserInfo();
        oldPhone.set(userInfo.getMobile());

        newPhone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateConfirmButton();
            }
        });
        authCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateConfirmButton();
            }
        });
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
        }
        agreementCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateConfirmButton();
            }
        };
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);

        showCaptchaDialog();
    }

    /**
     * Each success builds the next dialog before acting, so later attempts use a fresh instance;
     * failures only show the message.
     */
    private void showCaptchaDialog() {

        captchaDialog = new TCaptchaDialog(true, new CaptchaCallback() {
            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(activity, message);
            }

            @Override
            public void onSuccess() {
                showCaptchaDialog();
                resendCodeIfReset();
            }
        });

    }

    private void onSendCodeClicked() {
        sendLoginCode();
    }

    /**
     * Mode 0 is set before validating, so a captcha success after this cannot trigger the reset
     * request; authCode is checked with the password validator and sent with the login_authcode
     * type.
     */
    private void sendLoginCode() {
        captchaMode = 0;
        if (!ActivityUtils.validatePhone(newPhone.get(), activity)) {
            return;
        }
        if (!ActivityUtils.validatePassword(authCode.get(), activity)) {
            return;
        }

        AppEventManager.getInstance().getController().loginByMobile(newPhone.get(), authCode.get(), "login_authcode");
    }

    /**
     * Only showResetCaptcha sets mode 2, so a captcha success requests a code only on that path
     * and otherwise does nothing.
     */
    public void resendCodeIfReset() {
        if (captchaMode == 2)
            requestSmsCode(newPhone.get(), "reset_pwd");
    }

    private void showResetCaptcha() {
        if (!CompleteInfoHelper.validatePhone(activity, newPhone.get())) {
            return;
        }

        captchaMode = 2;
        captchaDialog.showNow(activity.getSupportFragmentManager(), "");
    }

    protected void requestSmsCode(String mobile, String type) {
        // Resetting to 0 first means a later captcha success without a new reset click sends
        // nothing.
        captchaMode = 0;
        if (!CompleteInfoHelper.validatePhone(activity, mobile)) {
            return;
        }

        sendCodeEnabled.set(false);
        resendButtonVisible.set(false);

        // The mobile parameter is the old phone loaded in attachView, while the check above uses
        // the mobile argument; is_reset is false only for type "login", so the "reset_pwd" call
        // sends true.
        Map map_param = new HashMap<>();
        map_param.put("mobile", oldPhone.get());
        if (type.equals("login")) map_param.put("is_reset", false);
        else map_param.put("is_reset", true);

        AppEventManager.getInstance().getController().sendRequest(ApiConstants.GET_LOGIN_AUTHCODE, map_param, "get_login_authcode");
    }


    /**
     * Both code-button flags follow whether ValidateUtils.isMobile accepts newPhone.
     */
    public void updateSendCodeState() {
        if (ValidateUtils.isMobile(newPhone.get())) {
            sendCodeEnabled.set(true);
            resendButtonVisible.set(true);
        } else {
            sendCodeEnabled.set(false);
            resendButtonVisible.set(false);
        }
    }

    public void showToast() {
        ToastUtils.showToast(activity, activity.getString(R.string.changePhoneTip));
    }

    public void startCountdown() {
        sendCodeEnabled.set(false);
        resendButtonVisible.set(false);
        countdownSeconds = 60;
        handler.post(countdownTask);  //执行新的倒计时
    }

    /**
     * Each run shows the current value, decrements it and reposts after 1000 ms while it stays
     * above 0. Starting at 60, the label shows 60 down to 2 for about a second each; the run that
     * shows 1 drops the count to 0 and at once swaps in the resend text, about 59 seconds after
     * the start.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() { //倒计时代码
            // This check stops the task once onCleared has set activity to null, in addition to
            // the removeCallbacks call there.
            if (activity != null) {
                // 用当前秒数设置文本
                sendCodeText.set(activity.getString(R.string.countdownFormat, countdownSeconds));
                countdownSeconds--;

                if (countdownSeconds > 0) {
                    // 1秒后继续更新
                    handler.postDelayed(this, 1000);
                } else {
                    // 倒计时结束，恢复按钮状态
                    countdownSeconds = 60;
                    sendCodeEnabled.set(true); //验证码重新可发送
                    resendButtonVisible.set(true);
                    sendCodeText.set(activity.getString(R.string.resendCode));

                    // Runs after the reset, so the button ends enabled only if newPhone is
                    // currently a valid mobile.
                    updateSendCodeState();
                }
            }
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
            agreementCallback = null;
        }
        handler.removeCallbacks(countdownTask);
        activity = null;
    }

    /**
     * Same rule as the login screen: the button is selected and enabled only while newPhone and
     * authCode are non-blank after trimming and the shared agreement is checked.
     */
    private void updateConfirmButton() {
        if (!newPhone.get().trim().isEmpty()
                && !authCode.get().trim().isEmpty()
                && UserAgreementModel.agreementChecked.get()) {
            activity.findViewById(R.id.submitButton).setSelected(true);
            activity.findViewById(R.id.submitButton).setEnabled(true);
        } else {
            activity.findViewById(R.id.submitButton).setSelected(false);
            activity.findViewById(R.id.submitButton).setEnabled(false);
        }
    }

}
