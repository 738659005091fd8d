/*
 * Thin helpers over the private SharedPreferences file 'global_prefe'. Getters read the located
 * province and city, the manually set province and a basic-info flag; setters write that flag and
 * arbitrary long values. Each call fetches the preferences from the passed Context, so nothing is
 * cached here.
 */
package anno.httpconnection.httpslib.prefs;

import android.content.Context;
import android.text.TextUtils;

public class LocalPrefs {

    private static String notifyTimestampKey = "notify_timestamp";
    /**
     * 上报采集的配置
     */
    private static String requestCollectKey = "key_request_collect";
    private static String schCountKey = "key_sch_count";
    private static String majorCountKey = "key_major_count";
    /**
     * 品格测评Key
     */
    private static String cepingCharacterKey = "key_ceping_character";
    /**
     * 兴趣测评
     */
    private static String cepingInterestKey = "key_ceping_interest";
    /**
     * 品格测评上一次测评的时间
     */
    private static String cepingCharacterTimeKey = "key_ceping_character_time";
    /**
     * 兴趣测评上一次测评的时间
     */
    private static String cepingInterestTimeKey = "key_ceping_interest_time";
    /**
     * 品格测评详情
     */
    private static String cepingCharacterDetailKey = "key_ceping_character_detail";
    /**
     * 兴趣测评详情
     */
    private static String cepingInterestDetailKey = "key_ceping_interest_detail";
    /**
     * 品格测评结果类型
     */
    private static String cepingCharacterTypeKey = "key_ceping_character_type";
    /**
     * 兴趣测评结果类型
     */
    private static String cepingInterestTypeKey = "key_ceping_interest_type";
    /**
     * 智能测评得分
     */
    private static String cepingZnCountKey = "key_ceping_zn_count";
    /**
     * 职教报告
     */
    private static String zjReportKey = "key_zj_report";


    private static String redPointKey = "key_red_point";

    /**
     * 获得定位所在的省份
     */
    public static String getLocationProvince(Context context) {
        // Returns null when no located province is stored, unlike getLocationCity, which falls
        // back to an empty string.
        return context.getSharedPreferences("global_prefe",
                Context.MODE_PRIVATE).getString("location_province", null);
    }

    /**
     * 获得定位所在的城市
     */
    public static String getLocationCity(Context context) {
        return context.getSharedPreferences("global_prefe",
                Context.MODE_PRIVATE).getString("location_city", "");
    }

    /**
     * 获得手动设置的省份
     */
    public static String getManualProvince(Context context) {
        // Kept under its own key, apart from the located province, and null when unset.
        return context.getSharedPreferences("global_prefe",
                Context.MODE_PRIVATE).getString("manual_set_province", null);
    }

    /**
     * 填写基本信息标记位
     */
    public static boolean markBasicInfoInput(Context context) {
        // Sets the flag to true, and nothing here resets it. commit writes synchronously, and its
        // result is returned.
        return context
                .getSharedPreferences("global_prefe",
                        Context.MODE_PRIVATE).edit()
                .putBoolean("input_basic_info", true).commit();
    }

    /**
     * 是否填写过基本信息
     */
    public static boolean hasBasicInfoInput(Context context) {
        // Stays false until markBasicInfoInput has committed.
        return context.getSharedPreferences("global_prefe",
                Context.MODE_PRIVATE).getBoolean("input_basic_info", false);
    }

    public static boolean putLong2(Context context, String key, long value) {
        // Returns false without writing when context is null or key is null or empty; otherwise
        // returns the result of commit.
        if (context != null && !TextUtils.isEmpty(key)) {
            return context
                    .getSharedPreferences("global_prefe",
                            Context.MODE_PRIVATE).edit().putLong(key, value)
                    .commit();
        }
        return false;
    }

}
