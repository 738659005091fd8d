/*
 * Holds one user's session state: a login result, an account state and a user config whose fields
 * the getters expose. Each config getter returns a default (null, -1 or WenliType.DEFAULT) when no
 * config is set. The token is never cached: getSessionId reloads the stored UserInfo from
 * preferences on every call, and checkToken builds on it.
 */
package anno.httpconnection.httpslib.session;

import android.content.Context;
import android.text.TextUtils;

import anno.httpconnection.httpslib.api.ParamSource;
import anno.httpconnection.httpslib.data.UserConfigData;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.result.LoginResult;
import anno.httpconnection.httpslib.utils.AppConstants.WenliType;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class UserSession implements ParamSource {
    private AtomicInteger requestCounter = new AtomicInteger(0);
    private AtomicBoolean loginFlag = new AtomicBoolean(false);
    private AtomicBoolean refreshFlag = new AtomicBoolean(false);
    /**
     * volatile, so each read sees the latest reference written from any thread.
     */
    private volatile LoginResult loginResult;
    /**
     * 用户配置信息
     */
    private UserConfigData userConfig;
    private Context appContext;
    /**
     * -1 until IpinClient.start() has set account management up (after consent), then 0.
     */
    private volatile int accountState = -1;


    public UserSession(Context context) {
        // Keeps the application context rather than the given one, so a short-lived Activity is
        // not held by the session.
        appContext = context.getApplicationContext();
    }


    /**
     * 获取省份信息(考生所属省份 and 卷子省份)
     */
    public String getExamProvince() {
        return userConfig == null ? null : userConfig.mExamProvince;
    }

    /**
     * 获取用户当前选择的省份ID
     */
    public String getProvinceId() {
        return userConfig == null ? null : userConfig.mProvinceId;
    }

    public int getAccountState() {
        return accountState;
    }

    public void setAccountState(int accountState) {
        this.accountState = accountState;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }

    public int getScore() {
        // -1 marks a missing config, apart from a real score of 0.
        if (userConfig == null) {
            return -1;
        }
        return userConfig.mScore;
    }

    public int getWenli() {
        if (userConfig == null) {
            return WenliType.DEFAULT;
        }
        return userConfig.mWenLi;
    }

    /**
     * The stored login's token, "" when nobody is logged in.
     */
    public String getSessionId() {
        UserInfo user = UserInfoStore.loadUserInfo();
        // A missing user and a null token both map to "", so callers never get null; checkToken
        // treats that as not logged in.
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    /**
     * True when a login token is held.
     */
    public boolean checkToken() {
        return !TextUtils.isEmpty(getSessionId());
    }
}
