/*
 * Describes one school entry: sch_id, sch_name, description strings for province and city,
 * sch_logo, enroll_unit_code and an int ratio_type. UserSchoolList holds a List of these in
 * eu_list1.
 */
package anno.httpconnection.httpslib.enity;

public class SchoolList {
    /**
     * sch_id and enroll_unit_code are Strings, so comparing them needs equals rather than ==.
     */
    public String sch_id ;
    public String sch_name ;
    public String province_id_desc ;
    public String city_id_desc ;
    public String sch_logo ;
    public String enroll_unit_code ;
    /**
     * ratio_type is the only numeric field and defaults to 0 when it is never set.
     */
    public int ratio_type ;

    public String getSch_id() {
        return sch_id;
    }

    public void setSch_id(String sch_id) {
        this.sch_id = sch_id;
    }

    public String getSch_name() {
        return sch_name;
    }

    public void setSch_name(String sch_name) {
        this.sch_name = sch_name;
    }

    public String getProvince_id_desc() {
        return province_id_desc;
    }

    public void setProvince_id_desc(String province_id_desc) {
        this.province_id_desc = province_id_desc;
    }

    public String getCity_id_desc() {
        return city_id_desc;
    }

    public void setCity_id_desc(String city_id_desc) {
        this.city_id_desc = city_id_desc;
    }

    public String getSch_logo() {
        return sch_logo;
    }

    public void setSch_logo(String sch_logo) {
        this.sch_logo = sch_logo;
    }

    public String getEnroll_unit_code() {
        return enroll_unit_code;
    }

    public void setEnroll_unit_code(String enroll_unit_code) {
        this.enroll_unit_code = enroll_unit_code;
    }

    public int getRatio_type() {
        return ratio_type;
    }

    public void setRatio_type(int ratio_type) {
        this.ratio_type = ratio_type;
    }
}
