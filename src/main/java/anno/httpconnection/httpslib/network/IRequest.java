package anno.httpconnection.httpslib.network;

import anno.httpconnection.httpslib.api.ParamBase;

import java.util.Map;

public interface IRequest extends ParamBase{

    /**
     * POST request with normal request and data feedback.
     *
     * @param apiType        The target api
     * @param loginRequired  Whether needs user to login
     * @param responseHandler    Request success and failure callback
     */
    public void post(final String apiType, final Map<String, Object> params, final boolean loginRequired,
                     final ResponseHandler responseHandler);

    /**
     * GET request of the picture or text to the local.
     *
     * @param url The target url
     * @param dst The feedback content directory to save
     * @param responseHandler The callback when completed download
     */
    public void get(final String url, final String dst, final ResponseHandler responseHandler);

    /**
     * Takes the same arguments as post, so a call can switch between the two without changing the
     * params map or handler.
     */
    public void postWithCache(final String apiType, final Map<String, Object> params,
                              final boolean loginRequired, final ResponseHandler responseHandler);

    /**
     * The trailing comma after COMMON_STR is legal Java and adds no constant.
     */
    public enum CacheDir {
        FAV, COMMON_STR,
    }


}
