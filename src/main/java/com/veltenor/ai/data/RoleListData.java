/*
 * Wraps role_list, a list of RoleListItem; the getter returns the stored list, which is null until
 * it is set.
 */
package com.veltenor.ai.data;

import java.util.List;

public class RoleListData {
    List<RoleListItem> role_list;
    public List<RoleListItem> getRole_list() {
        return role_list;
    }

    public void setRole_list(List<RoleListItem> role_list) {
        this.role_list = role_list;
    }
}
