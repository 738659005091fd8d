/*
 * Drives a password-reset screen where the user enters a mobile number, an SMS code and a new
 * password twice. initView must run first: it stores the activity, wires all four input fields to
 * recompute the confirm button, and builds the captcha dialog. Getting a code goes through
 * showCaptcha, the dialog's success callback, onCaptchaVerified and requestAuthCode, gated by the
 * step field. submitCommand checks the passwords and sends the reset request. startCountdown and
 * refreshCodeState drive the code button, and handleLoginState decides where the user goes
 * afterwards.
 */
package com.quametra.module_login.model;

import android.app.Application;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.WeixinInfo;
import anno.httpconnection.httpslib.network.HttpClient;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.data.UserDataManager;

import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.manager.AppEventManager;
import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.quametra.module_login.LoginBindPhoneActivity;
import com.quametra.module_login.R;
import com.quametra.module_login.captcha.CaptchaCallback;
import com.quametra.module_login.captcha.TCaptchaDialog;
import com.quametra.module_login.databinding.ActivityBindPhoneBinding;
import com.lorvavan.lib_common.util.StlLog;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Links a Weixin-authenticated account to a mobile number. initView must run first: it stores the
 * activity, wires the mobile, code and agreement observables to recompute the confirm button,
 * fetches the Weixin nickname and avatar, and builds the captcha dialog. Getting a code goes
 * through showCaptcha, the dialog's success callback, onCaptchaVerified and requestAuthCode, gated
 * by captchaState. bindCommand sends the bind request with the Weixin fields, and onCleared stops
 * the timer and detaches the agreement callback.
 */
public class LoginBindPhoneModel extends BaseViewModel {

    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");

    public ObservableField<Boolean> codeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> codeClickable = new ObservableField<>(true);
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");

    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();

    /**
     * Null until initView runs, and most methods here dereference activity, so initView must come
     * before any command or countdown.
     */
    public LoginBindPhoneActivity activity;
    public ActivityBindPhoneBinding binding;

    public LoginBindPhoneModel(Application application) {
        super(application);
        toolBar.set(new ToolBarModel(application));
        // Kept so that initView can build the UserAgreementModel with the same Application.
        this.application = application;
    }

    public void initView(LoginBindPhoneActivity loginBindPhoneActivity, ActivityBindPhoneBinding binding) {
        this.activity = loginBindPhoneActivity;
        this.binding = binding;
        userAgreement.set(new UserAgreementModel(application, loginBindPhoneActivity));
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
        // agreementChecked is a static field of UserAgreementModel, so every model registers on
        // the same observable; removing the earlier callback keeps a repeated initView from
        // stacking a second one.
        if (agreementCallback != null)
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
        agreementCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateButtonState();
            }
        };
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);
        UserInfo userInfo = UserDataManager.getUserInfo();
        // The lookup runs asynchronously and only when a stored user exists. Until it succeeds, or
        // if it fails and is only logged, nickname and headImgUrl stay null and bindMobile sends
        // them as null.
        if (userInfo != null) {
            HttpClient.getInstance().get("https://api.weixin.qq.com/sns/userinfo?access_token=" + userInfo.getAccess_token() + "&openid=" + userInfo.getWx_open_id())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::loadWeixinInfo, LoginBindPhoneModel::logWeixinError);
        }
        // captchaDialog must exist before captchaCommand fires, because showCaptcha calls showNow
        // on it without a null check.
        initCaptcha();
    }

    private void loadWeixinInfo(final WeixinInfo info) throws Exception {
        nickname = info.nickname;
        headImgUrl = info.headimgurl;
    }

    private static void logWeixinError(Throwable throwable) throws Exception {
        StlLog.error("getWeixinInfo", throwable.toString());
    }

    private void initCaptcha() {
        captchaDialog = new TCaptchaDialog(true, new CaptchaCallback() {
            @Override
            public void onFailure(String error) {
                ToastUtils.showToast(activity, error);
            }

            @Override
            public void onSuccess() {
                // A new dialog is built before the code is requested, so the next showCaptcha
                // shows a fresh instance rather than the one that just finished.
                initCaptcha();
                onCaptchaVerified();
            }
        });
    }


    /**
     * The button is enabled and selected only when both mobile and code are non-empty after
     * trimming. For example, a mobile of only spaces disables it. The agreement flag triggers this
     * check but does not enter the condition.
     */
    private void updateButtonState() {
        if (!mobile.get().trim().isEmpty() &&
                !verifyCode.get().trim().isEmpty()) {
            activity.findViewById(R.id.btn_confirm).setSelected(true);
            activity.findViewById(R.id.btn_confirm).setEnabled(true);
        } else {
            activity.findViewById(R.id.btn_confirm).setSelected(false);
            activity.findViewById(R.id.btn_confirm).setEnabled(false);
        }
    }

    public BindingCommand bindCommand = new BindingCommand(this::onBindClick);

    private void onBindClick() {
        bindMobile();
    }

    private void bindMobile() {
        // Resetting to 0 means a captcha success arriving after a bind attempt no longer requests
        // a code.
        captchaState = 0;
        // The checks run in order (agreement, phone, code), and the first one that fails returns
        // without sending anything.
        if (!UserAgreementModel.agreementChecked.get()) {
            ToastUtils.showToast(activity, activity.getString(R.string.agree_agreement_tip));
            return;
        }

        if (!ActivityUtils.validatePhone(mobile.get(), activity))
            return;

        if (!ActivityUtils.validatePassword(verifyCode.get(), activity)) {
            return;
        }
        UserInfo userInfo = UserDataManager.getUserInfo();
        // With no stored user, an empty UserInfo supplies the union and open id values, so the
        // getters below are never called on null.
        if (userInfo == null)
            userInfo = new UserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("union_id", userInfo.getUnion_id());
        params.put("wx_open_id", userInfo.getWx_open_id());
        params.put("mobile", mobile.get());
        params.put("mobile_ver_code", verifyCode.get());
        params.put("wx_nickname", nickname);
        params.put("wx_head_img", headImgUrl);
        // The request only carries the tag "wx_bind_mobile"; nothing in this class handles its
        // response.
        AppEventManager.getInstance().getController().sendRequest(ApiConstants.WX_BIND_MOBILE, params, "wx_bind_mobile");
    }

    /**
     * Static, so every instance of this model shares one counter; startCountdown resets it to 60.
     */
    protected static int countdownSeconds = 60;
    private final Handler handler = new Handler();
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: the first run shows 60 and leaves 59. Each later run is one second apart, and
            // the run that shows 1 drops the counter to 0 and stops, so the button re-enables
            // about 59 seconds after the start.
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
                    // The flags were just set to true, but this call turns them off again if the
                    // current mobile is not valid.
                    refreshCodeState();
                }
            }
        }
    };

    // 2 while the captcha dialog is shown before requesting an auth code
    int captchaState = 0;
    private TCaptchaDialog captchaDialog;
    Application application;
    private String nickname;
    private String headImgUrl;
    private Observable.OnPropertyChangedCallback agreementCallback;

    public BindingCommand captchaCommand = new BindingCommand(this::showCaptcha);

    public void onCaptchaVerified() {
        // The request fires only while showCaptcha's state 2 is still set, so a stale dialog
        // success after bindMobile or requestAuthCode has reset it does nothing.
        if (captchaState == 2) {
            requestAuthCode(mobile.get(), "login");
        }
    }

    private void showCaptcha() {
        if (!CompleteInfoHelper.validatePhone(activity, mobile.get()))
            return;
        captchaState = 2;
        // showNow commits the fragment immediately, with an empty tag.
        captchaDialog.showNow(activity.getSupportFragmentManager(), "");
    }

    /**
     * The mobile argument is used only for validation, and the request body takes the current
     * field value. A type of "login" sends is_reset false, and any other type sends true.
     */
    protected void requestAuthCode(String mobile, String type) {
        captchaState = 0;
        if (!CompleteInfoHelper.validatePhone(activity, mobile))
            return;
        // The flags stay off until the countdown finishes or refreshCodeState runs.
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

    public void showHint() {
        ToastUtils.showToast(activity, activity.getString(R.string.hint_message));
    }

    /**
     * post runs the first tick without delay, so the text shows 60 at once.
     */
    public void startCountdown() {
        codeEnabled.set(false);
        codeClickable.set(false);
        countdownSeconds = 60;
        handler.post(countdownTask);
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

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes any pending tick, so the countdown task stops updating fields after the model is
        // cleared.
        handler.removeCallbacks(countdownTask);
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
            agreementCallback = null;
        }
    }
}
