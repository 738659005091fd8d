/*
 * Supplies the handshake key and encrypts and decrypts channel buffers.
 */
package aona.architecture.commen.ipin.network;

import java.nio.ByteBuffer;

public interface CipherHandler {

    ByteBuffer getHandshakeKey();

    ByteBuffer encrypt(ByteBuffer encryptContent);

    boolean decrypt(ByteBuffer source);
}
