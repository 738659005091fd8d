package com.quametra.push.base;

import com.alibaba.fastjson.JSONObject;

/**
 * Base of the decoded push payloads: the push's id ("msg_id") and type ("msg_type"). Subclasses
 * decode their own keys after calling decode here.
 */
public class BaseResult {
    protected String pushId;
    protected String pushType;

    public void decode(JSONObject jo) {
        if (jo == null) {
            return;
        }
        pushId = jo.getString("msg_id");
        pushType = jo.getString("msg_type");
    }
}
