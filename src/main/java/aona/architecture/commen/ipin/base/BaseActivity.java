/*
 * Base activity that keeps a process-wide count of its live instances and runs hooks when that
 * count goes from 0 to 1 and back to 0. onCreate raises the count, may relaunch the app when it is
 * restored from saved state, works out a short class name for pause logging, reports a page-view
 * event and registers the activity with IpinApplication. onDestroy dismisses any dialog, lowers
 * the count and unregisters. onStop stores a timestamp when the whole app has left the foreground.
 * The back key is handled on key-up through handleBackPressed, which subclasses can override.
 */
package aona.architecture.commen.ipin.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.log2.LogHelper;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.prefs.LocalPrefs;
import anno.httpconnection.httpslib.utils.UrlUtils;
import android.text.TextUtils;

import aona.architecture.commen.ipin.IpinApplication;
import aona.architecture.commen.ipin.widgets.dialog.MaterialDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    /**
     * Shared by every instance of this class and its subclasses: raised in onCreate and lowered in
     * onDestroy. It therefore counts activities that have been created but not yet destroyed.
     */
    private static int activityCount = 0;

    private static Handler handler = new Handler();


    @Override protected void onCreate(Bundle savedInstanceState) {
        // Raised before super.onCreate so the check below sees the new value. The first activity
        // goes from 0 to 1 and calls onFirstActivityCreated. A second one goes from 1 to 2 and
        // does not.
        activityCount++;
        super.onCreate(savedInstanceState);
        if (activityCount == 1) {
            onFirstActivityCreated();
        }
        // A non-null bundle means the activity is being recreated from saved state, and only then
        // is the account state checked for a relaunch.
        if  (savedInstanceState != null && checkRelaunch) {
            restartIfNeeded();
        }
        resolveClassName();
        logPage();
        Logger.debug("activity", getClass().getSimpleName() + "#onCreate mActivityCount = " + activityCount);
        IpinApplication.addContext(this);

    }


    /**
     * getLocalClassName is relative to the app package, so an activity in a subpackage contains
     * dots. Only the segment after the last dot is kept, so "ui.home.MainActivity" becomes
     * "MainActivity". A name with no dots is kept as it is.
     */
    private void resolveClassName() {
        if (getLocalClassName().contains(".")) {
            String[] elements = getLocalClassName().split("\\.");
            if (elements.length > 0) {
                simpleName = elements[elements.length - 1];
            }
        } else {
            simpleName = getLocalClassName();
        }
    }

    /**
     * 记录用户浏览的页面
     */
    private void logPage() {
        // The event holds one key, "page", set to the runtime class's simple name, so each
        // subclass reports its own name.
        HashMap<String, String> map = new HashMap<>();
        map.put("page", getClass().getSimpleName());
        LogHelper.reportEvent(getApplicationContext(), map);
    }

    @Override public void onStart() {
        super.onStart();
        Logger.debug("activity", getClass().getSimpleName() + "#onStart");
        // started is true from onStart until onStop, and onResume sets it again.
        started = true;
    }

    @Override public void onStop() {
        super.onStop();
        // When the app as a whole is no longer in the foreground, the current wall-clock
        // milliseconds are stored under "pre_blog_show_time". Moving between the app's own
        // activities leaves the stored value unchanged.
        appOnForeground = UrlUtils.isAppOnForeground();
        Logger.infoArgs("isAppOnForeground", appOnForeground);
        Logger.debug("activity", getClass().getSimpleName() + "#onStop");
        started = false;
        if (!appOnForeground){
            LocalPrefs.putLong2(this, "pre_blog_show_time", new Date().getTime());
        }
    }

    @Override protected void onResume() {
        super.onResume();
        started = true;
        Logger.debug("activity", getClass().getSimpleName() + "#onResume");
    }

    @Override protected void onPause() {
        super.onPause();
        Logger.debug("activity", getClass().getSimpleName() + "#onPause");
        // A subclass can set logOnPause to false to skip this warning. An empty simpleName also
        // skips it.
        if (logOnPause && !TextUtils.isEmpty(simpleName)) {
            LogHelper.logWarning(simpleName);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        Logger.debug("activity", getClass().getSimpleName() + "#onDestroy");
        // A dialog still showing is dismissed before the reference is dropped, so no window stays
        // attached to the destroyed activity.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        finished = true;
        // When the count reaches 0, the last live activity has been destroyed and the teardown
        // hook runs.
        activityCount--;

        if (activityCount == 0) {
            onAllActivitiesDestroyed();
        }
        IpinApplication.removeContext();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Only request code 1006 clears waitingResult. Results for other codes leave it set.
        if (requestCode == 1006) {
            waitingResult = false;
        }
    }

    @Override public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean consume;
        // For the back key, handleBackPressed decides the returned "consumed" flag. All other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            consume = handleBackPressed();
        } else {
            consume = super.onKeyUp(keyCode, event);
        }
        return consume;
    }

    @SuppressWarnings("unused")
    protected boolean handleBackPressed() {
        finishActivity();
        return false;
    }

    /**
     * Routed through finish so that an override of finish also covers this path.
     */
    public void finishActivity() {
        finish();
    }


    @Override
    public void finish() {
        // finished is set here as well as in onDestroy, so subclasses can test it as soon as
        // finish has been requested.
        super.finish();
        Logger.debug("activity", getClass().getSimpleName() + "#finish");
        finished = true;
    }

    @Override public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * 被回收后恢复状态时重启程序
     */
    private void restartIfNeeded() {
        // An account state of -1 is treated as an account switch. The app's launch intent is then
        // started with CLEAR_TOP so the app starts again from its entry activity.
        boolean switchAccount = IpinClient
            .getInstance()
            .getAccountManager()
            .getAccountState() == -1;
        if (switchAccount) {
            Intent launch = getPackageManager()
                .getLaunchIntentForPackage(IpinApplication.getContext()
                    .getPackageName());
            launch.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(launch);
        }
    }

    private void onAllActivitiesDestroyed() {

    }

    /**
     * Subclass hook. It runs inside onCreate, after the count is raised but before super.onCreate,
     * and only when this is the sole live instance.
     */
    protected void onFirstActivityCreated() {

    }


    private MaterialDialog dialog;


    /**
     * 记录log的activity名字
     */
    private   String simpleName;

    /**
     * Subclasses may set this to false to stop the warning logged in onPause.
     */
    protected boolean logOnPause = true;

    protected boolean started = false;
    protected boolean finished = false;

    private boolean appOnForeground = true;

    /**
     * Set by callers that start a request expecting a result. It is cleared when the result for
     * request code 1006 arrives.
     */
    public boolean waitingResult = false;

    /**
     * Gates the account check in onCreate, which runs only when state is restored.
     */
    private boolean checkRelaunch = true;

    /**
     * Walks the running processes and returns early when the process named after the package is at
     * foreground or visible importance. A null process list, or any exception, ends the run
     * without action.
     */
    private static Runnable processCheck = new Runnable() {

        @Override
        public void run() {

            try{
                ActivityManager mActivityManager = (ActivityManager) IpinApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                List<ActivityManager.RunningAppProcessInfo> appProcessList = mActivityManager.getRunningAppProcesses();
                if (appProcessList == null) {
                    return;
                }
                String mainProcessName = IpinApplication.getContext().getPackageName();
                for (ActivityManager.RunningAppProcessInfo appProcess : appProcessList) {
                    if ((appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                            && appProcess.processName.equals(mainProcessName)) {
                        return;
                    }
                }
            }catch (Exception e){
            }

        }
    };

    private Runnable counterRunnable = new Runnable() {
        @Override
        public void run() {
            int count = activityCount;
        }
    };

}
