/*
 * Plain holder for one role: an id, a name and two image addresses. Each can be read and written
 * through its public field or through a getter and setter that only returns or assigns it.
 */
package com.veltenor.ai.data;

/**
 * 角色 (one entry of "role_list")
 */
public class RoleListItem {

    public int id;
    public String role_name;
    public String img_url;
    public String choose_img_url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getChoose_img_url() {
        return choose_img_url;
    }

    public void setChoose_img_url(String choose_img_url) {
        this.choose_img_url = choose_img_url;
    }
}
