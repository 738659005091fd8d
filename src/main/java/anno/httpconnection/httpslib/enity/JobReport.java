/*
 * Serializable model of a job report in Gson field names: base details, job statistics, graduate
 * destinations, study-abroad figures, sample cases, a watermark string and a free flag. Most
 * nested parts are static classes, while Salary and Job are inner classes bound to a JobReport
 * instance. Distribution data throughout uses lists of RatioInfo, each holding a name and
 * percentage with diameter, font, schRank and majorList values.
 */
package anno.httpconnection.httpslib.enity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JobReport implements Serializable {
    public Base base;//基础信息
    public Job job;
    public GraduateInfo graduate;//毕业生去向
    public Abroad abroad;
    /**
     * The JSON key "case" is a Java keyword, so this annotation maps it onto the field cases.
     */
    @SerializedName("case")
    public Case cases;
    public String watermark;
    public boolean free;
    /**
     * Every value here, count included, is kept as a String.
     */
    public static class Base implements Serializable {
        public String realy;
        public String diplomaId;
        public String count;
        public String majorName;
        public String schName;
        public List<String> schList;
    }

    public class Salary implements Serializable {
        public int fiveYearAvg;
        public List<Integer> avgList;
        public List<Integer> countList;
        public List<Integer> allMajorAvgList;
    }
    /**
     * Two lists of GraduateCase entries, undergraduatesCase and graduateCase.
     */
    public static class Case implements Serializable {
        public List<GraduateCase> undergraduatesCase;
        public List<GraduateCase> graduateCase;
    }

    /**
     * Each case nests a Graduate with its own school and major ids and a list of WorkInfo entries.
     */
    public static class GraduateCase implements Serializable{
        public String schId;
        public String sch;
        public String majorId;
        public String major;
        public String gender;
        public Graduate graduate;
        public List<WorkInfo> workList;
    }

    public static class Graduate implements Serializable {
        public String schId;
        public String sch;
        public String majorId;
        public String major;
    }
    public static class WorkInfo implements Serializable {
        public String inc;
        public int salary;
        public String department;
        public String position;
        public int index;
        public int incEmployee;
        public String city;
        public int afterYear;
        public String ind;
    }
    public class Job implements Serializable {
        public Salary salary;
        public Ind ind;
        public Ind position;
        public Ind inc;
        public Ind department;
        public Ind workplace;
    }


    public static class RatioInfo implements Serializable {
        public String name;
        public int diameter;
        public float percentage;
        public float font;
        public int schRank;
        public List<String> majorList;
    }

    /**
     * Ind is the shape shared by all five distributions in Job: ind, position, inc, department and
     * workplace.
     */
    public static class Ind implements Serializable {
        public String most;
        public List<RatioInfo> ratioList;
        public float localRatio;
        public float mainCityRatio;
        public String schCity;
    }
    public static class GraduateInfo implements Serializable {
        public float ratio;
        public String schCity;
        public List<RatioInfo> schRatioList;
        public List<RatioInfo> cityRatioList;
        public float sameSchRatio;
        public List<RatioInfo> majorRatioList;
    }

    public static class Abroad implements Serializable {
        public List<RatioInfo> schRatioList;
        public List<RatioInfo> nationRatioList;
        public List<RatioInfo> majorRatioList;
    }
}
