/*
 * The leaf of the Subject, Category, Major tree: an id and a display name. Both are strings, so
 * ids compare with equals, not ==.
 */
package anno.httpconnection.httpslib.enity;


/**
 * A major of a category.
 */
public class Major {
    public String mid;
    public String mname;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }
}
