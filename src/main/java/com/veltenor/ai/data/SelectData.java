/*
 * Holds one SelectDataInfo in tag next to a list of SelectDataInfo in tag_list. Getters return the
 * stored references unchanged, and setters replace them.
 */
package com.veltenor.ai.data;

import java.util.List;

public class SelectData {
    SelectDataInfo tag;
    List<SelectDataInfo> tag_list;

    public SelectDataInfo getTag() {
        return tag;
    }

    public void setTag(SelectDataInfo tag) {
        this.tag = tag;
    }

    public List<SelectDataInfo> getTag_list() {
        return tag_list;
    }

    public void setTag_list(List<SelectDataInfo> tag_list) {
        this.tag_list = tag_list;
    }
}
