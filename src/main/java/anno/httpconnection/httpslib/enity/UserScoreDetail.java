/*
 * Holds one user's score record: user_id, enroll category and student province with their
 * descriptions, wenli with its description, score and score_rank, and diploma_id with its
 * description. It also carries the chosen course ids, the course description and whether the rank
 * was user-filled. Each numeric id pairs with a desc String stored independently, so setting an id
 * does not refresh its description.
 */
package anno.httpconnection.httpslib.enity;

public class UserScoreDetail {
    /**
     * user_id is an int here while UserInfo keeps userID as a String, so matching the two needs a
     * conversion.
     */
    public int user_id ;
    public int enroll_category ;
    public String enroll_category_desc ;
    public String stu_province_id ;
    public String stu_province_id_desc ;
    public int wenli ;  //文理
    public String wenli_desc ;  //文理描述
    /**
     * score and score_rank both read 0 until set, one through its explicit initializer and the
     * other through the int default.
     */
    public int score = 0 ;
    public int score_rank ;
    public int diploma_id ; //文凭类型
    public String diploma_id_desc ; //文凭类型描述
    /**
     * opt_course_ids is stored as one String and never split here. Callers split it on ','
     * themselves, while course_desc needs splitting on '#' instead.
     */
    public String opt_course_ids ; //用户课程组合id，以逗号分割
    public String course_desc ; //课程组合描述，以#分割
    /**
     * is_user_fill_rank reads false unless the source or a setter marks the rank as user-filled.
     */
    public boolean is_user_fill_rank; //用户成绩对应的排名是否为用户自行填写

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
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

    public String getStu_province_id_desc() {
        return stu_province_id_desc;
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

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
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

    public String getOpt_course_ids() {
        return opt_course_ids;
    }

    public void setOpt_course_ids(String opt_course_ids) {
        this.opt_course_ids = opt_course_ids;
    }

    public String getCourse_desc() {
        return course_desc;
    }

    public void setCourse_desc(String course_desc) {
        this.course_desc = course_desc;
    }

    public boolean isIs_user_fill_rank() {
        return is_user_fill_rank;
    }

    public void setIs_user_fill_rank(boolean is_user_fill_rank) {
        this.is_user_fill_rank = is_user_fill_rank;
    }
}
