/*
 * Decodes a comment push into its title, link, message text and top-bar flag, on top of the base
 * push fields.
 */
package aona.architecture.commen.ipin.push;

import com.alibaba.fastjson.JSONObject;

/**
 * Comment push payload, read from the keys title, url, msg and is_hide_topbar (the keys of
 * TipModel and WebModel).
 */
public class CommentModel extends BasicPushModel {

    private static final String KEY_TITLE = "title";

    private static final String KEY_URL = "url";

    private static final String KEY_MESSAGE = "msg";

    private static final String KEY_IS_HIDE_TOPBAR = "is_hide_topbar";

    private String mTitle;

    private String mUrl;

    private String mMsg;

    private boolean isHideTopBar;

    /**
     * As in TipModel, decode never reads this.
     */
    private boolean isShowNotification;

    @Override
    public void decode(JSONObject jsonObject) {
        // A null object returns before super.decode, so every field keeps its default: null
        // strings and false flags.
        if (jsonObject == null) {
            return;
        }
        super.decode(jsonObject);
        // A missing key gives null for these strings, and getBooleanValue gives false for a
        // missing is_hide_topbar.
        mTitle = jsonObject.getString(KEY_TITLE);
        mUrl = jsonObject.getString(KEY_URL);
        mMsg = jsonObject.getString(KEY_MESSAGE);
        isHideTopBar = jsonObject.getBooleanValue(KEY_IS_HIDE_TOPBAR);
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmUrl() {
        return mUrl;
    }

    public String getmMsg() {
        return mMsg;
    }

    public boolean isHideTopBar() {
        return isHideTopBar;
    }

    /**
     * Stays false, because nothing in this class assigns the field.
     */
    public boolean isShowNotification() {
        return isShowNotification;
    }
}
