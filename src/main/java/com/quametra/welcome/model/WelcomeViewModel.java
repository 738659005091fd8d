/*
 * Chooses the screen that follows the welcome screen. loadHomeModule and loadSplashAds start two
 * requests: the ad result fills splashAds, and the ad result, ad error and home error each call
 * startSplash. Without privacy consent, startSplash shows a consent dialog; Agree stores consent,
 * initialises the SDK and opens GuideActivity, while Cancel ends the process. With consent it
 * schedules navigateNext, which opens SplashActivity when at least one splash ad was kept and
 * MainActivity otherwise. setActivity must be called before any request completes, since every
 * path goes through activity.
 */
package com.quametra.welcome.model;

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

import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.enity.AdInfo;
import anno.httpconnection.httpslib.enity.AdInfoList;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.message.HomeResultMessage;
import anno.httpconnection.httpslib.message.RetrofitResultMessage;
import anno.httpconnection.httpslib.network.HttpClient;
import aona.architecture.commen.ipin.api.RxSchedulers;
import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.AppUrls;

import com.veltenor.ai.util.FullWidthConverter;
import aona.architecture.commen.ipin.web.WebLauncher;
import aona.architecture.commen.ipin.widgets.dialog.LoadingDialogHelper;

import com.alibaba.fastjson.JSONObject;
import com.veltenor.ai.R;
import com.quametra.Application.WmzyApplication;
import com.quametra.GuideActivity;
import com.quametra.MainActivity;
import com.quametra.splash.SplashActivity;
import com.quametra.utils.PrefsHelper;
import com.quametra.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.List;

import anno.httpconnection.httpslib.utils.DaemonThreads;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class WelcomeViewModel extends BaseViewModel {
    /**
     * Set by setActivity. Every consent check, dialog and intent in this class uses this
     * reference.
     */
    public Activity activity;

    public HomeResultMessage homeResult;

    public WelcomeViewModel(Application application) {
        super(application);
    }

    public void setActivity(WelcomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Kept as a single field so that removeCallbacks in startSplash cancels the same Runnable it
     * posted.
     */
    private final Runnable delayedNavigate = this::navigateNext;

    /**
     * Set by the first navigateNext, so any later direct or posted call returns at once and at
     * most one screen is opened.
     */
    private boolean navigated;

    public void startSplash() {
        if (!SessionManager.isPrivacyAgreed(activity)) {
            showPolicyDialog();
            return;
        }
        // Navigation runs 1000 ms after posting, giving the ad response time to fill splashAds.
        // A later call replaces a pending one, so the screen is opened once.
        DaemonThreads.getMainHandler().removeCallbacks(delayedNavigate);
        DaemonThreads.getMainHandler().postDelayed(delayedNavigate, 1000);
    }

    public void navigateNext() {
        if (navigated) {
            return;
        }
        navigated = true;
        // Consent is checked again when the post fires; without it the user goes to GuideActivity
        // instead of home.
        if (!SessionManager.isPrivacyAgreed(activity)) {
            goToGuide();
            return;
        }
        goToHome();
    }

    /**
     * Opens GuideActivity and unregisters the activity that WelcomeActivity registered in initData
     * before finishing. agreePolicy also uses this path.
     */
    private void goToGuide() {
        Intent intent = new Intent(activity, GuideActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        activity.startActivity(intent);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
        finish();
    }

    private void goToHome() {
        // For example, if parseSplashAds kept two ads, the size is 2 and SplashActivity opens. An
        // ad error, or no ad whose location matches, leaves the list empty and MainActivity opens.
        // Both branches unregister the activity from EventBus and finish.
        if (splashAds.size() > 0) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            activity.startActivity(intent);
            org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
            finish();
        } else {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            activity.startActivity(intent);
            org.greenrobot.eventbus.EventBus.getDefault().unregister(activity);
            finish();
        }
    }

    /**
     * 显示协议弹窗
     *
     */
    private void showPolicyDialog() {
        // Dismisses any loading indicator still showing before the consent dialog appears.
        LoadingDialogHelper.dismissLoading();
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialog.show();
        // Not cancelable, so back presses and outside taps cannot dismiss it and the user must
        // choose Agree or Cancel.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.dialog_initmate);
            window.setGravity(Gravity.CENTER);
            // 圆角白色背景
            window.setBackgroundDrawableResource(R.drawable.shape_round_con15_white);
            WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // For example, on a display 1080 pixels wide the dialog is 1080 * 4 / 5 = 864 pixels
            // wide; integer division drops any remainder.
            window.setLayout(display.getWidth() * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);//宽度为屏幕的五分之四
            TextView tvContent = window.findViewById(R.id.tv_content);
            TextView tvCacel = window.findViewById(R.id.tv_cancel);
            TextView tvAgree = window.findViewById(R.id.tv_agree);

            // ApiConstants.isWmzy chooses which of the two message strings is shown.
            String message = ApiConstants.isWmzy ? activity.getString(R.string.app_wmzy_lanch_message) : activity.getString(R.string.app_lanch_message);
            SpannableStringBuilder textBuilder = new SpannableStringBuilder();
            // The text is converted to full width before the brackets are searched, so the span
            // offsets index into the same text that is displayed.
            String spannedText = FullWidthConverter.toFullWidth(message);
            textBuilder.append(spannedText);
            // The first 《 starts the user-agreement link. Each span covers six characters from its
            // bracket, so a bracket at index 20 links indexes 20 through 25. This relies on the
            // message containing the bracket.
            int start = spannedText.indexOf("《");
            textBuilder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    WebLauncher.start(activity, AppUrls.USER_AGREEMENT_URL,
                            activity.getString(R.string.login_new_policy_21), false);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

            }, start, start + 6, 0);
            // The last 《 starts the privacy-policy link, using the same six-character width.
            int end = spannedText.lastIndexOf("《");
            textBuilder.setSpan(new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    WebLauncher.start(activity, AppUrls.PRIVACY_POLICY_URL,
                            activity.getString(R.string.login_new_policy_4), false);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                }

            }, end, end + 6, 0);
            tvContent.setMovementMethod(LinkMovementMethod.getInstance());//必须设置，否则点击无反应
            tvContent.setText(textBuilder, TextView.BufferType.SPANNABLE);
            // Cancel kills the current process and exits, so the app does not go on without
            // consent.
            tvCacel.setOnClickListener(v -> {
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            });
            tvAgree.setOnClickListener(v -> agreePolicy(v));
        }
    }


    /**
     * Stores consent under privacy_policy_agree and initialises the SDK through the application
     * object. It then goes straight to GuideActivity without the delayed navigation or the
     * navigated flag.
     */
    private void agreePolicy(View v) {
        // 同意后初始化SDK
        PrefsHelper.put("privacy_policy_agree", true);
        ((WmzyApplication) WmzyApplication.mContext).initSDK();
        goToGuide();
    }

    /**
     * Written only by parseSplashAds and read by goToHome. It stays empty until an ad response
     * arrives, and stays empty if that response fails.
     */
    List<AdInfo> splashAds = new ArrayList<>();

    /**
     * 获取开屏广告
     */
    public void loadSplashAds() {
        // Runs on the schedulers from RxSchedulers. Success parses the ads, and failure logs the
        // error and still calls startSplash, so navigation continues without ads.
        HttpClient.getInstance().getAdList(3, "splashScreen_APP")
                .compose(RxSchedulers.applySchedulers())
                .subscribe(message -> onSplashAdResult(message),
                        error -> onSplashAdError(error));
    }

    private void onSplashAdResult(RetrofitResultMessage message) throws Exception {
        parseSplashAds(message);
    }

    private void onSplashAdError(Throwable error) throws Exception {
        AppLogger.d("ipin", "Throwable--" + error.toString());
        startSplash();
    }


    /**
     * 获取首页模块数据
     */
    public void loadHomeModule() {
        HttpClient.getInstance().getHomeData()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(message -> onHomeResult(message),
                        error -> onHomeError(error));
    }

    /**
     * A successful home load only stores the data and does not call startSplash, so the ad path
     * drives navigation in that case.
     */
    private void onHomeResult(RetrofitResultMessage message) throws Exception {
        saveHomeData(message);
    }

    private void onHomeError(Throwable error) throws Exception {
        AppLogger.d("ipin", "Throwable--" + error.toString());
        startSplash();
    }

    /**
     * A null data object leaves homeResult and the saved home data unchanged.
     */
    private void saveHomeData(RetrofitResultMessage message) {
        JSONObject homeModuleData = message.getData();
        if (homeModuleData != null) {
            homeResult = homeModuleData.toJavaObject(HomeResultMessage.class);
            UserDataManager.saveHomeResult(homeResult);
        }
    }
    /**
     * Clears the list first, so a repeated response does not duplicate ads. Any exception, such as
     * null data or a failed conversion, is caught and printed, and the ads added before it are
     * kept. startSplash runs in every case after the try block.
     */
    public void parseSplashAds(RetrofitResultMessage message) {
        try {
            splashAds.clear();
            AdInfoList adInfoList = message.getData().toJavaObject(AdInfoList.class);
            if (adInfoList.getAd_list() != null) {
                for (AdInfo info : adInfoList.getAd_list()) {
                    // Substring match, so any location containing splashScreen_APP is kept. A null
                    // location is skipped.
                    if (info.getLocation() != null && info.getLocation().contains("splashScreen_APP")) {
                        splashAds.add(info);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startSplash();
    }

}
