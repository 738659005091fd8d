/*
 * Serializable wrapper around one package-private mobilePhone string with a getter and setter; it
 * stays null until set.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class MobilePhone implements Serializable {
    String mobilePhone;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
