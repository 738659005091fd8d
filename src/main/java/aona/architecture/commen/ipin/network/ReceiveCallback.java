/*
 * SendRetryQueue pushes each send and resend out through onReceive.
 */
package aona.architecture.commen.ipin.network;

import java.nio.ByteBuffer;

public interface ReceiveCallback {
    boolean onReceive(ByteBuffer buffer);
}
