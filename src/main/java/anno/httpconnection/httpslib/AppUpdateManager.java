/*
 * Sends the running version to the version endpoint and turns the answer into one EventBus post.
 * On success the response is converted to a ResultMessage; on error a bare ResultMessage carries
 * the error code. Both carry the same url code, so one subscriber handles either case. The single
 * process-wide instance holds a released flag that check clears and release sets, and both
 * callbacks read it, so calling release before an answer arrives drops that answer. A later check
 * sets the flag back, which also lets an earlier request that is still pending post again.
 */
package anno.httpconnection.httpslib;

import android.app.Activity;

import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.network.ResponseHandler;
import anno.httpconnection.httpslib.utils.ApiConstants;
import anno.httpconnection.httpslib.utils.app.VersionUtils;

import com.alibaba.fastjson.JSONObject;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the latest version of the app. The answer is posted on the EventBus as a
 * ResultMessage tagged "post_get_version" (the tag the main screen handles with its update
 * dialog); after release nothing more is posted.
 */
public class AppUpdateManager {
    /**
     * Created lazily by getInstance under the class lock.
     */
    private static AppUpdateManager instance;
    /**
     * volatile so a write from the thread calling check or release is seen by the callbacks,
     * whichever thread they run on.
     */
    private volatile boolean released;

    public static synchronized AppUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppUpdateManager();
        }
        return instance;
    }

    public void check(Activity activity) {
        // Cleared first, so a release from an earlier screen doesn't silence this request.
        released = false;
        Map<String, Object> params = new HashMap<>();
        // Only the part before the first underscore is sent: a version name "3.2.1_beta" sends
        // "3.2.1", and a name without an underscore is sent whole.
        params.put("cur_version", VersionUtils.getVersionName(activity).split("_")[0]);
        params.put("app_type", 2);
        IRequest httpRequest = (IRequest) IpinClient.getInstance().getService("httpRequest");
        httpRequest.post(ApiConstants.GET_VERSION_URL, params, false, new ResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                // A null response is dropped without any post, so the subscriber hears nothing for
                // this request.
                if (released || response == null) {
                    return;
                }
                ResultMessage result = JSONObject.toJavaObject(response, ResultMessage.class);
                result.setUrlCode("post_get_version");
                EventBus.getDefault().post(result);
            }

            @Override
            public void onError(int errorCode) {
                if (released) {
                    return;
                }
                // Only the code and the url code are filled in; message and data stay null, which
                // lets a subscriber tell this post from a converted response.
                ResultMessage result = new ResultMessage();
                result.setUrlCode("post_get_version");
                result.setCode(errorCode);
                EventBus.getDefault().post(result);
            }
        });
    }

    public void release() {
        released = true;
    }
}
