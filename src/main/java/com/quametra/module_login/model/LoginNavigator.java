package com.quametra.module_login.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.UserInfo;

import aona.architecture.commen.ipin.utils.ActivityUtils;
import aona.architecture.commen.ipin.utils.CompleteInfoHelper;

import com.quametra.module_login.ChangePasswordActivity;
import com.quametra.module_login.SetPasswordActivity;

/**
 * Where a login screen goes once the server accepted the user. The password screens are started
 * for a result, so the login screen's onActivityResult continues with navigateAfterLogin.
 */
public class LoginNavigator {

    /**
     * passwd_status 1: the account has no password yet.
     */
    public static void toSetPassword(Activity activity) {
        Intent intent = new Intent(activity, SetPasswordActivity.class);
        intent.putExtra("bundle", new Bundle());
        activity.startActivityForResult(intent, 0);
    }

    /**
     * passwd_status 2: the password must be changed.
     */
    public static void toChangePassword(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        intent.putExtra("bundle", new Bundle());
        activity.startActivityForResult(intent, 0);
    }

    /**
     * A user who still has to complete the detail or the score goes on to that (CompleteInfoHelper,
     * detail first; the callers pass the user they stored); only when neither is needed is the user
     * marked logged in, saved, and the stack finished.
     */
    public static void navigateAfterLogin(Activity activity, UserInfo userInfo) {
        if (userInfo.isNeedCompleteDetail() || userInfo.isNeedCompleteScore()) {
            CompleteInfoHelper.start(activity);
        } else {
            userInfo.setLogin(true);
            UserDataManager.saveUserInfo(userInfo);
            ActivityUtils.finishAll();
        }
    }
}
