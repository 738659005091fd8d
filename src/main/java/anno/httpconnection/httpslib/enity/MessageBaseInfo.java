/*
 * Carries four int maxmsg ids, one each for home popup, my popup, center0 push and center1 push.
 * Each defaults to 0 and is read and written through public fields or plain getters and setters.
 */
package anno.httpconnection.httpslib.enity;

public class MessageBaseInfo {
    /**
     * Being ints, these ids top out at Integer.MAX_VALUE, and an id that was never set reads as 0.
     */
    public int home_popup_maxmsg_id ;
    public int my_popup_maxmsg_id;
    public int center0_push_maxmsg_id;
    public int center1_push_maxmsg_id;

    public int getHome_popup_maxmsg_id() {
        return home_popup_maxmsg_id;
    }

    public void setHome_popup_maxmsg_id(int home_popup_maxmsg_id) {
        this.home_popup_maxmsg_id = home_popup_maxmsg_id;
    }

    public int getMy_popup_maxmsg_id() {
        return my_popup_maxmsg_id;
    }

    public void setMy_popup_maxmsg_id(int my_popup_maxmsg_id) {
        this.my_popup_maxmsg_id = my_popup_maxmsg_id;
    }

    public int getCenter0_push_maxmsg_id() {
        return center0_push_maxmsg_id;
    }

    public void setCenter0_push_maxmsg_id(int center0_push_maxmsg_id) {
        this.center0_push_maxmsg_id = center0_push_maxmsg_id;
    }

    public int getCenter1_push_maxmsg_id() {
        return center1_push_maxmsg_id;
    }

    public void setCenter1_push_maxmsg_id(int center1_push_maxmsg_id) {
        this.center1_push_maxmsg_id = center1_push_maxmsg_id;
    }
}
