/*
 * Lazily creates one process-wide holder, and on the first getConnection call one
 * IpinControllerImpl built with the IpinClient context. Later calls return that same controller.
 */
package aona.architecture.commen.ipin.client;

import aona.architecture.commen.ipin.IpinController;
import aona.architecture.commen.ipin.IpinControllerImpl;

import anno.httpconnection.httpslib.IpinClient;

public class ConnectionHolder {
    private static ConnectionHolder instance;
    private IpinControllerImpl connection;

    private ConnectionHolder() {
    }

    public static ConnectionHolder getInstance() {
        // The whole check runs under the class lock, so concurrent first callers still create only
        // one holder.
        synchronized (ConnectionHolder.class) {
            if (instance == null) {
                synchronized (ConnectionHolder.class) {
                    if (instance == null) {
                        instance = new ConnectionHolder();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Synchronized on the holder so concurrent first calls build only one controller.
     */
    public synchronized IpinController getConnection() {
        if (connection == null) {
            connection = new IpinControllerImpl(IpinClient.getInstance().getContext());
        }
        return connection;
    }

}
