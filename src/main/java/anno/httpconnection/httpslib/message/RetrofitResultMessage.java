/*
 * The envelope that HttpClient's untyped endpoints return. data stays a fastjson JSONObject, so
 * each caller converts it to its own type, for example with toJavaObject. data is null when the
 * answer has no data object.
 */
package anno.httpconnection.httpslib.message;

import com.alibaba.fastjson.JSONObject;

/**
 * The server's answer to a Retrofit call: {"code": 0, "message": "...", "data": {...}}. Code 0 is
 * success.
 */
public class RetrofitResultMessage {
    private int code;
    private String message;
    private JSONObject data;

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

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RetrofitResultMessage{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
