/*
 * Process-wide connect and read timeout values that other code reads; each preset replaces both
 * values together, and the network monitor picks a preset when the connection type changes.
 */
package aona.architecture.commen.ipin.util;

public class NetTimeouts {
	/**
	 * Default pair, also restored by setDefaultTimeouts.
	 */
	public static int connectTimeout = 20000;
	public static int readTimeout = 15000;

	public static void setHighTimeouts() {
		connectTimeout = 25000;
		readTimeout = 22000;
	}

	public static void setMediumTimeouts() {
		connectTimeout = 16000;
		readTimeout = 18000;
	}

	public static void setLowTimeouts() {
		connectTimeout = 8000;
		readTimeout = 12000;
	}

	public static void setMinimalTimeouts() {
		connectTimeout = 10000;
		readTimeout = 12000;
	}

	public static void setDefaultTimeouts() {
		connectTimeout = 20000;
		readTimeout = 15000;
	}
}
