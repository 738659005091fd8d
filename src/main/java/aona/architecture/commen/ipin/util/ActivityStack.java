/*
 * Keeps a process-wide list of open activities and lets callers close the most recent one or all
 * of them, plus two input checks that show a toast and return false when a phone number or
 * six-digit code is rejected. Activities are appended as they register, so the list's last element
 * is treated as the top of the stack. Callers must add each activity themselves; nothing here
 * registers them automatically.
 */
package aona.architecture.commen.ipin.util;

import android.app.Activity;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ToastUtils;
import anno.httpconnection.httpslib.utils.ValidateUtils;
import aona.architecture.commen.R;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * activity 堆栈
 */
public class ActivityStack {
    /**
     * Synchronized wrapper so single add/remove/get calls from different threads don't corrupt the
     * list; order of insertion is the stack order.
     */
    public static List<Activity> activities = Collections.synchronizedList(new LinkedList<Activity>());

    /**
     * 加入到堆栈
     */
    public static void addActivity(Activity aty) {
        activities.add(aty);
        Logger.info("ipin", "activityList:size:" + activities.size());

    }

    /**
     * 删除堆栈
     */
    public static void removeActivity(Activity aty) {
        activities.remove(aty);
        // Removing also finishes the activity, so callers use this both to untrack and to close a
        // screen.
        aty.finish();
        Logger.info("ipin", "activityList:size:" + activities.size());
    }

    /**
     * 关闭所有堆栈
     */
    public static void finishAll() {
        if (activities == null || activities.isEmpty()) {
            return;
        }
        // Walks from the end so removing element i never shifts the indexes still to be visited;
        // the newest activity is finished first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity aty = activities.get(i);
            activities.remove(aty);
            aty.finish();
        }
    }

    public static void finishTopActivity() {
        if (activities == null || activities.isEmpty()) {
            return;
        }
        // The last element is the most recently added activity, which is what this method closes.
        Activity activity = activities.get(activities.size() - 1);
        removeActivity(activity);
    }

    /**
     * 验证手机号码
     */
    public static boolean validatePhone(String phone, Activity mContent) {
        // An empty phone and a badly formatted phone get different toasts; only a non-empty, valid
        // number returns true.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(mContent, mContent.getString(R.string.signup_please_iput_phone));
            return false;
        } else if (!ValidateUtils.isMobile(phone)) {
            ToastUtils.showToast(mContent, mContent.getString(R.string.signup_phone_format_error));
            return false;
        }

        return true;
    }

    /**
     * 验证密码
     */
    public static boolean validatePassword(String password, Activity mContent) {
        // Unlike the password check in the app helper, this accepts only what the six-digit-code
        // rule allows, with no length range check.
        if (!ValidateUtils.isSixDigitCode(password)) {
            ToastUtils.showToast(mContent, mContent.getString(R.string.signup_psw_code));
            return false;
        }
        return true;
    }
}
