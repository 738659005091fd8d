/*
 * Hands out three shared Handlers, each created on first request: one on the main looper, and one
 * each on the "Daemon-db" and "Daemon-request" HandlerThreads. Each getter is synchronized on the
 * class, so concurrent first calls create a single thread and handler. The two background handlers
 * are TimingHandlers, which consult DebugNotifier's environment on every message.
 */
package anno.httpconnection.httpslib.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class DaemonThreads {

    private static Handler mainHandler;
    private static HandlerThread dbThread;
    private static Handler dbHandler;
    private static HandlerThread requestThread;
    private static Handler requestHandler;

    public static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static synchronized Handler getDbHandler() {
        if (dbThread == null) {
            dbThread = new HandlerThread("Daemon-db");
            // The thread is started before its Looper is fetched, because getLooper waits for a
            // started thread's looper and returns null if the thread was never started.
            dbThread.start();
        }
        if (dbHandler == null) {
            dbHandler = new TimingHandler(dbThread.getLooper());
        }
        return dbHandler;
    }

    public static synchronized Handler getRequestHandler() {
        if (requestThread == null) {
            requestThread = new HandlerThread("Daemon-request");
            requestThread.start();
        }
        if (requestHandler == null) {
            requestHandler = new TimingHandler(requestThread.getLooper());
        }
        return requestHandler;
    }

    private static final class TimingHandler extends Handler {

        private TimingHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Timestamps are taken around dispatch in the dev environment only.
            if (DebugNotifier.isDevEnvironment()) {
                SystemClock.elapsedRealtime();
            }
            // Dispatch itself runs in every environment; only the clock reads depend on the check,
            // which is evaluated again for each message.
            super.dispatchMessage(msg);
            if (DebugNotifier.isDevEnvironment()) {
                SystemClock.elapsedRealtime();
            }
        }
    }
}
