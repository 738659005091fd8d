/*
 * Push message model for opening a web page. decode always lets the base class read its fields,
 * then reads type and stops when it is empty. Only messages that carry a type fill title, url, msg
 * and the two display flags.
 */
package aona.architecture.commen.ipin.push;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

public class WebModel extends BasicPushModel  {
	/**
	 * Possible type values. decode never compares against them, so any non-empty type is accepted.
	 */
	public static final String TYPE_SYS_WEB = "sys_web";
	public static final String TYPE_INTERNAL_WEB = "internal_web";
	private String mType = null;
	
	private String mTitle = null; 
	
	private String mUrl = null; 
	
	private String mMsg = null;

	private boolean isNeedLogin; 
	
	private static final String KEY_TYPE ="type";
	
	private static final String KEY_TITLE ="title";
	
	private static final String KEY_URL ="url";
	
	private static final String KEY_IS_NEED_LOGIN ="is_need_login";
	
	private static final String KEY_MESSAGE ="msg";
	
	private static final String KEY_IS_HIDE_TOPBAR ="is_hide_topbar";
		
	private boolean isHideTopBar = false; 
	
	public WebModel() {
		super();
	}

	public String getType() {
		return mType;
	}

	public void setType(String mType) {
		this.mType = mType;
	}

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String mTitle) {
		this.mTitle = mTitle;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}

	public boolean isNeedLogin() {
		return isNeedLogin;
	}

	public void setNeedLogin(boolean isNeedLogin) {
		this.isNeedLogin = isNeedLogin;
	}

	public String getMsg() {
		return mMsg;
	}

	public void setMsg(String mMsg) {
		this.mMsg = mMsg;
	}

	public boolean isHideTopBar() {
		return isHideTopBar;
	}

	public void setHideTopBar(boolean isHideTopBar) {
		this.isHideTopBar = isHideTopBar;
	}

	@Override
	public void decode(JSONObject jsonObject) {
		if(jsonObject == null)
			return ;
		super.decode(jsonObject);

		mType = jsonObject.getString(KEY_TYPE);
		// An empty or missing type returns early and leaves title, url, msg and both flags at
		// their previous values.
		if (TextUtils.isEmpty(mType)) {
			// this is not a webModel
			return ;
		}
		
		mTitle = jsonObject.getString(KEY_TITLE);
		
		mUrl = jsonObject.getString(KEY_URL);
		
		mMsg = jsonObject.getString(KEY_MESSAGE);
		
		// getBooleanValue yields false for an absent key, so requiring login and hiding the top
		// bar both have to be switched on explicitly.
		isNeedLogin = jsonObject.getBooleanValue(KEY_IS_NEED_LOGIN);
		
		isHideTopBar = jsonObject.getBooleanValue(KEY_IS_HIDE_TOPBAR);
		
 

	}

}
