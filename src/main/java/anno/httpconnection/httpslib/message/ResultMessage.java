package anno.httpconnection.httpslib.message;

/**
 * A server result posted on the EventBus. urlCode is the tag the request was sent with, so
 * subscribers tell results apart by it; data holds the "data" part of the answer as JSON text.
 */
public class ResultMessage {
    private int code;
    private String message;
    private String msg;
    private String data;
    private String urlCode;

    public ResultMessage() {
    }

    public ResultMessage(int code, String message, String data, String msg, String urlCode) {
        this.code = code;
        this.message = message;
        this.data = data;
        this.msg = msg;
        this.urlCode = urlCode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUrlCode() {
        return urlCode;
    }

    public void setUrlCode(String urlCode) {
        this.urlCode = urlCode;
    }

    @Override
    public String toString() {
        return "ResultMessage{code=" + code + ", message=" + message + ", urlCode=" + urlCode + ", data=" + data + "}";
    }
}
