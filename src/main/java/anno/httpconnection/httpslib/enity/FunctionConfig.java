/*
 * Holds one function entry: a base_key, an online flag and a perm_list of AuthorityLevel items.
 * ModuleInfoConfig nests a list of these, giving a module, then function, then AuthorityLevel
 * tree.
 */
package anno.httpconnection.httpslib.enity;

import java.util.List;

public class FunctionConfig {
    public String base_key;
    /**
     * online is private, so only isOnline and setOnline reach it, while base_key and the
     * package-private perm_list can also be used as fields.
     */
    private boolean online;
    List<AuthorityLevel> perm_list ;

    public String getBase_key() {
        return base_key;
    }

    public void setBase_key(String base_key) {
        this.base_key = base_key;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public List<AuthorityLevel> getPerm_list() {
        return perm_list;
    }

    public void setPerm_list(List<AuthorityLevel> perm_list) {
        this.perm_list = perm_list;
    }
}
