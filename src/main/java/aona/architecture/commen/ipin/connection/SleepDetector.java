/*
 * Detects that a device has probably gone to sleep after its screen turned off, and drives
 * ScreenMonitor into its clock-tick state. A registered receiver turns screen broadcasts into
 * ScreenMonitor events. Ten seconds after screen-off it schedules a one-shot alarm 150 s ahead
 * that targets IpinService with a clock_tick action. Ten seconds after screen-on it cancels that
 * alarm. checkSleep compares the time elapsed since the last schedule with 150 s and either
 * reschedules the alarm or posts the clock-tick event, and user background and foreground
 * broadcasts are forwarded to the SleepListener.
 */
package aona.architecture.commen.ipin.connection;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import aona.architecture.commen.ipin.IpinService;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.DaemonThreads;

public class SleepDetector {
	private static final String TAG = "aona/architecture/commen/ipin/linkd";

	private ScreenMonitor monitor;
    private Context context;
	private ScreenReceiver screenReceiver = null;
	private Handler handler;
	private SleepListener listener = null;
	/**
	 * Elapsed-realtime time of the most recent clock-tick scheduling. It is zero until the first
	 * schedule, so a checkSleep on a device that has been up longer than 150 s goes straight to
	 * the clock-tick event.
	 */
	private long lastTickTime;

	public SleepDetector(Context context, ScreenMonitor monitor, SleepListener listener) {
		super();
		this.context = context;
		this.monitor = monitor;
		this.listener = listener;
		// The delayed screen-transition tasks run on this handler.
		handler = DaemonThreads.getRequestHandler();
	}

	public void register() {
		Logger.debug(TAG, "SleepDetect#register....");
		IntentFilter filter = new IntentFilter();
		// The user background and foreground broadcasts exist only from API 17 on.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
			filter.addAction(Intent.ACTION_USER_BACKGROUND);
			filter.addAction(Intent.ACTION_USER_FOREGROUND);
		}
		filter.addAction(Intent.ACTION_SCREEN_OFF);//只有基于registerReceiver()才能收到
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_USER_PRESENT);
		// The existing receiver object is reused when there is one.
		if(screenReceiver == null){
			screenReceiver = new ScreenReceiver();
		}
		
		context.registerReceiver(screenReceiver, filter);
	}

	public void unregister() {
		Logger.debug(TAG, "SleepDetect#unregister....");
		if (screenReceiver != null) {
			// Setting the field to null makes a second unregister a no-op, so unregisterReceiver
			// is not called for a receiver that is no longer registered, which would throw.
			context.unregisterReceiver(screenReceiver);
			screenReceiver = null;
		}
	}

	public synchronized void checkSleep(){
		Logger.debug(TAG, "SleepDetector#startCheck....");
		long currentTime = SystemClock.elapsedRealtime();
		// 不在 CLOCK_TICK 状态时检测设备是否休眠
		if (!monitor.isClockTicking()) {
			// Example: scheduled at 1,000 s and checked at 1,100 s gives 100 s, which is under 150
			// s, so the alarm is rescheduled. Checked at 1,200 s gives 200 s, and the clock-tick
			// event fires.
			if (currentTime - lastTickTime < 150 * 1000) {
				// 距上次调度不足 150 秒，重新调度
				scheduleClockTick();
			} else {
				monitor.onEvent(ScreenMonitor.EVENT_CLOCK_TICK);
			}
		}
	}

	/**
	 * 通过 Alarm 发一个 CLOCK_TICK 事件
	 */
	public void scheduleClockTick() {
		Logger.debug(TAG, "SleepDetector#scheduleClockTick");
		// checkSleep measures its 150 s window from this time.
		lastTickTime = SystemClock.elapsedRealtime();
        
		Intent i = new Intent(context, IpinService.class);
		i.setAction("com.pelnenex.lib.service.clock_tick");
		PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// A one-shot alarm whose 150 s delay matches the threshold in checkSleep. Because the
		// PendingIntent has the same component, action and request code each time, a new call
		// replaces any clock_tick alarm still pending.
		am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, lastTickTime + 150 * 1000, pi);
		// 无论电话是否在睡眠，都执行
	}

	public void cancelClockTick() {
		Logger.debug(TAG, "SleepDetector#stopClockTick");
		Intent i = new Intent(context, IpinService.class);
		i.setAction("com.pelnenex.lib.service.clock_tick");
		PendingIntent pi = PendingIntent.getService(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// The intent is built the same way as in scheduleClockTick, so this cancel matches that
		// alarm.
		am.cancel(pi);
	}
	
	
	class ScreenReceiver extends BroadcastReceiver {   
		
	    @Override 
	    public void onReceive(Context context, Intent intent) {
	        String action = intent.getAction();
	        Logger.debug(TAG,"SleepDetector#ScreenBroadcastReceiver#onReceive  action = "+ action);
	        if (Intent.ACTION_SCREEN_ON.equals(action)) {// 开屏
	        	// Both tasks are removed first so that only the latest screen transition's task
	        	// runs; for example, screen-off then screen-on within ten seconds drops the
	        	// pending schedule.
	        	handler.removeCallbacks(clockTickTask);
	        	handler.removeCallbacks(stopTickTask);
	        	// If the screen stays on for ten seconds, the clock-tick alarm is cancelled.
	        	handler.postDelayed(stopTickTask, 10 * 1000);
	        	monitor.onEvent(ScreenMonitor.EVENT_SCREEN_ON); //开屏表示有用户活动
	        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {// 锁屏
	        	handler.removeCallbacks(clockTickTask);
	        	handler.removeCallbacks(stopTickTask);
	        	// The screen must stay off for ten seconds before the clock-tick alarm is
	        	// scheduled.
	        	handler.postDelayed(clockTickTask, 10 * 1000);

	        	monitor.onEvent(ScreenMonitor.EVENT_SCREEN_OFF);
	        } else if(Intent.ACTION_USER_PRESENT.equals(action)) {//解锁
	        	monitor.onEvent(ScreenMonitor.EVENT_USER_PRESENT);
	        }
	        // This check runs after the screen branches and independently of them, since its
	        // actions never match theirs.
	        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                if(TextUtils.equals(action, Intent.ACTION_USER_BACKGROUND)){
                    if(listener != null) {
                        listener.onUserBackground();
                    }
                }else if(TextUtils.equals(action, Intent.ACTION_USER_FOREGROUND)){
                    if(listener != null) {
                        listener.onUserForeground();
                    }
                }
	        }

	    } 
	 
	}
	
	private Runnable clockTickTask = new Runnable() {
		@Override
		public void run() {
			SleepDetector.this.lastTickTime = SystemClock.elapsedRealtime();
			SleepDetector.this.scheduleClockTick();
		}
	};
	
	private Runnable stopTickTask = new Runnable() {
		@Override
		public void run() {
			SleepDetector.this.cancelClockTick();
		}
	};

	/**
	 * 系统相关监听
	 * (前台，后台)
	 */
	public interface SleepListener {
		public void onUserBackground();
		public void onUserForeground();
	}
}
