/*
 * Keeps a long-lived connection up from a background Service. onCreate sets timeouts, builds the
 * ConnectionManager that onBind returns, and below API 18 moves to the foreground through
 * reflection. Each non-null start intent runs its action-specific step and then checkConnect,
 * which reconnects under a wake lock when the link is down, the network is up and no attempt ran
 * in the last second. scheduleCheck and onTaskRemoved bring the service back later through an
 * alarm carrying the CHECK action.
 */
package aona.architecture.commen.ipin;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.NetworkUtils;

import aona.architecture.commen.ipin.client.ConnectionManager;
import aona.architecture.commen.ipin.connection.WakeLockHolder;
import aona.architecture.commen.ipin.network.NioSelectorRunner;
import aona.architecture.commen.ipin.util.NetLog;
import aona.architecture.commen.ipin.util.NetTimeouts;

import com.veltenor.ipc.client.OperationCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IpinService extends Service {

    /**
     * Parameter lists for the reflective lookups: (int, Notification) for startForeground, and a
     * single boolean for stopForeground and setForeground.
     */
    private static final Class<?>[] START_FOREGROUND_SIGNATURE = new Class[]{int.class, Notification.class};
    private static final Class<?>[] STOP_FOREGROUND_SIGNATURE = new Class[]{boolean.class};
    private static final Class<?>[] SET_FOREGROUND_SIGNATURE = new Class[]{boolean.class};
    private ConnectionManager connectionManager;
    /**
     * elapsedRealtime of the last reconnect attempt, 0 until the first one.
     */
    private long lastCheckTime;
    private Method startForegroundMethod;
    private Method stopForegroundMethod;
    private Method setForegroundMethod;
    /**
     * Argument arrays reused by each reflective call and filled just before it.
     */
    private Object[] setForegroundArgs = new Object[1];
    private Object[] startForegroundArgs = new Object[2];
    private Object[] stopForegroundArgs = new Object[1];

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("service", "aona.architecture.commen.ipin.IpinService onCreate ");

        // Below API 18 the foreground methods are looked up and called through reflection; on
        // newer versions onCreate does not go foreground.
        if (Build.VERSION.SDK_INT < 18) {
            initForegroundMethods();
            invokeStartForeground();
        }

        NetTimeouts.setDefaultTimeouts();
        // Must exist before onBind returns it and before onStartCommand uses its link connection.
        connectionManager = new ConnectionManager(getApplicationContext());
        DebugNotifier.updateConnNotification(getApplication(), connectionManager.getLinkdConnection().isConnected());
        NetLog.init(getApplicationContext());
        setup();
    }

    /**
     * Sets a one-shot RTC_WAKEUP alarm triggerFromStart ms from now that starts this service with
     * the CHECK action; 5000 fires about five seconds later. Request code 0 and the same intent
     * give the same PendingIntent, so a new call replaces any pending alarm instead of adding
     * another.
     */
    public static void scheduleCheck(Context context, long triggerFromStart) {
        Intent intent = new Intent(context, IpinService.class);
        intent.setAction("com.pelnenex.lib.service.CHECK");
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(ALARM_SERVICE);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + triggerFromStart, pendingIntent);
    }

    private void setup() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the shared selector, clears the connection notification, and stopForeground(true)
        // removes any foreground notification.
        NioSelectorRunner.getInstance().stop();
        DebugNotifier.cancelConnNotification(this);
        this.stopForeground(true);
        NetLog.release();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // On keep-alive, a partial wake lock named with the current elapsed time, so each tag
            // differs, is handed to the link connection to keep the CPU awake while it works.
            if (TextUtils.equals("com.pelnenex.lib.service.KEEPALIVE", intent.getAction())) {
                Logger.debug("aona/architecture/commen/ipin/linkd", "aona.architecture.commen.ipin.IpinService#onStartCommand action is Keep alive push ");
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                String tag = "deepSleepActive@" + SystemClock.elapsedRealtime();
                PowerManager.WakeLock wakelock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
                WakeLockHolder wakelockHolder = new WakeLockHolder(wakelock, tag);
                wakelockHolder.acquire();
                // Asks for release after 10 s even if holdWakeLock never releases it.
                wakelockHolder.releaseAfter(10000L);
                connectionManager.getLinkdConnection().holdWakeLock(wakelockHolder);
            } else if (TextUtils.equals("com.pelnenex.lib.service.CHECK", intent.getAction())) {
                // CHECK only logs here; the reconnect check after these branches does the work.
                Logger.debug("aona/architecture/commen/ipin/linkd", "aona.architecture.commen.ipin.IpinService#onStartCommand action is action check");
            } else if (TextUtils.equals("com.pelnenex.lib.service.clock_tick", intent.getAction())) {
                Logger.debug("aona/architecture/commen/ipin/linkd", "aona.architecture.commen.ipin.IpinService#onStartCommand action is action clock tick ");
                this.connectionManager.getForegroundTracker().checkSleep();

            }

            // Runs for every non-null intent whatever its action, so any start command is also a
            // reconnect check.
            try {
                this.checkConnect();
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }


        // START_STICKY asks the system to restart the service after it is killed; a restart with a
        // null intent skips the check.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("service", "IpinServer#onBind...");
        // Clients bind straight to the ConnectionManager, which serves as the binder.
        return connectionManager;
    }

    private void checkConnect() throws RemoteException {
        // Checks within one second of the last attempt are skipped. Example: lastCheckTime 50000
        // and now 50600 give 600, so nothing happens; 51200 gives 1200 and the check goes on.
        long elapsed = SystemClock.elapsedRealtime() - lastCheckTime;
        if (elapsed > 0L && elapsed <= 1000L) {
            Logger.debug("service", "aona.architecture.commen.ipin.IpinService#checkConnect,ignore checkConnect");
        } else {
            boolean networkAvailable = NetworkUtils.isNetworkAvailable(this.getApplication());
            boolean isConnected = this.connectionManager.getLinkdConnection().isConnected();
            boolean isConnecting = this.connectionManager.getLinkdConnection().isConnecting();
            Logger.debug("service", "aona.architecture.commen.ipin.IpinService#checkConnect,isConnected? " + isConnected + " isConnecting? " + isConnecting + " isNetworkAvailable? " + networkAvailable);
            // The timestamp is set only when a reconnect really starts, so a check that finds
            // nothing to do does not delay the next one.
            if (!isConnected && !isConnecting && networkAvailable) {
                this.lastCheckTime = SystemClock.elapsedRealtime();
                PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
                String wakelockTag = "checkConnect@" + SystemClock.elapsedRealtime();
                PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakelockTag);
                WakeLockHolder holder = new WakeLockHolder(wakeLock, wakelockTag);
                holder.acquire();
                // Whichever callback fires releases the holder; the timed release covers the case
                // where neither fires.
                holder.releaseAfter(10000L);
                this.connectionManager.getLinkdConnection().connect(new OperationCallback() {

                    @Override
                    public void onSuccess() {
                        holder.release();
                        Logger.debug("service", "aona.architecture.commen.ipin.IpinService#checkConnect onOpSuccess");
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        Logger.debug("service", "aona.architecture.commen.ipin.IpinService#checkConnect onOpFailed");
                        holder.release();
                    }

                    @Override
                    public IBinder asBinder() {
                        return null;
                    }
                });
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // When the task is removed, a CHECK alarm five seconds later starts the service again.
        scheduleCheck(this, 5000L);
    }

    /**
     * If startForeground was found, it is called with id 1024 and an empty Notification; otherwise
     * setForeground(true) is used.
     */
    protected void invokeStartForeground() {
        if (this.startForegroundMethod != null) {
            this.startForegroundArgs[0] = 1024;
            this.startForegroundArgs[1] = new Notification();
            this.invokeMethod(this.startForegroundMethod, this.startForegroundArgs);
        } else {
            this.setForegroundArgs[0] = Boolean.TRUE;
            this.invokeMethod(this.setForegroundMethod, this.setForegroundArgs);
        }

    }

    private void initForegroundMethods() {
        try {
            // Both lookups share one try block, so if either is missing, both are cleared and the
            // older setForeground is looked up instead.
            this.startForegroundMethod = this.getClass().getMethod("startForeground", START_FOREGROUND_SIGNATURE);
            this.stopForegroundMethod = this.getClass().getMethod("stopForeground", STOP_FOREGROUND_SIGNATURE);
        } catch (NoSuchMethodException e) {
            this.stopForegroundMethod = null;
            this.startForegroundMethod = null;
            Logger.errorWithThrowable("service", "", e);

            try {
                this.setForegroundMethod = this.getClass().getMethod("setForeground", SET_FOREGROUND_SIGNATURE);
            } catch (NoSuchMethodException e2) {
                Logger.errorWithThrowable("service", "", e2);
            }
        }

    }

    private void invokeMethod(Method method, Object[] args) {
        try {
            // Failures of the reflective call are logged and swallowed, so onCreate goes on with
            // setup.
            method.invoke(this, args);
        } catch (InvocationTargetException e) {
            Logger.errorWithThrowable("service", "invokeMethod", e);
        } catch (IllegalAccessException e) {
            Logger.errorWithThrowable("service", "invokeMethod", e);
        }

    }
}
