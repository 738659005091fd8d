// Stand-in for LogUtils (com.apkfuns.logutils, not served): debug log line.
package com.apkfuns.logutils;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
