package com.renvozo.adlibrary.utils;

import android.content.Context;

/**
 * Screen metrics for the ad library, filled by the application at start, and dp/px conversion.
 */
public class DisplayUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static float density;
    public static int densityDpi;
    public static int screenWidthDp;
    public static int screenHeightDp;

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
