/*
 * Builds the common parameter map attached to statistics reports. It holds fixed project and
 * platform names, the app and OS versions, the store channel, carrier info, device brand and
 * model, network type, the WebView user agent, the device id and the stored user's id. Every value
 * goes through putParam, so a null becomes an empty string.
 */
package aona.architecture.commen.ipin.stats;

import android.webkit.WebSettings;
import android.webkit.WebView;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.device.DeviceInfo;

import java.util.HashMap;

public class BaseParams {


    public static HashMap<String, Object> buildParams() {
        HashMap<String, Object> params = new HashMap<>();
        putParam(params, "project", "DAODAO");
        putParam(params, "platform", "android");

        // A WebView is created only to read its default user agent. Android requires WebView to be
        // used on the UI thread, so buildParams must be called there.
        WebView webView = new WebView(IpinClient.getInstance().getContext());
        WebSettings settings = webView.getSettings();


        putParam(params, "app_version", String.valueOf(DeviceInfo.versionName));
        putParam(params, "app_name", "DAODAO");
        putParam(params, "sys_version", String.valueOf(DeviceInfo.osRelease));
        putParam(params, "download_source", DeviceInfo.getStoreName(ApiConfig.appChannel));
        putParam(params, "net_operators", DeviceInfo.getExtraInfo());
        // Brand and model are joined with one space.
        putParam(params, "brand", String.valueOf(DeviceInfo.brand + " " + DeviceInfo.model));
        putParam(params, "net_type", DeviceInfo.getNetworkType2());
        putParam(params, "user_agent", settings.getUserAgentString());
        putParam(params, "device_id", DeviceInfo.getDeviceId());
        // When no user info is stored, uid is an empty string.
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        UserInfoStore.loadUserScoreDetail();
        if (userInfo != null) {
            putParam(params, "uid", String.valueOf(userInfo.getUserID()));
        } else {
            putParam(params, "uid", "");
        }
        return params;
    }

    /**
     * A null value is stored as "", so the map holds no null values. Any other value, including an
     * empty string, is stored as given.
     */
    public static void putParam(HashMap<String, Object> commonParams, String key, String value) {
        if (value == null) {
            commonParams.put(key, "");
        } else {
            commonParams.put(key, value);
        }
    }

}
