/*
 * Builds the JSON request body for a phone login, starting from the shared parameter map and
 * adding the mobile number and credential.
 */
package com.ai.module_login.utils;

import com.alibaba.fastjson.JSONObject;

import anno.httpconnection.httpslib.api.ApiParamUtil;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginRequestBody {
    public static RequestBody buildLoginBody(String phone, String pwdOrCode, boolean isByPwd) {
        HashMap<String ,Object> param = ApiParamUtil.newParamMap();
        param.put("mobile",phone);
        // Both credential keys are always sent and the unused one is empty, so a password login
        // with "abc" gives password abc and an empty mobile_ver_code.
        if (isByPwd) {
            param.put("is_pwd_login",true);
            param.put("password",pwdOrCode);
            param.put("mobile_ver_code","");
        } else {
            param.put("is_pwd_login",false);
            param.put("mobile_ver_code",pwdOrCode);
            param.put("password","");
        }
        String jsonString = JSONObject.toJSONString(param);
        // Sent as UTF-8 JSON through the OkHttp create overload that takes the media type first.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        return body;
    }

}
