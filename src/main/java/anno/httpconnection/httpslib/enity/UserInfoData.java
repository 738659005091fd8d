/*
 * Holds account data: int user_id, sec_channel_id, reg_third_channel_id, reg_timestamp and
 * grow_day, a mobile string and two completion flags. All of them start at 0, "" or false, so
 * nothing reads null unless a setter stores null. UserInfo holds one in user_info.
 */
package anno.httpconnection.httpslib.enity;

public class UserInfoData {
    protected int user_id = 0;
    private int sec_channel_id = 0;
    private String mobile = "";
    private int reg_third_channel_id = 0;
    /**
     * reg_timestamp is an int, so it holds values only up to Integer.MAX_VALUE, and a long value
     * must be narrowed before setReg_timestamp accepts it.
     */
    private int reg_timestamp = 0;
    protected int grow_day = 0;
    protected boolean need_complete_role_tag = false;
    /**
     * need_complete_detail here is separate from UserInfo's needCompleteDetail; setting one does
     * not change the other.
     */
    protected boolean need_complete_detail = false;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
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

    public int getReg_timestamp() {
        return reg_timestamp;
    }

    public void setReg_timestamp(int reg_timestamp) {
        this.reg_timestamp = reg_timestamp;
    }

    public int getGrow_day() {
        return grow_day;
    }

    public void setGrow_day(int grow_day) {
        this.grow_day = grow_day;
    }

    public boolean isNeed_complete_role_tag() {
        return need_complete_role_tag;
    }

    public void setNeed_complete_role_tag(boolean need_complete_role_tag) {
        this.need_complete_role_tag = need_complete_role_tag;
    }

    public boolean isNeed_complete_detail() {
        return need_complete_detail;
    }

    public void setNeed_complete_detail(boolean need_complete_detail) {
        this.need_complete_detail = need_complete_detail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
