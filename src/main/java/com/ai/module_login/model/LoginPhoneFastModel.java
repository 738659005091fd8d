/*
 * Drives a phone login screen where the user enters a mobile number, asks for an SMS code, and
 * logs in with number and code once the agreement box is ticked. init must run before any command
 * fires, because it stores the activity and binding that the checks, toasts and button updates
 * use. It also hooks the phone, captcha and static agreementChecked fields so each change reruns
 * updateLoginButton. A successful code request starts countdownRunnable on the handler, ticking
 * once a second. Login stores the returned token and flags, then opens a follow-up screen or calls
 * ActivityStack.finishAll.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoData;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;

import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.AccountLoginActivity;
import com.ai.module_login.LoginPhoneFastActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityPhoneFastBinding;
import com.ai.module_login.utils.LoginRequestBody;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPhoneFastModel extends BaseViewModel {
    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> captcha = new ObservableField<>("");
    /**
     * Always set together with captchaEnabled in this class: both go false while a code request or
     * countdown runs, and come back true at countdown end or when updateSendButton finds a valid
     * number.
     */
    public ObservableField<Boolean> sendEnabled = new ObservableField<>(true);

    public ObservableField<Boolean> captchaEnabled = new ObservableField<>(true);
    /**
     * Holds the send button label: the get_check_code text from init, a per-second countdown text
     * while counting, and signup_get_captcha once a countdown ends.
     */
    public ObservableField<String> countdownText = new ObservableField<>("");
    public BindingCommand loginCommand;
    public BindingCommand accountLoginCommand;
    public BindingCommand sendCaptchaCommand;
    /**
     * Both activity and binding stay null until init, and the button updates, toasts and countdown
     * all read them.
     */
    public Activity activity;
    public ActivityPhoneFastBinding binding;
    Application application;
    /**
     * Reset to 60 at each countdown start and end; countdownRunnable shows the current value and
     * then decrements it.
     */
    protected int countdownSeconds = 60; // 倒计时秒数
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds this
     * model; startCountdown and onCleared both act on it.
     */
    private final Handler handler = new Handler();
    /**
     * Kept as a field so onCleared can remove this exact instance from the static agreementChecked
     * field, which outlives this model and would otherwise keep calling updateLoginButton on a
     * cleared model.
     */
    private final Observable.OnPropertyChangedCallback agreementCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateLoginButton();
        }
    };
    int retryCount = 0;

    public LoginPhoneFastModel(Application application) {
        super(application);
        // Each command forwards a bound click to a private handler through a method reference.
        loginCommand = new BindingCommand<>(this::onLoginClick);
        accountLoginCommand = new BindingCommand<>(this::onAccountLoginClick);
        sendCaptchaCommand = new BindingCommand<>(this::onSendCaptchaClick);
        this.application = application;
    }

    public void init(LoginPhoneFastActivity activity, ActivityPhoneFastBinding binding) {
        this.activity = activity;
        this.binding = binding;
        // Re-enables both send controls on every init, whatever a previous countdown left behind.
        sendEnabled.set(true);
        captchaEnabled.set(true);
        userAgreement.set(new UserAgreementModel(application,this.activity));
        toolBar.set(new ToolBarModel(application));
        countdownText.set(this.activity.getResources().getString(R.string.get_check_code));
        // Green marks the idle send state; countdownRunnable turns the text grey while counting
        // and back to green at the end.
        binding.phoneText.setTextColor(this.activity.getResources().getColor(R.color.color_44B979));
        // These callbacks sit on fields owned by this model and share its lifetime, so onCleared
        // removes only the one on the static agreement field.
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginButton();
            }
        });
        captcha.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginButton();
            }
        });
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removing the pending tick stops countdownRunnable from writing to the binding or
        // rescheduling itself after the model is cleared.
        UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
        handler.removeCallbacks(countdownRunnable);
    }

    private void onLoginClick() {
        // Records the stats event before login, so the click is counted even if a check below
        // stops the request.
        StatsTracker.trackEvent("DAODAO-APP-10675", null, "click", null);
        login();
    }

    public void login() {
        // Checks run in order (agreement, phone, then code) and each failure returns early, so no
        // request is sent.
        if (!UserAgreementModel.agreementChecked.get()) {
            ToastUtils.showToast(activity, activity.getString(R.string.signup_check_policy));
            return;
        }
        if (!ActivityStack.validatePhone(this.phone.get(), activity)) {
            return;
        }
        // The SMS code is checked with ActivityStack.validatePassword, the same helper name used
        // for passwords.
        if (!ActivityStack.validatePassword(this.captcha.get(), activity)) {
            return;
        }


        // The number is written to local storage before the request, so it stays saved even when
        // the login then fails.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        userInfo.setMobile(phone.get());
        UserInfoStore.saveUserInfo(userInfo);

        HttpRequestManager.createService(ApiService.class)
                .mobileLogin(HttpRequestManager.getAuthHeaders(), LoginRequestBody.buildLoginBody(phone.get(), captcha.get(),false))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) {
                        handleResult(message);
                    }

                    public void handleResult(RetrofitResultMessage message) {
                        Logger.error("ipin", "KnowledgeSystem--" + message.toString());
                        if (message == null) {
                            ToastUtils.showToast(activity, activity.getString(R.string.login_fail1));
                        }
                        // Code 0 is success; any other code shows the server's own message and
                        // leaves stored login state untouched.
                        if (message.getCode() != 0) {
                            ToastUtils.showToast(activity, message.getMessage());
                        } else {
                            ToastUtils.showToast(activity, activity.getString(R.string.login_success));
                            // A fresh copy is loaded from UserInfoStore and filled from the
                            // response data: login flag, token, user id and passwd_status, which
                            // SetPsdModel later resets to 0.
                            UserInfo userInfo = UserInfoStore.loadUserInfo();
                            userInfo.setLogin(true);
                            JSONObject data = message.getData();
                            userInfo.setToken(data.getString("token"));
                            // The Integer is joined to an empty string, so a missing user_id is
                            // stored as the text "null".
                            userInfo.setUserID("" + data.getInteger("user_id"));
                            userInfo.setNeed_update_passwd(data.getInteger("passwd_status"));

                            UserInfoData userInfoData = new UserInfoData();
                            userInfoData.setNeed_complete_detail(data.getBoolean("need_complete_detail"));
                            userInfoData.setNeed_complete_role_tag(data.getBoolean("need_complete_role_tag"));
                            userInfoData.setUser_id(data.getInteger("user_id"));
                            userInfo.setUser_info(userInfoData);

                            UserInfoStore.saveUserInfo(userInfo);

                            // Only one route is taken: need_complete_detail is checked first, then
                            // need_complete_role_tag. With both true, only the first screen opens;
                            // with both false, ActivityStack.finishAll runs.
                            if (userInfo.getUser_info().isNeed_complete_detail()) {
                                try {
                                    // The target screen is loaded by class name at runtime, so
                                    // this module needs no compile-time reference to it. If the
                                    // class is missing, only a stack trace is printed and the user
                                    // stays on this screen.
                                    Class<?> aClass = Class.forName("com.veltenor.ai.activity.ChooseRoleActivity");
                                    Intent intent = new Intent(activity, aClass);
                                    intent.putExtra("is_title", false);
                                    intent.putExtras(new Bundle());
                                    activity.startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else if (userInfo.getUser_info().isNeed_complete_role_tag()) {
                                try {
                                    Class<?> aClass = Class.forName("com.veltenor.ai.activity.ChooseUserRoleActivity");
                                    Intent intent = new Intent(activity, aClass);
                                    intent.putExtras(new Bundle());
                                    activity.startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ActivityStack.finishAll();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Any failed request only logs the throwable and shows the login_fail1 toast;
                    // stored user data is unchanged.
                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                        ToastUtils.showToast(activity, activity.getString(R.string.login_fail1));
                    }
                });

    }

    private void onAccountLoginClick() {
        StatsTracker.trackEvent("DAODAO-APP-10674", null, "click", null);
        // Opens account login and then removes this activity from ActivityStack, so this screen is
        // not kept behind it.
        startActivity(AccountLoginActivity.class);
        ActivityStack.removeActivity(activity);
    }

    private void onSendCaptchaClick() {
        // AppHelper.validatePhone gates the request; a rejected number sends nothing and leaves
        // the send controls as they are.
        if (!AppHelper.validatePhone(activity, phone.get())) {
            return;
        }
        requestCaptcha("login");
    }

    /**
     * Sends is_reset false only when type is exactly "login"; any other text, including an empty
     * string, sends true.
     */
    protected void requestCaptcha(String type) {
        retryCount = 0;
        // Both controls are disabled before the request so repeated taps cannot send several
        // codes. They come back through updateSendButton on failure, or at the end of the
        // countdown on success.
        sendEnabled.set(false);
        captchaEnabled.set(false);
        Map<String, Object> param = new HashMap<>();
        param.put("mobile", phone.get());
        if (type.equals("login")) {
            param.put("is_reset", false);
        } else {
            param.put("is_reset", true);
        }
        String content = JSONObject.toJSONString(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        HttpRequestManager.createService(ApiService.class)
                .sendMobileCode(HttpRequestManager.getAuthHeaders(), body)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage message) {
                        handleResult(message);
                    }

                    public void handleResult(RetrofitResultMessage message) {
                        // On code 0 the countdown starts and a sent toast shows; on any other code
                        // the controls are restored from the number's validity and the server
                        // message is shown.
                        if (message.getCode() == 0) {
                            startCountdown();
                            showSmsSentToast();
                        } else {
                            updateSendButton();
                            ToastUtils.showToast(activity, message.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Network errors only log and restore the controls; unlike a server rejection,
                    // no toast is shown.
                    public void handleError(Throwable throwable) {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                        updateSendButton();
                    }
                });
    }

    /**
     * Both flags follow ValidateUtils.isMobile on the current phone text: enabled only when it
     * accepts the number, otherwise both stay disabled.
     */
    public void updateSendButton() {
        if (ValidateUtils.isMobile(phone.get())) {
            sendEnabled.set(true);
            captchaEnabled.set(true);
        } else {
            sendEnabled.set(false);
            captchaEnabled.set(false);
        }
    }

    public void showSmsSentToast() {
        ToastUtils.showToast(activity, activity.getString(R.string.retrieve_sms_code_sended));
    }

    public void startCountdown() {
        sendEnabled.set(false);
        captchaEnabled.set(false);
        // Resetting here matters because a countdown stopped midway by onCleared leaves
        // countdownSeconds at whatever value it had reached.
        countdownSeconds = 60;

        // Removing any pending tick before posting keeps only one countdown running when a new
        // code is sent during an old countdown; post runs the first tick right away.
        handler.removeCallbacks(countdownRunnable);
        handler.post(countdownRunnable);
    }

    /**
     * Each tick shows the current count, decrements it, and reschedules itself one second later
     * while the count is still above zero. Trace: it shows 60 and leaves 59, and so on, until it
     * shows 1 and leaves 0, then resets. That gives 60 labels over about 59 seconds.
     */
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // With no activity the tick does nothing and does not reschedule, which ends the
            // countdown.
            if (activity != null) {
                countdownText.set(activity.getString(R.string.signup_minute_count, countdownSeconds));
                binding.phoneText.setTextColor(activity.getResources().getColor(R.color.color_9D9D9D));
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    countdownSeconds = 60;
                    sendEnabled.set(true);
                    captchaEnabled.set(true);
                    countdownText.set(activity.getString(R.string.signup_get_captcha));
                    binding.phoneText.setTextColor(activity.getResources().getColor(R.color.color_44B979));
                    // Runs after the flags were forced true, so an invalid number turns both
                    // controls off again straight away.
                    updateSendButton();
                }
            }

        }
    };

    private void updateLoginButton() {
        // Enabled only when trimmed phone and code are both non-empty and the agreement is ticked.
        // For example, a code of "  " trims to empty and keeps the button off. Selected always
        // mirrors enabled.
        if (phone.get().trim().isEmpty() || captcha.get().trim().isEmpty() || !UserAgreementModel.agreementChecked.get()) {
            binding.fastLoginButton.setSelected(false);
            binding.fastLoginButton.setEnabled(false);
        } else {
            binding.fastLoginButton.setSelected(true);
            binding.fastLoginButton.setEnabled(true);
        }
    }


}
