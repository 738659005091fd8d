/*
 * Holds one result payload as plain public fields, each also reachable through a getter and setter
 * that only read or replace the reference. Four lists and one single entry hold HomeItemMessage,
 * one list holds strings, and three more fields are strings. Nothing is copied, checked or
 * defaulted, so a field never set stays null and callers must check it before iterating.
 */
package anno.httpconnection.httpslib.message;

import java.util.List;

public class HomeResultMessage {
    /**
     * The fields are public as well as wrapped by accessors, so any code can assign them directly;
     * the accessors add no behaviour of their own.
     */
    public List<String> rec_sch_limit_provinces;
    public List<HomeItemMessage> banner_list;
    public List<HomeItemMessage> func_list;
    public List<HomeItemMessage> ad1_list;
    public List<HomeItemMessage> ad2_list;
    /**
     * search is a single HomeItemMessage rather than a list, unlike the four HomeItemMessage lists
     * above.
     */
    public HomeItemMessage search;
    public String zhiyuan_link;
    public String guihua_link;
    public String zhuanjia_link;

    public List<String> getRec_sch_limit_provinces() {
        return rec_sch_limit_provinces;
    }

    public void setRec_sch_limit_provinces(List<String> rec_sch_limit_provinces) {
        this.rec_sch_limit_provinces = rec_sch_limit_provinces;
    }

    public List<HomeItemMessage> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<HomeItemMessage> banner_list) {
        this.banner_list = banner_list;
    }

    public List<HomeItemMessage> getFunc_list() {
        return func_list;
    }

    public void setFunc_list(List<HomeItemMessage> func_list) {
        this.func_list = func_list;
    }

    public List<HomeItemMessage> getAd1_list() {
        return ad1_list;
    }

    public void setAd1_list(List<HomeItemMessage> ad1_list) {
        this.ad1_list = ad1_list;
    }

    public List<HomeItemMessage> getAd2_list() {
        return ad2_list;
    }

    public void setAd2_list(List<HomeItemMessage> ad2_list) {
        this.ad2_list = ad2_list;
    }

    public HomeItemMessage getSearch() {
        return search;
    }

    public void setSearch(HomeItemMessage search) {
        this.search = search;
    }

    public String getZhiyuan_link() {
        return zhiyuan_link;
    }

    public void setZhiyuan_link(String zhiyuan_link) {
        this.zhiyuan_link = zhiyuan_link;
    }

    public String getGuihua_link() {
        return guihua_link;
    }

    public void setGuihua_link(String guihua_link) {
        this.guihua_link = guihua_link;
    }

    public String getZhuanjia_link() {
        return zhuanjia_link;
    }

    public void setZhuanjia_link(String zhuanjia_link) {
        this.zhuanjia_link = zhuanjia_link;
    }
}
