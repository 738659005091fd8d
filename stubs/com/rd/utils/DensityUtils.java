// Stand-in for PageIndicatorView (com.rd, not served): dp conversion.
package com.rd.utils;

import android.content.res.Resources;

public class DensityUtils {
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
