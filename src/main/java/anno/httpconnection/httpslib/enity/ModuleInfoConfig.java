/*
 * Holds one module entry: module_key, a private online flag and func_list, a list of
 * FunctionConfig items that each carry their own online flag and perm_list.
 */
package anno.httpconnection.httpslib.enity;

import java.util.List;

public class ModuleInfoConfig {
    public String module_key ;
    private boolean online ;
    /**
     * func_list is package-private and stays null until it is set.
     */
    List<FunctionConfig> func_list ;

    public String getModule_key() {
        return module_key;
    }

    public void setModule_key(String module_key) {
        this.module_key = module_key;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public List<FunctionConfig> getFunc_list() {
        return func_list;
    }

    public void setFunc_list(List<FunctionConfig> func_list) {
        this.func_list = func_list;
    }
}
