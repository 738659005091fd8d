/*
 * Sends a JSON body through Volley and parses the reply into a fastjson JSONObject. Each request
 * gets a BackoffRetryPolicy, and headers are rebuilt on every getHeaders call, with Authorization
 * added only when the stored user is logged in. parseNetworkResponse decodes the body with the
 * response's charset (UTF-8 when none is declared) and turns encoding or JSON failures into a
 * ParseError, which Volley passes to the error listener.
 */
package anno.httpconnection.httpslib.network;

import anno.httpconnection.httpslib.IpinClient;
import anno.httpconnection.httpslib.data.UserInfoStore;
import anno.httpconnection.httpslib.enity.UserInfo;
import anno.httpconnection.httpslib.log.Logger;
import anno.httpconnection.httpslib.utils.ApiConfig;
import anno.httpconnection.httpslib.utils.app.VersionUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * The API layer request.
 */
public class ApiRequest extends JsonRequest<JSONObject> {

    /**
     * Uses GET when no body is passed, and POST otherwise.
     */
    public ApiRequest(String url, String requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // A null body means GET; any non-null body, even "", means POST.
        this(requestBody == null ? Method.GET : Method.POST, url, requestBody, listener, errorListener);
    }

    public ApiRequest(int method, String url, String requestBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        // Replaces Volley's default policy; the no-argument BackoffRetryPolicy uses a 10000 ms
        // timeout, one retry and a multiplier of 1.
        setRetryPolicy(new BackoffRetryPolicy());
    }

    @Override
    public Map<String, String> getHeaders() {

        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Charset", "UTF-8");
        headers.put("Content-Type", "application/json");
        headers.put("Platform", "android");
        // Only the part before the first underscore is sent; for example, a version name
        // "3.2.1_beta" gives "3.2.1".
        headers.put("Version", VersionUtils.getVersionName(IpinClient.getInstance().getContext()).split("_")[0]);
        headers.put("Channel", "m.client.example " + ApiConfig.appChannel);
        UserInfo userInfo = UserInfoStore.loadUserInfo();
        if (userInfo != null && userInfo.isLogin()) {
            // The value is the user ID and the token joined by one space.
            headers.put("Authorization", userInfo.getUserID() + " " + userInfo.getToken());
        }
        // The token is kept out of the log
        Map<String, String> loggedHeaders = new HashMap<String, String>(headers);
        loggedHeaders.remove("Authorization");
        // Logged at error level from a copy without Authorization, so the returned map still
        // carries the token.
        Logger.error("request", "HttpRequestManager#request#onResponse headers:" + loggedHeaders.toString());
        return headers;
    }


    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            String jsonString = new String(networkResponse.data,
                    HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
            // The cache headers come from the response, so Volley caches the result according to
            // its HTTP headers.
            return Response.success(JSON
                    .parseObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
