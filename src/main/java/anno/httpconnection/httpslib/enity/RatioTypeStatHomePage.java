/*
 * Serializable count per ratio type with a resp_index and a total, the same shape as
 * ChartInfo.RatioTypeStat but top-level. Its nested RatioTypeListBean is static, so entries can be
 * built without an outer instance. All fields are private behind plain getters and setters.
 */
package anno.httpconnection.httpslib.enity;

import java.io.Serializable;
import java.util.List;

public class RatioTypeStatHomePage implements Serializable {

    private int resp_index;
    private int total;
    /**
     * Null until set; nothing here creates an empty list.
     */
    private List<RatioTypeListBean> ratio_type_list;

    public int getResp_index() {
        return resp_index;
    }

    public void setResp_index(int resp_index) {
        this.resp_index = resp_index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RatioTypeListBean> getRatio_type_list() {
        return ratio_type_list;
    }

    public void setRatio_type_list(List<RatioTypeListBean> ratio_type_list) {
        this.ratio_type_list = ratio_type_list;
    }

    public static class RatioTypeListBean implements Serializable {
        private int ratio_type;
        private int count;
        public int getRatio_type() {
            return ratio_type;
        }

        public void setRatio_type(int ratio_type) {
            this.ratio_type = ratio_type;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
