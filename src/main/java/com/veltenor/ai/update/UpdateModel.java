/*
 * Holds an update notice decoded from a fastjson object: type, title, feature text, download URL,
 * version and a force-update flag, plus a message id and type kept in fields inherited from
 * BaseResult. Callers normally fill it with decode and read it through the getters; the setters
 * let code build or adjust one directly.
 */
package com.veltenor.ai.update;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

public class UpdateModel extends BaseResult {

    private static final String KEY_TYPE = "type";
    private static final String KEY_TITLE = "title";
    private static final String KEY_FEATURE = "feature";
    private static final String KEY_URL = "url";
    private static final String KEY_VERSION = "version";
    private static final String KEY_FORCE_UPDATE = "is_force_update"; // 是否强制更新

    /**
     * Values callers can compare with getType(); decode stores whatever string arrives and never
     * checks it against these.
     */
    public static final String TYPE_MARKET = "market";
    public static final String TYPE_APP = "app";

    private String mVersion = null;
    private String mUrl = null;
    private String mType = null;
    private String mTitle = null;
    private String mFeature = null;
    /**
     * Stays false when decode finds no is_force_update key, since getBooleanValue yields false for
     * a missing value.
     */
    private boolean isForceUpdate = false; // 默认不强制更新
    // message_id不用自己声明，会使用父类的pushId

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getFeature() {
        return mFeature;
    }

    public void setFeature(String mFeature) {
        this.mFeature = mFeature;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getType() {
        return mType;
    }

    public void setType(String mType) {
        this.mType = mType;
    }

    public boolean isForceUpdate() {
        return isForceUpdate;
    }

    public void setForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    @Override
    public void decode(JSONObject object) {
        // A null object leaves every field as it was, so earlier values survive.
        if (object == null) {
            return;
        }

        // The parent decodes first; pushId and pushType are set after it, so any values
        // super.decode put there are replaced by msg_id and msg_type, which become null when those
        // keys are absent.
        super.decode(object);
        mType = object.getString(KEY_TYPE);
        mTitle = object.getString(KEY_TITLE);
        mFeature = object.getString(KEY_FEATURE);
        mUrl = object.getString(KEY_URL);
        mVersion = object.getString(KEY_VERSION);
        isForceUpdate = object.getBooleanValue(KEY_FORCE_UPDATE);

        pushId = object.getString("msg_id");
        pushType = object.getString("msg_type");
    }

}
