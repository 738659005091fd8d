/*
 * Picks the screen to show once login returns user info. An unfinished profile opens the
 * completion screen and a missing score opens the score web page. Only otherwise is the user
 * marked logged in, saved and every stacked activity finished.
 */
package com.ai.module_login.model;

import android.app.Activity;
import android.content.Intent;

import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.ipin.util.ActivityStack;
import aona.architecture.commen.ipin.util.AppHelper;

import com.ai.module_login.CompleteUserActivity;

public class LoginNavigator {
    public static void navigateAfterLogin(Activity activity, UserInfo userInfo) {
        if (userInfo.isNeedCompleteDetail()) {
            activity.startActivity(new Intent(activity, CompleteUserActivity.class));
        } else if (userInfo.isNeedCompleteScore()) {
            AppHelper.openScoreWeb(activity);
        } else {
            // The flag is set before saving, so the saved record carries the logged-in state.
            userInfo.setLogin(true);
            UserInfoStore.saveUserInfo(userInfo);
            ActivityStack.finishAll();
        }
    }
}
