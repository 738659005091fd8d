package anno.httpconnection.httpslib.utils;

import anno.httpconnection.httpslib.utils.app.VersionUtils;

/**
 * The main app's server addresses and build flags. Every address is built on ApiConfig.HOST, so the
 * "app.host" setting moves them all together.
 */
public class ApiConstants {
    /**
     * Base of the app's API and of its web pages (no trailing slash).
     */
    public static final String BASE_URL = ApiConfig.HOST;

    /**
     * The wmzy build of the app (wmzy logo, slogan and guide images). Passed to LoginActivity as
     * its "WMZY_FLAG" extra. Read at run time (not a compile-time constant).
     */
    public static boolean isWmzy = true;
    /**
     * The new UI: HomeFragmentV2 and the job page are tabs 0 and 1, and tab 2 loads the new
     * assessment page. Off, the older home (MainFragment) is tab 0. Read at run time.
     */
    public static boolean isNewUi = true;
    /**
     * Shows the enrollment-plan labels on the first two tabs.
     */
    public static final boolean SHOW_ENROLLMENT_PLAN = false;
    /**
     * Appends the build time to the version text in settings.
     */
    public static final boolean SHOW_BUILD_TIME = false;
    /**
     * Web pages load their URL as given, without adding the host to relative links.
     */
    public static final boolean KEEP_RAW_URL = false;
    /**
     * A web page URL holding this text hides the page's title bar.
     */
    public static final String HIDE_TITLE_BAR_FLAG = "hideTitleBar=true";

    /**
     * The WeChat open-platform app id (manifest meta-data WECHAT_APP_ID).
     */
    public static final String APP_ID = VersionUtils.getMetaValue(
            anno.httpconnection.httpslib.IpinClient.getInstance().getContext(), "WECHAT_APP_ID");
    public static final String CHANNEL_KEY = ApiConfig.appChannel;
    public static final String DOMAIN = "app";
    public static final String SHARE_URL = ApiConfig.shareUrl;
    public static final String trackingUrl = ApiConfig.behaviorUploadUrl;

    // web pages
    public static final String accountPageUrl = BASE_URL + "/account/security";

    // API
    public static final String homeModuleUrl = BASE_URL + "/daodao/home/get_home_module";
    public static final String CHANNEL_CONFIG_URL = BASE_URL + "/daodao/sys/get_channel_config";
    public static final String ARTICLE_LIST_URL = BASE_URL + "/daodao/article_service/get_article_list";
    public static final String NEWS_LIST_URL = BASE_URL + "/daodao/article_service/get_news_list";
    public static final String GET_VERSION_URL = ApiConfig.latestVersionUrl;
    public static final String USER_DETAIL = ApiConfig.userDetailUrl;
    public static final String USER_INFO = BASE_URL + "/daodao/daodao_user/get_user_info";
    public static final String USER_INFO_PERM = BASE_URL + "/gw/user_service/get_user_info_perm";
    public static final String USER_PERM_ALL = BASE_URL + "/gw/permission_service/user_perm_all";
    public static final String NCEE_TYPE_CONFIG = BASE_URL + "/gw/sys/get_ncee_type_config";

    // login
    public static final String GET_LOGIN_AUTHCODE = BASE_URL + "/daodao/user_service/send_mobile_code";
    public static final String GET_WX_BASIC_INFO = BASE_URL + "/daodao/user_service/get_wx_basic_info";
    public static final String WX_BIND_MOBILE = BASE_URL + "/daodao/user_service/wx_bind_mobile";
    public static final String RESET_PASSWD = BASE_URL + "/daodao/user_service/reset_passwd";
    public static final String SET_PASSWORD = ApiConfig.setupPasswdUrl;
    public static final String ANNO_CHANGE_PASSWORD = ApiConfig.changePasswdUrl;
    public static final String ANNO_SAVE_USER_DETAIL = ApiConfig.updateUserDetailUrl;
    public static final String ANNO_ACADEMIC_YEAR = BASE_URL + "/gw/sys/get_academic_year";
    public static final String GET_USER_OPENID = BASE_URL + "/daodao/user_service/get_user_openid";
}
