// Stand-in for the JPush Android SDK (cn.jpush.android, not served): the service the app extends
// and declares so the SDK can run in its process; the stand-in has no work for it.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
