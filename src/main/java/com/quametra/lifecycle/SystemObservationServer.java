package com.quametra.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.veltenor.statistics.IPortrayal;
import com.veltenor.statistics.Portrayal;

/**
 * Watches the life of every screen of the app once started, and hands each screen's page events
 * (create, resume, pause, destroy; the page id is the screen's class name) to the Portrayal
 * client, which times and uploads them.
 */
public class SystemObservationServer implements Application.ActivityLifecycleCallbacks {
    private final Application application;

    public SystemObservationServer(Context context) {
        application = (Application) context.getApplicationContext();
    }

    public void start() {
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onPageCreate(activity, activity.getClass().getName());
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onPageResume(activity, activity.getClass().getName());
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onPagePause(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        IPortrayal client = Portrayal.getClient();
        if (client != null) {
            client.onPageDestroy(activity);
        }
    }
}
