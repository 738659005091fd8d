/*
 * Process-wide singleton that keeps the context and a name-to-service map. init stores the
 * context, loads the environment and storage directories, then registers an HttpRequestManager as
 * "httpRequest" and a UserSession as "account". start must follow init, because it uses the stored
 * context and the account manager. Until init runs, getContext, getService and getAccountManager
 * return null. The ApiErrorHandler used by HttpRequestManager's response caching is created lazily
 * here.
 */
package anno.httpconnection.httpslib;

import android.content.Context;
import android.text.TextUtils;

import anno.httpconnection.httpslib.api.ParamBase;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.device.DeviceInfo;
import anno.httpconnection.httpslib.api.ParamSource;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.network.ApiErrorHandler;
import anno.httpconnection.httpslib.session.UserSession;
import anno.httpconnection.httpslib.storage.StorageDirs;

import java.util.HashMap;

public class IpinClient {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static IpinClient instance;

    private Context context;


    /**
     * Keyed by the names used in registerServices; getService reads it.
     */
    private HashMap<String, ParamBase> services = new HashMap<String, ParamBase>();


    private ParamSource accountManager;

    private ApiErrorHandler responseCache;

    private IpinClient() {

    }

    /**
     * The whole check runs under the class lock, so concurrent first calls still create only one
     * instance.
     */
    public static IpinClient getInstance() {
        synchronized (IpinClient.class) {
            if (instance == null) {
                synchronized (IpinClient.class) {
                    if (instance == null) {
                        instance = new IpinClient();
                    }
                }
            }
            return instance;
        }

    }

    public Context getContext() {

        return context;

    }

    /**
     * A null context is rejected before any state changes. Each later call registers new services,
     * replacing the earlier entries under the same keys.
     */
    public void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("IpinClient#init,the param context is null,please check again");
        }
        this.context = context;
        DebugNotifier.loadEnvironment(context);
        StorageDirs.init(context);
        Logger.debug("ipin", "IpinClient#init.....");
        registerServices();


    }

    private void registerServices() {
        // Receives the context given to init; HttpRequestManager converts it to the application
        // context itself.
        HttpRequestManager httpRequest = new HttpRequestManager(context);
        services.put("httpRequest", httpRequest);


        accountManager = new UserSession(context);
	       services.put("account", accountManager);
    }



    /**
     * Runs once the user has agreed to the privacy policy: reads the device info, loads the
     * region data (init leaves both alone) and marks account management ready (account state 0).
     */
    public void start() {
        DeviceInfo.getInstance().init(context);
        RegionLocator.getInstance().init(context);
        getAccountManager().setAccountState(0);
    }

    /**
     * The push alias: the stored user's push token, or null when no user is stored.
     */
    public String getAlias() {
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        return userInfo == null ? null : userInfo.getJiguang_token();
    }

    /**
     * The cast holds because registerServices only ever stores a UserSession in this field.
     */
    public UserSession getAccountManager(){
        return (UserSession)accountManager;
    }



    /**
     * A null or empty name returns null, as does a name that was never registered.
     */
    public ParamBase getService(String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }

        return services.get(serviceName);

    }

    /**
     * Synchronized, so threads delivering responses all share one handler, created on first use.
     */
    public synchronized ApiErrorHandler getResponseCache() {
        if (responseCache == null) {

            responseCache = new ApiErrorHandler();

        }

        return responseCache;

    }
}
