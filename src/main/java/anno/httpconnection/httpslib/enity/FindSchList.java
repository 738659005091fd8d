/*
 * Serializable page of school search results: the list of SchInfo entries plus the page number,
 * page size and total count, all public fields, with a toString that prints each of them.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class FindSchList implements Serializable{
    public List<SchInfo> sch_short_info;
    public int page;
    public int page_size;
    public int total;


    @Override
    public String toString() {
        return "FindSchList{" +
                "sch_short_info=" + sch_short_info +
                ", page=" + page +
                ", page_size=" + page_size +
                ", total=" + total +
                '}';
    }

    /**
     * One school's summary, almost all display strings; sch_run_type is kept as an int next to its
     * text form sch_run_type_desc.
     */
    public static class SchInfo implements Serializable{
        public String sch_id;
        public String diploma_desc;//学校主类
        public String sch_competent_desc;//学校主管部门
        public String sch_create_time;//学校成立时间
        public String sch_english_name;//学校英文名称
        public String sch_logo;
        public String sch_name;
        public int sch_run_type;
        public String sch_run_type_desc;//学校办学层次
        public List<String> sch_tags;
        public List<String> sch_type_tag_desc;
        public String sch_type_desc;//学校类型
        public String independent_desc;//独立学院
        public String province;//省份
        public String location;//办学地点
        public String grad_desc;//有无研究生院
    }
}
