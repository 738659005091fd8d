/*
 * Static helpers for building request URLs, parameter maps and WebView cookies, with no state
 * shared between calls. appendParams first runs the URL through normalizeUrl, then URL-encodes
 * each value, drops pairs already in the query, and splices the new pairs between '?' and any
 * existing query. The map helpers build and clean HashMap parameter sets, and setCookies writes
 * device and app details into a CookieManager.
 */
package anno.httpconnection.httpslib.api;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.device.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

public class ApiParamUtil {

    /**
     * Null or empty input comes back as is. A URL with no '?' gains one, and a single trailing '&'
     * is cut off, so 'p?a=1&' becomes 'p?a=1'.
     */
    private static String normalizeUrl(String urlStr) {
        if (TextUtils.isEmpty(urlStr)) {
            return urlStr;
        }

        if (urlStr.lastIndexOf("?") == -1) {
            if (urlStr.endsWith("?")) {
                return urlStr;
            } else {
                return urlStr + "?";// 增加问号
            }
        }

        if (urlStr.endsWith("?")) {
            return urlStr;
        }

        if (urlStr.endsWith("&")) {// 过滤掉末尾的&
            return urlStr.substring(0, urlStr.length() - 1);
        }

        return urlStr;
    }


    public static String toTestUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // String.replace swaps every occurrence of the production portal prefix for the test one
        // and leaves other URLs unchanged.
        String rlaUrl = url.replace("http://m.portal.example", "http://test.portal.example");
        return rlaUrl;
    }

    public static String appendParams(String urlStr, Map<String, Object> params) {
        if (TextUtils.isEmpty(urlStr)) {
            return null;
        }
        if (params == null || params.isEmpty()) {
            return urlStr;
        }
        String tempUrl = normalizeUrl(urlStr);
        StringBuilder builder = new StringBuilder();
        for (String key : params.keySet()) {
            // String.valueOf turns a null value into the text 'null'. Encoding happens before the
            // duplicate check, so the existing query must hold the encoded form to match.
            String value = Uri.encode(String.valueOf(params.get(key)));

            // Skips a pair only when the query already holds exactly that "key=value" parameter.
            if (("&" + tempUrl.substring(tempUrl.indexOf("?") + 1) + "&").contains("&" + key + "=" + value + "&")) {// 避免添加重复参数
                // Wrapping the query in '&' lets the first and last pairs match too. For example,
                // 'a?k=v' with {k: v} gives '&k=v&', so k is skipped and 'a?k=v' comes back.
                continue;
            }

            builder.append(key);
            builder.append("=");
            builder.append(value);
            builder.append("&");
        }
        String paramStr = builder.toString();

        String[] strArray = tempUrl.split("\\?");// 以?分隔，判断url之间是否已经有适当的参数存在（避免出现&&的情况）
        if (strArray.length > 1 && strArray[1].isEmpty()) {
            paramStr = paramStr.substring(0, paramStr.length() - 1);
        }


        StringBuilder retBuilder = new StringBuilder();
        retBuilder.append(strArray[0]);
        retBuilder.append("?");

        // New pairs go before the existing query, and the '&' left on paramStr joins the two. For
        // example, 'a?x=1' plus {k: v} gives 'a?k=v&x=1'.
        retBuilder.append(paramStr);

        if (strArray.length > 1) {
            retBuilder.append(strArray[1]);
        } else {
            //remove the last '&' or '?'
            String retStr = retBuilder.toString();
            // With no existing query, the builder ends in a spare '&', so 'a/b' plus {k: v}
            // becomes 'a/b?k=v'.
            retStr = retStr.substring(0, retStr.length() - 1);
            retBuilder = new StringBuilder();
            retBuilder.append(retStr);
        }
        String retStr = retBuilder.toString();
        Logger.debug("request", "ApiParamUtil#wrappeUrlParam retStr : " + retStr);
        return retStr;
    }

    public static Map<String, Object> filterParams(Map<String, Object> params) {
        // Always returns a new map, empty for null or empty input. Null or empty keys are dropped,
        // and values are copied as given, null included.
        Map<String, Object> map = newParamMap();
        if (params != null && !params.isEmpty()) {
            for (String key : params.keySet()) {
                Object value = params.get(key);
                if (TextUtils.isEmpty(key)) {
                    continue;
                }

                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * A null value is stored as "" so the key is still sent.
     */
    public static void putParam(HashMap<String, Object> params, String key,
                                String value) {
        if (value == null) {
            params.put(key, "");
            return;
        }
        params.put(key, value);
    }

    public static HashMap<String, Object> newParamMap() {
        return new HashMap<String, Object>();
    }

    public static String passThrough(String url) {
        return url;
    }

    /**
     * Sets eight cookies, one 'name=value' pair per call. setCookie turns a null value into an
     * empty one.
     */
    public static void setCookies(CookieManager cookieManager, String url) {
        setCookie(cookieManager, url, "sys_version",
                String.valueOf(DeviceInfo.osRelease));
        setCookie(cookieManager, url, "brand", "android");
        setCookie(cookieManager, url, "download_source",
                DeviceInfo.getStoreName(ApiConfig.appChannel));
        setCookie(cookieManager, url, "device_id", DeviceInfo.getDeviceId());
        setCookie(cookieManager, url, "net_operators", DeviceInfo.getExtraInfo());
        setCookie(cookieManager, url, "net_type", DeviceInfo.getNetworkType2());
        setCookie(cookieManager, url, "app_name", "DAODAO");
        setCookie(cookieManager, url, "vcode", DeviceInfo.versionCode + "");
    }

    private static void setCookie(CookieManager cookieManager, String url,
                                  String didKey, String didValue) {
        if (didValue == null) {
            didValue = "";
        }
        String didCookie = didKey + "=" + didValue;
        cookieManager.setCookie(url, didCookie);
    }

    public static HashMap<String, Object> defaultParams() {
        HashMap<String, Object> params = newParamMap();
        return params;
    }
}
