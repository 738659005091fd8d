/*
 * Push message model for a tip. decode lets the base class read its own fields first, then copies
 * type, title, url, msg, advertisement id and content from the fastjson object. The remaining
 * members are plain getters and setters.
 */
package aona.architecture.commen.ipin.push;

import com.alibaba.fastjson.JSONObject;

public class TipModel extends BasicPushModel {

    private String mType = null;

    private String mTitle = null;

    private String mUrl = null;

    private String mMsg = null;
    
    private String mAdsId;
    
    private String content;
    
    /**
     * decode never reads this flag, so it stays false unless setShowNotification is called.
     */
    private boolean isShowNotification;

    private static final String KEY_TYPE = "type";

    private static final String KEY_TITLE = "title";

    private static final String KEY_URL = "url";

    private static final String KEY_MESSAGE = "msg";
    
    private static final String KEY_ADS_ID = "advertisement_id";
    
    private static final String KEY_CONTENT = "content";
    
      

    @Override
    public void decode(JSONObject jsonObject) {
        // A null object leaves every field unchanged, including the fields the base class would
        // set.
        if (jsonObject == null) {
            return;
        }

        super.decode(jsonObject);

        // getString returns null for an absent key, so each missing key resets its field to null
        // instead of keeping an earlier value.
        mType = jsonObject.getString(KEY_TYPE);
        mTitle = jsonObject.getString(KEY_TITLE);
        mUrl = jsonObject.getString(KEY_URL);
        mMsg = jsonObject.getString(KEY_MESSAGE);
        mAdsId = jsonObject.getString(KEY_ADS_ID);
        content = jsonObject.getString(KEY_CONTENT);

    }

    public String getmAdsId() {
        return mAdsId;
    }

    public void setmAdsId(String mAdsId) {
        this.mAdsId = mAdsId;
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getmMsg() {
        return mMsg;
    }

    public void setmMsg(String mMsg) {
        this.mMsg = mMsg;
    }
    
    public boolean isShowNotification() {
		return isShowNotification;
	}

	public void setShowNotification(boolean isShowNotification) {
		this.isShowNotification = isShowNotification;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	 
}
