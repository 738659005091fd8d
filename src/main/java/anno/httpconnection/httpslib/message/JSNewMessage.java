package anno.httpconnection.httpslib.message;

import java.util.HashMap;

/**
 * A UI event posted on the EventBus (web page bridge calls, login/logout, token expiry...). message
 * names the event, data carries its value.
 */
public class JSNewMessage {
    private int type;
    private String message;
    private String data;
    private HashMap<String, Object> map;

    public JSNewMessage() {
    }

    public JSNewMessage(int type, String message, String data) {
        this.type = type;
        this.message = message;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public HashMap<String, Object> getMap() {
        return map;
    }

    public void setMap(HashMap<String, Object> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        return "JSNewMessage{type=" + type + ", message=" + message + ", data=" + data + "}";
    }
}
