// Stand-in for the Weibo SDK (com.sina.weibo.sdk, not served): a user's access token.
package com.sina.weibo.sdk.auth;

public class Oauth2AccessToken {
    private String token;
    private String refreshToken;
    private String uid;
    private long expiresTime;

    public void setToken(String token) {
        this.token = token;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }
}
