package anno.httpconnection.httpslib.api;

/**
 * 请求参数接口 .
 */
public interface ParamBase {

}
