/*
 * Stores a user's score profile: enroll category, province, wenli, score, rank, diploma and
 * course-level data, most with a matching _desc text field. Each getter returns its field as is,
 * except getStu_province_id_desc, which turns null into an empty string. toString prints every
 * field for logging. Three fields are typed Object and one is a list, so those getters hand out
 * whatever reference was stored.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so adding or removing fields changes the JVM-computed one and
 * older serialized copies stop reading back.
 */
public class UserScore implements Serializable {
    /**
     * Kept as a String here, unlike the int user_id in UserInfo2.
     */
    private String user_id;
    private int enroll_category;
    private String enroll_category_desc;
    private String stu_province_id;
    private String stu_province_id_desc;
    private int wenli;
    private String wenli_desc;
    private int score;
    private int score_rank;
    private int diploma_id;
    private String diploma_id_desc;
    private String course_desc;
    /**
     * These three fields are declared as Object, so the class imposes no shape on them; callers
     * must check the runtime type with instanceof before casting, or a ClassCastException follows.
     */
    private Object req_course_level_info;
    private Object opt_course_level_info;
    private String required_course_level;
    private String optional_course_level;
    private Object recommend_course_level_filter;
    /**
     * Kept beside wenli as a separate int; nothing in this class links the two, so each must be
     * set on its own.
     */
    private int wenli_old;
    /**
     * Left null until set; getOpt_course_ids returns this same list, so changes a caller makes to
     * it show up in this object.
     */
    private List<Integer> opt_course_ids;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getEnroll_category() {
        return enroll_category;
    }

    public void setEnroll_category(int enroll_category) {
        this.enroll_category = enroll_category;
    }

    public String getEnroll_category_desc() {
        return enroll_category_desc;
    }

    public void setEnroll_category_desc(String enroll_category_desc) {
        this.enroll_category_desc = enroll_category_desc;
    }

    public String getStu_province_id() {
        return stu_province_id;
    }

    public void setStu_province_id(String stu_province_id) {
        this.stu_province_id = stu_province_id;
    }

    /**
     * Null is mapped to an empty string, so callers can append or compare without a null check;
     * the other String getters in this class do not do this and may return null.
     */
    public String getStu_province_id_desc() {
        return stu_province_id_desc == null ? "" : stu_province_id_desc;
    }

    public void setStu_province_id_desc(String stu_province_id_desc) {
        this.stu_province_id_desc = stu_province_id_desc;
    }

    public int getWenli() {
        return wenli;
    }

    public void setWenli(int wenli) {
        this.wenli = wenli;
    }

    public String getWenli_desc() {
        return wenli_desc;
    }

    public void setWenli_desc(String wenli_desc) {
        this.wenli_desc = wenli_desc;
    }

    /**
     * score and score_rank are ints defaulting to 0, so an unset score reads as 0.
     */
    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and a null one prints as 'null'; for example
        // user_id "12" and score 600 give UserScore{user_id='12', ..., score=600, ...}. Object and
        // list fields print through their own toString.
        return "UserScore{" +
                "user_id='" + user_id + '\'' +
                ", enroll_category=" + enroll_category +
                ", enroll_category_desc='" + enroll_category_desc + '\'' +
                ", stu_province_id='" + stu_province_id + '\'' +
                ", stu_province_id_desc='" + stu_province_id_desc + '\'' +
                ", wenli=" + wenli +
                ", wenli_desc='" + wenli_desc + '\'' +
                ", score=" + score +
                ", score_rank=" + score_rank +
                ", diploma_id=" + diploma_id +
                ", diploma_id_desc='" + diploma_id_desc + '\'' +
                ", course_desc='" + course_desc + '\'' +
                ", req_course_level_info=" + req_course_level_info +
                ", opt_course_level_info=" + opt_course_level_info +
                ", required_course_level='" + required_course_level + '\'' +
                ", optional_course_level='" + optional_course_level + '\'' +
                ", recommend_course_level_filter=" + recommend_course_level_filter +
                ", wenli_old=" + wenli_old +
                ", opt_course_ids=" + opt_course_ids +
                '}';
    }

    public int getScore_rank() {
        return score_rank;
    }

    public void setScore_rank(int score_rank) {
        this.score_rank = score_rank;
    }

    public int getDiploma_id() {
        return diploma_id;
    }

    public void setDiploma_id(int diploma_id) {
        this.diploma_id = diploma_id;
    }

    public String getDiploma_id_desc() {
        return diploma_id_desc;
    }

    public void setDiploma_id_desc(String diploma_id_desc) {
        this.diploma_id_desc = diploma_id_desc;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public Object getReq_course_level_info() {
        return req_course_level_info;
    }

    public void setReq_course_level_info(Object req_course_level_info) {
        this.req_course_level_info = req_course_level_info;
    }

    public Object getOpt_course_level_info() {
        return opt_course_level_info;
    }

    public void setOpt_course_level_info(Object opt_course_level_info) {
        this.opt_course_level_info = opt_course_level_info;
    }

    public String getRequired_course_level() {
        return required_course_level;
    }

    public void setRequired_course_level(String required_course_level) {
        this.required_course_level = required_course_level;
    }

    public String getOptional_course_level() {
        return optional_course_level;
    }

    public void setOptional_course_level(String optional_course_level) {
        this.optional_course_level = optional_course_level;
    }

    public Object getRecommend_course_level_filter() {
        return recommend_course_level_filter;
    }

    public void setRecommend_course_level_filter(Object recommend_course_level_filter) {
        this.recommend_course_level_filter = recommend_course_level_filter;
    }

    public int getWenli_old() {
        return wenli_old;
    }

    public void setWenli_old(int wenli_old) {
        this.wenli_old = wenli_old;
    }

    public List<Integer> getOpt_course_ids() {
        return opt_course_ids;
    }

    public void setOpt_course_ids(List<Integer> opt_course_ids) {
        this.opt_course_ids = opt_course_ids;
    }
}
