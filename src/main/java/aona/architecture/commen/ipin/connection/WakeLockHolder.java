/*
 * Wraps a wake lock so that acquire takes it at most once, and release lets it go once and then
 * drops the reference. releaseAfter runs release on the DaemonThreads request handler after the
 * given delay.
 */
package aona.architecture.commen.ipin.connection;

import android.os.Handler;
import android.os.PowerManager;

import anno.httpconnection.httpslib.utils.DaemonThreads;

public class WakeLockHolder {
	
	private PowerManager.WakeLock wLock;
	private boolean held = false;
	private String tag;

	public WakeLockHolder(PowerManager.WakeLock wLock, String tag) {
		super();
		this.wLock = wLock;
		this.tag = tag;
	}
	
	public void acquire(){
		if(!held){
			held = true;
			wLock.acquire();
		}
	}
	
	public void release(){
		if(wLock!=null){
			if(held){
				// If the lock is no longer held, nothing changes here, and both the flag and the
				// reference stay as they were.
				if(wLock.isHeld()){
					wLock.release();
					held = false;
					wLock = null;
				}
			}
		}
	}
	
	public void releaseAfter(long msec){
		Handler h = DaemonThreads.getRequestHandler();
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				release();
			}
		}, msec);
	}
}
