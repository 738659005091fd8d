package anno.httpconnection.httpslib.utils;

import anno.httpconnection.httpslib.log.AppLogger;

/**
 * Sets the lowest android.util.Log priority that AppLogger writes.
 */
public class LogUtils {
    public static void setLevel(int level) {
        AppLogger.setLevel(level);
    }
}
