/*
 * Receives TcpChannel's connected, framed-message and disconnected events.
 */
package aona.architecture.commen.ipin.network;

import java.nio.ByteBuffer;

public interface ConnectionListener {

    void onConnected2();

    void onMessage(ByteBuffer buffer);

    void onDisconnected();
}
