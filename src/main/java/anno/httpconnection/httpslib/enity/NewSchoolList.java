/*
 * Single school row, not a list despite the name, with id, logo, code, name and location strings,
 * a show_ratio flag and an int ratio_type. Fields are public and also have getters and setters, so
 * both paths read and write the same values. Unlike the other types in this package it does not
 * implement Serializable.
 */
package anno.httpconnection.httpslib.enity;

public class NewSchoolList {
    public String sch_id;
    public String sch_logo;
    public String eu_code_desc;//学校标识代码
    public String eu_name_desc;//学校名称
    public String location_desc;//所在地
    public boolean show_ratio;//是否展示冲稳保
    public int ratio_type;

    public String getSch_id() {
        return sch_id;
    }

    public void setSch_id(String sch_id) {
        this.sch_id = sch_id;
    }

    public String getSch_logo() {
        return sch_logo;
    }

    public void setSch_logo(String sch_logo) {
        this.sch_logo = sch_logo;
    }

    public String getEu_name_desc() {
        return eu_name_desc;
    }

    public void setEu_name_desc(String eu_name_desc) {
        this.eu_name_desc = eu_name_desc;
    }

    public String getEu_code_desc() {
        return eu_code_desc;
    }

    public void setEu_code_desc(String eu_code_desc) {
        this.eu_code_desc = eu_code_desc;
    }

    public String getLocation_desc() {
        return location_desc;
    }

    public void setLocation_desc(String location_desc) {
        this.location_desc = location_desc;
    }

    public boolean isShow_ratio() {
        return show_ratio;
    }

    public void setShow_ratio(boolean show_ratio) {
        this.show_ratio = show_ratio;
    }

    public int getRatio_type() {
        return ratio_type;
    }

    public void setRatio_type(int ratio_type) {
        this.ratio_type = ratio_type;
    }
}
