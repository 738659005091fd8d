/*
 * Runs the splash screen's start-up choice. init keeps the Activity and then either starts
 * location lookup and shows a privacy consent dialog, when no basic info is recorded, or posts a
 * 3-second delayed task on the main handler. Agreeing in the dialog leads to navigateToMain, which
 * opens the main screen and puts the login screen on top when no logged-in user is stored. The
 * delayed task leads to jumpToMain, which opens only the main screen. init must run before
 * anything else, because every path uses the stored Activity, and onCleared cancels the delayed
 * task if it has not fired yet.
 */
package com.veltenor.ai.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import anno.httpconnection.httpslib.RegionLocator;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.prefs.LocalPrefs;
import anno.httpconnection.httpslib.utils.DaemonThreads;

import aona.architecture.commen.ipin.web.WebActivity;

import com.quametra.module_login.LoginActivity;
import com.veltenor.ai.R;
import com.quametra.MainActivity;
import com.veltenor.ai.util.FullWidthConverter;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SplashActivityViewModel extends BaseViewModel {

    /**
     * Set by init and used as the Context for every Intent, dialog and string lookup here; it is
     * null until init runs.
     */
    public Activity activity;

    /**
     * Posted by init and removed by onCleared; both calls must use this same instance, because
     * removeCallbacks matches the Runnable by reference.
     */
    private Runnable delayedLaunchTask = new Runnable() {
        @Override
        public void run() {
            jumpToMain();
        }
    };


    public SplashActivityViewModel(Application application) {
        super(application);
    }


    /**
     * 初始化
     *
     * @param activity 当前Activity
     */
    public void init(Activity activity) {
        this.activity = activity;
        // First run: location lookup starts at once, alongside the consent dialog, and nothing
        // navigates until the user agrees.
        if (!LocalPrefs.hasBasicInfoInput(this.activity)) {
            RegionLocator.getInstance().startLocating(activity);
            showPrivacyDialog();
        } else {
            // Returning user: the main screen opens after 3000 ms unless onCleared removes the
            // task first.
            DaemonThreads.getMainHandler().postDelayed(delayedLaunchTask, 3000);
        }
    }


    /**
     * 跳转主页
     */
    private void navigateToMain() {

        UserInfo userInfo = UserInfoStore.loadUserInfo();
        Intent intent;
        intent = new Intent(activity, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
        // MainActivity is started first and LoginActivity second, so the login screen opens on top
        // of the main screen; is_first = 1 is passed only on this path.
        if (userInfo == null || !userInfo.isLogin()) {
            intent = new Intent(activity, LoginActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("is_first", 1);
            activity.startActivity(intent);
        }
        // Runs only after both screens have been requested.
        finish();
    }


    @Override
    protected void onCleared() {
        DaemonThreads.getMainHandler().removeCallbacks(delayedLaunchTask);
        super.onCleared();
    }


    /**
     * Path for returning users: it opens only the main screen and never the login screen, whatever
     * user state is stored.
     */
    private void jumpToMain() {

        UserInfo userInfo = UserInfoStore.loadUserInfo();

        Intent intent;
        intent = new Intent(activity, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
        finish();
    }


    /**
     * 隐私政策确认
     */
    private void showPrivacyDialog() {


        // The dialog is shown before its window is touched, so the custom layout set below
        // replaces the content that AlertDialog installs when it is first shown.
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        // Not cancelable: back or an outside tap cannot close it, so the user must press one of
        // the two buttons.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_initmate);

            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.drawable.shape_round_con15_white);
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // The width is four fifths of the display width in integer pixels, e.g. a 1080 px
            // display gives 1080 * 4 / 5 = 864 px; the height follows the content.
            window.setLayout((int) (display.getWidth() * 4 / 5), WindowManager.LayoutParams.WRAP_CONTENT);

            TextView tvMessage = (TextView) window.findViewById(R.id.tv_content);
            TextView tvCancel = (TextView) window.findViewById(R.id.tv_cancel);
            TextView tvAgree = (TextView) window.findViewById(R.id.tv_agree);

            String msg = activity.getString(R.string.app_lanch_message);
            SpannableStringBuilder style = new SpannableStringBuilder();

            // The span indices below come from the converted string, which is the whole content of
            // style, so they match the displayed text.
            String strWidth= FullWidthConverter.toFullWidth(msg);
            style.append(strWidth);

            // The first 《 marks the first link and the span covers six characters from it, so the
            // resource text must contain 《 and each linked title, brackets included, must be six
            // characters long.
            int start = strWidth.indexOf("《");
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("key_title", activity.getString(R.string.login_new_policy_21));
                    intent.putExtra("key_url", "https://storage-oss.example/oss-data/article202006291435574051322.html");
                    intent.setAction(Intent.ACTION_VIEW);
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the default link drawing unchanged.
                    super.updateDrawState(ds);
                }
            }, start, start + 6, 0);


            // The last 《 marks the second link; if the text held only one 《, both spans would
            // cover the same six characters.
            start = strWidth.lastIndexOf("《");
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, WebActivity.class);
                    intent.putExtra("key_title", activity.getString(R.string.login_new_policy_41));
                    intent.putExtra("key_url", "https://storage-oss.example/oss-data/article202006291444120691323.html");
                    intent.setAction(Intent.ACTION_VIEW);
                    activity.startActivity(intent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }
            }, start, start + 6, 0);


            // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the
            // links would not respond.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setText(style, TextView.BufferType.SPANNABLE);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 直接停掉整个进程
                    android.os.Process.killProcess(android.os.Process.myPid());
                    // Declining ends the whole process, and nothing is saved on this path.
                    System.exit(0);
                }
            });
            tvAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Agreeing closes the dialog before navigating; nothing is saved here either.
                    dialog.dismiss();
                    navigateToMain();
                }
            });
        }
    }

}
