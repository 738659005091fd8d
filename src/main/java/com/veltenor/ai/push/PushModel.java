/*
 * Holds the routing fields of a push payload: an action, a nested data object, a show flag and a
 * message id. decode fills them from a fastjson object after the base class has read its own
 * fields. The message id is never decoded and is only set through setMsgId.
 */
package com.veltenor.ai.push;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

public class PushModel extends BaseResult {
    private static final String KEY_ACTION = "action";
    private static final String KEY_DATA = "data";
    private static final String KEY_IS_SHOW = "is_show";
    public static final String KEY_IS_WMZY = "is_daodao";
    public static final String KEY_ADVERTISEMENT_ID = "advertisement_id";

    public static final String VALUE_ACTION_UPDATE = "update"; // 版本
    public static final String VALUE_ACTION_WEB = "web"; // 访问外链
    public static final String VALUE_ACTION_COMMENT = "comment"; // 评论
    public static final String VALUE_ACTION_TIPS = "tips"; // 提示
    public static final String VALUE_ACTION_OPEN_MSG_LIST = "open_msg_list"; // 打开消息列表

    private String mAction = null;
    private JSONObject mSubObject;
    /**
     * Defaults to true, so a payload without is_show counts as showable.
     */
    private boolean isShow = true;
    private String msgId;

    public PushModel() {

    }

    public JSONObject getSubObject() {
        return mSubObject;
    }

    public void setSubObject(JSONObject mSubObject) {
        this.mSubObject = mSubObject;
    }

    public String getAction() {
        return mAction;
    }

    public void setAction(String mAction) {
        this.mAction = mAction;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    /**
     * The parent decode runs first with the same, possibly null, json. A missing action or data
     * becomes null. is_show changes isShow only when present: {"action":"web"} keeps true, while
     * {"is_show":false} sets false.
     */
    @Override
    public void decode(JSONObject json) {
        super.decode(json);
        if (json == null) {
            return;
        }

        mAction = json.getString(KEY_ACTION);
        mSubObject = json.getJSONObject(KEY_DATA);
        // getBoolean returns a boxed value, which lets an absent key (null) be told apart from an
        // explicit false.
        Boolean show = json.getBoolean(KEY_IS_SHOW);
        if (show != null) {
            isShow = show;
        }
    }

}
