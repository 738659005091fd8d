package anno.httpconnection.httpslib.request;

/**
 * A third-party login request: the auth code the platform gave and the login type ("wechat").
 * Sent as JSON {"code": ..., "login_type": ...}.
 */
public class LoginRequest {
    public String code;
    public String login_type;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLogin_type() {
        return login_type;
    }

    public void setLoginType(String loginType) {
        this.login_type = loginType;
    }
}
