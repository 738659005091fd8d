package aona.architecture.commen.ipin.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;

import aona.architecture.commen.ipin.util.ActivityStack;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity stack helpers of ActivityStack, plus the status-bar and liveness checks the main
 * app's screens call, and the score change a page reports when it closes.
 */
public class ActivityUtils extends ActivityStack {
    /** Set when a page that changed the user's score closed; the main screen acts on it. */
    private static boolean scoreChanged;

    /** A page that saved the user's score closed: the score is no longer missing. */
    public static void notifyScoreChanged() {
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null) {
            userInfo.setNeedCompleteScore(false);
            UserDataManager.saveUserInfo(userInfo);
        }
        scoreChanged = true;
    }

    /** Back on the main screen: a score changed meanwhile has the screens load the user again. */
    public static void checkPending() {
        if (scoreChanged) {
            scoreChanged = false;
            EventBus.getDefault().post(new JSNewMessage(4, "updata_user", ""));
        }
    }

    /** The completion prompt is over: a score change noted before is dropped. */
    public static void clearCompletePrompt() {
        scoreChanged = false;
    }

    /**
     * Lets the layout draw under a transparent status bar.
     */
    public static void setTranslucentStatus(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * True while the activity is neither finishing nor destroyed.
     */
    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
