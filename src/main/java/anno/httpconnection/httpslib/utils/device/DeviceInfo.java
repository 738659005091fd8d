/*
 * Collects device and app facts into static fields that other code reads directly. getInstance
 * lazily creates one shared instance, and init stores a Context and fills the screen, build,
 * manifest meta-data and version fields in a single pass. Until init runs, those fields keep their
 * Java defaults or the initial values shown. getNetworkType2 and getStoreName are static helpers
 * that work without init; the network check takes its Context from IpinClient rather than from
 * this class.
 */
package anno.httpconnection.httpslib.utils.device;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.app.VersionUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Description：设备配置等相关信息
 */
public class DeviceInfo {

    private static final String TAG = DeviceInfo.class.getSimpleName();

    private static DeviceInfo instance;
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private Context context;

    private static String deviceId;

    public static int screenWidth;
    public static int screenHeight;
    public static String platform = "7";
    public static String model;
    public static String brand;
    public static int sdkInt;
    public static String osRelease;
    public static String channel;
    public static String umengAppKey;
    public static int versionCode;
    public static String versionName;
    private static String extraInfo = "";
    public static String appSign;


    /**
     * Synchronized, so two threads that call this for the first time at once cannot each build an
     * instance; every later call returns the same object.
     */
    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    private DeviceInfo() {

    }

    /**
     * Can be called again: each call replaces the stored Context and re-reads every field,
     * including the current orientation.
     */
    public void init(Context context) {
        this.context = context;
        collectInfo();
    }


    private void collectInfo() {
        appSign = VersionUtils.getAppSign(context);
        Logger.verbose("current app sign ",appSign);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // In landscape the metrics are swapped back to portrait order. Example: a 1080x2340 screen
        // held sideways reports 2340x1080, which is stored as width 1080 and height 2340.
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {    //竖屏获取屏幕的真实分辨率
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        } else {    //横屏需要转换获取屏幕的真实分辨率
            screenHeight = dm.widthPixels;
            screenWidth = dm.heightPixels;
        }
        model = Build.MODEL;
        brand = Build.BRAND;
        sdkInt = Build.VERSION.SDK_INT;
        osRelease = Build.VERSION.RELEASE;
        // Both values are read through VersionUtils from the manifest meta-data keys named here.
        channel = VersionUtils.getMetaValue(context, "APP_CHANNEL");
        umengAppKey = VersionUtils.getMetaValue(context, "UMENG_APPKEY");
        versionCode = VersionUtils.getVersionCode(context);
        versionName = VersionUtils.getVersionName(context);
    }


    public void clear() {

    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getExtraInfo() {
        return extraInfo;
    }


    /**
     * Returns "WIFI" when an active network exists and Wi-Fi is connected or connecting. Any other
     * available active network gives "MOBILE". A missing connectivity service or no available
     * active network gives "无".
     */
    public static String getNetworkType2() {
        ConnectivityManager cm = (ConnectivityManager) IpinClient.getInstance().getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return "无";
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            // 得到WIFI网络的连接情况
            networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (networkInfo != null) {
                NetworkInfo.State state = networkInfo.getState();
                if (state != null && (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING)) {
                    return "WIFI";
                }
            }
            TelephonyManager tm = (TelephonyManager) IpinClient.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
            // 获取当前移动数据的连接类型 2G/3G
            tm.getNetworkType();
            return "MOBILE";
        }
        return "无";
    }

    /**
     * Maps each of the ten listed store keys to its display name; any other key gives "无". A null
     * key throws NullPointerException, because a String switch calls hashCode.
     */
    public static String getStoreName(String key){
        switch (key){
            case "android_store_lenovo":{
                return "联想";
            }
            case "android_store_ali":{
                return "阿里";
            }
            case "android_store_baidu":{
                return "百度";
            }
            case "android_store_huawei":{
                return "华为";
            }
            case "android_store_xiaomi":{
                return "小米";
            }
            case "android_store_meizu":{
                return "魅族";
            }
            case "android_store_vivo":{
                return "vivo";
            }
            case "android_store_oppo":{
                return "OPPO";
            }
            case "android_store_360":{
                return "360";
            }
            case "android_store_yyb":{
                return "应用宝";
            }
        }
        return "无";
    }
}
