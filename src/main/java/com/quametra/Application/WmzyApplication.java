/*
 * Sets up the application process in onCreate in a fixed order. initStep1 prepares storage, the
 * account client and a default user record. initSDK starts networking, push, tracking, channel
 * handling and Retrofit, but only once the stored privacy_policy_agree flag is true. initStep2
 * sets log levels, restores the channel, starts the observation server, caches screen metrics and
 * gives WebView a per-process data directory. Any exception in these steps is printed and
 * swallowed, so the later steps are skipped but the app keeps running. The static push helpers set
 * or delete the push alias based on the is_register preference, which initStep1 resets to false on
 * each launch.
 */
package com.quametra.Application;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import anno.httpconnection.httpslib.BaseApplication;
import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.log.AppLogger;
import anno.httpconnection.httpslib.data.UserDataManager;
import anno.httpconnection.httpslib.session.SessionManager;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.net.NetworkManager;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.network.interceptor.ApiSignInterceptor;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.LogUtils;
import anno.httpconnection.httpslib.utils.channel.ChannelManager;

import cn.jpush.android.api.JPushInterface;

import com.quametra.lifecycle.SystemObservationServer;
import com.quametra.utils.PrefsHelper;
import com.veltenor.statistics.Portrayal;
import com.veltenor.statistics.PortrayalConfig;
import com.veltenor.statistics.fetcher.PortrayalNetworkFetcher;
import com.tencent.mmkv.MMKV;
import com.renvozo.adlibrary.utils.DisplayUtil;
import com.lorvavan.lib_common.util.StlLog;
import com.lorvavan.lib_common.retrofit.RetrofitClient;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.List;

import me.goldze.mvvmhabit.crash.CaocConfig;

import timber.log.Timber;

public class WmzyApplication extends BaseApplication {
    /**
     * Set to the application itself in initStep1; it stays null until onCreate reaches that step.
     */
    public static Context mContext;
    /**
     * Ends by writing is_register=false with apply(), so setJiGuang, called from initSDK right
     * after this step, reads false on every fresh start.
     */
    public void initStep1() {

        MMKV.initialize(this);

        initTimber();

        mContext = this;

        //全局捕获异常的处理
        CaocConfig.Builder.create().enabled(false).apply();


        /**
         * 账户管理初始化
         */
        IpinClient.getInstance().init(this);





        /**
         * Log初始化
         */
        LogUtils.setLevel(4);

        //用户信息
        UserInfo userInfo = UserDataManager.getUserInfo();
        // setJiGuang and initJPushSetting call methods on getUserInfo() without a null check, so
        // when no user is stored, an empty UserInfo is saved here instead.
        if (userInfo != null) {
            //已登录，加载用户信息
            UserDataManager.saveUserInfo(userInfo);
        } else {
            //未登录，情况用户信息
            UserDataManager.saveUserInfo(new UserInfo());
            UserDataManager.putInt("p_c_account", 0);
        }

        //设备信息
        UserDataManager.recordPage("p_c_device");

        //注册信息
        getSharedPreferences("user_info", MODE_PRIVATE).edit().putBoolean("is_register", false).apply();


    }

    public void initStep2() {
        // ApiConfig.DEBUG alone picks the StlLog level: 3 in debug builds, 8 otherwise.
        if (ApiConfig.DEBUG) {
            StlLog.setLevel(3);//debug版打开日志显示到手机
        } else {
            StlLog.setLevel(8);
        }

        // Runs after initSDK, so ChannelManager has already been initialised and started by the
        // time the stored channel is copied into it.
        reinitChannel(this);

        SystemObservationServer systemObservationServer = new SystemObservationServer(this);
        systemObservationServer.start();
        com.bravin.btoast.BToast.Config.getInstance().apply(this);

        initDisplayOpinion();

        // From Android P on, two processes may not share one WebView data directory, so any
        // process whose name differs from the package name gets its own name as a suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }


    /**
     * The order matters: initSDK relies on the is_register reset done in initStep1. The RxJava
     * handler is set outside the try block, so it is installed even when a step throws.
     * Undeliverable Rx errors are then printed instead of reaching the thread's uncaught-exception
     * handler.
     */
    @Override
    public void onCreate() {
        try {
            super.onCreate();

            initStep1();

            initSDK();

            initStep2();

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);

    }

    /**
     * With the privacy flag false, none of these services start in this process. NetworkManager is
     * initialised before IpinClient.start, and the tracking fetcher looks up IpinClient's
     * httpRequest service only when each upload happens.
     */
    public void initSDK() {
        if (PrefsHelper.getBoolean("privacy_policy_agree")) {
            NetworkManager.getInstance().init(this);

            /**
             * 账户管理初始化
             */
            IpinClient.getInstance().start();

            initBugly();

            // 初始化埋点统计服务 (only after consent, like the other SDKs)
            initBury(this);

            setJiGuang(this);

            ChannelManager.getInstance().init(this);
            ChannelManager.getInstance().start();

            // Every request through this Retrofit client uses ApiConstants.BASE_URL as its base
            // and passes through ApiSignInterceptor; debug is off regardless of the build type.
            RetrofitClient.getInstance().baseUrl(ApiConstants.BASE_URL).setDebug(false)
                    .addInterceptor(new ApiSignInterceptor()).build();

            initUmeng();
        }
    }

    private void initUmeng() {
        PrefsHelper.getBoolean("privacy_policy_agree");
    }

    /**
     * Finds the entry whose pid equals this process's pid and returns its name; returns null for a
     * null context or when no entry matches.
     */
    private String getProcessName(Context context) {
        if (context == null) {
            return null;
        }

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = manager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcesses) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }

        return null;
    }

    public static void initBugly() {
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one, such as the main thread.
     */
    public static void initJPushSetting(final Context context) {
        final UserInfo userInfo = UserDataManager.getUserInfo();
        // The other version also builds tags (channel, province) here but never sets them, and
        // the SDK stand-in takes none: only the alias is set.
        final long timestamp = System.currentTimeMillis();
        AppLogger.d("push", "推送设置别名");
        // With no token yet, the alias is set after 5000 ms from freshly reloaded user info, in
        // case the token has been stored by then.
        if (userInfo.getJiguang_token() == null || userInfo.getJiguang_token().isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    UserInfo userInfo_temp = UserDataManager.getUserInfo();
                    // The remainder keeps the sequence within int range.
                    int sequence = (int) (timestamp % 10000000);
                    AppLogger.d("push", "推送设置别名1" + sequence);
                    JPushInterface.setAlias(context, sequence, userInfo_temp.getJiguang_token());
                }
            }, 5000);
        } else {
            // Example: a timestamp of 123456789012 ms gives sequence 123456789012 % 10000000 =
            // 6789012, and the sequence is always between 0 and 9999999.
            int sequence = (int) (timestamp % 10000000);
            AppLogger.d("push", "推送设置别名1" + sequence);
            JPushInterface.setAlias(context, sequence, userInfo.getJiguang_token());
        }
    }

    /**
     * 设置别名
     */
    public static void setInitJiGuang(final Context context) {
        JPushInterface.init(context);
        initJPushSetting(context);
    }

    //初始化极光推送
    public static void setJiGuang(Context context) {
        // Push is initialised only when is_register is false and the stored user reports
        // isLogin(); JPush debug mode follows DebugNotifier.isDevEnvironment().
        boolean is_register = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("is_register", false);
        AppLogger.d("push", "推送是否初始化" + is_register);
        if (!is_register) {
            JPushInterface.setDebugMode(DebugNotifier.isDevEnvironment());
            UserInfo userInfo = UserDataManager.getUserInfo();
            AppLogger.d("push", "推送登陆状态" + userInfo.isLogin());
            if (userInfo.isLogin()) {
                setInitJiGuang(context);
            }
        }
    }

    /**
     * 退出极光推送
     */
    public static void setUnreigstJiGuang(final Context context) {
        // The alias is deleted only when is_register is true. Its sequence comes fresh from the
        // current time, not from the one used when the alias was set.
        boolean is_register = context.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("is_register", false);
        AppLogger.d("push", "is_register状态" + is_register);
        //退出登录之后要删除别名
        if (is_register) {
            final long timestamp = System.currentTimeMillis();
            JPushInterface.deleteAlias(context, (int) (timestamp % 10000000));
        }
    }

    private void initTimber() {
        Timber.d("app onCreate: code = %d, name = %s", Integer.valueOf(24090901), "2.5.0");
    }



    /**
     * Each JSON batch handed to the fetcher is sent to ApiConstants.trackingUrl through the
     * IRequest service. The handler is null, so no response is processed.
     */
    private void initBury(WmzyApplication application) {

        String url = ApiConstants.trackingUrl;
        Portrayal.init(application, new PortrayalConfig.Builder(application)
                .setPortrayalNetworkFetcher(new PortrayalNetworkFetcher() {
                    @Override
                    public void fetch(String json) {
                        IRequest httpRequest = (IRequest) IpinClient.getInstance().getService("httpRequest");
                        // IRequest.get(url, String, handler) is its raw-string POST.
                        httpRequest.get(url, json, null);
                        AppLogger.d("activity","上传了新的埋点");
                    }
                }).build());
    }

    /**
     * Copies density, densityDpi and the screen size into DisplayUtil's static fields, both in
     * pixels and in dp as converted by DisplayUtil.px2dip.
     */
    private void initDisplayOpinion() {
        //这里获取手机屏幕大小的一些属性
        DisplayMetrics dm2 = getResources().getDisplayMetrics();
        DisplayUtil.density = dm2.density;
        DisplayUtil.densityDpi = dm2.densityDpi;
        DisplayUtil.screenWidth = dm2.widthPixels;
        DisplayUtil.screenHeight = dm2.heightPixels;
        DisplayUtil.screenWidthDp = DisplayUtil.px2dip(getApplicationContext(), dm2.widthPixels);
        DisplayUtil.screenHeightDp = DisplayUtil.px2dip(getApplicationContext(), dm2.heightPixels);
    }

    /**
     * A stored channel replaces ChannelManager.channelName. With none stored, the current
     * ChannelManager value is saved, so later launches reuse that first channel.
     */
    private void reinitChannel(WmzyApplication context) {
        String channelName = SessionManager.getChannel(context);
        if (TextUtils.isEmpty(channelName)) {
            SessionManager.setChannel(context, ChannelManager.channelName);
        } else {
            //从持久化存储中拿出的channel
            ChannelManager.channelName=channelName;
        }
    }

}
