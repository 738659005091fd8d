package aona.architecture.commen.ipin.manager;

import aona.architecture.commen.ipin.IpinController;
import aona.architecture.commen.ipin.client.ConnectionHolder;

/**
 * App-wide entry to the request and share path: hands out the one IpinController that
 * ConnectionHolder keeps. Request results arrive on EventBus as ResultMessage tagged with the
 * caller's urlCode.
 */
public class AppEventManager {
    private static final AppEventManager instance = new AppEventManager();

    private AppEventManager() {
    }

    public static AppEventManager getInstance() {
        return instance;
    }

    public IpinController getController() {
        return ConnectionHolder.getInstance().getConnection();
    }

    /** The same controller, as the web pages' delegate (login check, share callbacks, results). */
    public IpinController getDelegate() {
        return getController();
    }
}
