package anno.httpconnection.httpslib.net;

import android.content.Context;

import aona.architecture.commen.ipin.util.NetworkMonitor;

/**
 * Starts the one network monitor of the process (connectivity state and the timeouts that follow
 * it).
 */
public class NetworkManager {
    private static NetworkManager instance;
    private final NetworkMonitor monitor = new NetworkMonitor();

    public static synchronized NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public void init(Context context) {
        monitor.start(context.getApplicationContext());
    }
}
