/*
 * Plain holder for one tag with an id, a name and an image address, reachable through public
 * fields or getters and setters that only return or assign them.
 */
package com.veltenor.ai.data;

/**
 * 标签 ("tag" and the entries of "tag_list")
 */
public class SelectDataInfo {

    public int id;
    public String tag_name;
    public String img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTag_name() {
        return tag_name;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
