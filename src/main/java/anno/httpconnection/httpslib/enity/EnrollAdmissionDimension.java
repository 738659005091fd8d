/*
 * Builds a serializable request body of admission parameters plus five filter groups from a
 * RecommendBatch. setEnroll_admission_dimension hands the batch to convert, which copies its year,
 * batch, diploma, exam, mode, stage, category and wenli values into a new HomeChartParams and
 * replaces every filter with a freshly constructed default. Any filter values assigned before that
 * call are therefore lost, so they have to be set afterwards to survive. The filter classes are
 * plain public-field holders whose no-argument constructors start lists empty and int flags at
 * zero.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EnrollAdmissionDimension implements Serializable {
    public HomeChartParams enroll_admission_dimension;
    public EnrollNameFilter enroll_name_filter;
    public EnrollmentLimitFilter enrollment_limit_filter;
    public MajorSkuFilter major_sku_filter;
    public SchSkuFilter sch_sku_filter;
    public SkuSearch sku_search;

    /**
     * A null batch throws a NullPointerException at the first field read, before anything is
     * assigned. HomeChartParams, EnrollNameFilter and EnrollmentLimitFilter are inner classes, so
     * the plain new calls here bind them to this instance.
     */
    private void convert(RecommendBatch batch) {
        enroll_admission_dimension = new HomeChartParams();

        enroll_admission_dimension.setEnroll_mode(batch.enroll_mode);
        enroll_admission_dimension.setEnroll_stage(batch.enroll_stage);
        enroll_admission_dimension.enroll_category = batch.enroll_category;
        enroll_admission_dimension.academic_year = batch.getAcademic_year();
        enroll_admission_dimension.batch = batch.getBatch();
        enroll_admission_dimension.batch_ex = batch.getBatch_ex();
        enroll_admission_dimension.diploma_id = batch.getDiploma_id();
        enroll_admission_dimension.exam_category = batch.getEnroll_category();
        enroll_admission_dimension.exam_type = batch.getExam_type();
        enroll_admission_dimension.wenli = batch.getWenli();

        // Each call builds new filter objects instead of clearing the old ones, so references a
        // caller kept to earlier filters no longer reach this request.
        sch_sku_filter = new SchSkuFilter();
        major_sku_filter = new MajorSkuFilter();

        sku_search = new SkuSearch();
        enroll_name_filter = new EnrollNameFilter();
        enrollment_limit_filter = new EnrollmentLimitFilter();

    }

    public HomeChartParams getEnroll_admission_dimension() {
        return enroll_admission_dimension;
    }

    /**
     * The parameter is a RecommendBatch, not a HomeChartParams; the call rebuilds the params and
     * resets all five filters through convert.
     */
    public void setEnroll_admission_dimension(RecommendBatch recommendBatch) {
        convert(recommendBatch);
    }

    public class HomeChartParams implements Serializable {
        private int academic_year;
        private int batch;
        private int batch_ex;
        private int diploma_id;
        private int enroll_category;

        private int enroll_mode; //院校招生类型
        private int enroll_stage; //招生阶段

        private int wenli; //文理科

        private int exam_category;//考试类型
        private int exam_type;//考试大类

        public int getAcademic_year() {
            return academic_year;
        }

        public void setAcademic_year(int academic_year) {
            this.academic_year = academic_year;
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

        public int getDiploma_id() {
            return diploma_id;
        }

        public void setDiploma_id(int diploma_id) {
            this.diploma_id = diploma_id;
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

        public int getEnroll_stage() {
            return enroll_stage;
        }

        public void setEnroll_stage(int enroll_stage) {
            this.enroll_stage = enroll_stage;
        }

        public int getWenli() {
            return wenli;
        }

        public void setWenli(int wenli) {
            this.wenli = wenli;
        }

        public int getExam_type() {
            return exam_type;
        }

        public void setExam_type(int exam_type) {
            this.exam_type = exam_type;
        }

        public int getExam_category() {
            return exam_category;
        }

        public void setExam_category(int exam_category) {
            this.exam_category = exam_category;
        }

    }

    /**
     * School filter: the no-argument constructor gives every list an empty ArrayList and every int
     * zero, while the full constructor stores the given lists as they are, null included.
     */
    public static class SchSkuFilter implements Serializable {
        public List<String> prefer_provinces;
        public List<Integer> sch_type_tag;

        public List<Integer> sch_type;
        public List<Integer> sch_run_type;

        public int has_grad_sch;
        public int independent_college;

        public List<String> prefer_cities;
        public List<String> reject_cities;
        public List<String> reject_provinces;

        public int master_ratio_from;
        public int abroad_ratio_from;
        public List<Integer> sch_competent_dept;
        public int is_new_sch;

        public SchSkuFilter(){
            prefer_provinces = new ArrayList<>();
            sch_type_tag = new ArrayList<>();

            sch_type = new ArrayList<>();
            sch_run_type = new ArrayList<>();

            has_grad_sch = 0;
            independent_college = 0;

            prefer_cities = new ArrayList<>();
            reject_cities = new ArrayList<>();
            reject_provinces = new ArrayList<>();

            master_ratio_from = 0;
            abroad_ratio_from = 0;
            sch_competent_dept = new ArrayList<>();
            is_new_sch = 0;
        }
        public SchSkuFilter(List<String> prefer_provinces, List<Integer> sch_type_tag, List<Integer> sch_type, List<Integer> sch_run_type, int has_grad_sch, int independent_college, List<String> prefer_cities, List<String> reject_cities, List<String> reject_provinces, int master_ratio_from, int abroad_ratio_from, List<Integer> sch_competent_dept, int is_new_sch) {
            this.prefer_provinces = prefer_provinces;
            this.sch_type_tag = sch_type_tag;
            this.sch_type = sch_type;
            this.sch_run_type = sch_run_type;
            this.has_grad_sch = has_grad_sch;
            this.independent_college = independent_college;
            this.prefer_cities = prefer_cities;
            this.reject_cities = reject_cities;
            this.reject_provinces = reject_provinces;
            this.master_ratio_from = master_ratio_from;
            this.abroad_ratio_from = abroad_ratio_from;
            this.sch_competent_dept = sch_competent_dept;
            this.is_new_sch = is_new_sch;
        }
    }

    /**
     * Single new-major flag, zero by default.
     */
    public static class MajorSkuFilter implements Serializable {
        public int is_new_major;
        public MajorSkuFilter(){
            is_new_major = 0;
        }
        public MajorSkuFilter(int is_new_major) {
            this.is_new_major = is_new_major;
        }
    }

    /**
     * Ratio bounds from_ratio and to_ratio, both zero from the empty constructor; convert does not
     * create one.
     */
    public static class ScoreFilter implements Serializable {
        public int from_ratio;
        public int to_ratio;
        public ScoreFilter(){
            
        }
        public ScoreFilter(int from_ratio, int to_ratio) {
            this.from_ratio = from_ratio;
            this.to_ratio = to_ratio;
        }
    }

    /**
     * Preferred school ids and preferred majors, both starting as empty lists from the no-argument
     * constructor.
     */
    public static class SkuSearch implements Serializable {
        public List<String> prefer_sch_ids;
        public List<Prefer_majors> prefer_majors;

        public SkuSearch(){
            prefer_sch_ids = new ArrayList<>();
            prefer_majors = new ArrayList<>();
        }
        public SkuSearch(List<String> prefer_sch_ids, List<Prefer_majors> prefer_majors) {
            this.prefer_sch_ids = prefer_sch_ids;
            this.prefer_majors = prefer_majors;
        }
    }

    /**
     * One preferred major as a level plus an id string; the empty constructor leaves the id null
     * and the level zero.
     */
    public static class Prefer_majors implements Serializable {
        public int major_id_level;
        public String major_id;

        public Prefer_majors(int major_id_level, String major_id) {
            this.major_id_level = major_id_level;
            this.major_id = major_id;
        }

        public Prefer_majors() {
        }
    }

    /**
     * Unlike the list-based filters, the no-argument constructor here leaves both names null
     * rather than empty.
     */
    public class EnrollNameFilter implements Serializable {
        public String enroll_major_name;
        public String enroll_unit_name;

        public EnrollNameFilter(String enroll_major_name, String enroll_unit_name) {
            this.enroll_major_name = enroll_major_name;
            this.enroll_unit_name = enroll_unit_name;
        }

        public EnrollNameFilter() {
            
        }
    }
    /**
     * Four limit lists, each an empty ArrayList from the no-argument constructor; the full
     * constructor keeps the given lists without copying them.
     */
    public class EnrollmentLimitFilter implements Serializable {
        public List<Integer> special_policy_tags;
        public List<Integer> nation_limit;
        public List<Integer> physical_limit;
        public List<String> enroll_major_ids;

        public EnrollmentLimitFilter() {
            special_policy_tags = new ArrayList<>();
            nation_limit = new ArrayList<>();
            physical_limit = new ArrayList<>();
            enroll_major_ids = new ArrayList<>();
        }
        public EnrollmentLimitFilter(List<Integer> special_policy_tags, List<Integer> nation_limit, List<Integer> physical_limit, List<String> enroll_major_ids) {
            this.special_policy_tags = special_policy_tags;
            this.nation_limit = nation_limit;
            this.physical_limit = physical_limit;
            this.enroll_major_ids = enroll_major_ids;
        }
    }
}
