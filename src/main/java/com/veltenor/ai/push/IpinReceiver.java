/*
 * Reacts to three broadcasts (connectivity changes, external applications becoming available, and
 * the user unlocking the device) by sending a check request to IpinService. Any other action is
 * only logged.
 */
package com.veltenor.ai.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import anno.httpconnection.httpslib.log.Logger;

import aona.architecture.commen.ipin.IpinService;

public class IpinReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        Logger.debug("service", "IpinReceiver#onReceiver action = " + intent.getAction());
        // TextUtils.equals accepts a null action, which simply matches none of the three.
        if (TextUtils.equals(intent.getAction(), ConnectivityManager.CONNECTIVITY_ACTION)
                || TextUtils.equals(intent.getAction(), Intent.ACTION_EXTERNAL_APPLICATIONS_AVAILABLE)
                || TextUtils.equals(intent.getAction(), Intent.ACTION_USER_PRESENT)) {
            startCheck(context);
        }
    }

    /**
     * Starts IpinService with a fixed action string that names the check request. Every matching
     * broadcast calls startService again, so repeated broadcasts send repeated requests.
     */
    private void startCheck(Context context) {
        Intent intent = new Intent(context, IpinService.class);
        intent.setAction("com.pelnenex.lib.service.CHECK");
        context.startService(intent);
    }

}
