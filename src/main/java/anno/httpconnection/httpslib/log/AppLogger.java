package anno.httpconnection.httpslib.log;

import android.util.Log;

/**
 * The main app's log: writes through android.util.Log when the priority is at least the level set
 * by LogUtils.setLevel (android.util.Log priorities, 2 VERBOSE .. 6 ERROR) and Logger is enabled.
 */
public final class AppLogger {
    private static int level = Log.VERBOSE;

    public static void setLevel(int minLevel) {
        level = minLevel;
    }

    private static int write(int priority, String tag, String msg) {
        if (!Logger.enabled || priority < level || msg == null) {
            return -1;
        }
        return Log.println(priority, tag, msg);
    }

    public static int d(String tag, String msg) {
        return write(Log.DEBUG, tag, msg);
    }

    public static int info(String tag, String msg) {
        return write(Log.INFO, tag, msg);
    }

    public static int error(String tag, String msg) {
        return write(Log.ERROR, tag, msg);
    }
}
