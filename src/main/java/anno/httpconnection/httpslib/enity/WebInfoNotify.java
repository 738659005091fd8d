/*
 * Bundles a code, msgCode, func_name and params_str into one value built through the four-argument
 * constructor. That is the only constructor declared, so no no-argument constructor exists.
 */
package anno.httpconnection.httpslib.enity;

public class WebInfoNotify {
    /**
     * The fields are package-private, so same-package code can change them without going through
     * the setters.
     */
    int code; //错误码
    int msgCode ;
    String func_name; //函数名
    String params_str ; //参数 & 链接

    public WebInfoNotify(int code, int msgCode, String func_name, String params_str) {
        this.code = code;
        this.msgCode = msgCode;
        this.func_name = func_name;
        this.params_str = params_str;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(int msgCode) {
        this.msgCode = msgCode;
    }

    public String getFunc_name() {
        return func_name;
    }

    public void setFunc_name(String func_name) {
        this.func_name = func_name;
    }

    public String getParams_str() {
        return params_str;
    }

    public void setParams_str(String params_str) {
        this.params_str = params_str;
    }
}
