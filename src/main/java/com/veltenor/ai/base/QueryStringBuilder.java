/*
 * Builds a URL query string by looping over the map's keys in its iteration order. For each key it
 * writes "key=", then the value encoded as UTF-8 with URLEncoder, then "&". Keys are written
 * without encoding, and a trailing "&" always remains. For example, an ordered map {a:"x y",
 * b:null} gives "a=x+y&b=&".
 */
package com.veltenor.ai.base;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import me.goldze.mvvmhabit.utils.StringUtils;

public class QueryStringBuilder {
    
    /**
     * @param params 参数列表
     * @return 构建后的querystring
     */
    public static String buildQueryString(Map<String, Object> params){
        StringBuffer sb = new StringBuffer();
        // params must not be null; an empty map returns "".
        if (params.size() > 0) {
            for (String key : params.keySet()) {
                sb.append(key + "=");
                // When the value is empty, only "key=&" is written.
                if(params.get(key) == null || StringUtils.isEmpty(String.valueOf(params.get(key)))){
                    sb.append("&");
                }else{
                    String value = String.valueOf(params.get(key));
                    try {
                        // URLEncoder turns spaces into "+". If encoding throws, the catch keeps
                        // the raw value and it is appended unencoded.
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    sb.append(value + "&");
                }
            }

        }
        return sb.toString();
    }
}
