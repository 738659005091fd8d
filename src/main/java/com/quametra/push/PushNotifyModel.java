/*
 * Decodes a notification push payload from a fastjson object into flat fields, including the
 * action, message id, message type, type, URL, advertisement id and two display flags, which
 * getters and setters expose. On a reused instance, keys absent from a new payload keep the
 * earlier advertisement id and flags, while the string fields reset to null.
 */
package com.quametra.push;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

public class PushNotifyModel extends BaseResult {

    public static final String VALUE_ACTION_OPEN_MSG_LIST = "open_msg_list";
    public static final String VALUE_ACTION_WEB = "web";
    public static final String VALUE_ACTION_UPDATE = "update";
    public static final String VALUE_ACTION_COMMENT = "comment";
    public static final String VALUE_ACTION_TIPS = "tips";

    private static final String KEY_ACTION = "action";
    private static final String KEY_ADVERTISEMENT_ID = "advertisement_id";
    private static final String KEY_IS_HIDE_TOPBAR = "is_hide_topbar";
    private static final String KEY_IS_WMZY = "is_wmzy";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_MSG_TYPE = "msg_type";
    private static final String KEY_TYPE = "type";
    private static final String KEY_URL = "url";

    private String mAction;//推送动作

    /**
     * Stays 0 unless some decoded payload carries advertisement_id.
     */
    private long mAdvertisementId;
    private boolean mIsHideTopbar = true;
    private boolean mIsWmzy = true;
    private String mMsgId;//消息id
    private String mMsgType;
    private String mType;
    private String mUrl;

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public long getAdvertisementId() {
        return mAdvertisementId;
    }

    public void setAdvertisementId(long advertisementId) {
        this.mAdvertisementId = advertisementId;
    }

    public boolean isHideTopbar() {
        return mIsHideTopbar;
    }

    public void setHideTopbar(boolean hideTopbar) {
        this.mIsHideTopbar = hideTopbar;
    }

    public boolean isWmzy() {
        return mIsWmzy;
    }

    public void setWmzy(boolean wmzy) {
        this.mIsWmzy = wmzy;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        this.mMsgId = msgId;
    }

    public String getMsgType() {
        return mMsgType;
    }

    public void setMsgType(String msgType) {
        this.mMsgType = msgType;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    @Override
    public void decode(JSONObject jo) {
        // The base class decodes first, and a null object leaves every field as it was.
        super.decode(jo);
        if (jo == null) {
            return;
        }
        mAction = jo.getString(KEY_ACTION);
        if (jo.containsKey(KEY_ADVERTISEMENT_ID)) {
            // getLongValue yields a primitive 0 for a missing key, so without the containsKey
            // guard an absent id would wipe out a previously decoded one.
            mAdvertisementId = jo.getLongValue(KEY_ADVERTISEMENT_ID);
        }
        // A missing key keeps the current value, true by default.
        mIsHideTopbar = jo.containsKey(KEY_IS_HIDE_TOPBAR) ? jo.getBooleanValue(KEY_IS_HIDE_TOPBAR) : mIsHideTopbar;
        mIsWmzy = jo.containsKey(KEY_IS_WMZY) ? jo.getBooleanValue(KEY_IS_WMZY) : mIsWmzy;
        // String fields are overwritten on every decode and become null when their key is missing,
        // as fastjson's getString returns null for absent entries.
        mMsgId = jo.getString(KEY_MSG_ID);
        mMsgType = jo.getString(KEY_MSG_TYPE);
        mType = jo.getString(KEY_TYPE);
        mUrl = jo.getString(KEY_URL);
    }
}
