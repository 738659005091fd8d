/*
 * Holds string constants for map and parameter key names; it has no methods. Each value is the
 * exact, case-sensitive key text, so callers should reference the constant rather than retype the
 * string.
 */
package com.veltenor.statistics.util;

public class ConstantPortrayal {

    public static final String PROVINCE_ID                  = "province_id";
    public static final String ENROLL_STAGE                 = "enroll_stage";
    public static final String BATCH_EX                     = "batch_ex";
    public static final String OPT_COURSE_IDS               = "opt_course_ids";
    /**
     * The field name has an underscore, but the value "wenli" does not, so a key derived from the
     * field name would not match.
     */
    public static final String WEN_LI                       = "wenli";
    public static final String SCORE_TYPE                   = "score_type";


    /**
     * These three keys have no prefix, and their values are the lowercase forms of their names.
     */
    public static final String SCORE_DIPLOMA_ID             = "score_diploma_id";
    public static final String LOC_NAME                     = "loc_name";
    public static final String UID                          = "uid";

    public static final String SCORE                        = "score";
    public static final String SCORE_RANK                   = "score_rank";
    public static final String BATCH                        = "batch";

    /**
     * These constants share the PARAM_KEY_ name prefix, but their values drop it, so
     * PARAM_KEY_BRAND holds just "brand".
     */
    public static final String PARAM_KEY_BRAND              = "brand";
    public static final String PARAM_KEY_APP_VERSION        = "app_version";
    public static final String PARAM_KEY_APP_NAME           = "app_name";
    public static final String PARAM_KEY_NET_TYPE           = "net_type";
    public static final String PARAM_KEY_NET_OPERATORS      = "net_operators";
    public static final String PARAM_KEY_DEVICE_ID          = "device_id";
    /**
     * The value adds an "_id" suffix that the field name lacks, giving "second_channel_id"; the
     * third-channel key follows the same pattern.
     */
    public static final String PARAM_KEY_SECOND_CHANNEL     = "second_channel_id";
    public static final String PARAM_KEY_DOWNLOAD_SOURCE    = "download_source";
    public static final String PARAM_KEY_THIRD_CHANNEL      = "third_channel_id";
    public static final String PARAM_KEY_USER_AGENT         = "user_agent";
    public static final String PARAM_KEY_SYS_VERSION        = "sys_version";
    public static final String PARAM_KEY_PLATFORM           = "platform";
    public static final String PARAM_KEY_PROJECT            = "project";


}
