package com.quametra.adapter_model;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Applies the orientation a container screen is started with (its "orientation" extra):
 * "landscape" or "portrait"; any other value leaves the activity's own orientation.
 */
public class ScreenOrientationUtil {

    public static void apply(Activity activity, String orientation) {
        if ("landscape".equals(orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if ("portrait".equals(orientation)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
