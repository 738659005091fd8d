/*
 * Runs the account-and-password login screen. bind stores the activity and its binding, creates
 * the toolbar and agreement models, and registers callbacks that re-check the login button when
 * the mobile, the password or the shared agreement flag changes. Layout taps reach private
 * handlers through BindingCommand fields. These handlers toggle password visibility, open the
 * recovery or SMS-login screens, or run login. login checks the agreement, phone and password in
 * order before requestLogin posts the credentials and, on a zero result code, saves token and user
 * data to UserInfoStore and finishes the activities on ActivityStack. bind must run before any
 * command fires, because the handlers use binding and activity.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserInfoData;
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

import com.ai.module_login.AccountLoginActivity;
import com.ai.module_login.LoginFindPasswordActivity;
import com.ai.module_login.LoginPhoneFastActivity;
import com.ai.module_login.R;
import com.ai.module_login.databinding.ActivityLoginAccountBinding;
import com.ai.module_login.utils.LoginRequestBody;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AccountViewModel extends BaseViewModel {

    public ObservableField<UserAgreementModel> userAgreement = new ObservableField<>();

    public ObservableField<ToolBarModel> toolBar = new ObservableField<>();
    /**
     * Both inputs start as empty strings, so updateLoginButton can trim them before the user has
     * typed anything.
     */
    public ObservableField<String> mobile = new ObservableField<>("");

    public ObservableField<String> password = new ObservableField<>("");

    /**
     * Records which input type the password field has now, so togglePassword knows which way to
     * switch; it starts false, so the first tap switches to input type 144.
     */
    boolean passwordVisible = false;

    Application application;
    public Activity activity;

    ActivityLoginAccountBinding binding;
    Boolean agreeChecked = false ;

    public AccountViewModel(Application application) {
        super(application);
        this.application = application;
    }

    public void bind(AccountLoginActivity activity, ActivityLoginAccountBinding binding) {
        // The activity and binding are stored first because the agreement model built below and
        // every handler read them.
        this.activity = activity;
        this.binding = binding;
        binding.clearImage.setSelected(true);

        toolBar.set(new ToolBarModel(application));
        userAgreement.set(new UserAgreementModel(application,this.activity));
        // Each edit to the mobile or the password re-runs updateLoginButton, so the button follows
        // the fields without a separate validation pass.
        mobile.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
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

        // agreementChecked is static and shared by other screens; removing before adding keeps a
        // single registration of this callback if bind runs more than once.
        UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
        UserAgreementModel.agreementChecked.addOnPropertyChangedCallback(agreementCallback);

        // 129: hidden text password
        binding.accountEdit.setInputType(129);
    }

    /**
     * Kept in a field, not created inline, so bind and onCleared can remove this exact instance
     * from the static agreementChecked field.
     */
    private final Observable.OnPropertyChangedCallback agreementCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateLoginButton();
        }
    };

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregisters from the static field so it no longer calls back into this ViewModel after
        // it is cleared.
        UserAgreementModel.agreementChecked.removeOnPropertyChangedCallback(agreementCallback);
    }

    /**
     * Each command wraps a private handler that the layout invokes; all of them rely on bind
     * having set activity and binding.
     */
    public BindingCommand togglePasswordCommand = new BindingCommand<>(this::togglePassword);

    public BindingCommand findPasswordCommand = new BindingCommand<>(this::findPassword);
    public BindingCommand loginCommand = new BindingCommand<>(this::login);
    public BindingCommand phoneFastLoginCommand = new BindingCommand<>(this::phoneFastLogin);
    public BindingCommand fastLoginCommand = new BindingCommand<>(this::toPhoneFastLogin);

    private void togglePassword() {
        // 144: visible text password, 129: hidden text password
        if (passwordVisible == false) {
            // The icon shows icon_invisible while the text is visible and icon_visible while it is
            // hidden, always switched together with the flag.
            binding.accountEdit.setInputType(144);
            passwordVisible = true;
            binding.clearImage.setBackground(activity.getResources().getDrawable( R.drawable.icon_invisible));
        } else {
            binding.accountEdit.setInputType(129);

            passwordVisible = false;
            binding.clearImage.setBackground(activity.getResources().getDrawable(R.drawable.icon_visible));
        }
    }

    private void findPassword() {
        /**
         * 埋点说明：
         * Action ID：DAODAO-APP-10679
         * 对应的事件：用户点击忘记密码按钮后
         */
        StatsTracker.trackEvent("DAODAO-APP-10679", null, "click", null);
        // Unlike phoneFastLogin, this leaves the current activity on ActivityStack.
        startActivity(LoginFindPasswordActivity.class);
    }

    private void login() {
        /**
         * 埋点说明：
         * Action ID：DAODAO-APP-10678
         * 对应的事件：用户点击登录按钮后
         */
        StatsTracker.trackEvent("DAODAO-APP-10678", null, "click", null);
        // The checks stop at the first failure, in this order: agreement unchecked gives the
        // policy toast, a true isSixteenChars result gives the format toast, and then come the
        // AppHelper phone and password validators.
        if (!UserAgreementModel.agreementChecked.get()){
            ToastUtils.showToast(activity, activity.getString(R.string.signup_check_policy));
            return;
        }

        if (ValidateUtils.isSixteenChars(mobile.get())){
            ToastUtils.showToast(activity, activity.getString(R.string.signup_phone_format_error));
            return;
        }
        // On a false result from either AppHelper validator, login returns without a toast of its
        // own.
        if (!AppHelper.validatePhone(activity, mobile.get())) {
            return;
        }

        if (!AppHelper.validatePassword(activity, password.get())) {
            return;
        }
        requestLogin();
    }

    /**
     * Opens the SMS-code login and removes this activity from ActivityStack; toPhoneFastLogin does
     * the same without the tracking event.
     */
    private void phoneFastLogin() {
        /**
         * 埋点说明：
         * Action ID：DAODAO-APP-10677
         * 对应的事件：用户点击手机验证码登录后
         */
        StatsTracker.trackEvent("DAODAO-APP-10677", null, "click", null);
        startActivity(LoginPhoneFastActivity.class);
        ActivityStack.removeActivity(activity);
    }

    public void requestLogin(){
        // The typed mobile is saved to UserInfoStore before the request is sent, so it is stored
        // even if the login fails.
        UserInfo info = UserInfoStore.loadUserInfo();
        info.setMobile(mobile.get());
        UserInfoStore.saveUserInfo(info);

        // The password goes out as the MD5 hex digest of its text, and the final true is passed to
        // buildLoginBody as is; the result passes through RxSchedulers.applySchedulers before the
        // two consumers below receive it.
        HttpRequestManager.createService(ApiService.class)
                .mobileLogin(HttpRequestManager.getAuthHeaders(), LoginRequestBody.buildLoginBody( mobile.get(),com.sina.weibo.sdk.utils.MD5.hexdigest(password.get()),true))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object objectRespose) {
                        handleResult((RetrofitResultMessage) objectRespose);
                    }

                    private void handleResult(RetrofitResultMessage resultMessage){
                        Logger.error("ipin", "KnowledgeSystem--" + resultMessage.toString());
                        if(resultMessage == null ){
                            ToastUtils.showToast(activity, activity.getString(R.string.login_fail1));
                        }
                        // Code 0 means success; any other code shows the server's own message.
                        if (resultMessage.getCode() != 0){
                            ToastUtils.showToast(activity, resultMessage.getMessage());
                        }else {
                            ToastUtils.showToast(activity, activity.getString(R.string.login_success));
                            // Reloads the stored UserInfo, marks it logged in and copies token,
                            // user_id as a string and passwd_status from the data object; user_id
                            // is also stored as an integer in the nested UserInfoData with the two
                            // completion flags.
                            UserInfo info = UserInfoStore.loadUserInfo();
                            info.setLogin(true);
                            JSONObject object = resultMessage.getData();
                            info.setToken( object.getString("token") );
                            info.setUserID( ""+object.getInteger("user_id") );
                            info.setNeed_update_passwd( object.getInteger("passwd_status"));

                            UserInfoData userInfoD = new UserInfoData();
                            userInfoD.setNeed_complete_detail(object.getBoolean("need_complete_detail"));
                            userInfoD.setNeed_complete_role_tag(object.getBoolean("need_complete_role_tag"));
                            userInfoD.setUser_id(object.getInteger("user_id"));
                            info.setUser_info(userInfoD);
                            UserInfoStore.saveUserInfo(info);
                            // Called only after saveUserInfo, so the new session is stored before
                            // the activities are closed.
                            ActivityStack.finishAll();

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }

                    // Request or mapping errors are logged and shown as the generic login-failure
                    // text.
                    private void handleError(Throwable resultMessage){
                        Logger.error("ipin","Throwable--"+resultMessage.toString());
                        ToastUtils.showToast(activity, activity.getString(R.string.login_fail1));
                    }
                });
    }

    private void toPhoneFastLogin() {
        startActivity(LoginPhoneFastActivity.class);
        ActivityStack.removeActivity(activity);
    }


    /**
     * Enables and selects the button only when both trimmed fields are non-empty and the agreement
     * is checked; for example, a mobile of "   " trims to "" and keeps the button disabled.
     */
    private void updateLoginButton() {
        String mobileStr = mobile.get().trim();
        String passwordStr = password.get().trim();
        if (!mobileStr.isEmpty() && !passwordStr.isEmpty() && UserAgreementModel.agreementChecked.get()) {
            binding.loginButton.setSelected(true);
            binding.loginButton.setEnabled(true);
        } else {
            binding.loginButton.setSelected(false);
            binding.loginButton.setEnabled(false);
        }
    }

}
