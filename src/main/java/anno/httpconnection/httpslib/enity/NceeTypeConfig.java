/*
 * Pairs a String province_id with two int settings, ncee_type and turn_academic_year, which both
 * default to 0. There is no logic beyond the public fields and their getters and setters.
 */
package anno.httpconnection.httpslib.enity;

public class NceeTypeConfig {
    public String province_id ;
    public int ncee_type ;
    public int turn_academic_year ;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public int getNcee_type() {
        return ncee_type;
    }

    public void setNcee_type(int ncee_type) {
        this.ncee_type = ncee_type;
    }

    public int getTurn_academic_year() {
        return turn_academic_year;
    }

    public void setTurn_academic_year(int turn_academic_year) {
        this.turn_academic_year = turn_academic_year;
    }

}
