/*
 * Holds one login response plus the user's profile record, filled from fastjson objects and read
 * back through getters and setters. decode takes the top-level code and message, then the session
 * fields (token, refresh token, uid, account, phone and so on) from the nested "data" object.
 * decodeUserInfo is a separate static step that copies school, region, enrollment, role, intention
 * and email fields from another JSON object into an existing instance. Because the two methods
 * write different fields, both can be applied to the same object in either order without
 * overwriting each other. Other fields, such as score, province, kind and year, change only
 * through their setters.
 */
package anno.httpconnection.httpslib.result;

import anno.httpconnection.httpslib.AppModule;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;

public class LoginResult implements AppModule, Serializable {

	/**
	 * JSON key names read by decode and decodeUserInfo; editing a value changes which response
	 * field fills the matching member.
	 */
	private static final String KEY_MSG = "ResultMessage";
	private static final String KEY_CODE = "code";
	private static final String KEY_DATA = "data";
	private static final String KEY_NICK_NAME_1 = "nickname";
	private static final String KEY_NICK_NAME = "nickName";
	private static final String KEY_USER_AVATER = "userLogo";
	private static final String KEY_TOKEN = "token";
	private static final String KEY_REFRESCH_TOKEN = "refresh_token";
	private static final String KEY_UID = "user_id";
	private static final String KEY_ACCOUNT = "account";
	private static final String KEY_ACCOUNT_TYPE = "account_type";
	private static final String KEY_IS_NEW = "is_new";
	private static final String KEY_SCHOOL_ID = "school_id";
	private static final String KEY_SCHOOL_NAME = "school_name";
	private static final String KEY_DIPLOMA_ID = "diploma_id";
	private static final String KEY_GRADE_NAME = "grade_view";
	private static final String KEY_CLASS_NAME = "class_name";
	private static final String KEY_PROVINCE_ID = "province_id";
	private static final String KEY_CITY_ID = "city_id";
	private static final String KEY_REGION_ID = "region_id";
	private static final String KEY_ENROLL_TYPE = "enroll_type";
	private static final String KEY_ENROLL_YEAR = "enroll_year";
	private static final String KEY_IM_PWD = "im_pwd";
	private static final String KEY_HAS_PWD = "has_pwd";
	private static final String KEY_PHONE = "phone";
	private static final String KEY_ROLE = "role";
	private static final String KEY_REGISTER_PLATFORM = "register_platform";
	private static final String KEY_NEED_COMPLETE_DETAIL = "need_complete_detail";
	private static final String KEY_NEED_COMPLETE_SCORE = "need_complete_score";
	private static final String KEY_C0NTACT_EMAIL = "contact_email";
	private static final String KEY_STUDY_ABROAD = "study_abroad_intention";
	private static final String KEY_EXPERT_SERVICE = "expert_service_intention";


	/**
	 * Java serialization compares this value when reading a stored instance; changing it makes
	 * earlier serialized instances fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String mAccount;
    private int ownRole;
	private String mNickName;
	private String mAccountType;
	private String mUserAvater;
	private String mToken;
	private String mRefreshToken;
	private String mUid;
	private String mMsg;
	/**
	 * Set only through setIsNewUser; decode fills the separate isNew flag from "is_new" and leaves
	 * this one alone.
	 */
	private boolean isNewUser = false;
	private String mScore;
	private String mProvince;
	private List<String> year;
	private String mKind;
	private int mCode;
	private boolean isNew = false;
    private String ownSchoolId;
    private String ownSchoolName;
    private int ownDiplomaId;
    private String ownGradeName;
    private String ownClassName;
    private String ownProvinceId;
    private String ownCityId;
    private String ownRegionId;
    private String ownEnrollType;
    private String ownEnrollYear;
    private String imPwd;
	private String phone;
	private int registerPlatform;
	private boolean has_pwd;
	/**
	 * Both start at -1 until assigned; decodeUserInfo overwrites them through getIntValue, which
	 * yields 0 rather than -1 when the key is absent.
	 */
	private int ownStuOutside = -1;
	private int ownProfessionService = -1;
	private String ownEmail;


	/**
	 * Only set through setYear; neither decode method touches it, and the list reference is stored
	 * as given.
	 */
	public List<String> getYear() {
		return year;
	}

	public void setYear(List<String> year) {
		this.year = year;
	}

	public void release() {

	}

	public JSONObject encode(Object t) {
		JSONObject localJSONObject = null;
		return localJSONObject;
	}

	/**
	 * Reads a login response in two levels, and a null argument leaves every field untouched. code
	 * and message come from the top level first, so they are set even when "data" is missing. In
	 * that case the method then returns, and the session fields keep whatever they held. Example:
	 * {"code":0,"ResultMessage":"ok"} sets code 0 and message "ok" and leaves the token as it was.
	 * With fastjson, an absent key yields 0 from getIntValue and null from getString.
	 */
	public void decode(JSONObject localJSONObject) {
		if (localJSONObject == null)
			return;
		mCode = localJSONObject.getIntValue(KEY_CODE);
		mMsg = localJSONObject.getString(KEY_MSG);
		JSONObject inData = localJSONObject.getJSONObject(KEY_DATA);
		if (inData == null) {
			return;
		}
		// Every session field below is assigned unconditionally, so a key missing from "data"
		// replaces a previous value with null, false or 0. The nickname is read only from the
		// "nickName" key.
		mNickName = inData.getString(KEY_NICK_NAME);
		mUserAvater = inData.getString(KEY_USER_AVATER);
		mToken = inData.getString(KEY_TOKEN);
		mRefreshToken = inData.getString(KEY_REFRESCH_TOKEN);
		mUid = inData.getString(KEY_UID);
		mAccount = inData.getString(KEY_ACCOUNT);
		mAccountType = inData.getString(KEY_ACCOUNT_TYPE);
		isNew = inData.getBooleanValue(KEY_IS_NEW);
		registerPlatform = inData.getIntValue(KEY_REGISTER_PLATFORM);
		phone = inData.getString(KEY_PHONE);
		has_pwd = inData.getBooleanValue(KEY_HAS_PWD);
		imPwd = inData.getString(KEY_IM_PWD);
	}

	/**
	 * Static so it can fill any existing instance, such as one already filled by decode; a null
	 * result or a null object makes it return without change. It writes only the profile fields,
	 * leaving code, message and tokens alone. Like decode, it turns missing keys into null or 0.
	 */
	public static void decodeUserInfo(LoginResult result, JSONObject inData) {
		if (inData == null || result == null) {
			return;
		}
		result.ownSchoolId = inData.getString(KEY_SCHOOL_ID);
		result.ownSchoolName = inData.getString(KEY_SCHOOL_NAME);
		result.ownDiplomaId = inData.getIntValue(KEY_DIPLOMA_ID);
		result.ownGradeName = inData.getString(KEY_GRADE_NAME);
		result.ownClassName = inData.getString(KEY_CLASS_NAME);
		result.ownProvinceId = inData.getString(KEY_PROVINCE_ID);
		result.ownCityId = inData.getString(KEY_CITY_ID);
		result.ownRegionId = inData.getString(KEY_REGION_ID);
		result.ownEnrollType = inData.getString(KEY_ENROLL_TYPE);
		result.ownEnrollYear = inData.getString(KEY_ENROLL_YEAR);
        result.ownRole = inData.getIntValue(KEY_ROLE);
        result.ownStuOutside = inData.getIntValue(KEY_STUDY_ABROAD);
        result.ownProfessionService = inData.getIntValue(KEY_EXPERT_SERVICE);
        result.ownEmail = inData.getString(KEY_C0NTACT_EMAIL);
	}

	public String getOwnEmail() {
		return ownEmail;
	}

	public void setOwnEmail(String ownEmail) {
		this.ownEmail = ownEmail;
	}

	public int getOwnStuOutside() {
		return ownStuOutside;
	}

	public void setOwnStuOutside(int ownStuOutside) {
		this.ownStuOutside = ownStuOutside;
	}

	public int getOwnProfessionService() {
		return ownProfessionService;
	}

	public void setOwnProfessionService(int ownProfessionService) {
		this.ownProfessionService = ownProfessionService;
	}

	public String getRefreshToken() {
		return mRefreshToken;
	}

	public void setRefreshToken(String refreshToken) {
		this.mRefreshToken = refreshToken;
	}

    public int getOwnRole() {
        return ownRole;
    }

    public void setOwnRole(int ownRole) {
        this.ownRole = ownRole;
    }

    public String getImPwd() {
		return imPwd;
	}
	public void setImPwd(String im_pwd) {
		this.imPwd = im_pwd;
	}

    public String getOwnSchoolId() {
        return ownSchoolId;
    }

    public void setOwnSchoolId(String ownSchoolId) {
        this.ownSchoolId = ownSchoolId;
    }

    public String getOwnSchoolName() {
        return ownSchoolName;
    }

    public void setOwnSchoolName(String ownSchoolName) {
        this.ownSchoolName = ownSchoolName;
    }

    public int getOwnDiplomaId() {
        return ownDiplomaId;
    }

    public void setOwnDiplomaId(int ownDiplomaId) {
        this.ownDiplomaId = ownDiplomaId;
    }

    public String getOwnGradeName() {
        return ownGradeName;
    }

    public void setOwnGradeName(String ownGradeName) {
        this.ownGradeName = ownGradeName;
    }

    public String getOwnClassName() {
        return ownClassName;
    }

    public void setOwnClassName(String ownClassName) {
        this.ownClassName = ownClassName;
    }

    public String getOwnProvinceId() {
        return ownProvinceId;
    }

    public void setOwnProvinceId(String ownProvinceId) {
        this.ownProvinceId = ownProvinceId;
    }

    public String getOwnCityId() {
        return ownCityId;
    }

    public void setOwnCityId(String ownCityId) {
        this.ownCityId = ownCityId;
    }

    public String getOwnRegionId() {
        return ownRegionId;
    }

    public void setOwnRegionId(String ownRegionId) {
        this.ownRegionId = ownRegionId;
    }

    public String getOwnEnrollType() {
        return ownEnrollType;
    }

    public void setOwnEnrollType(String ownEnrollType) {
        this.ownEnrollType = ownEnrollType;
    }

    public String getOwnEnrollYear() {
        return ownEnrollYear;
    }

    public void setOwnEnrollYear(String ownEnrollYear) {
        this.ownEnrollYear = ownEnrollYear;
    }


    /**
     * Holds the "code" value from the last decode, or 0 when the key was absent; setCode overrides
     * it.
     */
    public int getCode() {
		return mCode;
	}

	public String getUserAvater() {
		return mUserAvater;
	}

	public void setUserAvater(String avater) {
		mUserAvater = avater;
	}

	public boolean isNewUser() {
		return isNewUser;
	}

	public void setCode(int code) {
		mCode = code;
	}

	public void setIsNewUser(boolean isNew) {
		isNewUser = isNew;
	}

	public String getNickName() {
		return mNickName;
	}

	public void setNickName(String nickName) {
		mNickName = nickName;
	}

	public String getToken() {
		return mToken;
	}

	public void setToken(String token) {
		mToken = token;
	}

	public void setMsg(String msg) {
		mMsg = msg;
	}

	public String getMsg() {
		return mMsg;
	}

	public String getScore() {
		return mScore;
	}

	public void setScore(String score) {
		this.mScore = score;
	}

	public String getProvince() {
		return mProvince;
	}

	public void setProvince(String province) {
		mProvince = province;
	}

	public String getKind() {
		return mKind;
	}

	public void setKind(String kind) {
		mKind = kind;
	}

	/**
	 * Returns the "user_id" value, which fastjson's getString yields as text even when the server
	 * sends a number.
	 */
	public String getmUid() {
		return mUid;
	}

	public void setUid(String uid) {
		mUid = uid;
	}

	public String getAccount() {
		return mAccount;
	}

	public void setAccount(String account) {
		mAccount = account;
	}

	public String getAccountType() {
        return mAccountType;
    }

	public void setAccountType(String accountType) {
		mAccountType = accountType;
	}

	/**
	 * Reflects "is_new" from the last decode that had a "data" object; false when that key was
	 * absent.
	 */
	public boolean isNew() {
		return isNew;
	}

	public void setNew(boolean aNew) {
		isNew = aNew;
	}

	/**
	 * 0 when "register_platform" was missing from "data", since decode reads it with getIntValue.
	 */
	public int getRegisterPlatform() {
		return registerPlatform;
	}

	public void setRegisterPlatform(int registerPlatform) {
		this.registerPlatform = registerPlatform;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * From "has_pwd" in "data"; getBooleanValue makes a missing key false.
	 */
	public boolean isHas_pwd() {
		return has_pwd;
	}

	public void setHas_pwd(boolean has_pwd) {
		this.has_pwd = has_pwd;
	}

}
