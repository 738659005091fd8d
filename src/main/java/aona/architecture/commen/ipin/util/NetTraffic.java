/*
 * Counts network bytes per command ID in the development environment and writes a per-command
 * summary to the network log once the running total reaches 20480 bytes. Sent and received packets
 * are summed into separate maps, with a fixed 40 bytes added to each packet's limit. Outside the
 * development environment, every entry point returns at once, so nothing is counted. The map
 * updates and the threshold check run under the instance lock, and the dump clears both maps while
 * the running total keeps growing.
 */
package aona.architecture.commen.ipin.util;

import android.util.SparseArray;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import aona.architecture.commen.ipin.proto.PacketCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class NetTraffic {
	/**
	 * Created eagerly at class load; the constructor is public, so other instances can exist with
	 * their own counters.
	 */
	private static NetTraffic instance = new NetTraffic();

	/**
	 * Keys are command IDs and values are boxed Integer byte totals; raw SparseArray, so reads
	 * cast to Integer.
	 */
	private SparseArray uplinkBytes;
	private SparseArray downlinkBytes;
	private AtomicInteger totalBytes;
	/**
	 * Zero or -1 is treated as unset; the first counted packet, sent or received, stores the
	 * wall-clock time.
	 */
	private long startTime;

	public NetTraffic() {
		uplinkBytes = new SparseArray();
		downlinkBytes = new SparseArray();
		totalBytes = new AtomicInteger(0);
	}

	public static NetTraffic getInstance() {
		return instance;
	}

	public long getStartTime() {
		return startTime;
	}

	public int getTotalBytes() {
		return totalBytes.get();
	}

	public void markSend(ByteBuffer packet) {
        if (!DebugNotifier.isDevEnvironment()) {
            return;
        }
		if (startTime == 0 || startTime == -1) {
			startTime = System.currentTimeMillis();
		}
		// The command ID is read from the packet itself, while received packets take it as a
		// parameter.
		int cmd = PacketCodec.readCommandId(packet);
		// For example, a packet with limit 100 counts as 140 bytes.
		int byteCount = packet.limit() + 40;
		// An oversize packet is only logged; it is still counted.
		if (byteCount > 1400) {
			Logger.debug("aona/architecture/commen/ipin/linkd",
					"NetTraffics#markSend the packet length to large");
		}
		synchronized (this) {
			// A missing entry gives null, which starts the total for that command instead of
			// adding to it.
			Integer length = (Integer) uplinkBytes.get(cmd);
			if (length == null) {
				uplinkBytes.put(cmd, byteCount);
			} else {
				uplinkBytes.put(cmd, length + byteCount);
			}
			// The total is never reset in this class, so once it reaches 20480 every later packet
			// triggers a dump of whatever the maps hold since the previous dump.
			if (totalBytes.addAndGet(byteCount) >= 20480) {
				dumpFile();
			}
		}
	}

	public void markRecv(int cmd, ByteBuffer packet) {
        if (!DebugNotifier.isDevEnvironment()) {
            return;
        }
		if (startTime == 0 || startTime == -1) {
			startTime = System.currentTimeMillis();
		}
		int byteCount = packet.limit() + 40;
		if (byteCount > 1400) {
			Logger.debug("aona/architecture/commen/ipin/linkd",
					"NetTraffics#markRecv the packet length to large");
		}
		synchronized (this) {
			Integer length = (Integer) downlinkBytes.get(cmd);
			if (length == null) {
				downlinkBytes.put(cmd, byteCount);
			} else {
				downlinkBytes.put(cmd, length + byteCount);
			}
			if (totalBytes.addAndGet(byteCount) >= 20480) {
				dumpFile();
			}
		}
	}

	/**
	 * Called with the instance lock held, so the maps cannot change while they are read and
	 * cleared.
	 */
	private void dumpFile() {
        if (!DebugNotifier.isDevEnvironment()) {
            return;
        }

		StringBuilder sb = new StringBuilder();
		sb.append("NetTraffics#dumpFile totalBytes=" + totalBytes + " bytes");
		sb.append("uplink:\n");

		for (int i = 0; i < uplinkBytes.size(); ++i) {
			Integer length = (Integer) uplinkBytes.valueAt(i);
			int cmd = uplinkBytes.keyAt(i);
			sb.append("uri:").append(cmd).append(" bytes=")
					.append(length.intValue()).append("\n");
		}
		sb.append(" downlink :\n");
		for (int i = 0; i < downlinkBytes.size(); ++i) {
			int cmd = downlinkBytes.keyAt(i);
			Integer length = (Integer) downlinkBytes.valueAt(i);
			sb.append("uri:").append(cmd).append(" bytes=")
					.append(length.intValue()).append("\n");
		}
		NetLog.logDebug("traffics", sb.toString());
		// Clearing both maps makes each dump cover only packets since the previous dump, while
		// totalBytes keeps the overall count.
		downlinkBytes.clear();
		uplinkBytes.clear();
	}
}
