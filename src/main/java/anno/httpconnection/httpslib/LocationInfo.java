/*
 * Holds one location's id, name, level, parent id and two extra strings. parseJson fills only the
 * name, id and level from a JSON object; the parent id and extras come only through setters.
 */
package anno.httpconnection.httpslib;

import com.alibaba.fastjson.JSONObject;

public class LocationInfo implements  AppModule {

    private String locId;

    private String locName;


    private String parentId;

    private int locLevel;

    private String extraLabel;

    private String extraTag;

    public String getLocName() {
        return locName;
    }

    public void setExtraLabel(String extraLabel) {
        this.extraLabel = extraLabel;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setExtraTag(String extraTag) {

        this.extraTag = extraTag;
    }

    public String getLocId() {
        return locId;
    }

    public int getLocLevel() {
        return locLevel;
    }

    /**
     * A null json leaves every field unchanged. A missing "loc_level" gives 0 through getIntValue,
     * while missing strings become null.
     */
    public void parseJson(JSONObject json) {

        if (json == null) {

            return;

        }

        this.locName = json.getString("loc_name");

        this.locId = json.getString("loc_id");

        this.locLevel = json.getIntValue("loc_level");
    }

}
