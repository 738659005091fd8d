/*
 * Holds one page of plan results: a total count, a has_next flag and plan_list, a list of
 * HomeDataInfo. Each field has a getter and setter named after it.
 */
package com.veltenor.ai.data;

import java.util.List;

public class HomeData {

    int total;
    /**
     * This is stored as given; nothing here compares it with total or the list size.
     */
    boolean has_next;
    List<HomeDataInfo> plan_list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean getHas_next() {
        return has_next;
    }

    public void setHas_next(boolean has_next) {
        this.has_next = has_next;
    }

    public List<HomeDataInfo> getPlan_list() {
        return plan_list;
    }

    public void setPlan_list(List<HomeDataInfo> plan_list) {
        this.plan_list = plan_list;
    }
}
