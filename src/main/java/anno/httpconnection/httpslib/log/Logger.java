/*
 * A static gate in front of android.util.Log. Every method logs only when enabled is true; it
 * starts as DebugNotifier.isDevEnvironment() and is public, so it can be changed at runtime. Each
 * method returns Log's result, or -1 when logging is disabled or, for the single-message methods,
 * when msg is null.
 */
package anno.httpconnection.httpslib.log;

import android.util.Log;

import anno.httpconnection.httpslib.utils.DebugNotifier;

public final class Logger {
    public static boolean enabled = DebugNotifier.isDevEnvironment();
    private static String tag = "applib";

    /**
     * Only infoTag uses this class-wide tag, which defaults to 'applib'; the other methods take
     * their own.
     */
    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static int infoTag(String msg) {
        if (enabled && msg != null) {
            return Log.i(tag, msg);
        } else {
            return -1;
        }
    }

    public static int verbose(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.v(tag, msg);
        } else {
            return -1;
        }
    }

    public static int debug(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.d(tag, msg);
        } else {
            return -1;
        }
    }

    public static int info(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.i(tag, msg);
        } else {
            return -1;
        }
    }

    public static int warn(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.w(tag, msg);
        } else {
            return -1;
        }
    }

    public static int error(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.e(tag, msg);
        } else {
            return -1;
        }
    }

    /**
     * No null check on the message is needed, because joinArgs returns at least an empty string.
     */
    public static int debugArgs(String tag, Object... args) {

        if (enabled) {
            String msg = joinArgs(args);
            return Log.d(tag, msg);
        } else {
            return -1;
        }
    }

    public static int infoArgs(String tag, Object... args) {
        if (enabled) {
            String msg = joinArgs(args);
            return Log.i(tag, msg);
        } else {
            return -1;
        }
    }

    public static int errorArgs(String tag, Object... args) {
        if (enabled) {
            String msg = joinArgs(args);
            return Log.e(tag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Joins toString() of each non-null argument with no separator, so ('id=', null, 5) gives
     * 'id=5'. Null or empty args give ''.
     */
    private static String joinArgs(Object... args) {
        String msg = "";
        if (args != null && args.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (Object arg : args) {
                if (args != null && arg != null) {
                    sb.append(arg.toString());
                }
            }
            msg = sb.toString();
        }
        return msg;
    }

    /**
     * Log.e appends the throwable's stack trace to the message.
     */
    public static int errorWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled && msg != null) {
            return Log.e(tag, msg, tr);
        } else {
            return -1;
        }
    }
}
