/*
 * Holds the selected server environment as a static int persisted in the "global_prefe" shared
 * preferences. In the dev environment only, it also shows an ongoing notification of the
 * connection state. loadEnvironment should run at startup before the is*Environment checks are
 * relied on, since until then the field keeps its initial value of 1. The update and cancel
 * methods share two flags, so a notification is posted only on the first call or when the state
 * changes.
 */
package anno.httpconnection.httpslib.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import anno.httpconnection.httpslib.log.Logger;

public class DebugNotifier {

    // 1 = dev, 2 = test, 3 = pre-release, 4 = prod (online); the settings screen stores the choice
    public static int environment = 1;

    public static boolean enabled;
    public static boolean notificationEnabled = true;
    /**
     * String.hashCode is fixed by the language, so the id is the same on every run and cancel
     * removes what update posted.
     */
    private static final int NOTIFICATION_ID = "IpinDebug".hashCode();

    private static boolean lastConnected = false;
    private static boolean notificationShown = false;

    public static boolean isDevEnvironment() {
        return environment == 1;
    }

    public static boolean isTestEnvironment() {
        return environment == 2;
    }

    public static boolean isPreReleaseEnvironment() {
        return environment == 3;
    }

    public static boolean isProdEnvironment() {
        return environment == 4;
    }

    /**
     * Stores the chosen environment; it takes effect from the next start (loadEnvironment).
     */
    public static void setEnvironment(Context context, int env) {
        environment = env;
        // Sets the in-memory value at once and writes it synchronously with commit.
        context.getSharedPreferences("global_prefe", Context.MODE_PRIVATE).edit().putInt("environment", env).commit();
    }

    public static void loadEnvironment(Context context) {
        // Falls back to the current field value, so with nothing stored the environment stays 1.
        environment = context.getSharedPreferences("global_prefe", Context.MODE_PRIVATE).getInt("environment", environment);
    }

    public static void updateConnNotification(Context context, boolean connected) {
        if (!isDevEnvironment()) {
            return;
        }
        Logger.debug("aona/architecture/commen/ipin/linkd", "DebugConfig#updateConnNotification connected ? "
                + connected + " isShowed " + notificationShown + "  lastConnected ? " + lastConnected);
        // Example: calls with true, true, false post twice, once for the first call and once for
        // the change to false; the repeated true is skipped.
        if (!notificationShown || lastConnected != connected) {
            notificationShown = true;
            lastConnected = connected;

            String text = new StringBuilder("connected ?" + connected).toString();

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setOngoing(true);
            builder.setWhen(System.currentTimeMillis());
            builder.setSmallIcon(android.R.drawable.stat_notify_sync);
            builder.setContentTitle("iPIN debug");
            builder.setContentText(text);
            builder.setTicker(text);
            // Empty intent as the content intent.
            builder.setContentIntent(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.notify(NOTIFICATION_ID, builder.build());
        }
    }

    public static void cancelConnNotification(Context context) {
        if (!isDevEnvironment()) {
            return;
        }
        // Cleared so the next update posts again even if the state is unchanged.
        notificationShown = false;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.cancel(NOTIFICATION_ID);
    }
}
