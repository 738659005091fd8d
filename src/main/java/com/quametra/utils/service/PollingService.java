/*
 * Each start request spawns a new thread that increments the shared counter and takes it modulo
 * 15. onBind returns null, so clients cannot bind to the service, and onDestroy writes a debug log
 * line.
 */
package com.quametra.utils.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.apkfuns.logutils.LogUtils;

public class PollingService extends Service {
    int counter = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart(Intent intent, int startId) {
        PollingThread thread = new PollingThread();
        thread.start();
    }

    class PollingThread extends Thread {

        @Override
        public void run() {
            // Locking on the service instance serialises increments from threads started by
            // overlapping start requests.
            synchronized (PollingService.this) {
                counter++;
                int step = counter % 15;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("polling","Service:onDestroy");
    }
}
