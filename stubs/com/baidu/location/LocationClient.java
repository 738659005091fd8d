// Stand-in for the Baidu location SDK (com.baidu.location, not served). There is no positioning
// here: the device's location is the one a run (a test or driver) reports with reportLocation.
// A started client hands the listeners the last reported location at start (if any) and every
// location reported while it runs, on the main thread, until stop.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation lastLocation;

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        BDLocation location;
        synchronized (LocationClient.class) {
            if (!started.contains(this)) {
                started.add(this);
            }
            location = lastLocation;
        }
        if (location != null) {
            deliver(location);
        }
    }

    public void stop() {
        synchronized (LocationClient.class) {
            started.remove(this);
        }
    }

    public boolean isStarted() {
        synchronized (LocationClient.class) {
            return started.contains(this);
        }
    }

    /** Sets the device's location and hands it to every started client. */
    public static void reportLocation(BDLocation location) {
        List<LocationClient> clients;
        synchronized (LocationClient.class) {
            lastLocation = location;
            clients = new ArrayList<>(started);
        }
        for (LocationClient client : clients) {
            client.deliver(location);
        }
    }

    private void deliver(final BDLocation location) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!isStarted()) {
                    return;
                }
                for (BDLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
