/*
 * Reports whether this app's package is in the foreground. On API 21 and later it scans the
 * running processes, and on older releases it checks the top running task.
 */
package com.veltenor.statistics.util;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class SystemUtils {
    public static boolean isAppForeground(Context context){
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager there is nothing to check, so the app is reported as foreground.
        if(activityManager == null) {
            return true;
        }
        boolean isForeground = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // One foreground process whose package list contains this package is enough; later
            // matches leave the result true.
            for(ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
                if(info.importance== ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ) {
                    String[] activeProcesses = info.pkgList;
                    for(String processName : activeProcesses) {
                        if(processName.equals(context.getPackageName())) {
                            isForeground = true;
                        }
                    }
                }
            }

        } else {
            // Asking for one task returns only the top one, and the result depends solely on its
            // activity's package.
            ComponentName topActivity = activityManager.getRunningTasks(1).get(0).topActivity;
            String packageName = topActivity.getPackageName();
            isForeground = packageName.equals(context.getPackageName());
        }
        return isForeground;
    }
}
