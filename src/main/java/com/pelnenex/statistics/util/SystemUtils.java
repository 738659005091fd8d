/*
 * Reports whether this app's package is in the foreground. On API 21 and above it checks the
 * importance of running processes, and below that it checks the top running task's activity.
 */
package com.pelnenex.statistics.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

public class SystemUtils {
    /**
     * Android 5.0以上判断应用是否在前台，
     * 方案1 只要应用有一个Activity，palist 里就会出现应用的包名，
     * 可以判断应用是在前台还是在后台，但是无法判断某个Activity
     * 是在前台还是后台
     */
    public static boolean isAppForeground(Context context) {
        // Starts as true, and each branch below may clear it.
        boolean forground = true;
        ActivityManager tasks = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager there is nothing to check, so the app is reported as foreground.
        if (tasks == null) {
            return true;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningAppProcessInfo> pals =
                    tasks.getRunningAppProcesses();
            //获取运行于前台的应用
            if (pals != null) {
                // Assume background, then turn true if any foreground-importance process lists
                // this package; the scan does not stop early.
                forground = false;
                for (ActivityManager.RunningAppProcessInfo palInfo : pals) {
                    if (palInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        if (palInfo.pkgList != null) {
                            for (String temp : palInfo.pkgList) {
                                if (temp.equals(context.getPackageName())) {
                                    forground = true;
                                }
                            }
                        }
                    }
                }
            } else {
                // A null process list counts as background, unlike the missing-ActivityManager
                // case.
                forground = false;
            }
        } else {
            // Below Lollipop, asks for a single task and compares its top activity's package with
            // this app's.
            List<ActivityManager.RunningTaskInfo> list = tasks.getRunningTasks(1);
            ComponentName cpn = list.get(0).topActivity;
            if (!cpn.getPackageName().equals(context.getPackageName())) {
                //栈顶Activity包名不一致，说明应用已经至于后台
                forground = false;
            }

        }
        return forground;
    }

}
