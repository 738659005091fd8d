/*
 * Carries one batch record as plain fields with get/set pairs, plus a toString for logging; no
 * method computes or validates anything, so every value is exactly what was last set or mapped in.
 * It imports Gson's Expose annotation and marks only isCurrent with it. The remaining state is
 * ints, strings and booleans that default to 0, null or false when never filled.
 */
package anno.httpconnection.httpslib.enity;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field makes earlier serialized copies fail to read back.
 */
public class RecommendBatch implements Serializable {

    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly without going through the setters.
     */
    String province_id;
    int wenli;
    int enroll_category;
    int enroll_mode;
    int batch;
    int batch_ex;
    int enroll_stage;
    String batch_name;
    String mismatch_reason;
    /**
     * Both is_suit() and isIs_suit() return this same field, so a change to how suitability is
     * stored has to keep the two getters in step.
     */
    boolean is_suit;
    /**
     * Expose only has an effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; isCurrent would then be the sole field Gson maps,
     * while a default Gson maps every non-transient field here regardless.
     */
    @Expose
    boolean isCurrent;

    int diploma_id;
    private int score_line;
    private int exam_type;
    private int academic_year;

    public boolean is_suit() {
        return is_suit;
    }

    public int getScore_line() {
        return score_line;
    }

    public void setScore_line(int score_line) {
        this.score_line = score_line;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getAcademic_year() {
        return academic_year;
    }

    public void setAcademic_year(int academic_year) {
        this.academic_year = academic_year;
    }

    public int getDiploma_id() {
        return diploma_id;
    }

    public void setDiploma_id(int diploma_id) {
        this.diploma_id = diploma_id;
    }

    public boolean isCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getWenli() {
        return wenli;
    }

    public void setWenli(int wenli) {
        this.wenli = wenli;
    }

    public String getMismatch_reason() {
        return mismatch_reason;
    }

    public boolean isIs_suit() {
        return is_suit;
    }

    public void setIs_suit(boolean is_suit) {
        this.is_suit = is_suit;
    }

    public void setMismatch_reason(String mismatch_reason) {
        this.mismatch_reason = mismatch_reason;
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

    public int getBatch() {
        return batch;
    }

    public void setBatch(int batch) {
        this.batch = batch;
    }

    public int getBatch_ex() {
        return batch_ex;
    }

    public void setBatch_ex(int batch_ex) {
        this.batch_ex = batch_ex;
    }

    public int getEnroll_stage() {
        return enroll_stage;
    }

    public void setEnroll_stage(int enroll_stage) {
        this.enroll_stage = enroll_stage;
    }

    public String getBatch_name() {
        return batch_name;
    }

    public void setBatch_name(String batch_name) {
        this.batch_name = batch_name;
    }

    @Override
    public String toString() {
        return "RecommendBatch{" +
                "province_id='" + province_id + '\'' +
                ", wenli=" + wenli +
                ", enroll_category=" + enroll_category +
                ", enroll_mode=" + enroll_mode +
                ", batch=" + batch +
                ", batch_ex=" + batch_ex +
                ", enroll_stage=" + enroll_stage +
                ", batch_name='" + batch_name + '\'' +
                ", mismatch_reason='" + mismatch_reason + '\'' +
                ", is_suit=" + is_suit +
                ", isCurrent=" + isCurrent +
                ", diploma_id=" + diploma_id +
                ", academic_year=" + academic_year +
                '}';
    }
}
