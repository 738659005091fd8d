/*
 * Backs the reset-password screen. It collects the account phone, an SMS code and the new password
 * twice, requests a reset code with a 60-second resend countdown, and submits the MD5 hex digest
 * of the new password. The four callbacks set up in initView keep the submit button in step with
 * the inputs, so initView must run first. On success the returned token replaces a logged-in
 * user's stored token, and onResetSuccess then either logs that user out and shows a success
 * screen or only removes this activity. Two toggles switch each password field between masked and
 * visible, along with its icon.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.FindPsdSuccessActivity;
import com.ai.module_login.LoginFindPasswordActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityFindPasswordBinding;
import com.alibaba.fastjson.JSONObject;
import com.sina.weibo.sdk.utils.MD5;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LoginFindPasswordModel extends BaseViewModel {
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> smsCode = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> sendCodeActive = new ObservableField<>(true);
    /**
     * The initial label comes from IpinClient's context, which must be available when the model is
     * built.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>(IpinClient.getInstance().getContext().getString(R.string.get_check_code));
    public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
    public Activity activity;
    ActivityFindPasswordBinding binding;

    private final Handler handler = new Handler();
    /**
     * Seconds left in the resend countdown. The field is static, so every instance of this class
     * shares it.
     */
    protected static int captchaCountdown = 60;
    int sendCodeAttempts = 0;

    public LoginFindPasswordModel(Application application) {
        super(application);
        toolBarModel.set(new ToolBarModel(application));
    }


    /**
     * Stores the activity and binding, and sets the starting icon states. It registers one
     * callback per input so the submit button is re-evaluated on every change.
     */
    public void initView(LoginFindPasswordActivity activity, ActivityFindPasswordBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.tvGetCode.setTextColor(activity.getResources().getColor(R.color.color_44B979));

        binding.ivClear.setSelected(true);
        binding.ivBack.setSelected(true);

        account.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
        smsCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
        newPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
        confirmPassword.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
        // Both password fields start masked, which matches the initial false value of
        // newPasswordVisible and confirmPasswordVisible.
        binding.inputPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.inputCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /**
     * Only checks that each trimmed input is non-empty. Whether the two passwords match and meet
     * the format rules is checked later in resetPassword.
     */
    private void updateSubmitState() {
        // 只有当所有输入都不为空的时候启用按钮
        if (!account.get().trim().isEmpty() &&
                !smsCode.get().trim().isEmpty() &&
                !newPassword.get().trim().isEmpty() &&
                !confirmPassword.get().trim().isEmpty()) {
            binding.btnSubmit.setSelected(true);
            binding.btnSubmit.setEnabled(true);
        } else {
            binding.btnSubmit.setSelected(false);
            binding.btnSubmit.setEnabled(false);
        }
    }

    /**
     * Triggered by the submit button. It records the click event and then runs the reset.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        onSubmitClick();
    });

    private void onSubmitClick() {
        // 埋点 ( 点击提交)
        StatsTracker.trackEvent("DAODAO-APP-10681", null, "click", null);
        resetPassword();
    }

    /**
     * Tracks whether inputPhone is currently shown in plain text. It must stay in step with the
     * input type set in initView.
     */
    boolean newPasswordVisible = false;
    public BindingCommand toggleNewPasswordCommand = new BindingCommand(() -> {
        toggleNewPasswordVisibility();
    });

    /**
     * Each call flips inputPhone between a visible and a masked password input type and swaps the
     * ivBack icon to match.
     */
    private void toggleNewPasswordVisibility() {

        if (!newPasswordVisible) {
            binding.inputPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            newPasswordVisible = true;
            binding.ivBack.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            binding.inputPhone.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            newPasswordVisible = false;
            binding.ivBack.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }

    }

    /**
     * Tracks whether inputCode is currently shown in plain text, in the same way as
     * newPasswordVisible.
     */
    boolean confirmPasswordVisible = false;
    public BindingCommand toggleConfirmPasswordCommand = new BindingCommand(() -> {
        toggleConfirmPasswordVisibility();
    });

    /**
     * Each call flips inputCode between a visible and a masked password type and swaps the ivClear
     * icon to match.
     */
    private void toggleConfirmPasswordVisibility() {

        if (!confirmPasswordVisible) {
            binding.inputCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            confirmPasswordVisible = true;
            binding.ivClear.setBackground(activity.getResources().getDrawable(R.drawable.icon_invisible));
        } else {
            binding.inputCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            confirmPasswordVisible = false;
            binding.ivClear.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }

    }

    public BindingCommand sendCodeCommand = new BindingCommand(() -> {
        onSendCodeClick();
    });

    /**
     * Validates the account as a phone number before any request, because requestSmsCode does no
     * validation itself.
     */
    private void onSendCodeClick() {
        if (!AppHelper.validatePhone(activity, account.get())) {
            return;
        }
        sendResetCode();
    }

    public void sendResetCode() {
        // "reset_pwd" is not "login", so the request sends is_reset true.
        requestSmsCode(account.get(), "reset_pwd");
    }

    /**
     * Checks run in this order: new password format, confirm format, then equality. Example:
     * "abc123" and "abc124" both pass checkPassword, but they fail the match and show the mismatch
     * toast.
     */
    private void resetPassword() {
        if (!checkPassword(newPassword.get())) {
            return;
        }
        if (!checkPassword(confirmPassword.get())) {
            return;
        }
        if (!TextUtils.equals(newPassword.get(), confirmPassword.get())) {
            ToastUtils.showToast(activity, activity.getString(R.string.retrieve_input_pwd_no_match));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", account.get());
        params.put("mobile_ver_code", smsCode.get());
        // Only the MD5 hex digest of the new password is sent; the plain text stays on the device.
        params.put("new_password", MD5.hexdigest(newPassword.get()));

        String json = JSONObject.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HttpRequestManager.createService(ApiService.class)
                .resetPasswd(HttpRequestManager.getAuthHeaders(), requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) throws Exception {
                        if (retrofitResultMessage.getCode() == 0) {
                            // The token is applied only for a logged-in user, but the stored user
                            // is saved in both cases.
                            String token = retrofitResultMessage.getData().getString("token");
                            UserInfo userInfo = UserInfoStore.loadUserInfo();
                            if (userInfo.isLogin()) {
                                userInfo.setToken(token);
                            }
                            UserInfoStore.saveUserInfo(userInfo);
                            ToastUtils.showToast(activity, "找回密码成功");
                            // Runs after the success toast and decides whether to log out or just
                            // close this screen.
                            onResetSuccess();
                        } else {
                            ToastUtils.showToast(activity, retrofitResultMessage.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                        // Unlike a server error, a transport or parsing failure shows a generic
                        // failure toast as well as logging.
                        ToastUtils.showToast(activity, "找回密码失败");
                    }
                });
    }

    /**
     * The send button is disabled before the request. Success hands it to the countdown, while a
     * server or transport error restores it through updateSendCodeState.
     */
    protected void requestSmsCode(String mobile, final String type) {
        //发送验证码
        sendCodeAttempts = 0;
        sendCodeEnabled.set(false);
        sendCodeActive.set(false);
        Map<String, Object> params = new HashMap<>();
        // The body always takes the phone from account, and the type only decides is_reset.
        params.put("mobile", account.get());
        if (type.equals("login")) {
            params.put("is_reset", false);
        } else {
            params.put("is_reset", true);
        }
        String json = JSONObject.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HttpRequestManager.createService(ApiService.class)
                .sendMobileCode(HttpRequestManager.getAuthHeaders(), requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) throws Exception {
                        if (retrofitResultMessage.getCode() == 0) {
                            startCountdown();
                            showCodeSentToast();
                        } else {
                            updateSendCodeState();
                            ToastUtils.showToast(activity, retrofitResultMessage.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.error("ipin", "Throwable--" + throwable.toString());
                        updateSendCodeState();
                    }
                });

    }

    /**
     * Enables the send button only when the account text passes ValidateUtils.isMobile.
     */
    public void updateSendCodeState() {
        if (ValidateUtils.isMobile(account.get())) {
            sendCodeEnabled.set(true);
            sendCodeActive.set(true);
        } else {
            sendCodeEnabled.set(false);
            sendCodeActive.set(false);
        }
    }

    /**
     * Same tick logic as the bind screen: show the count, decrement it, and repost every second
     * while it is above zero. When it reaches 0 it restores 60, the label and the green colour,
     * then re-checks the account.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // A null activity stops the tick without reposting.
            if (activity != null) {
                sendCodeText.set(activity.getString(R.string.signup_minute_count, captchaCountdown));
                binding.tvGetCode.setTextColor(activity.getResources().getColor(R.color.color_9D9D9D));
                captchaCountdown -= 1;
                if (captchaCountdown > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    captchaCountdown = 60;
                    sendCodeEnabled.set(true);
                    sendCodeActive.set(true);
                    sendCodeText.set(activity.getString(R.string.signup_get_captcha));
                    binding.tvGetCode.setTextColor(activity.getResources().getColor(R.color.color_44B979));
                    updateSendCodeState();
                }
            }
        }
    };

    /**
     * Disables the button and restarts the shared count at 60 before posting the first tick.
     */
    public void startCountdown() {
        sendCodeEnabled.set(false);
        sendCodeActive.set(false);
        captchaCountdown = 60;
        handler.post(countdownTask);
    }

    /**
     * Removes any queued tick so none runs against the binding after the model is cleared.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        handler.removeCallbacks(countdownTask);
    }

    public void showCodeSentToast() {
        ToastUtils.showToast(activity, activity.getString(R.string.retrieve_sms_code_sended));
    }

    /**
     * Checks run in order: empty, then the ValidateUtils pattern, then length. Every failure shows
     * a toast and returns false. Example: a 5-character password that matches the pattern still
     * fails the 6 to 18 range and shows the hint.
     */
    protected boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(activity, activity.getString(R.string.signup_please_iput_psw));
            return false;
        }

        if (!ValidateUtils.isPassword(password)) {
            ToastUtils.showToast(activity, activity.getString(R.string.signup_psw_hint));
            return false;
        }

        if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showToast(activity, activity.getString(R.string.signup_psw_hint));
            return false;
        }
        return true;
    }


    /**
     * For a logged-in user, it replaces the stored user with an empty UserInfo, posts a logout
     * message on the default EventBus, opens the success screen and closes every activity.
     * Otherwise it only removes this activity from ActivityStack.
     */
    public void onResetSuccess() {
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        if (userInfo.isLogin()) {
            UserInfoStore.saveUserInfo(new UserInfo());
            EventBus.getDefault().post(new JSNewMessage(3, "Login_out", ""));
            startActivity(FindPsdSuccessActivity.class);
            ActivityStack.finishAll();
        } else {
            ActivityStack.removeActivity(activity);
        }
    }
}
