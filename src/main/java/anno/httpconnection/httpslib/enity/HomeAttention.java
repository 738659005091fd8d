/*
 * Serializable pair of public int counters, focusCount and zybCount, both zero until set.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class HomeAttention implements Serializable {
    public int focusCount;
    public int zybCount;
}
