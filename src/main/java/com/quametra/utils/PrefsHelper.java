package com.quametra.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * App-wide key/value store in the private "app_prefs" file. Strings and booleans are kept as
 * they are; other values are kept as their JSON text and read back with a TypeToken.
 * "privacy_policy_agree" (the consent flag) lives here and is read by SessionManager too.
 */
public class PrefsHelper {
    public static final String FILE_NAME = "app_prefs";

    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, gson.toJson(value));
        }
        editor.apply();
    }

    public static <T> T get(String key, TypeToken<T> type) {
        String json = prefs().getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }
}
