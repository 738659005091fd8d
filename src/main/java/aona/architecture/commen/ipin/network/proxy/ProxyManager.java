/*
 * Lazily created process-wide singleton that hands out fresh ProxyInfo snapshots of its address
 * and port. getUser and getPassword return null, so each snapshot carries no credentials.
 * getInstance locks on the class and getProxyInfo locks on the instance.
 */
package aona.architecture.commen.ipin.network.proxy;

import android.util.Log;

public class ProxyManager {
    private static ProxyManager instance;
    private static final String TAG = ProxyManager.class.getSimpleName();

    public synchronized static ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager();
        }
        return instance;
    }

    private int address;
    private short port;
    private boolean isEnabled = false;
    private boolean isConnected = false;


    public synchronized ProxyInfo getProxyInfo() {
        Log.i(TAG, "ProxyManager.getProxyInfo");
        return new ProxyInfo(address, port, getUser(), getPassword());
    }


    private String getUser() {
        return null;
    }


    private String getPassword() {
        return null;
    }


}
