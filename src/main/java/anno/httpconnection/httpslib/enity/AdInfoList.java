/*
 * Wraps the ad_list of AdInfo entries; the list stays null until it is set.
 */
package anno.httpconnection.httpslib.enity;

import java.util.List;

public class AdInfoList {
    public List<AdInfo> ad_list ;

    public List<AdInfo> getAd_list() {
        return ad_list;
    }

    public void setAd_list(List<AdInfo> ad_list) {
        this.ad_list = ad_list;
    }
}
