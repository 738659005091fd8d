/*
 * Serializable total plus a list of per-type counts, each keyed by an int eu_ratio_type.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class RatioTypeInfo implements Serializable {
    public int total;
    public List<RatioTypeList> ratio_type_list;

    public static class RatioTypeList implements Serializable {
        public int eu_ratio_type;
        public int count;
    }
}
