package com.quametra.analytics;

import com.pelnenex.statistics.PortrayalConstant;

import java.util.HashMap;

/**
 * Ad statistics of the home tab: how long the home tab's ads stayed in view (startTime to
 * pauseTime) and how long the marquee ad was shown (from exposureTime). Times are in
 * milliseconds; 0 means "not running".
 */
public class HomeAdStatistics {
    public static long startTime;
    public static long pauseTime;
    public static long exposureTime;
    private static boolean marqueeShown;

    public static void startTracking() {
        startTime = System.currentTimeMillis();
        pauseTime = 0;
    }

    public static void stopTracking() {
        pauseTime = System.currentTimeMillis();
        reportStay();
    }

    /** The marquee timing restarts when the tab comes back while the marquee is up. */
    public static void refreshExposure() {
        if (marqueeShown) {
            exposureTime = System.currentTimeMillis();
        }
    }

    public static void clearExposure() {
        reportExposure();
    }

    public static void onMarqueeShown() {
        marqueeShown = true;
        if (exposureTime == 0) {
            exposureTime = System.currentTimeMillis();
        }
    }

    public static void onMarqueeClosed() {
        reportExposure();
        marqueeShown = false;
    }

    /** Reports the stay of the home ads so far and stops its timer. */
    public static void reportStay() {
        if (startTime <= 1) {
            return;
        }
        long end = pauseTime != 0 ? pauseTime : System.currentTimeMillis();
        HashMap<String, String> params = new HashMap<>();
        params.put("count", (end - startTime) + "");
        EventTracker.track(PortrayalConstant.BANNER_HOME_VIEW, params, "exposure", EventTracker.currentPage);
        startTime = 0;
    }

    /** Reports the marquee's time on screen so far and stops its timer. */
    public static void reportExposure() {
        if (exposureTime == 0) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("count", (System.currentTimeMillis() - exposureTime) + "");
        EventTracker.track(PortrayalConstant.MARQUEE_AD_EXPOSURE, params, "exposure", EventTracker.currentPage);
        exposureTime = 0;
    }
}
