/*
 * Frames a Marshallable into a little-endian packet: a 4-byte total length, a 4-byte command id, a
 * 2-byte value fixed at 1, then the payload. readLength and readCommandId read header fields by
 * absolute offset, so the buffer's position does not move, but its byte order is switched to
 * little-endian as a side effect.
 */
package aona.architecture.commen.ipin.proto;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DebugNotifier;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class PacketCodec {


    public static int readLength(ByteBuffer buff) {
        buff.order(ByteOrder.LITTLE_ENDIAN);
        return buff.getInt(0);
    }

    public static int readCommandId(ByteBuffer buff) {
        buff.order(ByteOrder.LITTLE_ENDIAN);
        buff.getShort(2);
        return buff.getInt(4);
    }

    public static ByteBuffer encode(int commandId, Marshallable seg) {
        // 虽然在marshal的时候buffer会自增，但是因为仅返回marshal函数中的对象是无法获取buffer大小的
        // 所以这里倒着计算位置，之后marshal的时候最后位置会增长到一样
        int bufferSize = seg.size() + 10;
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        buffer.putInt(bufferSize);
        buffer.putInt(commandId);
        buffer.putShort((short) 1);
        ByteBuffer data = seg.marshal(buffer);

        if (DebugNotifier.isDevEnvironment()  && data.position() != data.capacity()) {
            Logger.error("aona/architecture/commen/ipin/proto", "aona/architecture/commen/ipin/proto" +
                    " " + Integer.toHexString(commandId) + " marshal wrong size=" + data.capacity() +
                    ", actual=" + data.position());
        }
        ((Buffer) data).flip();
        return data;
    }

}
