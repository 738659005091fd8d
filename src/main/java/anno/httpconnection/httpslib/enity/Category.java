/*
 * The middle layer of the Subject, Category, Major tree: a category name and its majors. majors
 * stays null when the source omits the key.
 */
package anno.httpconnection.httpslib.enity;

import java.util.List;

/**
 * A category of majors within a subject.
 */
public class Category {
    public String cname;
    public List<Major> majors;

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public List<Major> getMajors() {
        return majors;
    }

    public void setMajors(List<Major> majors) {
        this.majors = majors;
    }
}
