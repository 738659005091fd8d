/*
 * Service-side wiring for the link connection. The constructor builds a screen monitor, a
 * LinkdManager, a sleep detector and a network monitor, and registers this object as their
 * listener. Callbacks then steer LinkdManager: user foreground/background and setEnabled set its
 * foreground flag, network availability changes are forwarded with the current network type, and
 * disconnect reasons register or unregister the sleep detector.
 */
package aona.architecture.commen.ipin.client;

import android.content.Context;

import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.connection.ScreenMonitor;
import aona.architecture.commen.ipin.connection.SleepDetector;
import aona.architecture.commen.ipin.linkd.ConnectionListener;
import aona.architecture.commen.ipin.linkd.LinkdManager;
import aona.architecture.commen.ipin.util.NetworkMonitor;

import com.veltenor.ipc.client.ClientCallback;
import com.veltenor.ipc.service.LinkdService;

public class ConnectionManager extends LinkdService.BaseService implements ConnectionListener, SleepDetector.SleepListener, NetworkMonitor.NetworkListener {
    private static final String TAG = "aona/architecture/commen/ipin/linkd";

    private Context context;

    private LinkdManager linkdConnection;
    private SleepDetector foregroundTracker;

    private ScreenMonitor screenMonitor;
    private NetworkMonitor pushSession;

    public ConnectionManager(Context context) {
        this.context = context;

        // Order matters here: LinkdManager takes the screen monitor in its constructor, and the
        // monitor's init needs the LinkdManager, so both must exist before init is called.
        screenMonitor = new ScreenMonitor();
        linkdConnection = new LinkdManager(context, screenMonitor);
        linkdConnection.addConnectionListener(this);
        screenMonitor.init(context, linkdConnection);

        foregroundTracker = new SleepDetector(context, screenMonitor, this);

        pushSession = new NetworkMonitor();
        // The monitor is started before this object is added as a listener, so it receives only
        // changes reported after the add.
        pushSession.start(this.context);
        pushSession.addListener(this);
    }

    @Override
    public ClientCallback getClient() {
        // The IPC service receives the LinkdManager itself as its client callback.
        return getLinkdConnection();
    }

    public LinkdManager getLinkdConnection() {
        return linkdConnection;
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Enabling the service is mapped onto the link's foreground state.
        linkdConnection.setForeground(enabled);
    }

    public SleepDetector getForegroundTracker() {
        return foregroundTracker;
    }

    @Override
    public void onDisconnect(int errorFrom) {
        // Reason 2 registers the sleep detector and reason 0 unregisters it. Any other reason
        // leaves it as it is.
        switch (errorFrom) {
            case 2:
                foregroundTracker.register();
                break;
            case 0:
                foregroundTracker.unregister();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAvailabilityChanged(boolean isAvailable) {
        // The network type is read at the moment the change is reported.
        linkdConnection.handleNetworkChange(isAvailable, pushSession.getNetworkType());
    }

    @Override
    public void onUserBackground() {
        Logger.debug(TAG, "Client#onEnterBackground");
        linkdConnection.setForeground(false);
    }

    @Override
    public void onUserForeground() {
        Logger.debug(TAG, "Client#onEnterForeground");
        linkdConnection.setForeground(true);
    }


}
