/*
 * A Marshallable with no payload: it reports size zero and returns the buffer untouched, writing
 * nothing.
 */
package aona.architecture.commen.ipin.connection;

import java.nio.ByteBuffer;

import aona.architecture.commen.ipin.proto.Marshallable;

public class PassThroughCodec implements Marshallable {
	@Override
	public int size() {
		return 0;
	}

	@Override
	public ByteBuffer marshal(ByteBuffer out) {
		return out;
	}
}
