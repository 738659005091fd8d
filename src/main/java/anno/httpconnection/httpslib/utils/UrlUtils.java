/*
 * Two helpers with no shared state. One reads the host of a URL through Uri.parse; the other finds
 * this process's id among the processes ActivityManager reports and checks its importance.
 */
package anno.httpconnection.httpslib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;

import anno.httpconnection.httpslib.IpinClient;

import java.util.List;

public class UrlUtils {

    /**
     * The host of the URL, or null when it has none.
     */
    public static String getHost(String url) {
        // Uri.parse does not throw, so a relative link such as "/a/b" simply yields a null host.
        return url == null ? null : Uri.parse(url).getHost();
    }

    /**
     * Whether this app's process is the foreground process.
     */
    public static boolean isAppOnForeground() {
        Context context = IpinClient.getInstance().getContext();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        // A missing process list, or no entry matching this pid, counts as not in the foreground.
        if (processes == null) {
            return false;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.pid == pid) {
                // Only IMPORTANCE_FOREGROUND counts; a visible or foreground-service importance
                // gives false.
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
