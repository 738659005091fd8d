/*
 * Reads a saved Weibo SDK login from the private "account" SharedPreferences file, one field per
 * key, and rebuilds an Oauth2AccessToken from them. loadToken checks the token string first and
 * builds nothing when it is missing or empty. A saved entry lacking the other keys still yields a
 * token, with null refresh token or uid and an expiry of -1.
 */
package aona.architecture.commen.ipin;

import android.content.Context;

import android.text.TextUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;

public class WeiboTokenStore {

    /**
     * Returns null for a null context, or when the stored token is empty. Otherwise all
     * four stored fields are copied into a new token.
     */
    public static Oauth2AccessToken loadToken(Context tx) {
        if(tx ==null){
            return null;
        }
        if(TextUtils.isEmpty(getToken(tx))){
            return null;
        }

        Oauth2AccessToken token = new Oauth2AccessToken();
        token.setToken(getToken(tx));
        token.setRefreshToken(getRefreshToken(tx));
        token.setUid(getUid(tx));
        token.setExpiresTime(getExpiresTime(tx));

        return token;
    }


    /**
     * Each getter opens the same "account" preferences; a missing string key gives null.
     */
    public static String getToken(Context tx){
        return tx.getSharedPreferences(
                "account",
                Context.MODE_PRIVATE).getString("weibo_token",null);
    }


    public static String getRefreshToken(Context tx){
        return tx.getSharedPreferences(
                "account",
                Context.MODE_PRIVATE).getString("weibo_refresh_token",null);
    }

    public static String getUid(Context tx){
        return tx.getSharedPreferences(
                "account",
                Context.MODE_PRIVATE).getString("weibo_uid",null);
    }

    /**
     * A missing expiry gives -1.
     */
    public static long getExpiresTime(Context tx){
        return tx.getSharedPreferences(
                "account",
                Context.MODE_PRIVATE).getLong("weibo_expires_time",-1);
    }
}
