/*
 * Static logging front end in which every method first asks the shared delegate whether a level is
 * loggable and only then builds the tag and message. Class overloads use the class's simple name
 * as the tag, while String overloads take the tag as given. Messages are built with String.format,
 * so formatting costs nothing when the level is off.
 */
package com.facebook.common.a;

import com.facebook.common.logging.FLogDefaultLoggingDelegate;
import com.facebook.common.logging.LoggingDelegate;

/**
 * Static logging front end; levels follow android.util.Log priorities
 * (2 verbose, 5 warn, 6 error).
 */
public class a_2 {
    /**
     * One delegate is shared by every method; all level checks and output go through it.
     */
    private static LoggingDelegate a = FLogDefaultLoggingDelegate.getInstance();

    public static boolean a(int level) {
        return a.isLoggable(level);
    }

    public static void a(Class<?> clazz, String text) {
        if (a.isLoggable(2)) {
            a.v(a(clazz), text);
        }
    }

    public static void a(Class<?> clazz, String format, Object param1) {
        if (a.isLoggable(2)) {
            a.v(a(clazz), a(format, param1));
        }
    }

    public static void a(Class<?> clazz, String format, Object param1, Object param2) {
        if (a.isLoggable(2)) {
            a.v(a(clazz), a(format, param1, param2));
        }
    }

    public static void a(Class<?> clazz, String format, Object param1, Object param2, Object param3) {
        // This routes through the two-argument verbose overload, so level 2 is checked a second
        // time before output.
        if (a(2))
            a(clazz, a(format, param1, param2, param3));
    }

    public static void a(Class<?> clazz, String format, Object param1, Object param2, Object param3, Object param4) {
        if (a.isLoggable(2)) {
            a.v(a(clazz), a(format, param1, param2, param3, param4));
        }
    }

    /**
     * Java picks the fixed-arity overloads first, so this varargs form serves calls with five or
     * more parameters or an explicit array.
     */
    public static void a(Class<?> clazz, String format, Object... params) {
        if (a.isLoggable(2)) {
            a.v(a(clazz), a(format, params));
        }
    }

    /**
     * Tag overloads log at level 5 through w, like the Class overload b.
     */
    public static void a(String tag, String format, Object... params) {
        if (a.isLoggable(5)) {
            a.w(tag, a(format, params));
        }
    }

    public static void b(Class<?> clazz, String format, Object... params) {
        if (a.isLoggable(5)) {
            a.w(a(clazz), a(format, params));
        }
    }

    /**
     * Level 6 here goes through e; c(String, ...) and d(Class, ...) also check 6 but go through wtf.
     */
    public static void b(String tag, String format, Object... params) {
        if (a.isLoggable(6)) {
            a.e(tag, a(format, params));
        }
    }

    public static void c(Class<?> clazz, String format, Object... params) {
        if (a.isLoggable(6)) {
            a.e(a(clazz), a(format, params));
        }
    }

    public static void c(String tag, String format, Object... params) {
        if (a.isLoggable(6)) {
            a.wtf(tag, a(format, params));
        }
    }

    public static void d(Class<?> clazz, String format, Object... params) {
        if (a.isLoggable(6)) {
            a.wtf(a(clazz), a(format, params));
        }
    }

    private static String a(String format, Object... params) {
        // A null locale makes String.format apply no localization, so a format like "%d" gives the
        // same output on every device.
        return String.format(null, format, params);
    }

    private static String a(Class<?> clazz) {
        // For a class such as java.util.ArrayList the tag is "ArrayList", without the package.
        return clazz.getSimpleName();
    }
}
