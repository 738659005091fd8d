/*
 * Watches connectivity broadcasts and keeps the current connection class: 0 to 2 for mobile
 * generations, 3 for Wi-Fi, 4 for no network, -1 for an unmapped mobile type. start must be called
 * first: it stores the application context, registers the receiver and records the initial state.
 * On each broadcast, listeners are told whether the network is available, then the stored class is
 * updated and, when it changes while connected, the matching timeout preset is applied. Losing the
 * network sets the class to 4 without changing timeouts, so the last preset stays until
 * reconnection.
 */
package aona.architecture.commen.ipin.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.NetworkUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class NetworkMonitor {
	private static final String TAG = NetworkMonitor.class.getSimpleName();

	private Context context;
	/**
	 * -1 until start runs; updateState sets 4 on loss and the computed class otherwise.
	 */
	private int networkType = -1;
	/**
	 * Guarded by its own lock in addListener and notifyListeners; a set, so adding the same
	 * listener twice keeps one entry.
	 */
	private HashSet<NetworkListener> listeners;
	private ConnectivityReceiver receiver;

	public interface NetworkListener {
		public void onAvailabilityChanged(boolean isAvailable);
	}

	public NetworkMonitor() {
		listeners = new HashSet<NetworkListener>();
	}

	public void start(Context context) {
		// The application context outlives any activity, so the registered receiver does not hold
		// a screen.
		this.context = context.getApplicationContext();
		registerReceiver();
		// The initial state updates the stored class and timeouts but does not notify listeners;
		// only broadcasts do.
		updateState(NetworkUtils.isNetworkAvailable(context));
	}

	public int getNetworkType() {
		return networkType;
	}

	private void updateState(boolean isAvailable) {
		HashMap<String, String> properties = new HashMap<String, String>();
		if (!isAvailable) {
			networkType = 4;
			properties.put("type", "unavailable");
		} else {
			int type = computeNetworkType();
			properties.put("type", typeName(type));
			// When connected with an unchanged class, this returns early, so timeouts are
			// reapplied only on a real class change.
			if (type == networkType) {
				return;
			}
			// Stored before the preset is applied; a reconnection after a loss always counts as a
			// change, since 4 is never computed here.
			networkType = type;
			notifyTypeChanged(type);
		}
	}

	// 0: 2G, 1: 3G, 2: 4G, 3: wifi, 4: 无网络
	private void notifyTypeChanged(int type) {
		// A class of -1 matches no branch, so the timeouts stay as they were.
		if (type == 4) {
			NetTimeouts.setDefaultTimeouts();
		} else if (type == 0) {
			NetTimeouts.setHighTimeouts();
		} else if (type == 1) {
			NetTimeouts.setMediumTimeouts();
		} else if (type == 2) {
			NetTimeouts.setLowTimeouts();
		} else if (type == 3) {
			NetTimeouts.setMinimalTimeouts();
		}
	}

	private int computeNetworkType() {
		// Wi-Fi is checked first, so it wins even when a mobile type is also reported.
		if (NetworkUtils.isWifiConnected(context)) {
			return 3;
		} else {
			int type = NetworkUtils.getNetworkType(context);
			// Groups the raw type codes: 1, 2, 4, 7 and 11 become class 0; 3, 5, 6, 8, 9, 10, 12
			// and 15 become class 1; 13 becomes class 2; any other code becomes -1.
			switch (type) {
			case 4:
				return 0;
			case 1:
				return 0;
			case 2:
				return 0;
			case 7:
				return 0;
			case 11:
				return 0;
			case 12:
				return 1;
			case 5:
				return 1;
			case 6:
				return 1;
			case 8:
				return 1;
			case 9:
				return 1;
			case 10:
				return 1;
			case 3:
				return 1;
			case 15:
				return 1;
			case 13:
				return 2;
			}
			return -1;
		}
	}

	private void registerReceiver() {
		if (receiver == null) {
			receiver = new ConnectivityReceiver();
		}
		IntentFilter filter = new IntentFilter(
				"android.net.conn.CONNECTIVITY_CHANGE");
		// The same receiver object is reused, so a repeated start registers that receiver again
		// rather than a new one.
		this.context.registerReceiver(receiver, filter);
	}

	public void addListener(NetworkListener listener) {
		// Null listeners are dropped so notification never calls through a null reference.
		if (listener == null) {
			return;
		}

		synchronized (this.listeners) {
			this.listeners.add(listener);
		}
	}

	private void notifyListeners(boolean isAvailable) {
		// Callbacks run while holding the set's lock, so a listener that adds a listener from
		// another thread inside its callback would block until iteration ends.
		synchronized (this.listeners) {
			Iterator<NetworkListener> iterator = this.listeners.iterator();
			while (iterator.hasNext()) {
				NetworkListener listener = iterator.next();
				listener.onAvailabilityChanged(isAvailable);
			}
		}
	}

	private String typeName(int type) {

		switch (type) {
		case 0:
			return "2G";
		case 1:
			return "3G";
		case 2:
			return "4G";
		case 3:
			return "wifi";
		}
		// Returned for -1 or any other unmapped value.
		return "unknow";
	}

	private class ConnectivityReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			boolean isAvailable = NetworkUtils.isNetworkAvailable(context);
			Logger.debug("aona/architecture/commen/ipin/network", "NetworkManager#onReceive isAvailable:"
					+ isAvailable);
			// Listeners are notified before the state update, so getNetworkType inside a callback
			// still returns the previous class.
			NetworkMonitor.this.notifyListeners(isAvailable);
			NetworkMonitor.this.updateState(isAvailable);
		}
	}
}
