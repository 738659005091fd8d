/*
 * Creates Retrofit service proxies and the header maps that every ApiService call takes.
 * createService lazily builds one shared RetrofitClient on first use. Both header builders read
 * the stored user on each call, so a login or logout is reflected in the next request that is
 * built.
 */
package aona.architecture.commen.ipin.api;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ApiConfig;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestManager {
    /**
     * Null until the first createService call fills it; later calls reuse the same instance.
     */
    public static RetrofitClient client;

    /**
     * create service
     */
    public static <T> T createService(Class<T> cls) {
        if (client == null) {
            client = new RetrofitClient();
        }
        // Returns null for any interface RetrofitClient has not registered, and the only one it
        // registers is ApiService.
        return client.create(cls);
    }

    /**
     * headers
     */
    public static Map<String, String> getAuthHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Charset", "UTF-8");
        map.put("Content-Type", "application/json");
        map.put("Platform", "android");
        map.put("Channel", "m.app.example " + ApiConfig.appChannel);
        UserInfo info = UserInfoStore.loadUserInfo();
        if (info != null && info.isLogin()) {
            // Added only for a stored, logged-in user. The value is the user ID and token
            // separated by one space, e.g. user 42 with token abc gives "42 abc".
            map.put("Authorization", info.getUserID() + " "
                    + info.getToken());
        }
        // The token is masked before logging
        Map<String, String> loggedHeaders = new HashMap<>(map);
        if (loggedHeaders.containsKey("Authorization")) {
            loggedHeaders.put("Authorization", "***");
        }
        Logger.error("request", "HttpRequestManager#request#onResponse headers:" + loggedHeaders.toString());
        return map;
    }

    /**
     * Same fields as getAuthHeaders but without Content-Type and Authorization, so the result
     * never identifies the user.
     */
    public static Map<String, String> getPublicHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Charset", "UTF-8");
        map.put("Platform", "android");
        map.put("Channel", "m.app.example " + ApiConfig.appChannel);
        UserInfo info = UserInfoStore.loadUserInfo();
        if (info != null) {
            info.isLogin();
        }
        Logger.error("request", "HttpRequestManager#request#onResponse headers:" + map.toString());
        return map;
    }
}
