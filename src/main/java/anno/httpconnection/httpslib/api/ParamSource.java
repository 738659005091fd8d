package anno.httpconnection.httpslib.api;

/**
 * 参数来源//获取参数 .
 *
 */
public interface ParamSource extends ParamBase {

}
