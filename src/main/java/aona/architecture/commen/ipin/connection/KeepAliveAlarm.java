/*
 * Schedules and cancels a repeating wakeup alarm that sends a KEEPALIVE action intent to
 * IpinService every five minutes. Both methods build the same service PendingIntent, with request
 * code 0, the same component and the same action, so the cancel call matches the alarm that the
 * start call set.
 */
package aona.architecture.commen.ipin.connection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import aona.architecture.commen.ipin.IpinService;

public class KeepAliveAlarm {

    /**
     * 开启AlarmManager  5分钟间隔(300*1000= 300000毫秒)
     */
    public static void startKeepAlive(Context context){
        long firstime = SystemClock.elapsedRealtime();
        int interval = 60 * 5 * 1000;
        Intent i = new Intent(context, IpinService.class);
        i.setAction("com.pelnenex.lib.service.KEEPALIVE");
        PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // The first alarm fires one interval after now on the elapsed-realtime clock; for example,
        // now at 1,000,000 ms gives a first trigger at 1,300,000 ms. The WAKEUP type wakes a
        // sleeping device.
        am.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstime + interval, interval, pi);


    }

    public static void stopKeepAlive(Context context){
        Intent i = new Intent(context, IpinService.class);
        i.setAction("com.pelnenex.lib.service.KEEPALIVE");
        PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am =(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }
}
