/*
 * Plain data holder for one major: string ids and names, int diploma_id, major_type and
 * major_tags, the string codes mcode, ccode and scode, and academic_rule and degree. It has no
 * logic. Every field is public and also has a getter and setter over that same field, so a direct
 * write and a setter call are interchangeable. HeighSalaryMajorList carries one of these in
 * majorBasicInfo.
 */
package anno.httpconnection.httpslib.enity;

public class HeighSalaryMajor {
    //专业Id
    public String major_id ;
    //专业门类Id
    public String major_category_id ;
    //专业测试Id
    public String subject_id ;
    //专业名称
    public String major_name;
    //专业大类名称
    public String major_category_name ;
    //专业测试名称
    public String subject_name ;

    /**
     * The int fields default to 0 and the String fields to null, so a holder that was never filled
     * reads 0 or null, not an empty string.
     */
    public int diploma_id ;
    public int major_type;
    public int major_tags;
    /**
     * mcode, ccode and scode are Strings, so they keep their text exactly as given, including any
     * leading zeros an int would drop.
     */
    public String mcode ;

    public String ccode ;
    public String scode ;
    public String academic_rule ;
    public String degree ;

    public String getMajor_id() {
        return major_id;
    }

    public void setMajor_id(String major_id) {
        this.major_id = major_id;
    }

    public String getMajor_category_id() {
        return major_category_id;
    }

    public void setMajor_category_id(String major_category_id) {
        this.major_category_id = major_category_id;
    }

    public String getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getMajor_category_name() {
        return major_category_name;
    }

    public void setMajor_category_name(String major_category_name) {
        this.major_category_name = major_category_name;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public void setSubject_name(String subject_name) {
        this.subject_name = subject_name;
    }

    /**
     * diploma_id is an int here, and UserScoreDetail also has an int diploma_id, which it pairs
     * with a separate description string.
     */
    public int getDiploma_id() {
        return diploma_id;
    }

    public void setDiploma_id(int diploma_id) {
        this.diploma_id = diploma_id;
    }

    public int getMajor_type() {
        return major_type;
    }

    public void setMajor_type(int major_type) {
        this.major_type = major_type;
    }

    public int getMajor_tags() {
        return major_tags;
    }

    public void setMajor_tags(int major_tags) {
        this.major_tags = major_tags;
    }

    public String getMcode() {
        return mcode;
    }

    public void setMcode(String mcode) {
        this.mcode = mcode;
    }

    public String getCcode() {
        return ccode;
    }

    public void setCcode(String ccode) {
        this.ccode = ccode;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getAcademic_rule() {
        return academic_rule;
    }

    public void setAcademic_rule(String academic_rule) {
        this.academic_rule = academic_rule;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }
}
