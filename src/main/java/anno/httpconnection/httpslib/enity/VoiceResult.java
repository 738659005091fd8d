/*
 * Holds a go_list of GoList entries, each with desc, go_url and a list of tag strings.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class VoiceResult implements Serializable{
    public List<GoList> go_list;

    public class GoList implements Serializable{
        public String desc;
        public String go_url;
        public List<String> tags;
    }
}
