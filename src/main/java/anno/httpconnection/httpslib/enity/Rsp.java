package anno.httpconnection.httpslib.enity;


/**
 * A plain server answer: code and message (and the partner client id of exist_mobile_phone).
 */
public class Rsp {
    public int code;
    public String message;
    public String clientId;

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

    public String getClientId() {
        return clientId;
    }
}
