/*
 * Holds one ranked entry: its idx, a location, a position with id, code and name, a salary_factor
 * display string, sample_count, surmount_percentage, a double ratio and the major's details in a
 * nested HeighSalaryMajor. Fields are public, with matching getters and setters over the same
 * fields. No value is checked, so every field holds whatever the source supplies.
 */
package anno.httpconnection.httpslib.enity;

public class HeighSalaryMajorList {
    public  int idx;//排行
    public  String loc_id; //地址Id
    public  String loc_name;//地址名称
    public  int position_id;//岗位Id
    public  int position_code;//岗位编码
    public  String position_name;//岗位名称
    public  String salary_factor;//影响因子展示
    public  int sample_count;//样品数
    public int surmount_percentage;//超过百分比
    /**
     * majorBasicInfo is null until it is set, so check it before reading the major's fields
     * through it.
     */
    public HeighSalaryMajor majorBasicInfo; /*专业信息*/
    /**
     * ratio is a double while surmount_percentage is an int, so a fractional percentage has to be
     * rounded or truncated before it can be stored there.
     */
    public double ratio;

    public HeighSalaryMajor getMajorBasicInfo() {
        return majorBasicInfo;
    }

    public void setMajorBasicInfo(HeighSalaryMajor majorBasicInfo) {
        this.majorBasicInfo = majorBasicInfo;
    }

    public double getRatio() {
        return ratio;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }

    public int getPosition_code() {
        return position_code;
    }

    public void setPosition_code(int position_code) {
        this.position_code = position_code;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getSalary_factor() {
        return salary_factor;
    }

    public void setSalary_factor(String salary_factor) {
        this.salary_factor = salary_factor;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getLoc_id() {
        return loc_id;
    }

    public void setLoc_id(String loc_id) {
        this.loc_id = loc_id;
    }

    public String getLoc_name() {
        return loc_name;
    }

    public void setLoc_name(String loc_name) {
        this.loc_name = loc_name;
    }

    public int getSurmount_percentage() {
        return surmount_percentage;
    }

    public void setSurmount_percentage(int surmount_percentage) {
        this.surmount_percentage = surmount_percentage;
    }

    public int getSample_count() {
        return sample_count;
    }

    public void setSample_count(int sample_count) {
        this.sample_count = sample_count;
    }

}
