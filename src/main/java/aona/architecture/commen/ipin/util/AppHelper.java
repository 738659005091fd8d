/*
 * Groups UI-side helpers: phone and password checks that report failures as toasts, a three-second
 * click debounce kept in static state, and a delayed launch of the score web page. The launch uses
 * a static counter so that calls made while one launch is pending add no second launch. All state
 * is static, so it is shared by every caller in the process.
 */
package aona.architecture.commen.ipin.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import anno.httpconnection.httpslib.utils.WebUrls;
import aona.architecture.commen.R;

import aona.architecture.commen.ipin.web.WebActivity;

/**
 * 应用工具类
 */
public class AppHelper {
    /**
     * Counts openScoreWeb calls since the last launch; only the call that makes it 1 schedules a
     * launch, and the scheduled task resets it to 0.
     */
    public static int activityStartCount = 0;

    /**
     * 验证手机号码
     */
    public static boolean validatePhone(Context contextRef, String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(contextRef, contextRef.getString(R.string.signup_please_iput_phone));
            return false;
        } else if (!ValidateUtils.isMobile(phone)) {
            ToastUtils.showToast(contextRef, contextRef.getString(R.string.signup_phone_format_error));
            return false;
        }

        return true;
    }

    /**
     * 验证密码 长度要求：6到18位
     */
    public static boolean validatePassword(Context contextRef, String password) {
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(contextRef, contextRef.getString(R.string.signup_please_iput_psw));
            return false;
        } else if (!ValidateUtils.isPassword(password)) {
            ToastUtils.showToast(contextRef, contextRef.getString(R.string.signup_psw_hint));
            return false;
        } else if (password.length() < 6 || password.length() > 18) {
            ToastUtils.showToast(contextRef, contextRef.getString(R.string.signup_psw_hint));
            return false;
        }
        return true;
    }

    private static long lastClickTime;

    /**
     * 3秒内重复点击返回 true
     */
    public static boolean isFastClick() {
        long time = SystemClock.uptimeMillis();
        // Within three seconds of the last accepted click this returns true and does not move
        // lastClickTime. For example, last accepted at 10000 ms and now 12500 ms gives 10000 >=
        // 9500, so true; at 13500 ms it is false and 13500 is stored.
        if (lastClickTime >= time - 3 * 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 延迟打开积分页面，等待期间的重复调用被忽略
     */
    public static void openScoreWeb(final Activity activity) {
        activityStartCount++;
        if(activityStartCount == 1){
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle urlBundle = new Bundle();

                    Intent intent = new Intent(activity,WebActivity.class);
                    intent.putExtra("bundle",urlBundle);
                    intent.putExtra("key_url", WebUrls.scoreUrl);
                    intent.putExtra("key_title", activity.getString(R.string.home_v2_my_score));

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("hidden_tool_bar", false);
                    // This second "bundle" extra replaces the one put above, so the web screen
                    // receives hidden_tool_bar set to false.
                    intent.putExtra("bundle", bundle);
                    activity.startActivityForResult(intent, 3);
                    // Resetting only after the launch means calls during the 2-second wait are
                    // ignored, and the next call after it schedules a new launch.
                    activityStartCount = 0;
                }
            }, 2000);
        }



    }
}
