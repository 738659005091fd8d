/*
 * Holds a score summary for one user: enroll settings, province, wenli, diploma and course
 * descriptions, plus a list of per-diploma scores in the nested UserDiplomaScore. Every String
 * getter, here and in the nested class, turns null into an empty string, and the list getter turns
 * null into an empty list, so readers need no null checks; int fields simply default to 0. Neither
 * class implements Serializable.
 */
package anno.httpconnection.httpslib.enity;

import java.util.ArrayList;
import java.util.List;

public class UserScoreDetailNew {
    private int enroll_category;
    private int enroll_mode;
    private String stu_province_id;
    private String stu_province_id_desc;
    private int wenli;
    private String wenli_desc;
    private String diploma_desc;
    private String required_course_desc;
    private String sec_required_course_desc;
    /**
     * May stay null; the getter hides that, so code that needs to know whether the list was ever
     * set cannot learn it from the getter.
     */
    private List<UserDiplomaScore> user_diploma_score;

    public int getEnroll_mode() {
        return enroll_mode;
    }

    public void setEnroll_mode(int enroll_mode) {
        this.enroll_mode = enroll_mode;
    }

    public String getStu_province_id() {
        return stu_province_id == null ? "" : stu_province_id;
    }

    public void setStu_province_id(String stu_province_id) {
        this.stu_province_id = stu_province_id;
    }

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
        return wenli_desc == null ? "" : wenli_desc;
    }

    public void setWenli_desc(String wenli_desc) {
        this.wenli_desc = wenli_desc;
    }

    public String getDiploma_desc() {
        return diploma_desc == null ? "" : diploma_desc;
    }

    public void setDiploma_desc(String diploma_desc) {
        this.diploma_desc = diploma_desc;
    }

    public String getRequired_course_desc() {
        return required_course_desc == null ? "" : required_course_desc;
    }

    public void setRequired_course_desc(String required_course_desc) {
        this.required_course_desc = required_course_desc;
    }

    public String getSec_required_course_desc() {
        return sec_required_course_desc == null ? "" : sec_required_course_desc;
    }

    public void setSec_required_course_desc(String sec_required_course_desc) {
        this.sec_required_course_desc = sec_required_course_desc;
    }

    public List<UserDiplomaScore> getUser_diploma_score() {
        // When the field is null, each call builds a new empty ArrayList that is not stored, so
        // adding to the result is lost; for example getUser_diploma_score().add(x) on an unset
        // field leaves the next call still empty. Call setUser_diploma_score first to get a list
        // that keeps additions.
        return user_diploma_score == null ? new ArrayList<UserDiplomaScore>() : user_diploma_score;
    }

    public void setUser_diploma_score(List<UserDiplomaScore> user_diploma_score) {
        this.user_diploma_score = user_diploma_score;
    }

    public int getEnroll_category() {
        return enroll_category;
    }

    public void setEnroll_category(int enroll_category) {
        this.enroll_category = enroll_category;
    }

    /**
     * Static nested, so it can be created without an outer UserScoreDetailNew; it keeps score,
     * rank and convert_rank as separate ints, and none of its methods derive one from another.
     */
    public static class UserDiplomaScore {
        private int diploma_id;
        private String score_desc;
        private int score;
        private String rank_desc;
        private int convert_rank;
        private int rank;

        @Override
        public String toString() {
            // Prints the raw fields, so a null score_desc shows as 'null' even though
            // getScore_desc would return an empty string.
            return "UserDiplomaScore{" +
                    "diploma_id=" + diploma_id +
                    ", score_desc='" + score_desc + '\'' +
                    ", score=" + score +
                    ", rank_desc='" + rank_desc + '\'' +
                    ", convert_rank=" + convert_rank +
                    ", rank=" + rank +
                    '}';
        }

        public int getDiploma_id() {
            return diploma_id;
        }

        public void setDiploma_id(int diploma_id) {
            this.diploma_id = diploma_id;
        }

        public String getScore_desc() {
            return score_desc == null ? "" : score_desc;
        }

        public void setScore_desc(String score_desc) {
            this.score_desc = score_desc;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getRank_desc() {
            return rank_desc == null ? "":rank_desc;
        }

        public void setRank_desc(String rank_desc) {
            this.rank_desc = rank_desc;
        }

        public int getConvert_rank() {
            return convert_rank;
        }

        public void setConvert_rank(int convert_rank) {
            this.convert_rank = convert_rank;
        }

        public int getRank() {
            return rank;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }
    }
}
