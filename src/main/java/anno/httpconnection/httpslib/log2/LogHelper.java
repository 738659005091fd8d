/*
 * Static logging helpers. logInfo and logWarning each check DebugNotifier.isDevEnvironment() first
 * and return when it is false, and reportEvent takes a Context and a string map.
 */
package anno.httpconnection.httpslib.log2;

import android.content.Context;

import anno.httpconnection.httpslib.utils.DebugNotifier;

import java.util.HashMap;

public class LogHelper {
    public static void logInfo(String content) {
        if (!DebugNotifier.isDevEnvironment()) {
            return;
        }
    }

    public static void logWarning(String msg) {
        if (!DebugNotifier.isDevEnvironment()) {
            return;
        }
    }

    public static void reportEvent(Context context, HashMap<String, String> param) {
    }
}
