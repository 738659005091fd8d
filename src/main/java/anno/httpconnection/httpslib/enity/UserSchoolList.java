/*
 * Groups school entries under an int cwbn_type and orders groups by it. The entries are held both
 * as a String eu_list and as a List of SchoolList in eu_list1, and this class does not keep the
 * two in step.
 */
package anno.httpconnection.httpslib.enity;

import java.util.List;

public class UserSchoolList implements Comparable<UserSchoolList> {
    public int cwbn_type ; //城乡循环
    public String  eu_list ; //SchoolInfo [ {sid: '321324', sname: "幼儿园xx"}, {} ]
    public List<SchoolList> eu_list1; //SchoolInfo [ {sid: '321324', sname: "幼儿园xx"}, {} ]

    public int getCwbn_type() {
        return cwbn_type;
    }

    public void setCwbn_type(int cwbn_type) {
        this.cwbn_type = cwbn_type;
    }

    public List<SchoolList> getEu_list1() {
        return eu_list1;
    }

    public void setEu_list1(List<SchoolList> eu_list1) {
        this.eu_list1 = eu_list1;
    }

    public String getEu_list() {
        return eu_list;
    }

    public void setEu_list(String eu_list) {
        this.eu_list = eu_list;
    }

    /**
     * Sorts by cwbn_type descending. With this at 1 and another at 3, it returns 3 - 1 = 2, so
     * this sorts after another and higher types come first.
     */
    @Override
    public int compareTo(UserSchoolList another) {
        return another.getCwbn_type() - this.getCwbn_type();
    }
}
