/*
 * Serializable item for a province list. It holds a pinyin name, a province id and its
 * description, plus fisrtSpell and isFisrt values that are stored only as given. The nested
 * PinyinComparator orders items by name_py, ignoring case.
 */
package com.veltenor.ai.data;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 省列表Item
 */
public class ProvinceItemList implements Serializable {
    /**
     * name_py is the sort key for PinyinComparator; a null value in the first item being compared
     * throws NullPointerException.
     */
    public String name_py;
    public String province_id;
    public String province_id_desc;

    public String fisrtSpell;
    public boolean isFisrt;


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

    public String getName_py() {
        return name_py;
    }

    public void setName_py(String name_py) {
        this.name_py = name_py;
    }

    public String getFisrtSpell() {
        return fisrtSpell;
    }

    public void setFisrtSpell(String fisrtSpell) {
        this.fisrtSpell = fisrtSpell;
    }

    public boolean getIsFisrt() {
        return isFisrt;
    }

    public void setIsFisrt(boolean isFisrt) {
        this.isFisrt = isFisrt;
    }
    /**
     * This is a raw Comparator: each argument is cast to ProvinceItemList, so any other type
     * throws ClassCastException.
     */
    public static class PinyinComparator implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return compareByPinyin((ProvinceItemList) o1, (ProvinceItemList) o2);
        }

        public int compareByPinyin(ProvinceItemList e1, ProvinceItemList e2) {
            // Ignoring case, "Anhui" against "beijing" gives a negative result, so Anhui sorts
            // first.
            return e1.name_py.compareToIgnoreCase(e2.name_py);
        }
    }
}
