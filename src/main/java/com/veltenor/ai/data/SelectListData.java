/*
 * Wraps tag_list, a list of SelectData groups, with a plain getter and setter over the stored
 * reference.
 */
package com.veltenor.ai.data;

import java.util.List;

public class SelectListData {
    List<SelectData> tag_list;

    public List<SelectData> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<SelectData> tag_list) {
        this.tag_list = tag_list;
    }
}
