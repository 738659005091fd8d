/*
 * Serializable wrapper around one list of RecommendBatch entries, province_zyb_info_list, with a
 * getter and setter; the list is null until set.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class ProvinceZybBean implements Serializable {
    List<RecommendBatch> province_zyb_info_list;

    public List<RecommendBatch> getProvince_zyb_info_list() {
        return province_zyb_info_list;
    }

    public void setProvince_zyb_info_list(List<RecommendBatch> province_zyb_info_list) {
        this.province_zyb_info_list = province_zyb_info_list;
    }
}
