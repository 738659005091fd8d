/*
 * Decodes the top-level fields of a push's extras, chiefly the action that
 * JpushReceiver.handleMessage branches on. It also reads an advertisement id, two boolean flags, a
 * message id, message type, type and url. The optional id and flags keep their current values when
 * their keys are absent, with both flags starting at true. The string fields are reassigned on
 * every decode.
 */
package com.veltenor.ai.push;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

public class PushNotifyModel extends BaseResult {
    private static final String KEY_ACTION = "action";
    private static final String KEY_ADVERTISEMENT_ID = "advertisement_id";
    private static final String KEY_IS_HIDE_TOPBAR = "is_hide_topbar";
    private static final String KEY_IS_WMZY = "is_daodao";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_MSG_TYPE = "msg_type";
    private static final String KEY_TYPE = "type";
    private static final String KEY_URL = "url";

    public static final String VALUE_ACTION_UPDATE = "update"; // 版本
    public static final String VALUE_ACTION_WEB = "web"; // 访问外链
    public static final String VALUE_ACTION_COMMENT = "comment"; // 评论
    public static final String VALUE_ACTION_TIPS = "tips"; // 提示
    public static final String VALUE_ACTION_OPEN_MSG_LIST = "open_msg_list"; // 打开消息列表

    private String mAction;
    /**
     * Stays 0 unless a decode finds advertisement_id.
     */
    private long mAdvertisementId;
    private boolean mIsHideTopbar = true;
    private boolean mIsWmzy = true;
    private String mMsgId;
    private String mMsgType;
    private String mType;
    private String mUrl;

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        mAction = action;
    }

    public long getAdvertisementId() {
        return mAdvertisementId;
    }

    public void setAdvertisementId(long advertisementId) {
        mAdvertisementId = advertisementId;
    }

    public boolean isHideTopbar() {
        return mIsHideTopbar;
    }

    public void setHideTopbar(boolean hideTopbar) {
        mIsHideTopbar = hideTopbar;
    }

    public boolean isWmzy() {
        return mIsWmzy;
    }

    public void setWmzy(boolean wmzy) {
        mIsWmzy = wmzy;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    public String getMsgType() {
        return mMsgType;
    }

    public void setMsgType(String msgType) {
        mMsgType = msgType;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void decode(JSONObject json) {
        // A null json returns right after super.decode, leaving every field unchanged.
        super.decode(json);
        if (json == null) {
            return;
        }
        mAction = json.getString(KEY_ACTION);
        // 可选字段
        if (json.containsKey(KEY_ADVERTISEMENT_ID)) {
            // getLongValue converts the stored value to a long. A numeric string such as "123"
            // gives 123, and a null value gives 0.
            mAdvertisementId = json.getLongValue(KEY_ADVERTISEMENT_ID);
        }
        // The containsKey check keeps the previous value when the key is missing, e.g. no
        // is_hide_topbar keeps true. A key present with null turns into false through
        // getBooleanValue.
        mIsHideTopbar = json.containsKey(KEY_IS_HIDE_TOPBAR) ? json.getBooleanValue(KEY_IS_HIDE_TOPBAR) : mIsHideTopbar;
        mIsWmzy = json.containsKey(KEY_IS_WMZY) ? json.getBooleanValue(KEY_IS_WMZY) : mIsWmzy;
        // Unlike the optional fields, these are assigned unconditionally, so a missing key resets
        // the field to null. handleMessage overrides the message id afterwards with setMsgId.
        mMsgId = json.getString(KEY_MSG_ID);
        mMsgType = json.getString(KEY_MSG_TYPE);
        mType = json.getString(KEY_TYPE);
        mUrl = json.getString(KEY_URL);
    }
}
