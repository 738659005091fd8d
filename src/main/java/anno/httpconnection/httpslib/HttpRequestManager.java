/*
 * Volley-based IRequest that sends every call as a POST. post goes through requestJsonWithCache
 * and buildJsonRequest to enqueue. postWithCache goes through buildStringRequest, which first
 * rewrites the URL for the current environment. get builds its request directly and adds it to the
 * queue. Each response listener applies one rule: a code among the four listed values shows the
 * server message, overwrites the stored user with a blank UserInfo and posts a token_out
 * JSNewMessage on EventBus. Any other response optionally goes to IpinClient's ApiErrorHandler and
 * then to the caller's handler. Errors are reported as an HTTP status or -1. The queue exists only
 * after init, which the constructor calls.
 */
package anno.httpconnection.httpslib;

import android.content.Context;
import android.text.TextUtils;

import anno.httpconnection.httpslib.api.ApiParamUtil;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.message.JSNewMessage;
import anno.httpconnection.httpslib.network.ApiRequest;
import anno.httpconnection.httpslib.network.IRequest;
import anno.httpconnection.httpslib.network.ResponseHandler;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.utils.DebugNotifier;
import anno.httpconnection.httpslib.utils.NetworkUtils;
import anno.httpconnection.httpslib.utils.ToastUtils;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HttpRequestManager implements IRequest {
    /**
     * Holds the application context rather than the caller's, so the queue does not keep an
     * Activity alive.
     */
    private Context appContext;
    private RequestQueue queue;

    public HttpRequestManager(Context context) {
        init(context);
    }

    /**
     * Calling init again builds a new queue; requests already added stay on the old one.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        queue = Volley.newRequestQueue(appContext);
    }


    /**
     * Uses destUrl unchanged, with no environment rewrite. cacheData decides whether a successful
     * response is handed to the ApiErrorHandler; shouldCache is Volley's own response-cache flag.
     */
    private Request buildJsonRequest(final String destUrl, final Map<String, Object> params, int method, final boolean cacheData, final ResponseHandler dataResponse, boolean shouldCache,String url){

        // 处理通用参数

        Map<String, Object> result = ApiParamUtil.filterParams(params);

        // The filtered map is serialized with fastjson and becomes the JSON request body; for
        // example {page=1} becomes {"page":1}.
        final String jsonObject = JSONObject.toJSONString(result);

        Logger.error("request", "requestForString url : "
                + destUrl + "jsonObject :" + jsonObject);
        // Reinstalls the default HttpsURLConnection socket factory each time a request is built,
        // before the request exists.
        TrustAllCertsManager.trustAllHosts();
        Request mRequest = new ApiRequest(method, destUrl, jsonObject,

                new Response.Listener<JSONObject>() {

                    @Override

                    public void onResponse(JSONObject response) {


                        try {

                            // A null response ends here, so the caller's handler gets neither
                            // onSuccess nor onError.
                            if (response == null) {
                                return;
                            }
                            // A body without a "code" field takes the else branch at 178 and
                            // counts as success. For example {"code":10012,"message":"m"} takes
                            // the token-out path, while {"code":0} goes to onSuccess.
                            if(response.getInteger("code") != null) {
                                if (response.getInteger("code") == 10010 || response.getInteger("code") == 10012 || response.getInteger("code") == 10015 || response.getInteger("code") == 10014) {
                                    ToastUtils.showToast(IpinClient.getInstance().getContext(), response.getString("message"));
                                    Logger.error("activity", "------------token_out -------------------");
                                    // In this branch the caller's handler is not called at all;
                                    // EventBus subscribers to JSNewMessage handle the logout.
                                    UserInfoStore.saveUserInfo(new UserInfo());
                                    EventBus.getDefault().post(new JSNewMessage(3, "token_out", ""));
                                } else {
                                    Logger.error("request", "HttpRequestManager#request#onResponse json:" + response);

                                    if (dataResponse != null) {

                                        // The cache hand-off happens only when a handler is
                                        // present, and always before onSuccess; with a null
                                        // handler, cacheData has no effect.
                                        if (cacheData) {

                                            IpinClient.getInstance().getResponseCache()
                                                    .handleResponse(response);

                                        }

                                        dataResponse.onSuccess(response);

                                    }
                                }
                            }else{
                                    Logger.error("request", "HttpRequestManager#request#onResponse json:" + response);

                                    if (dataResponse != null) {

                                        if (cacheData) {

                                            IpinClient.getInstance().getResponseCache()
                                                    .handleResponse(response);

                                        }

                                        dataResponse.onSuccess(response);

                                    }
                                }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                }, new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                // toString starts with the Volley error class name, for example
                // "com.android.volley.NoConnectionError: ...", which the contains checks match.
                // Other errors, such as timeouts, show no toast.
                String errorMsg = error.toString();

                Logger.error("ipin","网络错误:" + errorMsg);

                if(errorMsg != null && errorMsg.contains("NoConnectionError")) {
                    ToastUtils.showToast(IpinClient.getInstance().getContext(),"无网络链接,请检查网络");
                } else if(errorMsg != null && errorMsg.contains("ServerError")){
                    ToastUtils.showToast(IpinClient.getInstance().getContext(),"后台服务连接失败");
                }

                if (error != null) {

                    String errorResMsg = error.getMessage();

                    if (TextUtils.isEmpty(errorResMsg)) {

                        errorResMsg = error.getClass().getName();

                    }

                    if (error.networkResponse != null) {

                        errorMsg = errorResMsg + ":" + error.networkResponse.statusCode;

                    } else {

                        boolean isNetworkAvailable = NetworkUtils

                                .isNetworkAvailable(IpinClient.getInstance().getContext());

                    }

                }

                // The handler receives the HTTP status when the server answered, for example 500,
                // and -1 when there was no response, for example with no connection.
                if (dataResponse != null) {

                    if (error.networkResponse != null) {

                        dataResponse

                                .onError(error.networkResponse.statusCode);

                    } else {
                        dataResponse.onError(-1);


                    }
                }

            }

        });

        // 设置是否需要缓存

         mRequest.setShouldCache(shouldCache);

        return mRequest;

    }


    /**
     * A request is dropped only when it is null or when shouldSkip matches its URL; otherwise
     * Volley sends it.
     */
    private void enqueue(Request request) {
        if(request == null) {
            return;
        }

        final String destUrl = request.getUrl();
        if(shouldSkip(destUrl)) {
            return;
        }
        queue.add(request);
    }

    private boolean shouldSkip(String url) {
        return false;
    }


   

    /**
     * jsonCache controls only the ApiErrorHandler hand-off; Volley caching is off and no URL is
     * passed.
     */
    @Override
    public void post(String puri, Map<String, Object> params, boolean jsonCache,
                     ResponseHandler responseHandler) {
        requestJsonWithCache(puri, params, jsonCache, responseHandler, false,null);
    }

    public void requestJsonWithCache(String puri, Map<String, Object> params, boolean jsonCache,
                                     ResponseHandler responseHandler,boolean shouldCache,String url) {
        // "post" sends a POST, so the JSON body reaches the server (Volley drops a GET's body).
        Request request = buildJsonRequest(puri, params, Request.Method.POST,jsonCache, responseHandler,shouldCache,url);
        // Goes through enqueue, so a null request or a skipped URL is not added.
        enqueue(request);
    }

    /**
     * Despite its name, this routes through buildStringRequest, which always turns Volley caching
     * off; jsonCache only controls the ApiErrorHandler hand-off.
     */
    @Override
    public void postWithCache(String puri, Map<String, Object> params, boolean jsonCache, ResponseHandler responseHandler) {
        enqueue(buildStringRequest(puri, params, jsonCache,  responseHandler));
    }

    /**
     * Sends a POST whose body is the params string exactly as given. Unlike the other paths there
     * is no filterParams, no URL rewrite, no socket-factory reset and no response caching.
     */
    @Override
    public void get (final String destUrl, final String params, final ResponseHandler handler){

        Logger.error("request", "requestForString Gzip url : "
                + destUrl + "jsonObject :" + params);
        ApiRequest request = new ApiRequest(Request.Method.POST
                ,destUrl,  params,
                new Response.Listener<JSONObject>() {

                    @Override

                    public void onResponse(JSONObject response) {


                        try {

                            if (response == null) {
                                return;
                            }
                            // Same token-out codes as buildJsonRequest; any other response goes
                            // straight to the handler.
                            if(response.getInteger("code") != null) {
                                if (response.getInteger("code") == 10010 || response.getInteger("code") == 10012 || response.getInteger("code") == 10015 || response.getInteger("code") == 10014) {
                                    ToastUtils.showToast(IpinClient.getInstance().getContext(), response.getString("message"));
                                    Logger.error("activity", "------------token_out -------------------");
                                    UserInfoStore.saveUserInfo(new UserInfo());
                                    EventBus.getDefault().post(new JSNewMessage(3, "token_out", ""));
                                } else {
                                    Logger.error("request", "HttpRequestManager#request#onResponse json:" + response);

                                    if (handler != null) {

                                        handler.onSuccess(response);

                                    }
                                }
                            }else{
                                Logger.error("request", "HttpRequestManager#request#onResponse json:" + response);

                                if (handler != null) {

                                    handler.onSuccess(response);

                                }
                            }
                            } catch(Exception e){

                                e.printStackTrace();
                            }

                    }

                },new Response.ErrorListener() {

            @Override

            public void onErrorResponse(VolleyError error) {

                error.printStackTrace();
                String errorMsg = error.toString();

                Logger.error("ipin","网络错误:" + errorMsg);

                if(errorMsg != null && errorMsg.contains("NoConnectionError")) {
                    ToastUtils.showToast(IpinClient.getInstance().getContext(),"无网络链接,请检查网络");
                } else if(errorMsg != null && errorMsg.contains("ServerError")){
                    ToastUtils.showToast(IpinClient.getInstance().getContext(),"后台服务连接失败");
                }

                if (error != null) {

                    String errorResMsg = error.getMessage();
                    if (TextUtils.isEmpty(errorResMsg)) {

                        errorResMsg = error.getClass().getName();

                    }

                    if (error.networkResponse != null) {

                        errorMsg = errorResMsg + ":" + error.networkResponse.statusCode;

                    } else {

                        boolean isNetworkAvailable = NetworkUtils

                                .isNetworkAvailable(IpinClient.getInstance().getContext());

                    }

                }

                // Same status-or-minus-one rule as in buildJsonRequest.
                if (handler != null) {

                    if (error.networkResponse != null) {

                        handler

                                .onError(error.networkResponse.statusCode);

                    } else {
                        handler.onError(-1);


                    }
                }

            }

        });
        // Added directly to the queue, bypassing enqueue and its shouldSkip check.
        queue.add(request);
    }

        private Request buildStringRequest(final String destUrl, final Map<String, Object> params, final boolean cacheData, final ResponseHandler dataResponse)

    {

        // When neither the test flag nor the prod flag is set, destUrl is used unchanged.
        String puri ;
        // The test environment goes to the test host; online keeps the URL.
        if (DebugNotifier.isTestEnvironment()) {
            puri = ApiParamUtil.toTestUrl(destUrl);
        } else if(DebugNotifier.isProdEnvironment()) {
            puri = ApiParamUtil.passThrough(destUrl);
        }else{
            puri=destUrl;
        }

        // 处理通用参数

        final Map result2 = ApiParamUtil.filterParams(params);

        // Serialized from the same filtered map that getParams returns below.
        String finalJsonStr = JSONObject.toJSONString(result2);

        Logger.error("request", "requestForString url : "
                + puri  + "jsonObject :" + finalJsonStr);
        TrustAllCertsManager.trustAllHosts();
        Request jobj = new ApiRequest(

                Request.Method.POST
                ,
                puri,

               finalJsonStr,

                new Response.Listener<JSONObject>()

                {



                    @Override
                    public void onResponse(JSONObject response) {
                        // Unlike the other listeners, a null response falls to the else branch.
                        // There it can be handed to the cache and to onSuccess as null. Exceptions
                        // are not caught in this listener.
                        if(response != null) {
                            // A missing code short-circuits to false and takes the success branch.
                            if (response.getInteger("code") != null && (response.getInteger("code") == 10010 || response.getInteger("code") == 10012 || response.getInteger("code") == 10015 || response.getInteger("code") == 10014)) {
                                ToastUtils.showToast(IpinClient.getInstance().getContext(), response.getString("message"));
                                Logger.error("activity", "------------token_out -------------------");
                                UserInfoStore.saveUserInfo(new UserInfo());
                                EventBus.getDefault().post(new JSNewMessage(3, "token_out", ""));
                            } else {
                                Logger.error("request", "HttpRequestManager#request#onResponse string:" + response);
                                if (dataResponse != null) {

                                    if (cacheData) {

                                        IpinClient.getInstance()
                                                .getResponseCache()
                                                .handleResponse(response);

                                    }

                                    dataResponse.onSuccess(response);

                                }
                            }
                        }else{
                                Logger.error("request", "HttpRequestManager#request#onResponse string:" + response);
                                if (dataResponse != null) {

                                    if (cacheData) {

                                        IpinClient.getInstance()
                                                .getResponseCache()
                                                .handleResponse(response);

                                    }

                                    dataResponse.onSuccess(response);

                                }
                            }
                    }

                }, new Response.ErrorListener()

        {

            @Override

            public void onErrorResponse(VolleyError error) {
                // The toast rules match those of buildJsonRequest, but the stack trace is not
                // printed here.
                String errorMsg = error.toString();
                Logger.error("ipin","网络错误:" + errorMsg);
                if(errorMsg != null && errorMsg.contains("NoConnectionError")) {
                    ToastUtils.showToast(IpinClient.getInstance().getContext(),"无网络链接,请检查网络");
                } else if(errorMsg != null && errorMsg.contains("ServerError")){
                    ToastUtils.showToast(IpinClient.getInstance().getContext(),"后台服务连接失败");
                }
                Logger.debug("request", "");
                if (error != null) {
                    String errorResMsg = error.getMessage();

                    Map<String, String> errorMessage = new HashMap<String, String>();



                    if (TextUtils.isEmpty(errorResMsg)) {

                        errorResMsg = error.getClass().getName();

                    }

                    if (error.networkResponse != null) {

                        errorMsg = errorResMsg + ":" + error.networkResponse.statusCode;

                        // With cacheData set and an HTTP response present, the status code reaches
                        // ApiErrorHandler.handleErrorCode with an empty message before the
                        // handler's onError runs.
                        if (cacheData) {

                            IpinClient.getInstance().getResponseCache()

                                    .handleErrorCode(error.networkResponse.statusCode,

                                            "");

                        }

                    }
                }
                // The handler receives the HTTP status, or -1 when there was no response.
                if (dataResponse != null) {

                    if (error.networkResponse != null) {

                        dataResponse

                                .onError(error.networkResponse.statusCode);

                    } else {

                        dataResponse.onError(-1);

                    }
                }
            }

        })

        {

            // Returns the same filtered map that was serialized into the body.
            @Override
            protected Map<String, String> getParams () {

                return result2;

            }



        };

        // 设置是否需要缓存

         jobj.setShouldCache(false);



        // The caller passes the request to enqueue; this method does not add it to the queue.
        return jobj;

    }
}
