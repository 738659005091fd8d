package com.quametra.fragment.mymodel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the companion "daodao" app (asked for by the web pages through go_daodao_app): the app
 * itself when it is installed, otherwise its page in the app store.
 */
public class CompanionAppLauncher {
    /**
     * Application id of the companion app. Nothing in the tree names it (no launch intent, market
     * URL or manifest entry), so this is a guess: correct it when the real id is known.
     */
    public static final String PACKAGE_NAME = "com.daodao.app";

    public static void launch(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(PACKAGE_NAME);
        if (intent == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + PACKAGE_NAME));
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
