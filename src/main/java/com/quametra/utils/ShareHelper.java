package com.quametra.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * The "rate us" entry of the mine tab: opens this app's page in the installed app market.
 */
public class ShareHelper {

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No app market installed: nothing to open.
            e.printStackTrace();
        }
    }
}
