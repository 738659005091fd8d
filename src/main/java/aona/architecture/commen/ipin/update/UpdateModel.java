/*
 * Push message model for an app update: version, download url, type, title, feature text and a
 * force flag. decode fills these from the fastjson object after the base class has run, then sets
 * the inherited pushId and pushType itself. TYPE_APP and TYPE_MARKET name the expected type
 * values.
 */
package aona.architecture.commen.ipin.update;

import aona.architecture.commen.ipin.push.BasicPushModel;

import com.alibaba.fastjson.JSONObject;

/**
 *
 更新数据模型
 */
public class UpdateModel extends BasicPushModel {

    private String mVersion = null;

    private String mUrl = null;

    private String mType = null;
    
    private String mTitle = null;
    
    private String mFeature = null;

    private boolean isForceUpdate;

    public static final String TYPE_APP = "app";
    public static final String TYPE_MARKET = "market";

    private static final String KEY_VERSION = "version";

    private static final String KEY_FEATURE = "feature";

    private static final String KEY_TYPE = "type";
    
    private static final String KEY_TITLE = "title";

    private static final String KEY_URL = "url";

    private static final String KEY_FORCE_UPDATE = "is_force_update";

    
    public UpdateModel() {
        super();
    }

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
	public void decode(JSONObject jsonObject) {
		// Null input returns before super.decode, so nothing changes.
		if(jsonObject == null)
			return;

		super.decode(jsonObject);
		
		// getString turns absent string keys into null, and getBooleanValue turns an absent
		// is_force_update into false.
		mType = jsonObject.getString(KEY_TYPE);
		mTitle =jsonObject.getString(KEY_TITLE);
		mFeature = jsonObject.getString(KEY_FEATURE);
		
		mUrl = jsonObject.getString(KEY_URL);
		mVersion = jsonObject.getString(KEY_VERSION);
		isForceUpdate = jsonObject.getBooleanValue(KEY_FORCE_UPDATE);
		// These are assigned after super.decode, so the values from msg_id and msg_type replace
		// whatever the base class stored, and an absent key clears them to null.
		pushId =jsonObject.getString("msg_id");
		pushType =jsonObject.getString("msg_type");
		 

	}

}
