/*
 * Holds a province id and its description, both Strings. The fields are public and also have
 * getters and setters, the same two fields as ProvinceItemList without its pinyin or sorting
 * support.
 */
package com.veltenor.ai.data;

/**
 * 省列表
 */
public class ProvinceList {

    public String province_id;
    public String province_id_desc;

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_id_desc() {
        return province_id_desc;
    }

    public void setProvince_id_desc(String province_id_desc) {
        this.province_id_desc = province_id_desc;
    }

}
