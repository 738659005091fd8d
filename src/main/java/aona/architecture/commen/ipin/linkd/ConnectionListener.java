/*
 * Receives the integer reason a link connection was dropped.
 */
package aona.architecture.commen.ipin.linkd;

public interface ConnectionListener {
    /**
     * 断开原因
     */
    void onDisconnect(int errorFrom);
}
