package com.lorvavan.lib_common.util;

import android.util.Log;

/**
 * The common library's log: writes through android.util.Log when the priority is at least the
 * level given to setLevel (android.util.Log priorities; 8 or more turns it off).
 */
public final class StlLog {
    private static final String DEFAULT_TAG = "StlLog";
    private static int level = Log.DEBUG;

    public static void setLevel(int minLevel) {
        level = minLevel;
    }

    private static void write(int priority, String tag, String msg) {
        if (priority >= level && msg != null) {
            Log.println(priority, tag, msg);
        }
    }

    public static void log(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void log(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void warn(String msg) {
        write(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }
}
