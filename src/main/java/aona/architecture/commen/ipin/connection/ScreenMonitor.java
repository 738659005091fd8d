/*
 * Tracks whether the device is in a screen-on, screen-off or clock-tick state, and tells a
 * listener only when an event changes that state. init must run before isScreenOn, because
 * isScreenOn reads the PowerManager obtained there. onEvent is synchronized, so events arriving
 * from different threads update the state one at a time.
 */
package aona.architecture.commen.ipin.connection;

import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import anno.httpconnection.httpslib.log.Logger;

public class ScreenMonitor {

	private static final String TAG = "aona/architecture/commen/ipin/linkd";

	public static final int EVENT_SCREEN_ON = 100;
	public static final int EVENT_SCREEN_OFF = 101;
	public static final int EVENT_USER_PRESENT = 102;
	public static final int EVENT_CLOCK_TICK = 103;

	// 内部状态，与事件编号不同
	private static final int STATE_SCREEN_ON = 1;
	private static final int STATE_SCREEN_OFF = 2;
	private static final int STATE_CLOCK_TICK = 3;
	
	private Context context;
	private Listener listener = null;
	/**
	 * Starts at 0, which matches no state, so the first event of any of the four kinds always
	 * notifies.
	 */
	private int state;
	private PowerManager powerManager;

	public void init(Context context, Listener listener){
		this.context = context.getApplicationContext();
		this.listener = listener;
		powerManager = (PowerManager)this.context.getSystemService(Context.POWER_SERVICE);
	}
	public boolean isScreenOn(){
		// API 20 and later use isInteractive; older releases fall back to isScreenOn.
		if(Build.VERSION.SDK_INT>=20/*Build.VERSION_CODES.KITKAT_WATCH*/){
			return powerManager.isInteractive();
		}else{
			return powerManager.isScreenOn();
		}
	}
	
	public boolean isClockTicking(){
		return state == STATE_CLOCK_TICK;
	}
	
	/**
	 * Unknown event numbers fall to the default branch and are ignored.
	 */
	public synchronized void onEvent(int event){
		switch(event){
		case EVENT_SCREEN_ON:
			Logger.debug(TAG, "ScreenMonitor#onEvent event = event_screen_on");
			if(state!=STATE_SCREEN_ON){
				state = STATE_SCREEN_ON;
				if(listener!=null){
					listener.onScreenOn();
				}
			}
			break;
		case EVENT_SCREEN_OFF:
			Logger.debug(TAG, "ScreenMonitor#onEvent event = event_screen_off");
			if(state!=STATE_SCREEN_OFF){
				state = STATE_SCREEN_OFF;
				if(listener!=null){
					listener.onScreenOff();
				}
			}
			break;
		// Unlocking maps to the same state as screen-on, so a screen-on followed by an unlock
		// notifies the listener only once.
		case EVENT_USER_PRESENT:
			Logger.debug(TAG, "ScreenMonitor#onEvent event = event_user_present");
			if(state!=STATE_SCREEN_ON){
				state = STATE_SCREEN_ON;
				if(listener!=null){
					listener.onScreenOn();
				}
			}
			break;
		case EVENT_CLOCK_TICK:
			Logger.debug(TAG, "ScreenMonitor#onEvent event = event_clock_tick");
			// Repeated clock ticks notify once, until a screen event moves the state away from
			// clock-tick.
			if(state!= STATE_CLOCK_TICK){
				state = STATE_CLOCK_TICK;
				if(listener!=null){
					listener.onClockTick();
				}
			}
			break;
		default:
			break;
		}
	}
	
	public interface Listener{
		public void onScreenOn();
		public void onScreenOff();
		public void onClockTick();
	}
}
