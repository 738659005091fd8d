/*
 * Serializable holder for four icon strings, invite_icon1 to invite_icon4, kept as public fields;
 * toString prints each one in quotes, so an unset icon shows as 'null'.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;

public class InviteIcon implements Serializable {
    public String invite_icon1;
    public String invite_icon2;
    public String invite_icon3;
    public String invite_icon4;


    @Override
    public String toString() {
        return "InviteIcon{" +
                "invite_icon1='" + invite_icon1 + '\'' +
                ", invite_icon2='" + invite_icon2 + '\'' +
                ", invite_icon3='" + invite_icon3 + '\'' +
                ", invite_icon4='" + invite_icon4 + '\'' +
                '}';
    }
}
