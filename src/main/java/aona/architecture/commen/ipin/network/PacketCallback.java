/*
 * Callback taking an int, a request buffer and a timeout flag.
 */
package aona.architecture.commen.ipin.network;

import java.nio.ByteBuffer;

public interface PacketCallback {
    void onPacket(int param, ByteBuffer requestByteBuffer, boolean isTimeOut);
}
