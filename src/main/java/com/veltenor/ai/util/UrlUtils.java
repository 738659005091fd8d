/*
 * Appends a map of query parameters to a URL and supplies empty HashMaps to build such maps.
 */
package com.veltenor.ai.util;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;

public class UrlUtils {

    private static String normalizeUrlEnd(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        // With no "?", one is added; with a query present, a trailing "&" is trimmed before new
        // parameters are joined.
        if (url.lastIndexOf("?") == -1) {
            if (url.endsWith("?")) {
                return url;
            } else {
                return url + "?";
            }
        } else {
            if (url.endsWith("?")) {
                return url;
            } else if (url.endsWith("&")) {
                return url.substring(0, url.length() - 1);
            } else {
                return url;
            }
        }
    }

    // 在URL后面追加参数，正确处理?问号位置
    public static String appendParams(String url, Map<String, Object> params) {
        // A null or empty URL yields null, while null or empty params return the URL unchanged.
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        if (params != null && !params.isEmpty()) {
            String hasEndStr = normalizeUrlEnd(url);
            StringBuilder strBuilder = new StringBuilder();
            // HashMap order sets the order of the parameters. A key=value pair whose exact text
            // already appears anywhere in the URL is skipped.
            for (String key : params.keySet()) {
                String val = String.valueOf(params.get(key));
                if (hasEndStr.contains(key + "=" + val)) {
                    continue;
                }
                strBuilder.append(key);
                strBuilder.append("=");
                strBuilder.append(val);
                strBuilder.append("&");

            }
            String sig = strBuilder.toString();
            String[] paras = hasEndStr.split("\\?");
            if(paras.length > 1 && paras[1].isEmpty()){
                sig = sig.substring(0,sig.length()-1);
            }
            hasEndStr = paras[0] + "?" + sig;
            if (paras.length > 1) {
                url = hasEndStr + paras[1];
            } else {
                url = hasEndStr.substring(0, hasEndStr.length() - 1);
            }
        }

        return url;
    }

    public static HashMap<String, Object> newParamMap() {
        HashMap<String, Object> params = new HashMap<>();
        return params;
    }

    public static HashMap<String, Object> createParamMap() {
        return newParamMap();
    }


    public static void setCookie(CookieManager instance, String combineUrl) {

    }
}
