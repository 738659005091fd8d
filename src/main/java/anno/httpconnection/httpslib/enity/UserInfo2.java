/*
 * Holds one user's account record as private fields behind get/set pairs, with no logic beyond
 * storing and returning each value. Getters hand back fields unchanged, so the String getters can
 * return null, where some other classes in this package substitute an empty string.
 */
package anno.httpconnection.httpslib.enity;

/**
 * Unlike most classes in this package it does not implement Serializable, so an instance cannot go
 * through Java serialization on its own or inside a serialized object.
 */
public class UserInfo2 {
    /**
     * user_id is an int here, whereas UserScore keeps user_id as a String, so moving the value
     * between the two needs a conversion.
     */
    private int user_id;
    private String mobile_blur;
    /**
     * Boolean flags default to false and ints to 0, so a value that was never set cannot be told
     * apart from an explicit false or 0.
     */
    private boolean need_complete_score;
    private String stu_province_id;
    private String mobile;
    private int sec_channel_id;
    private boolean warn_score_publish;
    /**
     * A long rather than an int, so the stored timestamp can exceed the int range; this class does
     * not fix its unit.
     */
    private long reg_timestamp;
    private int reg_third_channel_id;
    private boolean lock_user_score;
    private boolean need_complete_detail;
    private boolean need_set_password;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getMobile_blur() {
        return mobile_blur;
    }

    public void setMobile_blur(String mobile_blur) {
        this.mobile_blur = mobile_blur;
    }

    public boolean isNeed_complete_detail() {
        return need_complete_detail;
    }

    public void setNeed_complete_detail(boolean need_complete_detail) {
        this.need_complete_detail = need_complete_detail;
    }

    public boolean isNeed_set_password() {
        return need_set_password;
    }

    public void setNeed_set_password(boolean need_set_password) {
        this.need_set_password = need_set_password;
    }

    public boolean isNeed_complete_score() {
        return need_complete_score;
    }

    public void setNeed_complete_score(boolean need_complete_score) {
        this.need_complete_score = need_complete_score;
    }

    public String getStu_province_id() {
        return stu_province_id;
    }

    public void setStu_province_id(String stu_province_id) {
        this.stu_province_id = stu_province_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSec_channel_id() {
        return sec_channel_id;
    }

    public void setSec_channel_id(int sec_channel_id) {
        this.sec_channel_id = sec_channel_id;
    }

    public int getReg_third_channel_id() {
        return reg_third_channel_id;
    }

    public void setReg_third_channel_id(int reg_third_channel_id) {
        this.reg_third_channel_id = reg_third_channel_id;
    }

    public long getReg_timestamp() {
        return reg_timestamp;
    }

    public void setReg_timestamp(long reg_timestamp) {
        this.reg_timestamp = reg_timestamp;
    }

    public boolean isWarn_score_publish() {
        return warn_score_publish;
    }

    public void setWarn_score_publish(boolean warn_score_publish) {
        this.warn_score_publish = warn_score_publish;
    }

    public boolean isLock_user_score() {
        return lock_user_score;
    }

    public void setLock_user_score(boolean lock_user_score) {
        this.lock_user_score = lock_user_score;
    }
}
