/*
 * Holds one permission entry as two ints, a type and a level, with bean accessors for JSON
 * mapping; the code gives no meaning to any particular value.
 */
package anno.httpconnection.httpslib.enity;


/**
 * A permission and its level.
 */
public class AuthorityLevel {
    public int perm_type;
    public int perm_level;

    public int getPerm_type() {
        return perm_type;
    }

    public void setPerm_type(int perm_type) {
        this.perm_type = perm_type;
    }

    public int getPerm_level() {
        return perm_level;
    }

    public void setPerm_level(int perm_level) {
        this.perm_level = perm_level;
    }
}
