/*
 * Base activity that counts, in one static counter shared by every subclass, the activities
 * created and not yet destroyed. It calls onAppForeground when onCreate raises the count to 1 and
 * onAllClosed when onDestroy brings it back to 0. Each instance also keeps a visibility flag, set
 * in onStart and onResume and cleared in onStop, and a finished flag. It derives a short page name
 * from the class name and sends the back key's key-up through handleBackPress, so subclasses can
 * change how closing works.
 */
package com.veltenor.ai.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 活动页面基类
 */
public class BaseActivity extends AppCompatActivity {
    private static Handler handler = new Handler();
    protected boolean enabled = true;
    protected boolean visible = false;
    protected boolean finished = false;
    private boolean ready = true;
    private String pageName;
    private static int activityCount;

    public boolean debugMode = false;

    private Runnable idleRunnable = new Runnable() {

        @Override
        public void run() {
            int count = activityCount;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The increment comes before the check so the first activity sees 1. From 0, the count
        // becomes 1 and onAppForeground runs; a second activity makes it 2, and nothing runs.
        activityCount++;
        super.onCreate(savedInstanceState);
        if (activityCount == 1) {
            onAppForeground();
        }

        initPageName();
    }

    /**
     * getLocalClassName is split on a literal dot (escaped, because split takes a regex). For
     * example "ui.MainActivity" gives pageName "MainActivity"; a name with no dot is used whole.
     */
    private void initPageName() {
        if (getLocalClassName().contains(".")) {
            String[] array = getLocalClassName().split("\\.");
            if (array.length > 0) {
                this.pageName = array[array.length - 1];
            }
        } else {
            this.pageName = getLocalClassName();
        }
    }

    /**
     * 首个页面创建时调用
     */
    protected void onAppForeground() {

    }

    @Override
    public void onStart() {
        super.onStart();
        visible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        visible = true;
    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also marks the flag when the activity is destroyed without going through finish.
        finished = true;
        activityCount--;
        // Reaching 0 means every counted activity has been destroyed; onAllClosed is an empty
        // private hook.
        if (activityCount == 0) {
            onAllClosed();
        }
    }

    private void onAllClosed() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key's key-up is intercepted, and handleBackPress's return value becomes
        // this method's result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return handleBackPress();
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * By default this closes the activity and returns false, so onKeyUp reports the key as not
     * consumed.
     */
    protected boolean handleBackPress() {
        closeActivity();
        return false;
    }

    public void closeActivity() {
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is set only after super.finish, for every finish call, including those made
        // through closeActivity.
        finished = true;
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

}
