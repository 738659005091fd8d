/*
 * Gathers the app's web page addresses into one set of constants. Some are built by joining a path
 * to BASE; the rest are copied from WebUrls fields, so they follow that class and not BASE.
 */
package anno.httpconnection.httpslib.utils;

/**
 * The main app's web pages, on ApiConstants.BASE_URL.
 */
public class AppUrls {
    private static final String BASE = ApiConstants.BASE_URL;

    /**
     * Every path here begins with a slash, so BASE has to end without one or the addresses get a
     * double slash.
     */
    public static final String USER_AGREEMENT_URL = BASE + "/account/agreement";
    public static final String USER_POLICY_URL = BASE + "/account/user-policy";
    public static final String PRIVACY_POLICY_URL = BASE + "/account/privacy";
    public static final String PERSONAL_INFO_URL = BASE + "/account/privacy_page";
    public static final String DATA_SHARE_URL = BASE + "/account/data-share";
    public static final String ABOUT_US_URL = BASE + "/about-us";
    /**
     * This entry and the other WebUrls ones keep whatever WebUrls holds, so changing BASE leaves
     * them where they are.
     */
    public static final String ACTION_CODE_URL = WebUrls.cdkeyUrl;
    public static final String BUY_VIP_URL = WebUrls.vipIntroUrl;
    public static final String COUPON_URL = WebUrls.couponUrl;
    public static final String ORDER_URL = WebUrls.payOrderUrl;
    public static final String MY_SCORE_URL = WebUrls.scoreUrl;
    public static final String FEEDBACK_URL = WebUrls.questionUrl;
    public static final String UNLOCKED_REPORT_URL = BASE + "/account/unlocked-reports";
    public static final String VOLUNTEER_URL = WebUrls.zybListUrl;
    public static final String XTB_URL = BASE + "/xtb";
    public static final String schoolDetailUrl = WebUrls.schoolDetailUrl;
    public static final String schoolHeightUrl = BASE + "/school/high-salary";
    public static final String schoolModuleUrl = BASE + "/school/recommend";
    public static final String searchUrl = BASE + "/search";
}
