package com.quametra.module_login.model;

import android.app.Application;
import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.data.UserDataManager;

import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.quametra.module_login.LoginActivity;
import com.quametra.module_login.LoginFindPasswordActivity;
import com.quametra.module_login.R;
import com.quametra.module_login.captcha.CaptchaCallback;
import com.quametra.module_login.captcha.TCaptchaDialog;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class LoginFindPasswordModel extends BaseViewModel {

    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");

    public ObservableField<Boolean> codeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> codeClickable = new ObservableField<>(true);
    /**
     * The initial label is read from the application context when the model is constructed, before
     * any activity is attached.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>(IpinClient.getInstance().getContext().getString(R.string.get_verify_code));

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    /**
     * Null until initView runs; updateButtonState, the captcha callbacks and the countdown all
     * dereference or check it.
     */
    public LoginFindPasswordActivity activity;

    public LoginFindPasswordModel(Application application) {
        super(application);
        toolBar.set(new ToolBarModel(application));
    }

    public void initView(LoginFindPasswordActivity activity) {
        this.activity = activity;
        mobile.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });
        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });
        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });
        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        });
        // The dialog must be built here, because showCaptcha calls showNow on it without a null
        // check.
        initCaptcha();
    }

    private void initCaptcha() {
        captchaDialog = new TCaptchaDialog(true, new CaptchaCallback() {
            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(activity, error);
            }

            @Override
            public void onSuccess() {
                // A fresh dialog is built before the code request, so the next showCaptcha does
                // not reuse the finished instance.
                initCaptcha();
                onCaptchaVerified();
            }
        });
    }

    /**
     * The confirm button turns on only when all four fields are non-empty after trimming. For
     * example, a confirmPassword of " " keeps it off.
     */
    private void updateButtonState() {
        if (!mobile.get().trim().isEmpty() &&
                !verifyCode.get().trim().isEmpty() &&
                !newPassword.get().trim().isEmpty() &&
                !confirmPassword.get().trim().isEmpty()) {
            activity.findViewById(R.id.btn_confirm).setSelected(true);
            activity.findViewById(R.id.btn_confirm).setEnabled(true);
        } else {
            activity.findViewById(R.id.btn_confirm).setSelected(false);
            activity.findViewById(R.id.btn_confirm).setEnabled(false);
        }
    }

    public BindingCommand submitCommand = new BindingCommand(this::onSubmitClick);

    private void onSubmitClick() {
        resetPassword();
    }

    public BindingCommand captchaCommand = new BindingCommand(this::showCaptcha);

    private void showCaptcha() {
        if (!CompleteInfoHelper.validatePhone(activity, mobile.get()))
            return;
        // Marks that a captcha success should lead to a code request; resetPassword and
        // requestAuthCode set it back to 0.
        step = 2;
        captchaDialog.showNow(activity.getSupportFragmentManager(), "");
    }

    /**
     * Static, so all instances of this model share the counter.
     */
    protected static int countdownSeconds = 60;
    private final Handler handler = new Handler();
    // 2 while the captcha dialog is shown before requesting an auth code
    int step = 0;
    private TCaptchaDialog captchaDialog;

    public void onCaptchaVerified() {
        if (step == 2) {
            // The type "reset_pwd" makes requestAuthCode send is_reset true.
            requestAuthCode(mobile.get(), "reset_pwd");
        }
    }

    private void resetPassword() {
        // Clearing step stops a later captcha success from triggering a code request.
        step = 0;
        // The || short-circuits, so if newPassword fails, confirmPassword is not checked and only
        // the first message appears.
        if (!validateInput(newPassword.get()) || !validateInput(confirmPassword.get())) {
            return;
        }

        if (!TextUtils.equals(newPassword.get(), confirmPassword.get())) {
            ToastUtils.showToast(activity, activity.getString(R.string.password_not_same));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile.get());
        params.put("mobile_ver_code", verifyCode.get());
        // Only the MD5 hex digest of the new password is sent, not the plain text; confirmPassword
        // is used just for the equality check above.
        params.put("new_password", com.sina.weibo.sdk.utils.MD5.hexdigest(newPassword.get()));

        AppEventManager.getInstance().getController().sendRequest(ApiConstants.RESET_PASSWD, params, "reset_passwd");
    }

    /**
     * Unlike the bind screen's version, this does not check the phone number itself; it relies on
     * showCaptcha having done so. The body takes the current field value, not the argument.
     */
    protected void requestAuthCode(String mobile, String type) {
        step = 0;
        codeEnabled.set(false);
        codeClickable.set(false);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", this.mobile.get());
        if (type.equals("login")) {
            params.put("is_reset", false);
        } else {
            params.put("is_reset", true);
        }
        AppEventManager.getInstance().getController().sendRequest(ApiConstants.GET_LOGIN_AUTHCODE, params, "get_login_authcode");
    }

    /**
     * Both flags follow whether the current mobile passes ValidateUtils.isMobile.
     */
    public void refreshCodeState() {
        if (ValidateUtils.isMobile(mobile.get())) {
            codeEnabled.set(true);
            codeClickable.set(true);
        } else {
            codeEnabled.set(false);
            codeClickable.set(false);
        }
    }

    public void startCountdown() {
        codeEnabled.set(false);
        codeClickable.set(false);
        countdownSeconds = 60;
        // The first tick runs without delay, showing 60, and later ticks follow one second apart.
        handler.post(countdownTask);
    }

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: the run that shows 1 leaves the counter at 0, so it stops, resets to 60 and
            // re-enables the button, about 59 seconds after start.
            if (activity != null) {
                codeButtonText.set(activity.getString(R.string.countdown_format, countdownSeconds));
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    countdownSeconds = 60;
                    codeEnabled.set(true);
                    codeClickable.set(true);
                    codeButtonText.set(activity.getString(R.string.get_code_again));
                    // This can turn the flags back off right after they were set, if the current
                    // mobile fails ValidateUtils.isMobile.
                    refreshCodeState();
                }
            }
        }
    };

    @Override
    protected void onCleared() {
        // Dropping the pending tick first keeps it from touching fields after the model is
        // cleared.
        handler.removeCallbacks(countdownTask);
        super.onCleared();
    }

    public void showErrorMessage() {
        ToastUtils.showToast(activity, activity.getString(R.string.hint_message));
    }

    /**
     * Checks run in order: empty, then ValidateUtils.isPassword, then length from 6 to 18
     * inclusive. For example, a 5- or 19-character password fails even if the pattern accepts it.
     * Each failure shows a message before returning false.
     */
    protected boolean validateInput(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, activity.getString(R.string.password_empty));
            return false;
        }
        if (!ValidateUtils.isPassword(password)) {
            ToastUtils.showToast(activity, activity.getString(R.string.password_format_error));
            return false;
        }
        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showToast(activity, activity.getString(R.string.password_format_error));
            return false;
        }
        return true;
    }

    public void handleLoginState() {
        // When a user is logged in, the stored info is overwritten with an empty UserInfo and a
        // JSNewMessage is posted. The login screen then starts and every tracked activity is
        // finished. Otherwise only this activity is removed from ActivityUtils' tracking.
        if (UserDataManager.getUserInfo().isLogin()) {
            UserInfo userInfo = new UserInfo();
            UserDataManager.saveUserInfo(userInfo);
            EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
            LoginActivity.start(activity, activity, ApiConstants.isWmzy);
            ActivityUtils.finishAll();
        } else {
            ActivityUtils.removeActivity(activity);
        }
    }
}
