/*
 * Payload made of a short flags field followed by an int id, written in the target buffer's byte
 * order. size must stay 6 to match what marshal writes, because PacketCodec sizes its buffer from
 * it.
 */
package aona.architecture.commen.ipin.proto.packet;

import aona.architecture.commen.ipin.proto.Marshallable;

import java.nio.ByteBuffer;

public class FlaggedPacket implements Marshallable {
    public short flags;
    public int id;

    @Override
    public ByteBuffer marshal(ByteBuffer buf) {
        buf.putShort(flags);
        buf.putInt(id);
        return buf;
    }

    // true clears the lowest flag bit, false sets it
    public void setFlag(boolean value) {
        if (value) {
            flags &= ~1;
        } else {
            flags |= 1;
        }
    }

    @Override
    public int size() {
        return 2 + 4;
    }
}
