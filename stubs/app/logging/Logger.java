// Stand-in for the app.logging logger (not served): error lines with a format and its arguments.
package app.logging;

import android.util.Log;

public class Logger {
    private static final String TAG = "app";

    public static void error(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
