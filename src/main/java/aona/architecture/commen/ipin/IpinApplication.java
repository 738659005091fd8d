package aona.architecture.commen.ipin;

import android.content.Context;

import anno.httpconnection.httpslib.IpinClient;

import java.util.LinkedList;

/**
 * The library's context: a screen adds its context when it is created and takes one off when it is
 * destroyed. Only the application's context is held, so no closed screen is kept; while no screen
 * has added one, it is the app's context from IpinClient.
 */
public class IpinApplication {
    private static final LinkedList<Context> contexts = new LinkedList<>();

    public static synchronized void addContext(Context context) {
        contexts.add(context.getApplicationContext());
    }

    public static synchronized void removeContext() {
        if (!contexts.isEmpty()) {
            contexts.removeLast();
        }
    }

    public static synchronized Context getContext() {
        return contexts.isEmpty() ? IpinClient.getInstance().getContext() : contexts.getLast();
    }
}
