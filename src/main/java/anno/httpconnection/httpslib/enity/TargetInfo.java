/*
 * Holds a history list of Tag entries (id, type, name) and a list of Target entries (icon,
 * content); both lists stay null until assigned.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class TargetInfo implements Serializable{
    public List<Tag> history;
    public List<Target> list;
    public static class Tag implements Serializable{
        public int tagId;
        public int type;
        public String tagName;

    }
    public static class Target implements Serializable{
        public String icon;
        public String content;
    }
}
