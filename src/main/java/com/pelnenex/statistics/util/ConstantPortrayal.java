/*
 * Defines string keys used by the statistics code: device and app parameters, student profile
 * attributes, and intent fields such as courses, batch and region.
 */
package com.pelnenex.statistics.util;

public class ConstantPortrayal {

    /**
     * The string values, not the constant names, are the keys, and several values differ from
     * their names.
     */
    public static final String PARAM_KEY_APP_VERSION = "app_version";
    public static final String PARAM_KEY_PROJECT = "project";
    public static final String PARAM_KEY_PLATFORM = "platform";
    public static final String PARAM_KEY_SYS_VERSION = "sys_version";

    public static final String PARAM_KEY_DEVICE_ID = "device_id";
    public static final String PARAM_KEY_DOWNLOAD_SOURCE = "download_source";
    public static final String PARAM_KEY_APP_NAME = "app_name";
    public static final String PARAM_KEY_USER_AGENT = "user_agent";
    public static final String PARAM_KEY_NET_TYPE = "net_type";
    public static final String PARAM_KEY_NET_OPERATORS = "net_operators";
    public static final String PARAM_KEY_BRAND = "brand";
    public static final String PARAM_KEY_SECOND_CHANNEL = "second_channel_id";
    public static final String PARAM_KEY_THIRD_CHANNEL = "third_channel_id";

    /*
     * 学生画像基本属性定义
     * */
    public static final String SCORE = "score";
    public static final String UID = "uid";
    public static final String WEN_LI = "wenli";
    /**
     * Kept apart from PROVINCE_ID below as a separate key, stu_province_id rather than
     * province_id.
     */
    public static final String STU_PROVINCE_ID = "stu_province_id";
    public static final String PROVINCE_ID = "province_id";
    /**
     * SECOND_CHANNEL_ID and THIRD_CHANNEL_ID hold the same strings as PARAM_KEY_SECOND_CHANNEL and
     * PARAM_KEY_THIRD_CHANNEL, so each pair addresses one map entry.
     */
    public static final String SECOND_CHANNEL_ID = "second_channel_id";
    public static final String THIRD_CHANNEL_ID = "third_channel_id";
    public static final String VCODE = "vcode";
    public static final String SCORE_RANK = "score_rank";
    public static final String SCORE_TYPE = "score_type";
    public static final String ENROLL_STAGE = "enroll_stage";
    public static final String K12_SCH_NAME = "k12_sch_name";
    /**
     * Its key string is diploma_id, while SCORE_DIPLOMA_ID at the end uses the separate key
     * score_diploma_id.
     */
    public static final String COLLECT_DIPLOMA_ID = "diploma_id";


    /**
     * 意向专业
     */
    public static final String OPT_COURSE_IDS = "opt_course_ids";
    /**
     * 报名类型
     */
    public static final String BATCH = "batch";
    /**
     * 报名类型 高考 单招等
     */
    public static final String BATCH_EX = "batch_ex";
    /**
     * 意向地区名称
     */
    public static final String LOC_NAME = "loc_name";
    public static final String SCORE_DIPLOMA_ID = "score_diploma_id";
}
