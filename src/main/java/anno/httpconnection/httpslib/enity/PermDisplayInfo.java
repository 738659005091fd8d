/*
 * Carries display data for one permission: perm_type, perm_name and perm_level, the owning org_id
 * and org_name, a card module id and name, free text and a long invalid_time. UserInfo keeps one
 * in its permDisplayInfo field. Fields are public, and the accessors read and write the same
 * fields with no checks.
 */
package anno.httpconnection.httpslib.enity;

public class PermDisplayInfo {

    /**
     * The int fields read 0 whenever they were never assigned.
     */
    public int  perm_type;
    public String perm_name;
    public int  org_id;
    public int  perm_level ;
    /**
     * invalid_time is a long, so it can hold values beyond the int range; this code does not fix
     * its unit.
     */
    public long invalid_time ;
    public String org_name ;
    public int card_module_id ;
    public String card_module_name ;
    public String text;

    public long getInvalid_time() {
        return invalid_time;
    }

    public void setInvalid_time(long invalid_time) {
        this.invalid_time = invalid_time;
    }

    public int getPerm_level() {
        return perm_level;
    }

    public void setPerm_level(int perm_level) {
        this.perm_level = perm_level;
    }

    public int getPerm_type() {
        return perm_type;
    }

    public void setPerm_type(int perm_type) {
        this.perm_type = perm_type;
    }

    public String getPerm_name() {
        return perm_name;
    }

    public void setPerm_name(String perm_name) {
        this.perm_name = perm_name;
    }

    public int getOrg_id() {
        return org_id;
    }

    public void setOrg_id(int org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    public int getCard_module_id() {
        return card_module_id;
    }

    public void setCard_module_id(int card_module_id) {
        this.card_module_id = card_module_id;
    }

    public String getCard_module_name() {
        return card_module_name;
    }

    public void setCard_module_name(String card_module_name) {
        this.card_module_name = card_module_name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
