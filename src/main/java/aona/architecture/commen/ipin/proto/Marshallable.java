package aona.architecture.commen.ipin.proto;

import java.nio.ByteBuffer;

/**
 * An object that can be written into a protocol buffer
 */
public interface Marshallable {

	/**
	 * Writes this object into the buffer
	 * @param buf byte buffer
	 * @return the buffer written to
	 */
	ByteBuffer marshal(ByteBuffer buf);

	/**
	 * @return number of bytes written by marshal
	 */
	int size();
}
