// Stand-in for MVVMHabit (me.goldze.mvvmhabit, not served): unit conversion.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
