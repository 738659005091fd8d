/*
 * Drives the phone-and-password login screen. attachActivity must run first: it stores the
 * activity, creates the toolbar and agreement models, hooks phone, password and the shared
 * agreement flag to updateLoginButton, and builds the captcha dialog. The login command validates
 * the input, sets captchaPending and shows the captcha; only a captcha success then reaches
 * requestLogin. requestLogin posts the credentials and, on success, stores the returned session
 * data in UserDataManager, posts a login event and navigates on. onCleared detaches the callback
 * left on the static agreement field.
 */
package com.quametra.module_login.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.utils.ToastUtils;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.alibaba.fastjson.JSONObject;
import com.quametra.module_login.AccountLoginActivity;
import com.quametra.module_login.LoginFindPasswordActivity;
import com.quametra.module_login.LoginPhoneFastActivity;
import com.quametra.module_login.R;
import com.ai.module_login.utils.LoginRequestBody;
import com.quametra.module_login.captcha.CaptchaCallback;
import com.quametra.module_login.captcha.TCaptchaDialog;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.greenrobot.eventbus.EventBus;

public class AccountViewModel extends BaseViewModel {
    /**
     * Set by attachActivity; the commands, toasts and button updates all dereference it, so they
     * need that call first.
     */
    public AccountLoginActivity loginActivity;
    public ObservableField<UserAgreementModel> agreementModel = new ObservableField<>();
    public ObservableField<ToolBarModel> toolBarModel = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public BindingCommand findPasswordCommand = new BindingCommand(this::openFindPassword);
    public BindingCommand loginCommand;
    public BindingCommand qqLoginCommand = new BindingCommand(this::openPhoneFastLogin);
    public BindingCommand phoneLoginCommand;
    Application application;
    private TCaptchaDialog captchaDialog;
    private Observable.OnPropertyChangedCallback agreementCallback;
    /**
     * Set by login just before the captcha is shown and cleared by requestLogin, so one captcha
     * success yields at most one login request.
     */
    Boolean captchaPending = false;

    public AccountViewModel(Application application) {
        super(application);
        loginCommand = new BindingCommand(this::login);
        phoneLoginCommand = new BindingCommand(this::navigateToPhoneLogin);
        this.application = application;
    }

    /**
     * Each call adds new phone and password callbacks without removing earlier ones, and
     * overwrites agreementCallback, so onCleared detaches only the most recent agreement callback.
     */
    public void attachActivity(AccountLoginActivity context) {
        this.loginActivity = context;
        toolBarModel.set(new ToolBarModel(application));
        agreementModel.set(new UserAgreementModel(application, loginActivity));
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
        // agreementChecked is static, so this callback sits on a field shared with other screens
        // and is removed in onCleared().
        agreementCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updateLoginButton();
            }
        };
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);

        showCaptchaDialog();
    }

    /**
     * A fresh dialog is built each time, and onSuccess builds the next one before requesting
     * login, so the next attempt shows a new instance; onFailure only shows a toast and leaves
     * captchaPending set.
     */
    private void showCaptchaDialog() {

        captchaDialog = new TCaptchaDialog(false, new CaptchaCallback() {
            @Override
            public void onFailure(String message) {
                ToastUtils.showToast(loginActivity, message);
            }

            @Override
            public void onSuccess() {
                showCaptchaDialog();
                requestLogin();
            }
        });

    }

    private void openFindPassword() {
        super.startActivity(LoginFindPasswordActivity.class);
    }

    /**
     * The checks run in order and stop at the first failure: agreement, empty phone, phone format,
     * password format. The two helper validators receive the activity, and no toast is shown here
     * when they fail.
     */
    private void login() {
        // 请选择同意隐私协议和用户协议
        if (!UserAgreementModel.agreementChecked.get()) {
            ToastUtils.showToast(loginActivity, loginActivity.getString(R.string.agreementRequired));
            return;
        }

        if (TextUtils.isEmpty(phone.get())) {
            ToastUtils.showToast(loginActivity, loginActivity.getString(R.string.phoneEmpty));
            return;
        }
        if (!CompleteInfoHelper.validatePhone(loginActivity, phone.get())) {
            return;//手机号码不合法
        }
        if (!CompleteInfoHelper.validatePassword(loginActivity, password.get())) {
            return;//密码不合法
        }

        captchaPending = true;
        captchaDialog.showNow(loginActivity.getSupportFragmentManager(), "");
    }

    /**
     * Opens the phone fast-login screen and passes this activity to ActivityUtils.removeActivity,
     * exactly as navigateToPhoneLogin does, so the qq and phone commands lead to the same place.
     */
    private void openPhoneFastLogin() {
        super.startActivity(LoginPhoneFastActivity.class);
        ActivityUtils.removeActivity(loginActivity);
    }

    public void requestLogin() {

        // A call with no pending login, such as a captcha success not started by the login
        // command, returns without sending a request.
        if (!captchaPending) {
            captchaPending = false;
            return;
        }
        captchaPending = false;
        // The entered phone is saved before the request, so it stays stored even if the login then
        // fails.
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo == null) userInfo = new UserInfo();
        userInfo.setMobile(phone.get());
        UserDataManager.saveUserInfo(userInfo);

        // The password is sent as its MD5 hex digest, and the call is composed with
        // RxSchedulers.applySchedulers() before subscribing.
        HttpClient.getApi().loginByCode(LoginRequestBody.buildLoginBody(phone.get(), com.sina.weibo.sdk.utils.MD5.hexdigest(password.get()), true))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<RetrofitResultMessage>() {
                    @Override
                    public void accept(RetrofitResultMessage resultMessage) throws Exception {
                        AppLogger.d("ipin", "KnowledgeSystem--" + resultMessage.toString());
                        if (resultMessage == null) {
                            ToastUtils.showToast(loginActivity, loginActivity.getString(R.string.requestFailed));
                        }
                        // A non-zero code is treated as a failure and the server's message is
                        // shown as it is; code 0 is success.
                        if (resultMessage.getCode() != 0) {
                            ToastUtils.showToast(loginActivity, resultMessage.getMessage());
                        } else {
                            ToastUtils.showToast(loginActivity, loginActivity.getString(R.string.loginSuccess));
                            UserInfo userInfo = UserDataManager.getUserInfo();
                            if (userInfo == null) userInfo = new UserInfo();
                            userInfo.setLogin(true); //记录用户登录标志
                            // The fields token, user_id, need_complete_detail, need_complete_score
                            // and passwd_status are read from the data object; user_id is stored
                            // as a string, so 42 becomes "42".
                            JSONObject obj = resultMessage.getData();
                            userInfo.setToken(obj.getString("token"));
                            userInfo.setUserID(obj.getInteger("user_id") + "");
                            userInfo.setNeedCompleteDetail(obj.getBoolean("need_complete_detail"));
                            userInfo.setNeedCompleteScore(obj.getBoolean("need_complete_score"));
                            userInfo.setNeed_update_passwd(obj.getInteger("passwd_status"));

                            UserDataManager.saveUserInfo(userInfo);
                            // Subscribers on the default EventBus receive code 100 with
                            // "Login_in".
                            EventBus.getDefault().post(new JSNewMessage(100, "Login_in", ""));


                            // passwd_status decides where the user goes next: 1 opens
                            // set-password, 2 opens change-password (as on the other login
                            // screens), and any other value completes login.
                            if(userInfo.getNeed_update_passwd()==1){
                                LoginNavigator.toSetPassword(loginActivity);
                            }else if(userInfo.getNeed_update_passwd()==2){
                                LoginNavigator.toChangePassword(loginActivity);
                            }else {
                                LoginNavigator.navigateAfterLogin(loginActivity, userInfo);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and the user sees a toast.
                        AppLogger.d("ipin", "Throwable--" + throwable.toString());
                        ToastUtils.showToast(loginActivity, loginActivity.getString(R.string.requestFailed));

                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (agreementCallback != null) {
            UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
        }
    }

    // 显示手机快捷登录界面，并关闭当前界面
    private void navigateToPhoneLogin() {
        super.startActivity(LoginPhoneFastActivity.class);
        ActivityUtils.removeActivity(loginActivity);
    }

    /**
     * The submit button is selected and enabled only while the trimmed phone and password are
     * non-empty and the shared agreement is checked; for example, a phone of three spaces trims to
     * empty and disables it.
     */
    private void updateLoginButton() {
        if (!phone.get().trim().isEmpty()
                && !password.get().trim().isEmpty()
                && UserAgreementModel.agreementChecked.get()) {
            loginActivity.findViewById(R.id.submitButton).setSelected(true);
            loginActivity.findViewById(R.id.submitButton).setEnabled(true);
        } else {
            loginActivity.findViewById(R.id.submitButton).setSelected(false);
            loginActivity.findViewById(R.id.submitButton).setEnabled(false);
        }
    }

}
