/*
 * Holds a permission's type, level and name; type and level are boxed Integers, so they can be
 * null, and unboxing a null getter result into an int throws NullPointerException.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class UserPermDisplayInfo implements Serializable{
    private Integer perm_type;
    private Integer perm_level;
    private String perm_name;

    public Integer getPerm_type() {
        return perm_type;
    }

    public void setPerm_type(Integer perm_type) {
        this.perm_type = perm_type;
    }

    public Integer getPerm_level() {
        return perm_level;
    }

    public void setPerm_level(Integer perm_level) {
        this.perm_level = perm_level;
    }

    public String getPerm_name() {
        return perm_name;
    }

    public void setPerm_name(String perm_name) {
        this.perm_name = perm_name;
    }
}
