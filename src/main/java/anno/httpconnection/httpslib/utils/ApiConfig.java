/*
 * Builds the app's server endpoints as static strings when the class is first loaded. The base
 * HOST is chosen by DEBUG and then replaced by the "app.host" system property through hostOr. Each
 * endpoint is HOST plus a fixed path, so all of them are fixed once initialization ends. It also
 * derives the long-connection address and picks a share id from the app channel. The channel is
 * read from manifest meta-data through IpinClient's context, which must therefore be available
 * before this class is first touched.
 */
package anno.httpconnection.httpslib.utils;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.utils.app.VersionUtils;

public class ApiConfig {
    public static final Boolean DEBUG = false;

    /**
     * The one host setting: the Java system property "app.host" (e.g. "http://127.0.0.1:8089").
     * When it is set, HOST, the event-upload URL and the long-connection host all point at it;
     * when it is absent the code's own values stay.
     */
    public static final String APP_HOST = System.getProperty("app.host");

    private static String hostOr(String ownValue) {
        return APP_HOST == null || APP_HOST.isEmpty() ? ownValue : APP_HOST;
    }

    /**
     * Long-connection server: the host part of "app.host" when it is set, else the code's own
     * address. The port stays 3333.
     */
    public static final String LINKD_HOST = APP_HOST == null || APP_HOST.isEmpty() ? "203.0.113.10" : android.net.Uri.parse(APP_HOST).getHost();
    public static final int LINKD_PORT = 3333;
    /**
     * Not final, unlike the other URLs, so it can be reassigned at run time; with DEBUG false the
     * release address is the fallback.
     */
    public static String behaviorUploadUrl = hostOr(DEBUG ? "http://192.168.100.43" : "https://collector.portal.example") + "/log-collect/behavior-upload";

    public static String appChannel = VersionUtils.getMetaValue(IpinClient.getInstance().getContext(), "APP_CHANNEL");

    /**
     * Maps the channel string to a fixed share id, and unknown channels fall to the default id.
     * appChannel must not be null here, since switching on a null String throws
     * NullPointerException. This runs during class initialization, because shareUrl calls it.
     */
    public static String getShareId() {
        switch (appChannel) {
            case "android_store_huawei":
                return "111011002";
            case "android_store_meizu":
                return "111011003";
            case "android_store_xiaomi":
                return "111011004";
            case "android_store_ali":
                return "111011005";
            case "android_store_yyb":
                return "111011006";
            case "android_store_360":
                return "111011007";
            case "android_store_baidu":
                return "111011008";
            case "android_store_oppo":
                return "111011009";
            case "android_store_vivo":
                return "111011010";
            default:
                return "111011001";
        }

    }

    //分享
    public static final String shareUrl = "https://mnew.portal.example/share?id=" + getShareId();

    //登录
    public static final String HOST = hostOr(DEBUG ? "http://m.mobile.example" : "https://m.mobile.example");
    /**
     * Every URL from here on is HOST plus a path, evaluated once at class load, so later changes
     * to the property do not affect them.
     */
    public static final String loginUrl = HOST + "/daodao/user_service/mobile_login";
    //更新用户信息接口
    public static final String updateUserDetailUrl = HOST + "/gw/user_service/update_user_detail"; //用户信息更新
    //MBTI测评结果api
    public static final String mbtiResultUrl = HOST + "/gw/ceping/get_mbti_result";
    //霍兰德测评结果api
    public static final String hollandResultUrl = HOST + "/gw/ceping/get_holland_result";
    //获取用户信息的地址
    public static final String userDetailUrl = HOST + "/gw/user_service/get_user_detail";
    //获取用户估分的地址
    public static final String userScoreUrl = HOST + "/gw/user_service/get_user_score";
    //获取用户批次
    public static final String userBatchUrl = HOST + "/gw/sys/get_user_batch";
    //推荐接口
    public static final String recommendUrl = HOST + "/gw/api/enroll_admission_service/cwbn_eu_recommend";
    //设置/修改密码
    public static final String changePasswdUrl = HOST + "/daodao/user_service/change_passwd";
    //后台设置密码
    public static final String setupPasswdUrl = HOST + "/gw/user_service/setup_passwd";

    public static final String latestVersionUrl = HOST + "/daodao/check_app_lastest_version";
    //检查用户权限
    public static final String userPermDisplayUrl = HOST + "/gw/permission_service/user_perm_display_info";
    //新高考智能择校
    public static final String newNceeRecommendUrl = HOST + "/gw/enroll_admission_service/new_ncee_eu_recommend";

    /**
     * 获取弹窗消息
     */
    public static final String popupMsgUrl = HOST + "/daodao/push_service/get_popup_msg";

    /**
     * 获取推送消息列表
     */
    public static final String pushMsgListUrl = HOST + "/daodao/push_service/get_push_msg_list";

    /**
     * 获取所有广告
     */
    public static final String adInfoListUrl = HOST + "/daodao/ad_service/get_ad_info_list";

    public static final String swTokenUrl = HOST + "/gw/get_sw_token";

    public static final String majorRankSalaryUrl = HOST + "/gw/sku_service/get_major_rank_salary";

}
