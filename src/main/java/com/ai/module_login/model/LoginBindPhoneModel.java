/*
 * Backs the screen that links a phone number to the account identified by the stored union and
 * open IDs. It checks the inputs, requests an SMS code, runs a 60-second resend countdown and
 * submits the bind request. initView wires the phone, code and shared agreement fields to
 * updateSubmitState, so it must run before any input arrives, because binding is null until then.
 * A code request disables the send button and then either starts countdownTask on this model's
 * handler or restores the button through updateSendCodeState. A successful bind rewrites the
 * stored UserInfo from the response and then opens a follow-up screen or closes every activity.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoData;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;

import aona.architecture.commen.ipin.stats.StatsTracker;
import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.LoginActivity;
import com.ai.module_login.LoginBindPhoneActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityBindPhoneBinding;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginBindPhoneModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<Boolean> sendCodeEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> sendCodeActive = new ObservableField<>(true);
    /**
     * Reads the static LoginActivity.activity when the field is initialised, so that activity must
     * already be set when this model is constructed.
     */
    public ObservableField<String> sendCodeText = new ObservableField<>(LoginActivity.activity.getString(R.string.get_check_code));
    public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
    public ObservableField<UserAgreementModel> userAgreementModel = new ObservableField<>();

    public Activity activity;
    public ActivityBindPhoneBinding binding;
    Application application;

    private final Handler handler = new Handler();
    /**
     * Kept so onCleared can detach it from the static agreementChecked field, which would
     * otherwise keep this model reachable and keep calling into its binding.
     */
    private Observable.OnPropertyChangedCallback agreementCallback;
    /**
     * Seconds left before a new code may be requested. Because the field is static, every instance
     * of this class shares it; it is reset to 60 when a countdown starts and when one ends.
     */
    protected static int captchaCountdown = 60;

    public LoginBindPhoneModel(Application application) {
        super(application);
        toolBarModel.set(new ToolBarModel(application));
        this.application = application;
    }

    /**
     * Stores the activity and binding that the callbacks and countdown use, then registers a
     * callback on each of the three inputs so the confirm button is re-evaluated on every change.
     */
    public void initView(LoginBindPhoneActivity activity, ActivityBindPhoneBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.loginText.setTextColor(activity.getResources().getColor(R.color.color_44B979));
        userAgreementModel.set(new UserAgreementModel(application, activity));

        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitState();
            }
        });
    }

    /**
     * Runs on every change to phone, verifyCode or the agreement flag. It sets the button's
     * selected and enabled state together so its look matches whether it can be clicked. Example:
     * a phone number with a code of "  " trims to empty, so the button is disabled.
     */
    private void updateSubmitState() {
        // 只有当手机号和验证码都不为空且协议勾选时才启用按钮
        if (!phone.get().trim().isEmpty() &&
                !verifyCode.get().trim().isEmpty() &&
                UserAgreementModel.agreementChecked.get()) {

            binding.confirmButton.setSelected(true);
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setSelected(false);
            binding.confirmButton.setEnabled(false);
        }
    }

    /**
     * Triggered by the bind button through data binding. It records the click event before
     * attempting the bind.
     */
    public BindingCommand bindCommand = new BindingCommand(() -> {
        onBindClick();
    });

    private void onBindClick() {
        // 埋点
        StatsTracker.trackEvent("DAODAO-APP-10672", null, "click", null);
        bindPhone();
    }

    /**
     * Each validator returns false to abort. It shows no message of its own here, so any feedback
     * comes from the validator. The verify code goes through validatePassword.
     */
    private void bindPhone() {
        if (!ActivityStack.validatePhone(phone.get(), activity)) {
            return;
        }

        if (!ActivityStack.validatePassword(verifyCode.get(), activity)) {
            return;
        }

        // The union and open IDs come from the user already stored, so this request only makes
        // sense after a prior social login has saved them.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        Map<String, Object> params = new HashMap<>();
        params.put("union_id", userInfo.getUnion_id());
        params.put("wx_open_id", userInfo.getWx_open_id());
        params.put("mobile", phone.get());
        params.put("mobile_ver_code", verifyCode.get());

        // The mobile is written to the store only once binding succeeds.
        final String boundMobile = phone.get();

        // The map is serialised to a JSON body and sent with the auth headers. RxSchedulers
        // decides the threads on which the callbacks run.
        String json = JSONObject.toJSONString(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        HttpRequestManager.createService(ApiService.class)
                .wxBindMobile(HttpRequestManager.getAuthHeaders(), requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage retrofitResultMessage) throws Exception {
                        // A code of 0 means success; any other code shows the server's message at
                        // the catch-all branch.
                        if (retrofitResultMessage.getCode() == 0) {
                            ToastUtils.showToast(activity, activity.getString(R.string.login_binded_success));
                            // This reloads the stored user and sets the mobile that was sent.
                            UserInfo userInfo = UserInfoStore.loadUserInfo();
                            userInfo.setMobile(boundMobile);
                            userInfo.setLogin(true);
                            // The response's data object supplies the IDs, and its nested "user"
                            // object supplies the token, ID and profile flags written below.
                            JSONObject object = retrofitResultMessage.getData();
                            userInfo.setUnion_id(object.getString("union_id"));
                            userInfo.setWx_open_id(object.getString("wx_open_id"));
                            JSONObject userObject = object.getJSONObject("user");
                            userInfo.setToken(userObject.getString("token"));
                            // user_id is stored as a string on UserInfo and as an Integer on
                            // UserInfoData.
                            userInfo.setUserID(userObject.getLongValue("user_id") + "");
                            userInfo.setNeed_update_passwd(userObject.getInteger("passwd_status"));
                            UserInfoData userInfoData = new UserInfoData();
                            userInfoData.setNeed_complete_detail(userObject.getBoolean("need_complete_detail"));
                            userInfoData.setNeed_complete_role_tag(userObject.getBoolean("need_complete_role_tag"));
                            userInfoData.setUser_id(userObject.getInteger("user_id"));
                            userInfo.setUser_info(userInfoData);
                            userInfo.setIs_register(true);
                            // Saved before any navigation so that the next screen reads the new
                            // login state.
                            UserInfoStore.saveUserInfo(userInfo);
                            // Routing order: an incomplete profile takes priority, then a missing
                            // role tag, and otherwise every activity is closed. Example: with both
                            // flags true, only the first screen opens.
                            if (userInfo.getUser_info().isNeed_complete_detail()) {
                                try {
                                    Class<?> clazz; // 将跳转的界面
                                    // Resolved by name at runtime, so this module needs no
                                    // compile-time reference to the target. If the class is
                                    // missing, the stack trace is printed and the user stays on
                                    // this screen.
                                    clazz = Class.forName("com.veltenor.ai.activity.ChooseRoleActivity");
                                    Intent intent = new Intent(activity, clazz);
                                    intent.putExtra("is_title", false);
                                    Bundle bundle = new Bundle();
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }

                            } else if (userInfo.getUser_info().isNeed_complete_role_tag()) {
                                try {
                                    Class<?> clazz; // 将跳转的界面
                                    clazz = Class.forName("com.veltenor.ai.activity.ChooseUserRoleActivity");
                                    Intent intent = new Intent(activity, clazz);
                                    Bundle bundle = new Bundle();
                                    intent.putExtras(bundle);
                                    activity.startActivity(intent);
                                } catch (ClassNotFoundException e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // With nothing left to complete, the whole activity stack is
                                // closed.
                                ActivityStack.finishAll();
                            }
                        } else {
                            ToastUtils.showToast(activity, retrofitResultMessage.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport or parsing error is only logged, and the user sees no
                        // message.
                        Logger.error("ipin", "Throwable--" + throwable.toString());

                    }
                });
    }

    /**
     * Triggered by the send-code control. The phone is validated before any request is made.
     */
    public BindingCommand sendCodeCommand = new BindingCommand(() -> {
        onSendCodeClick();
    });

    public void sendLoginCode() {
        // The type "login" makes requestSmsCode send is_reset false.
        requestSmsCode(phone.get(), "login");
    }

    private void onSendCodeClick() {
        if (!AppHelper.validatePhone(activity, phone.get())) {
            return;
        }
        sendLoginCode();
    }

    protected void requestSmsCode(String mobile, final String type) {
        //发送验证码
        if (!AppHelper.validatePhone(activity, mobile)) {
            return;
        }
        // The button is disabled before the request. Success hands it to the countdown and a
        // server error or a thrown error restores it via updateSendCodeState.
        sendCodeEnabled.set(false);
        sendCodeActive.set(false);
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", phone.get());
        // Only the exact string "login" gives is_reset false; any other type sends true.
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
                            // On success the countdown takes over the button. It re-enables the
                            // button only when the count reaches zero.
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

    public void showCodeSentToast() {
        ToastUtils.showToast(activity, activity.getString(R.string.retrieve_sms_code_sended));
    }

    /**
     * Each tick shows the current count and then decrements it. Example: the first run shows 60
     * and leaves 59, and runs repost every second. The run that shows 1 drops the count to 0 and
     * at once resets the text, flags and colour, so the cycle lasts about 59 seconds.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // If the activity is null the tick does nothing and does not repost, so the countdown
            // stops there.
            if (activity != null) {
                sendCodeText.set(activity.getString(R.string.signup_minute_count, captchaCountdown));
                binding.loginText.setTextColor(activity.getResources().getColor(R.color.color_9D9D9D));
                captchaCountdown -= 1;
                if (captchaCountdown > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    captchaCountdown = 60;
                    sendCodeEnabled.set(true);
                    sendCodeActive.set(true);
                    sendCodeText.set(activity.getString(R.string.signup_get_captcha));
                    binding.loginText.setTextColor(activity.getResources().getColor(R.color.color_44B979));
                    // The button is re-enabled first, then switched off again if the current phone
                    // text is not a valid mobile number.
                    updateSendCodeState();
                }
            }
        }
    };

    /**
     * Disables the button and restarts the shared count at 60 before the first tick runs.
     */
    public void startCountdown() {
        sendCodeEnabled.set(false);
        sendCodeActive.set(false);
        captchaCountdown = 60;
        handler.post(countdownTask);
    }

    /**
     * Enables the send button only when the phone text passes ValidateUtils.isMobile. It is called
     * after a failed request and at the end of a countdown.
     */
    public void updateSendCodeState() {
        if (ValidateUtils.isMobile(phone.get())) {
            sendCodeEnabled.set(true);
            sendCodeActive.set(true);
        } else {
            sendCodeEnabled.set(false);
            sendCodeActive.set(false);
        }
    }

    /**
     * Removes any pending tick so that no run touches the binding after the model is cleared, and
     * detaches the static agreement listener.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        handler.removeCallbacks(countdownTask);
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
        }
    }
}
