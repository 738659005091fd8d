/*
 * The root of the Subject, Category, Major tree: a subject name and its categories, mapped from
 * JSON. categories stays null when the key is absent.
 */
package anno.httpconnection.httpslib.enity;

import java.util.List;

/**
 * A subject (discipline) with its categories of majors.
 */
public class Subject {
    public String sname;
    public List<Category> categories;

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
