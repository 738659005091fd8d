package aona.architecture.commen.ipin.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.ipin.util.AppHelper;

import com.quametra.module_login.CompleteUserActivity;

/**
 * The main app's name for AppHelper: phone and password checks, the fast-click gate and the
 * delayed opening of the score page; it also opens what a logged-in user still has to complete
 * and knows whether a page's payment waits for its answer.
 */
public class CompleteInfoHelper extends AppHelper {
    /** Set while a payment a page handed to WeChat Pay waits for WeChat's answer. */
    private static boolean paying;

    /**
     * The profile form while the user's detail is missing (unless one is open already), otherwise
     * the score page (after its delay).
     */
    public static void start(Activity activity) {
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isNeedCompleteDetail()) {
            for (Activity open : ActivityUtils.activities) {
                if (open instanceof CompleteUserActivity && ActivityUtils.isAlive(open)) {
                    return;
                }
            }
            activity.startActivity(new Intent(activity, CompleteUserActivity.class));
        } else {
            openScoreWeb(activity);
        }
    }

    public static void showCompleteInfo(Activity activity) {
        start(activity);
    }

    public static void toCompleteInfo(Activity activity) {
        start(activity);
    }

    /** A page hands an order to WeChat Pay; its answer comes back on the EventBus (what 1200). */
    public static void startPaying() {
        paying = true;
    }

    /**
     * True while a page's payment waits for its answer. Every page that hears this answer is
     * given it; once it has been handed out, a later answer finds no payment waiting.
     */
    public static boolean isPaying() {
        if (paying) {
            new Handler(Looper.getMainLooper()).post(() -> paying = false);
        }
        return paying;
    }
}
