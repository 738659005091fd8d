package anno.httpconnection.httpslib.loader;

/**
 * Callback of a screen that waits for a result: data (a String[] for DataLoader, whose first item
 * is the URL) and whether it succeeded.
 */
public interface MainView {
    void onCallback(Object data, boolean success);
}
