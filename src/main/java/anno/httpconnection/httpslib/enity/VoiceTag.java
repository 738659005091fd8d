/*
 * Holds two lists, suggests and noCompare, whose entry types share the same desc, go_url and tags
 * fields but stay separate classes; each class's toString prints its fields for logging.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class VoiceTag implements Serializable {

    @Override
    public String toString() {
        // Lists print through List.toString, which calls each entry's toString, so one call nests
        // the Suggests and NoCompare output; a null list prints as null.
        return "VoiceTag{" +
                "suggests=" + suggests +
                ", noCompare=" + noCompare +
                '}';
    }

    public List<Suggests> suggests;
    public List<NoCompare> noCompare;

    public static class Suggests implements Serializable{
        @Override
        public String toString() {
            return "Suggests{" +
                    "desc='" + desc + '\'' +
                    ", go_url='" + go_url + '\'' +
                    ", tags=" + tags +
                    '}';
        }

        public String desc;
        public String go_url;
        public List<String> tags;
    }

    public static class NoCompare implements Serializable{
        @Override
        public String toString() {
            return "NoCompare{" +
                    "desc='" + desc + '\'' +
                    ", go_url='" + go_url + '\'' +
                    ", tags=" + tags +
                    '}';
        }

        public String desc;
        public String go_url;
        public List<String> tags;
    }
}
