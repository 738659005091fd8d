/*
 * Runs the change-phone screen. bind shows the stored mobile, sets the toolbar title, and
 * re-checks the submit button whenever the new mobile, the code or the shared agreement flag
 * changes. checkMobileCommand validates the new number and calls requestCode, which disables the
 * send button and posts a JSON body with an is_reset flag. On a zero code it starts a one-second
 * countdown on a Handler that re-enables the button at the end. sendCodeCommand instead hands the
 * new mobile and the code to the shared connection's loginByMobile, and onCleared stops the
 * countdown and unregisters the agreement callback.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;

import aona.architecture.commen.ipin.api.ApiService;
import aona.architecture.commen.ipin.api.HttpRequestManager;
import aona.architecture.commen.ipin.api.RxSchedulers;
import aona.architecture.commen.ipin.client.ConnectionHolder;
import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.ChangePhoneActivity;
import com.ai.module_login.LoginActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityPhoneChangeBinding;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePhoneModel extends BaseViewModel {
    public ObservableField<ToolBarModel> toolBarField = new ObservableField<>();

    Application application;
    ToolBarModel toolBar;
    public Activity activity;
    public ActivityPhoneChangeBinding binding;
    public ObservableField<String> mobile = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> newMobile = new ObservableField<>("");

    /**
     * sendEnabled and sendClickable are set to the same value wherever either one changes.
     */
    public ObservableField<Boolean> sendEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> sendClickable = new ObservableField<>(true);
    /**
     * Read from the static LoginActivity.activity while the ViewModel is built, so that field must
     * already hold an activity at that point.
     */
    public ObservableField<String> sendText = new ObservableField<>(LoginActivity.activity.getString(R.string.get_check_code));
    /**
     * Static, so every instance shares one counter; startCountdown sets it to 60 before each run
     * and the task resets it to 60 when it ends, so 600 holds only until the first countdown.
     */
    protected static int countdownSeconds = 600;
    /**
     * A Handler created with no arguments uses the looper of the thread that builds the ViewModel,
     * so countdownTask runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Kept so onCleared can remove this exact callback from the static agreementChecked field.
     */
    private Observable.OnPropertyChangedCallback agreementCallback;
    public ChangePhoneModel(Application application) {
        super(application);
        // The constructor publishes one ToolBarModel and keeps a second in toolBar; bind sets the
        // title on toolBar and then replaces the published one with it.
        toolBarField.set(new ToolBarModel(application));
        this.application = application;
        toolBar = new ToolBarModel(application);
    }
    public BindingCommand sendCodeCommand = new BindingCommand<>( this::onSendCodeClicked);
    public BindingCommand checkMobileCommand = new BindingCommand<>( this::checkMobile);

    public void bind(ChangePhoneActivity activity, ActivityPhoneChangeBinding binding){
        toolBar.title.set(activity.getString(R.string.login_change_phone));
        toolBarField.set(toolBar);
        this.activity = activity;
        this.binding = binding;

        UserInfo info = UserInfoStore.loadUserInfo();
        // The current mobile comes from the stored user's nested user_info object.
        mobile.set(info.getUser_info().getMobile());

        newMobile.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });

        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        });

        agreementCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateSubmitButton();
            }
        };
        // Registered on the static agreementChecked field; onCleared removes it through the
        // agreementCallback reference.
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);
    }

    private void onSendCodeClicked() {
        sendCode();
    }

    private void sendCode() {
        // Both checks use the ActivityStack helpers; after they pass, the new mobile and the code
        // go to loginByMobile with the "login_authcode" tag, and this method does not handle the
        // reply.
        if (!ActivityStack.validatePhone(newMobile.get() ,activity)) {
            return;
        }
        if (!ActivityStack.validatePassword(verifyCode.get() ,activity)) {
            return;
        }
        ConnectionHolder.getInstance().getConnection().loginByMobile(newMobile.get(), verifyCode.get(),"login_authcode");
    }
    public void sendResetCode(){
        requestCode( newMobile.get() , "reset_pwd");
    }
    /**
     * Checks the new number first, then asks for a code under the "reset_pwd" scene.
     */
    private void checkMobile() {
        if (!AppHelper.validatePhone(activity, newMobile.get())) {
            return;
        }

        sendResetCode();
    }

    protected void requestCode(String phone, String scene) {
        if (!AppHelper.validatePhone(activity, phone)) {
            return;
        }

        // The send button is disabled before the call, so repeated taps cannot start parallel
        // requests; the countdown or updateSendButton turns it back on later.
        sendEnabled.set(false);
        sendClickable.set(false);

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile.get());
        // is_reset is false only for scene "login"; any other scene, including "reset_pwd" from
        // sendResetCode, sends true.
        if (scene.equals("login")) params.put("is_reset", false);
        else params.put("is_reset", true);
        String json = JSONObject.toJSONString(params);
        // Sent as a raw JSON body with an explicit UTF-8 content type.
        RequestBody req = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        HttpRequestManager.createService(ApiService.class)
                .sendMobileCode(HttpRequestManager.getAuthHeaders(), req)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object objectRespose) {
                        handleResult((RetrofitResultMessage) objectRespose);
                    }

                    private void handleResult(RetrofitResultMessage resultMessage){
                        // Code 0 starts the countdown and shows the code-sent toast; any other
                        // code recomputes the button from newMobile and shows the server's
                        // message.
                        if ( resultMessage.getCode()==0){
                            startCountdown();
                            showCodeSent();
                        } else {
                            updateSendButton();
                            ToastUtils.showToast(activity,resultMessage.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // A request error only logs and restores the button through updateSendButton,
                    // without a toast.
                    private void handleError(Throwable resultMessage){
                        Logger.error("ipin","Throwable--"+resultMessage.toString());
                        updateSendButton();
                    }
                });
    }

    /**
     * Sending is enabled only when ValidateUtils.isMobile accepts newMobile.
     */
    public void updateSendButton() {
        if (ValidateUtils.isMobile(newMobile.get())) {
            sendEnabled.set(true);
            sendClickable.set(true);
        } else {
            sendEnabled.set(false);
            sendClickable.set(false);
        }
    }

    public void showCodeSent() {
        ToastUtils.showToast(activity,activity.getString(R.string.retrieve_sms_code_sended));
    }
    public void startCountdown() {
        // The task is posted at once, not delayed, so the first label shows 60 with no one-second
        // gap.
        sendEnabled.set(false);
        sendClickable.set(false);
        countdownSeconds = 60;
        handler.post(countdownTask);
    }
    // Updates the button text once per second until the countdown ends
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Traced from 60: the label shows 60, the counter drops to 59 and the task posts
            // itself again. After the tick that shows 1, the counter reaches 0, resets to 60, and
            // the button returns with the get-captcha text. updateSendButton then disables it
            // again if newMobile is not a valid mobile. With a null activity, the task stops
            // without posting again.
            if (activity != null) {
                sendText.set(activity.getString(R.string.signup_minute_count, countdownSeconds));
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    handler.postDelayed(this, 1000);
                } else {
                    countdownSeconds = 60;
                    sendEnabled.set(true);
                    sendClickable.set(true);
                    sendText.set(activity.getString(R.string.signup_get_captcha));

                    updateSendButton();
                }
            }
        }
    };
    /**
     * Enables the button only for a non-empty trimmed newMobile and code with the agreement
     * checked; the stored mobile shown on screen is not consulted.
     */
    private void updateSubmitButton() {
        String mobileStr = newMobile.get().trim();
        String codeStr = verifyCode.get().trim();
        if (!mobileStr.isEmpty() && !codeStr.isEmpty() && UserAgreementModel.agreementChecked.get()) {
            binding.submitButton.setSelected(true);
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setSelected(false);
            binding.submitButton.setEnabled(false);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removes any pending countdownTask post, so the timer cannot touch fields or the activity
        // after the ViewModel is cleared.
        handler.removeCallbacks(countdownTask);
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
            agreementCallback = null;
        }
    }

}
