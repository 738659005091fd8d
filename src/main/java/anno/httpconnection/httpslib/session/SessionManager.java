package anno.httpconnection.httpslib.session;

import android.content.Context;

import anno.httpconnection.httpslib.enity.RecommendBatch;

import com.alibaba.fastjson.JSON;

/**
 * App-wide values kept across starts, in the private "app_prefs" preferences file (the file the
 * app's PrefsHelper uses): privacy consent (key "privacy_policy_agree", the one consent value),
 * install channel, the batch chosen per province, and when the push-permission dialog was last
 * shown.
 */
public class SessionManager {
    public static final String PREFS_NAME = "app_prefs";
    public static final String KEY_PRIVACY_AGREE = "privacy_policy_agree";
    private static final String KEY_CHANNEL = "channel";
    private static final String KEY_BATCH_PREFIX = "selected_batch_";
    private static final String KEY_PUSH_DIALOG_TIME = "push_dialog_time";

    private static Context appContext;

    /**
     * Keeps the application context for the session.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return (context != null ? context : appContext).getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        return prefs(context).getBoolean(KEY_PRIVACY_AGREE, false);
    }

    public static String getChannel(Context context) {
        return prefs(context).getString(KEY_CHANNEL, null);
    }

    public static void setChannel(Context context, String channel) {
        prefs(context).edit().putString(KEY_CHANNEL, channel).apply();
    }

    /**
     * Kept per province of the batch, so each province restores its own choice.
     */
    public static void saveSelectedBatch(Context context, RecommendBatch batch) {
        prefs(context).edit().putString(KEY_BATCH_PREFIX + batch.getProvince_id(), JSON.toJSONString(batch)).apply();
    }

    /**
     * The batch saved for the province, or null.
     */
    public static RecommendBatch findBatchByProvince(Context context, String provinceId) {
        String json = prefs(context).getString(KEY_BATCH_PREFIX + provinceId, null);
        return json == null ? null : JSON.parseObject(json, RecommendBatch.class);
    }

    public static long getPushDialogTime(Context context) {
        return prefs(context).getLong(KEY_PUSH_DIALOG_TIME, 0);
    }

    public static void setPushDialogTime(Context context, long time) {
        prefs(context).edit().putLong(KEY_PUSH_DIALOG_TIME, time).apply();
    }
}
