/*
 * Reads and writes the main app's cached data in one SharedPreferences file, reached through
 * prefs() on the client's context, so IpinClient must already have a context before any call.
 * Objects and lists are stored as fastjson text under fixed keys and parsed back on read. The user
 * info and some other reads go through UserInfoStore instead. Writes use apply, so they update
 * memory at once and reach disk in the background. The collection counters are plain ints under
 * caller-given keys, and getPersonalInfoCollect gathers every key that has the shared prefix.
 */
package anno.httpconnection.httpslib.data;

import android.content.Context;
import android.content.SharedPreferences;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.enity.HeighSalaryMajorList;
import anno.httpconnection.httpslib.enity.NceeTypeConfig;
import anno.httpconnection.httpslib.enity.NewSchoolList;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.enity.UserScoreDetail;
import anno.httpconnection.httpslib.message.HomeResultMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The main app's stored user data, in the private "user_info" preferences file that UserInfoStore
 * keeps: the user, the home module, the score detail, the exam-type config, lists of the home
 * page, the captcha result and the personal-information collection counts (keys "p_c_*", shown on
 * the privacy page).
 */
public class UserDataManager {
    private static final String PREFS_NAME = "user_info";
    private static final String KEY_HOME_RESULT = "webinfo";
    private static final String KEY_SCORE_DETAIL = "UserScoreDetail";
    private static final String KEY_NCEE_TYPE_CONFIG = "ncee_type_config";
    private static final String KEY_NEW_SCHOOL_LIST = "new_school_list";
    private static final String KEY_HIGH_SALARY_MAJORS = "high_salary_major_list";
    private static final String KEY_USER_SCHOOLS = "user_schools";
    private static final String KEY_CAPTCHA_RANDSTR = "captcha_randstr";
    private static final String KEY_CAPTCHA_TICKET = "captcha_ticket";
    /**
     * getPersonalInfoCollect reports only keys with this prefix. recordPage doesn't check it, so a
     * counter under any other key is kept but never reported.
     */
    private static final String COLLECT_PREFIX = "p_c_";

    private static UserDataManager instance;

    /**
     * Looked up again on every call; Android hands back the same SharedPreferences object for the
     * same file name.
     */
    private static SharedPreferences prefs() {
        return IpinClient.getInstance().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Lazy single instance. isLogin is its only instance method; everything else is static.
     */
    public static synchronized UserDataManager getInstance() {
        if (instance == null) {
            instance = new UserDataManager();
        }
        return instance;
    }

    public boolean isLogin() {
        UserInfo userInfo = getUserInfo();
        // False both when nothing is stored and when the stored user isn't logged in.
        return userInfo != null && userInfo.isLogin();
    }

    /**
     * Null when nothing is stored.
     */
    public static UserInfo getUserInfo() {
        return UserInfoStore.loadUserInfo();
    }

    public static void saveUserInfo(UserInfo userInfo) {
        UserInfoStore.saveUserInfo(userInfo);
    }

    public static HomeResultMessage getHomeResult() {
        return UserInfoStore.loadHomeResult();
    }

    public static void saveHomeResult(HomeResultMessage homeResult) {
        prefs().edit().putString(KEY_HOME_RESULT, JSON.toJSONString(homeResult)).apply();
    }

    public static UserScoreDetail getUserScoreDetail() {
        return UserInfoStore.loadUserScoreDetail();
    }

    public static void saveUserScoreDetail(UserScoreDetail detail) {
        prefs().edit().putString(KEY_SCORE_DETAIL, JSON.toJSONString(detail)).apply();
    }

    public static NceeTypeConfig getNceeTypeConfig() {
        // When nothing is stored the default is null, and fastjson parses null text to null, so
        // the caller gets null.
        return JSON.parseObject(prefs().getString(KEY_NCEE_TYPE_CONFIG, null), NceeTypeConfig.class);
    }

    public static void setNceeTypeConfig(NceeTypeConfig config) {
        prefs().edit().putString(KEY_NCEE_TYPE_CONFIG, JSON.toJSONString(config)).apply();
    }

    public static List<NewSchoolList> getNewSchoolList() {
        // The "[]" default gives an empty list rather than null when nothing is stored.
        return JSON.parseArray(prefs().getString(KEY_NEW_SCHOOL_LIST, "[]"), NewSchoolList.class);
    }

    public static void setNewSchoolList(List<NewSchoolList> schools) {
        prefs().edit().putString(KEY_NEW_SCHOOL_LIST, JSON.toJSONString(schools)).apply();
    }

    public static List<HeighSalaryMajorList> getHighSalaryMajorLists() {
        return JSON.parseArray(prefs().getString(KEY_HIGH_SALARY_MAJORS, "[]"), HeighSalaryMajorList.class);
    }

    public static void setHighSalaryMajorLists(List<HeighSalaryMajorList> majors) {
        prefs().edit().putString(KEY_HIGH_SALARY_MAJORS, JSON.toJSONString(majors)).apply();
    }

    /**
     * Raw List, so fastjson writes whatever elements it holds, with no element type attached.
     */
    public static void setUserSchools(List schools) {
        prefs().edit().putString(KEY_USER_SCHOOLS, JSON.toJSONString(schools)).apply();
    }

    public static void saveCaptchaResult(String randstr, String ticket) {
        // Both values go in one editor, so they are applied together.
        prefs().edit().putString(KEY_CAPTCHA_RANDSTR, randstr).putString(KEY_CAPTCHA_TICKET, ticket).apply();
    }

    /**
     * Writes under any key the caller gives, in the same file, so it can overwrite a key the other
     * setters use.
     */
    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * Counts one more collection of the personal information named by key (a "p_c_*" key).
     */
    public static void recordPage(String key) {
        SharedPreferences prefs = prefs();
        // A key never counted reads as 0 and is stored as 1; a key at 3 becomes 4.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }

    /**
     * All "p_c_*" counts, e.g. {"p_c_account":0,"p_c_device":3}.
     */
    public static JSONObject getPersonalInfoCollect() {
        JSONObject result = new JSONObject();
        // getAll returns every entry of the file, so the loop also passes over the JSON keys and
        // keeps only prefix matches. Values keep their stored type.
        for (Map.Entry<String, ?> entry : prefs().getAll().entrySet()) {
            if (entry.getKey().startsWith(COLLECT_PREFIX)) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
