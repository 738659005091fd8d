/*
 * Holds one decoded push payload: decode reads the action name, the nested data object and an
 * optional display flag from a fastjson object, and the getters expose them to whatever handles
 * the push.
 */
package com.quametra.push;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

public class PushModel extends BaseResult {

    public static final String VALUE_ACTION_OPEN_MSG_LIST = "open_msg_list";
    public static final String VALUE_ACTION_WEB = "web";
    public static final String VALUE_ACTION_UPDATE = "update";
    public static final String VALUE_ACTION_COMMENT = "comment";
    public static final String VALUE_ACTION_TIPS = "tips";
    public static final String KEY_ADVERTISEMENT_ID = "advertisement_id";
    public static final String KEY_IS_WMZY = "is_wmzy";

    private static final String KEY_ACTION = "action";

    private static final String KEY_DATA = "data";
    private static final String KEY_IS_SHOW = "is_show";

    private String mAction = null;
    private JSONObject mSubObject;

    private boolean isShow = true;

    /**
     * decode never fills this, so it holds only what setMsgId stores.
     */
    private String msgId;

    public JSONObject getSubObject() {
        return mSubObject;
    }

    public void setSubObject(JSONObject subObject) {
        this.mSubObject = subObject;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String action) {
        this.mAction = action;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    @Override
    public void decode(JSONObject jo) {
        // The base class decodes first, and a null object then returns with every field unchanged,
        // leaving a fresh instance with a null action and isShow true.
        super.decode(jo);
        if (jo == null) {
            return;
        }
        mAction = jo.getString(KEY_ACTION);
        // Absent keys give null here, as fastjson returns null for missing entries.
        mSubObject = jo.getJSONObject(KEY_DATA);
        // A payload without is_show keeps isShow at its default, true.
        Boolean show = jo.getBoolean(KEY_IS_SHOW);
        if (show != null) {
            isShow = show;
        }
    }
}
