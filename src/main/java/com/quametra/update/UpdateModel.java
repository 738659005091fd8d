/*
 * Holds an update notice read from a JSON object. decode copies the type, title, feature text,
 * url, version and force-update flag into fields. It also sets the push id and push type inherited
 * from BaseResult. Getters and setters expose the parsed values, and TYPE_APP and TYPE_MARKET name
 * two type values.
 */
package com.quametra.update;

import com.alibaba.fastjson.JSONObject;
import com.quametra.push.base.BaseResult;

public class UpdateModel extends BaseResult {
    private static final String KEY_TITLE = "title";
    private static final String KEY_VERSION = "version";
    private static final String KEY_FEATURE = "feature";
    private static final String KEY_URL = "url";
    private static final String KEY_TYPE = "type";
    private static final String KEY_FORCE_UPDATE = "is_force_update";

    public static final String TYPE_APP = "app";
    public static final String TYPE_MARKET = "market";

    private String mVersion = null;
    private String mUrl = null;
    private String mType = null;
    private String mTitle = null;
    private String mFeature = null;
    private boolean isForceUpdate = false;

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

    public void setForceUpdate(boolean needForceUpdate) {
        this.isForceUpdate = needForceUpdate;
    }

    @Override
    public void decode(JSONObject object) {
        // A null object skips both the base decode and this one, so every field keeps its previous
        // value.
        if(object == null){
            return;
        }
        super.decode(object);
        mType = object.getString(KEY_TYPE);
        mTitle = object.getString(KEY_TITLE);
        mFeature = object.getString(KEY_FEATURE);
        mUrl = object.getString(KEY_URL);
        mVersion = object.getString(KEY_VERSION);
        // fastjson's getBooleanValue returns false when the key is missing, so a notice without
        // is_force_update is not forced.
        isForceUpdate = object.getBooleanValue(KEY_FORCE_UPDATE);
        // pushId and pushType are fields of BaseResult. They are written from msg_id and msg_type
        // after super.decode, so these values replace anything the base decode left there.
        pushId = object.getString("msg_id");
        pushType = object.getString("msg_type");
    }
}
