package com.quametra.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.ipin.web.WebLauncher;

import com.quametra.analytics.EventTracker;
import com.quametra.module_login.LoginActivity;

/**
 * Short-code click statistics ("ljty", "sxgh", "wd" ...) and the login gate of the entries that
 * need an account. The codes go to the app's event tracking as click events of the current page.
 */
public class AnalyticsHelper {

    /** Events from now on carry the current user. */
    public static void init() {
        EventTracker.updateUser();
    }

    public static void onEvent(String code) {
        EventTracker.track(code, null, "click", EventTracker.currentPage);
    }

    /** True for a logged-in user; otherwise the login screen opens and false is returned. */
    public static boolean checkLogin(Activity activity) {
        UserInfo userInfo = UserDataManager.getUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            return true;
        }
        LoginActivity.start(activity, activity, false);
        return false;
    }

    /** Opens a page (e.g. the link of a push) in the app's web screen. */
    public static void openUrl(String url, Context context) {
        WebLauncher.start(context, url, "", false);
    }

    /** Shows an entry that starts hidden (its click decides about login). */
    public static void setupView(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
