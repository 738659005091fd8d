/*
 * Sets up app-wide services when the process starts. onCreate initializes the client, device,
 * region and network singletons, makes sure a UserInfo is stored, and resets the is_register flag
 * in the user_info preferences to false. It then registers the behavior-upload fetcher, installs
 * default HTTPS settings and starts push setup. The static push helpers read that same flag and
 * the stored UserInfo, so setJiGuang called from onCreate always passes its is_register check and
 * registers only when the user is logged in.
 */
package com.veltenor.ai.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.RegionLocator;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.net.NetworkManager;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.device.DeviceInfo;

import cn.jpush.android.api.JPushInterface;

import com.veltenor.statistics.Portrayal;
import com.veltenor.statistics.PortrayalConfig;
import com.veltenor.statistics.fetcher.PortrayalNetworkFetcher;
import com.zxy.tiny.Tiny;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class AppApplication extends Application {
    /**
     * Set to the application at the start of onCreate, so static code can reach a Context.
     */
    public static Context mContext;
    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        Tiny.getInstance().init(this);
        NetworkManager.getInstance().init(this);
        IpinClient.getInstance().init(this);
        DeviceInfo.getInstance().init(this);
        RegionLocator.getInstance().init(this);
        // Saving back either the loaded user or a new empty UserInfo means a record is stored
        // before the push helpers below load it.
        UserInfo user_info = UserInfoStore.loadUserInfo();
        if (user_info !=null){
            UserInfoStore.saveUserInfo(user_info);
        }else {
            UserInfoStore.saveUserInfo(new UserInfo());
        }

        //是否注册推送registrationID
        getSharedPreferences("user_info", Context.MODE_PRIVATE).edit().putBoolean("is_register", false).commit();
        // 初始化埋点统计服务
        initBury(AppApplication.this);
        // Runs before push setup, so any HttpsURLConnection opened afterwards uses the factory and
        // verifier installed here.
        handleSSLHandshake();
        setJiGuang(AppApplication.this);

        com.bravin.btoast.BToast.Config.getInstance().apply(this);
    }

    private void initBury(AppApplication thiss) {
        // The URL is read once here, and later uploads keep using this value. Each batch of
        // tracker data is sent as a GET through the client's httpRequest service, with no
        // callback.
        String behaviorUploadUrl = ApiConfig.behaviorUploadUrl;
        Portrayal.init(thiss, new PortrayalConfig.Builder(thiss).setPortrayalNetworkFetcher(new PortrayalNetworkFetcher() {
            @Override
            public void fetch(String data) {
                ((IRequest) IpinClient.getInstance().getService("httpRequest")).get(behaviorUploadUrl, data, null);
                Logger.error("activity", "上传了新的埋点");
            }
        }).build());
    }

    /**
     * Builds a TLS context whose trust manager forwards every check to the platform default trust
     * manager. It also builds a hostname verifier that forwards to the previous default verifier,
     * then installs both as process-wide defaults for HttpsURLConnection. If a step throws, the
     * exception is dropped and the remaining steps are skipped.
     */
    public void handleSSLHandshake() {
        try {
            // 使用系统默认的证书与主机名校验
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // The first manager from the default factory is cast to X509TrustManager. Initializing
            // the factory with a null KeyStore loads the platform's default trust store.
            final X509TrustManager defaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
            final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }

                public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(certs, authType);
                }

                public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(certs, authType);
                }
            }};

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                public boolean verify(String hostname, SSLSession session) {
                    return defaultVerifier.verify(hostname, session);
                }
            });
        } catch (Exception e) {
        }

    }

    //初始化极光推送
    public static void setJiGuang(Context thiis) {
        // onCreate commits false to this flag just before calling here, so at startup the check
        // passes and only the login state decides whether push is initialized.
        boolean is_register = thiis.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("is_register", false);
        Logger.error("push", "推送是否初始化" + is_register);

        if (!is_register) {
            JPushInterface.setDebugMode(DebugNotifier.isDevEnvironment());
            //首先获得登陆用户信息
            UserInfo userInfo = UserInfoStore.loadUserInfo();
            Logger.error("push", "推送登陆状态" + userInfo.isLogin());
            //判断是否已经登录
            if (userInfo.isLogin()) {
                Logger.error("push", "resumePush");
                setInitJiGuang(thiis);
            }
        }
    }
    /**
     * 设置别名
     */
    public static void setInitJiGuang(Context thiis) {
        // Push is initialized before the alias is set.
        JPushInterface.init(thiis);
        initJPushSetting(thiis);
    }

    public static void initJPushSetting(Context thiis) {
        final UserInfo userInfo = UserInfoStore.loadUserInfo();
        Set<String> tags = new HashSet<String>();
        tags.add(DeviceInfo.channel);
        tags.add(userInfo.getOwnProvinceId());
        // The alias sequence is this time in milliseconds modulo 10,000,000, which gives 0 to
        // 9,999,999 and fits in an int; for example, 1700000123456 gives 123456.
        final long timestamp = System.currentTimeMillis();
        Logger.error("push", "推送设置别名");
        // Without a stored token, the alias is set 5000 ms later from a fresh read of the user
        // info, using the sequence computed now. new Handler() takes the calling thread's Looper,
        // so this must be called on a thread that has one.
        if (userInfo.getJiguang_token() == null || userInfo.getJiguang_token().isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    UserInfo userInfo_temp = UserInfoStore.loadUserInfo();
                    int sequence = (int) (timestamp % 10000000);
                    Logger.error("push", "推送设置别名1" + sequence);
                    JPushInterface.setAlias(thiis, sequence, userInfo_temp.getJiguang_token());
                }
            }, 5000);

        } else {
            UserInfo user_info = UserInfoStore.loadUserInfo();
            Logger.error("push", "推送设置别名1");
            int sequence = (int) (timestamp % 10000000);
            Logger.error("push", "推送设置别名1" + sequence);
            JPushInterface.setAlias(thiis, sequence, user_info.getJiguang_token());
        }

    }

    /**
     * 退出极光推送
     */
    public static void setUnreigstJiGuang(Context thiis) {
        // The alias is removed only when is_register is true. The sequence is derived the same way
        // as in initJPushSetting.
        boolean is_register = thiis.getSharedPreferences("user_info", Context.MODE_PRIVATE).getBoolean("is_register", false);
        Logger.error("push", "is_register状态" + is_register);
        //退出登录之后要删除别名
        if (is_register) {
            Logger.error("push", "删除别名");
            final long timestamp = System.currentTimeMillis();
            JPushInterface.deleteAlias(thiis, (int) (timestamp % 10000000));
        }
    }
}
