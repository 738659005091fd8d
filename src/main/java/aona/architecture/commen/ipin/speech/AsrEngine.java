/*
 * Runs the recognizer's pre-start checks on a background thread and posts the outcome to the
 * caller's handler. start() spawns the thread, and check() rebuilds the shared report text under
 * the engine's lock. getMessage() takes the same lock, so the handler reads a finished report.
 */
package aona.architecture.commen.ipin.speech;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import java.util.Map;

/**
 * Checks, before recognition starts, what the speech recognizer needs: the record and internet
 * permissions, a network (unless offline recognition is on) and the start parameters. The report
 * is handed to the handler as message 100 with this engine as obj; getMessage() reads it.
 */
public class AsrEngine {
    public static final int MSG_CHECK_DONE = 100;

    private final Context context;
    private final Handler handler;
    private final boolean offline;
    private final StringBuilder report = new StringBuilder();

    public AsrEngine(Context context, Handler handler, boolean offline) {
        this.context = context.getApplicationContext();
        this.handler = handler;
        this.offline = offline;
    }

    public void start(final Map<String, Object> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Holding the engine's lock while building means a getMessage call from another
                // thread waits rather than seeing a half-written report.
                synchronized (AsrEngine.this) {
                    check(params);
                }
                handler.sendMessage(Message.obtain(handler, MSG_CHECK_DONE, AsrEngine.this));
            }
        }, "asr-check").start();
    }

    private void check(Map<String, Object> params) {
        // Cleared first so that a second start does not append to the previous run's text.
        report.setLength(0);
        checkPermission(Manifest.permission.RECORD_AUDIO);
        checkPermission(Manifest.permission.INTERNET);
        if (!offline) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service is treated the same as no active network.
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                report.append("no network for online recognition; ");
            }
        }
        if (params == null || params.isEmpty()) {
            report.append("no start parameters; ");
        }
        // Only an empty report means every check passed; for example, online mode with no network
        // and an empty map yields "no network for online recognition; no start parameters; ".
        if (report.length() == 0) {
            report.append("check passed");
        }
    }

    private void checkPermission(String permission) {
        if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            report.append("missing permission ").append(permission).append("; ");
        }
    }

    public synchronized String getMessage() {
        return report.toString();
    }
}
