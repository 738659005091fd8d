/*
 * Sends a POST through the shared IpinClient "httpRequest" service and republishes the outcome on
 * the default EventBus as a ResultMessage tagged with the caller's urlCode. Subscribers use that
 * code to tell which request a result belongs to, because sendRequest returns nothing to its
 * caller.
 */
package com.veltenor.ai.update;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.message.ResultMessage;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.network.ResponseHandler;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UpdateRequester {

    private static UpdateRequester instance = null;

    private UpdateRequester() {
    }

    /**
     * Lazy singleton; synchronized so two threads cannot each create an instance.
     */
    public synchronized static UpdateRequester getInstance() {
        if (instance == null) {
            instance = new UpdateRequester();
        }
        return instance;
    }

    public void sendRequest(String url, Map<String, Object> params, final String urlCode) {

        IpinClient service = IpinClient.getInstance();
        IRequest httpRequest = (IRequest) service.getService("httpRequest");

        httpRequest.postWithCache(url, params, false, new ResponseHandler() {

            @Override
            public void onSuccess(JSONObject response) {
                // A null success body posts no event, so subscribers waiting on this urlCode hear
                // nothing.
                if (response == null) {
                    return;
                }

                ResultMessage result = JSONObject.toJavaObject(response, ResultMessage.class);
                result.setUrlCode(urlCode);

                EventBus.getDefault().post(result);
            }

            @Override
            public void onError(int errCode) {
                // On failure a fresh ResultMessage carries only the urlCode and the error code, so
                // subscribers can tell a failure from a success by its code.
                ResultMessage result = new ResultMessage();
                result.setUrlCode(urlCode);
                result.setCode(errCode);
                EventBus.getDefault().post(result);
            }
        });
    }
}
