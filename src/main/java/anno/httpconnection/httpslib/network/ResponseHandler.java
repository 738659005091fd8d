package anno.httpconnection.httpslib.network;

import com.alibaba.fastjson.JSONObject;

/**
 * The response listener of the HTTP network request.
 */

public interface ResponseHandler {

    /**
     * On success handler, when HTTP request got the response data.
     *
     * @param jsonObject Response data
     */
    public void onSuccess(JSONObject jsonObject);

    /**
     * On failure handler.
     *
     * @param errorCode The error code of the failure request.
     */
    public void onError(int errorCode);

}
