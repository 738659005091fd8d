/*
 * Drives a phone-number login screen that signs in with the phone number and the password-field
 * text through loginByCode, and sends an SMS code after a captcha. bind must run before any
 * command, since it stores the activity, builds the captcha dialog and hooks phone, password and
 * the shared agreement flag to updateLoginButton. sendCode opens the captcha, and its success
 * leads to requestVerificationCode, which on a zero result code starts a one-second Handler
 * countdown that keeps the send button off. login validates input, posts the request, and on
 * success stores the returned session data in UserDataManager and routes by passwd_status.
 * onCleared detaches the static agreement listener and stops the countdown.
 */
package com.quametra.module_login.model;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.AccountLoginActivity;
import com.quametra.module_login.LoginPhoneFastActivity;
import com.quametra.module_login.R;
import com.ai.module_login.utils.LoginRequestBody;
import com.quametra.utils.AnalyticsHelper;
import com.quametra.module_login.captcha.CaptchaCallback;
import com.quametra.module_login.captcha.TCaptchaDialog;
import com.quametra.module_login.databinding.ActivityPhoneFastBinding;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LoginPhoneFastModel extends BaseViewModel {

    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * Enabled and selected are always changed as a pair in this class: the countdown, the code
     * request and updateSendCodeState each write both.
     */
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> sendCodeSelected = new ObservableField<>(true);
    public ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");

    public BindingCommand loginCommand;
    public BindingCommand accountLoginCommand;
    public BindingCommand sendCodeCommand;

    /**
     * Set to 2 by sendCode and back to 0 when a code request starts, so a captcha success triggers
     * an SMS request only when sendCode opened the dialog, and only once per opening.
     */
    int captchaStep = 0;
    public LoginPhoneFastActivity activity;
    public ActivityPhoneFastBinding binding;
    Application application;
    /**
     * Bound to the looper of the thread that builds the model; it runs countdownTask, and
     * onCleared removes that task from it.
     */
    private final Handler handler = new Handler();

    /**
     * Replaced by a new instance on every captcha success.
     */
    private TCaptchaDialog captchaDialog;
    /**
     * Kept so onCleared can remove exactly this listener from the static agreementChecked field,
     * which would otherwise keep holding this model.
     */
    private Observable.OnPropertyChangedCallback agreementCallback;
    /**
     * Seconds left before the send button comes back.
     */
    protected int countdownSeconds = 60;
    /**
     * Each run shows the current count and then decrements it, so starting at 60 the text reads
     * 60, 59, ... one second apart. The run that shows 1 drops the count to 0 and at once restores
     * the button text, so the button returns about 59 seconds after startCountdown. With a null
     * activity a run does nothing and does not repost, which ends the countdown.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (activity != null) {
                sendCodeText.set(activity.getString(R.string.code_countdown, countdownSeconds));
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    countdownSeconds = 60;
                    sendCodeEnabled.set(true);
                    sendCodeSelected.set(true);
                    sendCodeText.set(activity.getString(R.string.get_verification_code));
                    // Runs after the unconditional enable above, so a phone number that no longer
                    // passes isMobile turns the button back off.
                    updateSendCodeState();
                }
            }
        }
    };

    public LoginPhoneFastModel(Application application) {
        super(application);
        loginCommand = new BindingCommand<>(() -> onLoginClick());
        accountLoginCommand = new BindingCommand<>(() -> openAccountLogin());
        sendCodeCommand = new BindingCommand<>(() -> sendCode());
        // Type 2 makes the toolbar's back button log the fhsy2 event.
        toolBar.set(new ToolBarModel(application, 2));
        this.application = application;
    }

    public void bind(LoginPhoneFastActivity activity, ActivityPhoneFastBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Building UserAgreementModel resets the static agreementChecked to false, so the login
        // button starts off until the box is ticked.
        userAgreement.set(new UserAgreementModel(application, activity));

        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginButton();
            }
        });
        password.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginButton();
            }
        });

        agreementCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginButton();
            }
        };
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);
        // Only builds the dialog so that sendCode has one to show.
        showCaptchaDialog();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
            agreementCallback = null;
        }
        handler.removeCallbacks(countdownTask);
    }

    /**
     * Builds and stores a dialog without showing it. On success it builds a fresh instance before
     * calling onCaptchaVerified, so the next sendCode shows a new dialog rather than the one that
     * just finished.
     */
    private void showCaptchaDialog() {
        captchaDialog = new TCaptchaDialog(true, new CaptchaCallback() {
            @Override
            public void onFailure(String msg) {
                ToastUtils.showToast(activity, msg);
            }

            @Override
            public void onSuccess() {
                showCaptchaDialog();
                onCaptchaVerified();
            }
        });
    }


    private void onLoginClick() {
        login();
        // Logged after login returns, whether or not a validation check stopped it.
        AnalyticsHelper.onEvent("ljdl");
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method reports active, using the decor view's
        // window token.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                    0);
        }
    }


    public void login() {

        // The checks run in the order agreement, phone, password; the first that fails ends the
        // method before any network call.
        if (!UserAgreementModel.agreementChecked.get()) {
            ToastUtils.showToast(activity, activity.getString(R.string.agree_terms_tip));
            return;
        }

        if (!ActivityUtils.validatePhone(phone.get(), activity)) {
            return;
        }

        if (!ActivityUtils.validatePassword(password.get(), activity)) {
            return;
        }
        // The typed number is saved before the request, so it stays in the stored user even when
        // login fails.
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setMobile(phone.get());
        UserDataManager.saveUserInfo(userInfo);
        hideKeyboard();

        // buildLoginBody gets the phone, the password-field text and false; both callbacks show
        // toasts on the bound activity.
        HttpClient.getApi().loginByCode(LoginRequestBody.buildLoginBody(phone.get(), password.get(), false)).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<RetrofitResultMessage>() {
            @Override
            public void accept(RetrofitResultMessage message) throws Exception {
                AppLogger.d("ipin", "KnowledgeSystem--" + message.toString());
                if (message == null) {
                    ToastUtils.showToast(activity, activity.getString(R.string.login_failed));
                }
                // A nonzero code shows the server's message; only zero is treated as success.
                if (message.getCode() != 0) {
                    ToastUtils.showToast(activity, message.getMessage());
                } else {
                    ToastUtils.showToast(activity, activity.getString(R.string.login_success));
                    // Re-reads the stored user so the mobile saved before the request is kept
                    // alongside the new token and flags.
                    UserInfo userInfo = UserDataManager.getUserInfo();
                    if (userInfo == null) {
                        userInfo = new UserInfo();
                    }
                    userInfo.setLogin(true);
                    JSONObject jsonData = message.getData();
                    userInfo.setToken(jsonData.getString("token"));
                    // user_id arrives as an integer and is stored as its decimal text, e.g. 42
                    // becomes "42".
                    userInfo.setUserID(jsonData.getInteger("user_id") + "");
                    userInfo.setNeedCompleteDetail(jsonData.getBoolean("need_complete_detail"));
                    userInfo.setNeedCompleteScore(jsonData.getBoolean("need_complete_score"));
                    userInfo.setNeed_update_passwd(jsonData.getInteger("passwd_status"));
                    UserDataManager.saveUserInfo(userInfo);
                    // Posted after saving, so listeners that read UserDataManager see the new
                    // session.
                    EventBus.getDefault().post(new JSNewMessage(100, "Login_in", ""));
                    // passwd_status 1 goes to setting a password, 2 to changing it, and any other
                    // value to the normal post-login route.
                    if (userInfo.getNeed_update_passwd() == 1) {
                        LoginNavigator.toSetPassword(activity);
                    } else if (userInfo.getNeed_update_passwd() == 2) {
                        LoginNavigator.toChangePassword(activity);
                    } else {
                        LoginNavigator.navigateAfterLogin(activity, userInfo);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppLogger.d("ipin", "Throwable--" + throwable.toString());
                // A network or parse error shows the generic failure text; the details go only to
                // the log.
                ToastUtils.showToast(activity, activity.getString(R.string.login_failed));
            }
        });

    }

    private void openAccountLogin() {
        // Starts the account screen first, then removes this activity through ActivityUtils.
        startActivity(AccountLoginActivity.class);
        ActivityUtils.removeActivity(activity);
    }


    private void sendCode() {
        // The captcha opens only for a phone number that CompleteInfoHelper accepts.
        if (!CompleteInfoHelper.validatePhone(activity, phone.get())) {
            return;
        }
        captchaStep = 2;
        captchaDialog.showNow(activity.getSupportFragmentManager(), "");
    }

    public void onCaptchaVerified() {
        if (captchaStep == 2) {
            requestVerificationCode("login");
        }
    }

    protected void requestVerificationCode(String type) {
        // Clears the step first so a second captcha success cannot send another SMS, and turns the
        // button off while the request is in flight.
        captchaStep = 0;
        sendCodeEnabled.set(false);
        sendCodeSelected.set(false);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone.get());
        // Only the exact text login gives is_reset false; any other type sends true. The body is a
        // JSON object with the keys mobile and is_reset.
        if (type.equals("login")) {
            map.put("is_reset", false);
        } else {
            map.put("is_reset", true);
        }
        String param = JSONObject.toJSONString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),param);
        HttpClient.getApi().sendSmsCode(requestBody).compose(RxSchedulers.applySchedulers()).subscribe(new Consumer<RetrofitResultMessage>() {
            @Override
            public void accept(RetrofitResultMessage message) throws Exception {
                // Success keeps the button off through startCountdown; failure re-enables it only
                // if the phone still passes isMobile.
                if (message.getCode() == 0) {
                    startCountdown();
                    showCodeSentTip();
                } else {
                    updateSendCodeState();
                    ToastUtils.showToast(activity, message.getMessage());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppLogger.d("ipin", "Throwable--" + throwable.toString());
                // An error shows no toast, only logs and resets the button from the phone's
                // validity.
                updateSendCodeState();
            }
        });
    }

    public void updateSendCodeState() {
        if (ValidateUtils.isMobile(phone.get())) {
            sendCodeEnabled.set(true);
            sendCodeSelected.set(true);
        } else {
            sendCodeEnabled.set(false);
            sendCodeSelected.set(false);
        }
    }

    public void showCodeSentTip() {
        ToastUtils.showToast(activity, activity.getString(R.string.code_sent));
    }

    public void startCountdown(){
        // Posts the task with no delay, so the first count text appears at once.
        sendCodeEnabled.set(false);
        sendCodeSelected.set(false);
        countdownSeconds = 60;
        handler.post(countdownTask);
    }

    private void updateLoginButton() {
        // Whitespace-only fields count as empty after trim, so "  " keeps the button off; the
        // button is looked up through the bound activity on every change.
        if (!phone.get().trim().isEmpty() && !password.get().trim().isEmpty() && UserAgreementModel.agreementChecked.get()) {
            activity.findViewById(R.id.btn_confirm).setSelected(true);
            activity.findViewById(R.id.btn_confirm).setEnabled(true);
        } else {
            activity.findViewById(R.id.btn_confirm).setSelected(false);
            activity.findViewById(R.id.btn_confirm).setEnabled(false);
        }
    }
}
