/*
 * Holds the user's session and profile state in one mutable object. This covers login flag, tokens
 * and ids, mobile, need-to-complete flags, coordinates, own province, city, region, school and
 * grade, role and year, score flags, plus nested UserInfoData, UserInfoDetail and PermDisplayInfo
 * objects. Some String fields start as "" and others as null, so an unset value reads differently
 * depending on the field. There is no logic; each accessor reads or writes one field.
 */
package anno.httpconnection.httpslib.enity;

public class UserInfo {
    /**
     * jiguang_token, sec_channel_id and clientId have no initializer, so they start as null or 0,
     * unlike the ""-initialized fields below.
     */
    private String jiguang_token ;
    /**
     * The user's secondary channel id, as in UserInfo2.
     */
    private int sec_channel_id;
    /**
     * The assessment partner's client id (exist_mobile_phone's rsp.clientId).
     */
    private String clientId;
    /**
     * permDisplayInfo stays null until setPermDisplayInfo is called, so getPermDisplayInfo may
     * return null.
     */
    private PermDisplayInfo permDisplayInfo ;
    /**
     * These protected fields default to "" or false rather than null, so subclasses and
     * same-package code can read them without a null check.
     */
    protected String union_id = "";
    protected String wx_open_id = "";
    protected String access_token = "";
    protected boolean is_register = false;
    protected String userID = "";
    protected String token = "";
    protected String platform = "";
    protected boolean isLogin = false;
    protected String mobile = "";
    /**
     * need_update_passwd is an int while the neighbouring need flags are booleans, so it is
     * compared against numbers and reads 0 by default.
     */
    private boolean needCompleteDetail = false;
    private boolean needSetPassword = false;
    private boolean needCompleteScore = false;
    private int need_update_passwd = 0;
    /**
     * Coordinates are doubles that default to 0.0 and are stored as given, with no range check on
     * latitude or longitude.
     */
    private double longitude = 0.0;
    private double latitude = 0.0;

    public int getSec_channel_id() {
        return sec_channel_id;
    }

    public void setSec_channel_id(int sec_channel_id) {
        this.sec_channel_id = sec_channel_id;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getJiguang_token() {
        return jiguang_token;
    }

    public void setJiguang_token(String jiguang_token) {
        this.jiguang_token = jiguang_token;
    }

    public PermDisplayInfo getPermDisplayInfo() {
        return permDisplayInfo;
    }

    public void setPermDisplayInfo(PermDisplayInfo permDisplayInfo) {
        this.permDisplayInfo = permDisplayInfo;
    }

    /**
     * getIs_register and isIs_register both return is_register, so either accessor name reads the
     * same field.
     */
    public boolean getIs_register() {
        return is_register;
    }

    public void setIs_register(boolean is_register) {
        this.is_register = is_register;
    }

    public String getUnion_id() {
        return union_id;
    }

    public void setUnion_id(String union_id) {
        this.union_id = union_id;
    }

    public String getWx_open_id() {
        return wx_open_id;
    }

    public void setWx_open_id(String wx_open_id) {
        this.wx_open_id = wx_open_id;
    }

    /**
     * These own fields and ecademicYear have no initializer, so they read null or 0 until their
     * setters run.
     */
    private String ownCityId;
    private String ownRegionId;
    private String ownEmail;

    private String ownProvinceId;
    /**
     * ownRole is a long with two setters, one taking long and one taking int. Either way the value
     * lands in this field, so setOwnRole(3) stores 3L and getOwnRole() returns 3.
     */
    private long ownRole;
    private long ecademicYear;
    private String ownSchoolId;
    private String ownSchoolName;
    private String ownGradeName;
    /**
     * warn_score_publish and lock_user_score are public, so they can be set either directly or
     * through their setters.
     */
    public boolean warn_score_publish ;
    public boolean lock_user_score ;

    public void setOwnCityId(String ownCityId) {
        this.ownCityId = ownCityId;
    }

    public void setOwnRole(long ownRole) {
        this.ownRole = ownRole;
    }

    public void setEcademicYear(long ecademicYear) {
        this.ecademicYear = ecademicYear;
    }

    public String getOwnCityId() {
        return ownCityId;
    }

    public void setOwnRegionId(String ownRegionId) {
        this.ownRegionId = ownRegionId;
    }

    public long getOwnRole() {
        return ownRole;
    }

    public long getEcademicYear() {
        return ecademicYear;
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

    public String getOwnGradeName() {
        return ownGradeName;
    }

    public void setOwnGradeName(String ownGradeName) {
        this.ownGradeName = ownGradeName;
    }

    public String getOwnRegionId() {
        return ownRegionId;
    }

    /**
     * This overload handles int arguments. A call with an int literal picks it over the long
     * version, and the value is widened into the long field.
     */
    public void setOwnRole(int ownRole) {
        this.ownRole = ownRole;
    }

    public String getOwnEmail() {
        return ownEmail;
    }

    public void setOwnEmail(String ownEmail) {
        this.ownEmail = ownEmail;
    }

    public String getOwnProvinceId() {
        return ownProvinceId;
    }

    public void setOwnProvinceId(String ownProvinceId) {
        this.ownProvinceId = ownProvinceId;
    }

    public boolean isNeedCompleteDetail() {
        return needCompleteDetail;
    }

    public void setNeedCompleteDetail(boolean needCompleteDetail) {
        this.needCompleteDetail = needCompleteDetail;
    }

    public boolean isNeedSetPassword() {
        return needSetPassword;
    }

    public void setNeedSetPassword(boolean needSetPassword) {
        this.needSetPassword = needSetPassword;
    }

    public int getNeed_update_passwd() {
        return need_update_passwd;
    }

    public void setNeed_update_passwd(int need_update_passwd) {
        this.need_update_passwd = need_update_passwd;
    }

    public boolean isNeedCompleteScore() {
        return needCompleteScore;
    }

    public void setNeedCompleteScore(boolean needCompleteScore) {
        this.needCompleteScore = needCompleteScore;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * The field and this getter share the name isLogin, and the matching setter is setLogin, not
     * setIsLogin.
     */
    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public boolean isIs_register() {
        return is_register;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public boolean isWarn_score_publish() {
        return warn_score_publish;
    }

    public void setWarn_score_publish(boolean warn_score_publish) {
        this.warn_score_publish = warn_score_publish;
    }

    public boolean isLock_user_score() {
        return lock_user_score;
    }

    public void setLock_user_score(boolean lock_user_score) {
        this.lock_user_score = lock_user_score;
    }

    /**
     * user_info and user_detail are package-private and null until set. user_info is a
     * UserInfoData whose mobile and sec_channel_id are separate from the same-named fields here,
     * so updating one object leaves the other unchanged.
     */
    UserInfoData user_info;
    UserInfoDetail user_detail ;

    public UserInfoData getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoData user_info) {
        this.user_info = user_info;
    }

    public UserInfoDetail getUser_detail() {
        return user_detail;
    }

    public void setUser_detail(UserInfoDetail user_detail) {
        this.user_detail = user_detail;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
