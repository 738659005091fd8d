package anno.httpconnection.httpslib.enity;


/**
 * How often the app may ask to turn on notifications.
 */
public class AppPushPermission {
    public int status;
    public int rate;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
