/*
 * Holds the event id strings used by the statistics code. Apart from INSTALL_APP, each value is
 * "WMZY-APP-" followed by five digits. Each constant named WMZYAPP plus digits holds that value
 * with the hyphens removed; for example, WMZYAPP10308 holds "WMZY-APP-10308". Constants are
 * grouped by screen area, not by number. For example, 10142 to 10144 come after 10239, and numbers
 * such as 10109 and 10111 are skipped. Adjacent fields therefore do not form a sequence, and an id
 * cannot be worked out from its neighbours.
 */
package com.pelnenex.statistics;

/**
 * Every field is a static final String set from a literal, so Java copies each value into the
 * classes that read it at compile time. After a value changes, every caller must be recompiled, or
 * it keeps the old string. The class holds no state, and callers reach every id through the class
 * name without creating an instance.
 */
public class PortrayalConstant {

    /**
     * This is the only value without the "WMZY-APP-" prefix; it is five digits alone, so a prefix
     * test over these ids does not match it. Like the last constant, it has no descriptive
     * comment. Its name is a phrase, not the WMZYAPP-plus-digits pattern used lower down, so the
     * name cannot be turned back into the value.
     */
    public static final String INSTALL_APP = "30000";

    // 青春宝典：弹窗入口曝光
    public static final String DIALOG_HOME_VIEW = "WMZY-APP-10101";
    // 青春宝典：我的页面入口曝光
    public static final String DIALOG_MY_VIEW = "WMZY-APP-10102";
    // 青春宝典：弹窗跳转入口点击
    public static final String DIALOG_HOME_ENTRY_CLICK = "WMZY-APP-10103";
    // 青春宝典：我的页面入口点击
    public static final String DIALOG_MY_ENTRY_CLICK = "WMZY-APP-10104";
    // 青春宝典：弹窗取消入口点击
    public static final String DIALOG_HOME_CANCEL_CLICK = "WMZY-APP-10105";
    // 青春宝典：我的页面取消入口点击
    public static final String DIALOG_MY_CANCEL_CLICK = "WMZY-APP-10106";

    // 青春宝典：消息中心对话框入口曝光
    public static final String MESSAGE_MY_ENTRY_VIEW = "WMZY-APP-10107";
    // 青春宝典：我的页面消息中心入口曝光
    public static final String MESSAGE_HOME_ENTRY_VIEW = "WMZY-APP-10108";
    // 青春宝典：消息中心页曝光
    public static final String MESSAGE_VIEW = "WMZY-APP-10110";
    // 青春宝典：类型点击
    public static final String MESSAGE_TYPE_CLICK = "WMZY-APP-10112";
    // 青春宝典：消息列表曝光
    public static final String MESSAGE_LIST_VIEW = "WMZY-APP-10114";
    // 青春宝典：消息列表点击
    public static final String MESSAGE_LIST_CLICK = "WMZY-APP-10115";

    // 青春宝典：Banner曝光
    public static final String BANNER_HOME_VIEW = "WMZY-APP-10119";
    // 青春宝典：Banner点击
    public static final String BANNER_HOME_CLICK = "WMZY-APP-10120";

    // 开屏广告:跳过点击
    public static final String LUNCH_AD_SKIP_CLICK = "WMZY-APP-10199";

    // 开屏广告:详情点击
    public static final String LUNCH_AD_DETAILS_CLICK = "WMZY-APP-10200";

    // 开屏广告:曝光
    public static final String LUNCH_AD_EXPOSURE = "WMZY-APP-10201";

    // 首页广告:搜索框广告
    public static final String HOME_AD_SEARCH_BOX = "WMZY-APP-10202";

    // 首页广告:6大运营位置（第一排左侧）：曝光
    public static final String HOME_AD1_LEFT_EXPOSURE = "WMZY-APP-10203";

    // 首页广告:6大运营位置（第一排左侧）：点击
    public static final String HOME_AD1_LEFT_CLICK = "WMZY-APP-10204";

    // 首页广告:6大运营位置（第一排右侧）：曝光
    public static final String HOME_AD1_RIGHT_EXPOSURE = "WMZY-APP-10205";

    // 首页广告:6大运营位置（第一排右侧）：点击
    public static final String HOME_AD1_RIGHT_CLICK = "WMZY-APP-10206";

    // 首页广告:跑马灯：曝光
    public static final String MARQUEE_AD_EXPOSURE = "WMZY-APP-10207";

    // 首页广告:跑马灯：点击
    public static final String MARQUEE_AD_CLICK = "WMZY-APP-10208";

    // 首页广告:4大运营位置（第2排底部）:曝光
    public static final String HOME_AD2_BOTTOM_EXPOSURE = "WMZY-APP-10238";

    // 首页广告:4大运营位置（第2排底部）:点击
    public static final String HOME_AD2_BOTTOM_CLICK = "WMZY-APP-10239";

    // VIP入口点击
    public static final String HOME_VIP_CLICK = "WMZY-APP-10142";
    // 我的VIP入口点击
    public static final String MY_VIP_CLICK = "WMZY-APP-10143";

    // 更多点击
    public static final String HOME_SCHOOL_MORE_CLICK = "WMZY-APP-10144";

    // 金刚区点击: 春考大学点击
    public static final String WMZYAPP10273 = "WMZY-APP-10273";
    // 金刚区点击: 免费咨询点击
    public static final String WMZYAPP10274 = "WMZY-APP-10274";
    // 金刚区点击: 学校库点击
    public static final String WMZYAPP10275 = "WMZY-APP-10275";
    // 金刚区点击: 学校库顶部过滤器点击
    public static final String WMZYAPP10277 = "WMZY-APP-10277";
    // 金刚区点击: 高考院校天梯点击
    public static final String WMZYAPP10278 = "WMZY-APP-10278";

    // 金刚区点击: 我的志愿点击
    public static final String WMZYAPP10280 = "WMZY-APP-10280";
    // 金刚区点击: 志愿单元格点击
    public static final String WMZYAPP10281 = "WMZY-APP-10281";
    // 金刚区点击: 推荐AI预览点击
    public static final String WMZYAPP10282 = "WMZY-APP-10282";
    // 金刚区点击: 选择大学点击
    public static final String WMZYAPP10283 = "WMZY-APP-10283";
    // 金刚区点击: 使用规则点击
    public static final String WMZYAPP10284 = "WMZY-APP-10284";
    // 金刚区点击: 推荐金卡点击
    public static final String WMZYAPP10285 = "WMZY-APP-10285";
    // 金刚区点击: 自动填志愿点击
    public static final String WMZYAPP10286 = "WMZY-APP-10286";
    // 金刚区点击: 点击志愿填报-升级会员
    public static final String WMZYAPP10288 = "WMZY-APP-10288";
    // 金刚区点击: 点击志愿填报-帮助手册
    public static final String WMZYAPP10289 = "WMZY-APP-10289";
    // 金刚区点击: 点击志愿填报-我的志愿
    public static final String WMZYAPP10290 = "WMZY-APP-10290";

    // 金刚区点击: 查看完整0度专业解读
    public static final String WMZYAPP10291 = "WMZY-APP-10291";
    // 金刚区点击: 开放时间点击
    public static final String WMZYAPP10292 = "WMZY-APP-10292";

    // 金刚区点击: VIP群点击
    public static final String WMZYAPP10293 = "WMZY-APP-10293";
    // 金刚区点击: VIP课程点击
    public static final String WMZYAPP10294 = "WMZY-APP-10294";
    // 金刚区点击: VIP指导点击
    public static final String WMZYAPP10295 = "WMZY-APP-10295";
    // 金刚区点击: VIP到期时间点击
    public static final String WMZYAPP10296 = "WMZY-APP-10296";

    // 金刚区点击: 申请免费邮寄VIP到家
    public static final String WMZYAPP10297 = "WMZY-APP-10297";
    // 金刚区点击: 申请免费邮寄非VIP到家
    public static final String WMZYAPP10298 = "WMZY-APP-10298";

    // 金刚区点击: 学校专题点击
    public static final String WMZYAPP10299 = "WMZY-APP-10299";

    // 金刚区点击: VIP权益:Tab点击
    public static final String WMZYAPP10300 = "WMZY-APP-10300";
    // 金刚区点击: VIP权益:特惠活动点击
    public static final String WMZYAPP10301 = "WMZY-APP-10301";

    // 金刚区点击: 平滑智能推荐点击
    public static final String WMZYAPP10303 = "WMZY-APP-10303";
    // 金刚区点击: 6大独创高考数据库点击
    public static final String WMZYAPP10304 = "WMZY-APP-10304";
    // 金刚区点击: 填报倾向可视化点击
    public static final String WMZYAPP10305 = "WMZY-APP-10305";

    // 金刚区点击: 去认证点击
    public static final String WMZYAPP10308 = "WMZY-APP-10308";

    /**
     * This is the highest id in the class, placed after the grid-area click entries, but no
     * comment ties it to that group. The field name drops the hyphens, so code that compares event
     * strings must use the field or the full hyphenated value, not text built from the name.
     */
    public static final String WMZYAPP10451 = "WMZY-APP-10451";
}
