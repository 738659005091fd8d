/*
 * Builds the app's web page URLs from ApiConfig.HOST, and offers a fixed set of region codes and a
 * digit-masking helper. Because HOST is copied from ApiConfig, the first use of this class
 * initializes ApiConfig, and every URL here is fixed from then on.
 */
package anno.httpconnection.httpslib.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class WebUrls {
    /**
     * ApiConfig's host, so both follow ApiConfig.DEBUG and the "app.host" setting together.
     */
    public static final String HOST = ApiConfig.HOST;
    public static final String questionUrl = HOST + "/question";
    public static final String scoreUrl = HOST + "/account/score";
    public static final String cdkeyUrl = HOST + "/account/cdkey";
    public static final String vipIntroUrl = HOST + "/account/vip/introduce";
    public static final String payOrderUrl = HOST + "/pay/order";
    public static final String couponUrl = HOST + "/pay/coupon";
    public static final String enrollRatioGoodsUrl = HOST + "/zhiyuan/enroll-ratio/goods";
    public static final String payGoodsUrl = HOST + "/pay/goods";
    public static final String zybListUrl = HOST + "/zhiyuan/zyb/list";
    public static final String forecastUrl = HOST + "/zhiyuan/forcast";
    public static final String schoolDetailUrl = HOST + "/school/detail";
    public static final String schPriorityUrl = HOST + "/zhiyuan/sch-priority";
    public static final String salaryRankUrl = HOST + "/major/salary-rank";
    public static final String communityUrl = HOST + "/community?tab=2";
    /**
     * Ends in "id=", so callers append the topic id to complete it.
     */
    public static final String communityTopicUrl = HOST + "/community/topic?id=";
    public static final String researchTeamUrl = HOST + "/researchTeam";
    public static final String mySolutionUrl = HOST + "/my-solution";
    public static final String mySolutionCollectUrl = HOST + "/my-solution/collect";
    public static final String solutionUrl = HOST + "/solution";
    public static final String shieldListUrl = HOST + "/community/shield/list";
    // The two tab pages (no back button; links open new tabs): 方案 (plan) and 道场 (community).
    public static final String planUrl = HOST + "/daytodo?noBack=true&shouldOpenNewTab=true";
    public static final String daochangUrl = HOST + "/community?noBack=true&shouldOpenNewTab=true";
    private static final List<String> restrictedRegionCodes = Arrays.asList("330000000000", "310000000000");
    /**
     * A HashSet copy of the list, for constant-time contains checks; it is public and mutable.
     */
    public static final HashSet<String> restrictedRegions = new HashSet<>(restrictedRegionCodes);

    // Keeps the first 3 and last 2 of an 11-digit run, masks the middle.
    public static String maskIdCard(String idNumber) {
        // Each run of 11 consecutive digits is replaced from left to right: "12345678901" gives
        // "123*****01". An 18-digit string has only its first 11 digits masked, so
        // "123456789012345678" gives "123*****012345678". A null argument throws
        // NullPointerException.
        return idNumber.replaceAll("(\\d{3})\\d{6}(\\d{2})", "$1*****$2");
    }
}
