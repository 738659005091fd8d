/*
 * Bundles a recommended score (the nested RecommendScore), a UserScoreDetailNew, a RecommendBatch
 * and two flags into one object. The outer getters return the stored objects as is, so each may be
 * null and needs a check. RecommendScore's String and list getters, by contrast, replace null with
 * "" or a new empty list. Score and rank in RecommendScore are volatile, and they are the only
 * fields in this group marked so.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserScoreWithRecommend implements Serializable{

    private RecommendScore recommend_user_score;
    private UserScoreDetailNew user_score_detail;
    private RecommendBatch recommend_batch;
    /**
     * These two flags repeat the warn_score_publish and lock_user_score fields of UserInfo2;
     * nothing here keeps the copies equal, so each object must be updated on its own.
     */
    private boolean warn_score_publish;
    private boolean lock_user_score;

    public RecommendScore getRecommend_user_score() {
        return recommend_user_score;
    }

    public void setRecommend_user_score(RecommendScore recommend_user_score) {
        this.recommend_user_score = recommend_user_score;
    }

    public UserScoreDetailNew getUser_score_detail() {
        return user_score_detail;
    }

    public void setUser_score_detail(UserScoreDetailNew user_score_detail) {
        this.user_score_detail = user_score_detail;
    }

    public RecommendBatch getRecommend_batch() {
        return recommend_batch;
    }

    public void setRecommend_batch(RecommendBatch recommend_batch) {
        this.recommend_batch = recommend_batch;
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

    /**
     * Static nested, so instances exist without an outer UserScoreWithRecommend and are
     * Serializable on their own.
     */
    public static class RecommendScore implements Serializable{
        private int enroll_category;
        private int enroll_mode;
        private String stu_province_id;
        private int wenli;
        private String wenli_desc;
        private String course_desc;
        private int diploma_id;
        private String diploma_id_desc;
        /**
         * volatile makes a write to score or score_rank visible to other threads on their next
         * read, but a read-then-write such as setScore(getScore() + 1) is not atomic. The other
         * fields carry no such guarantee, so a reader may see a new score beside an old
         * diploma_id.
         */
        private volatile int score;
        private volatile int score_rank;
        private List<Integer> course_ids;

        @Override
        public String toString() {
            // Unlike the other String fields, stu_province_id is printed without quotes, so a
            // value "11" appears as stu_province_id=11 next to wenli_desc='...'.
            return "RecommendScore{" +
                    "enroll_category=" + enroll_category +
                    ", enroll_mode=" + enroll_mode +
                    ", stu_province_id=" + stu_province_id +
                    ", wenli=" + wenli +
                    ", wenli_desc='" + wenli_desc + '\'' +
                    ", course_desc='" + course_desc + '\'' +
                    ", diploma_id=" + diploma_id +
                    ", diploma_id_desc='" + diploma_id_desc + '\'' +
                    ", score=" + score +
                    ", score_rank=" + score_rank +
                    ", course_ids=" + course_ids +
                    '}';
        }

        public int getEnroll_category() {
            return enroll_category;
        }

        public void setEnroll_category(int enroll_category) {
            this.enroll_category = enroll_category;
        }

        public int getEnroll_mode() {
            return enroll_mode;
        }

        public void setEnroll_mode(int enroll_mode) {
            this.enroll_mode = enroll_mode;
        }

        public String getStu_province_id() {
            // Null becomes "", so an unset province and an empty one read the same.
            return stu_province_id == null ? "" : stu_province_id;
        }

        public void setStu_province_id(String stu_province_id) {
            this.stu_province_id = stu_province_id;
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

        public String getCourse_desc() {
            return course_desc == null ? "" : course_desc;
        }

        public void setCourse_desc(String course_desc) {
            this.course_desc = course_desc;
        }

        public int getDiploma_id() {
            return diploma_id;
        }

        public void setDiploma_id(int diploma_id) {
            this.diploma_id = diploma_id;
        }

        public String getDiploma_id_desc() {
            return diploma_id_desc == null ? "" : diploma_id_desc;
        }

        public void setDiploma_id_desc(String diploma_id_desc) {
            this.diploma_id_desc = diploma_id_desc;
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

        public List<Integer> getCourse_ids() {
            // A null field yields a fresh, unstored ArrayList on each call, so adding to it is
            // lost; once the field is set, the stored list itself is returned and edits to it
            // change this object.
            return course_ids == null ? new ArrayList<Integer>() : course_ids;
        }

        public void setCourse_ids(List<Integer> course_ids) {
            this.course_ids = course_ids;
        }
    }

}
