/*
 * Builds the option lists of the school filter page, each a list of FilterItem whose selected flag
 * starts from the filter passed in. The server-table groups read the tables kept by setFilterJson,
 * so parseSchoolTypes yields an empty list when called before it or when the tables lack the key.
 * Each setter or parse call replaces its group with new items, so items handed to an adapter
 * earlier keep their old selection. Getters return the live lists, empty until the matching call.
 */
package com.quametra.selectschool.listfilter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the option groups of the school filter page. sch_type, sch_type_tag and sch_run_type come
 * from the option tables the server returns for those keys (each a list of {"id", "name"}); the
 * diploma, graduate-school, independent-college and province groups are fixed. Every option is
 * marked chosen when the current filter holds its value.
 */
public class FilterDataHelper {
    /**
     * Each row is {value, label}: parseProvinces sends the first element as the option value and
     * shows the second. The values are strings, so they only match filter entries that are
     * strings.
     */
    private static final String[][] PROVINCES = {
            {"110000000000", "北京"}, {"120000000000", "天津"}, {"130000000000", "河北"}, {"140000000000", "山西"},
            {"150000000000", "内蒙古"}, {"210000000000", "辽宁"}, {"220000000000", "吉林"}, {"230000000000", "黑龙江"},
            {"310000000000", "上海"}, {"320000000000", "江苏"}, {"330000000000", "浙江"}, {"340000000000", "安徽"},
            {"350000000000", "福建"}, {"360000000000", "江西"}, {"370000000000", "山东"}, {"410000000000", "河南"},
            {"420000000000", "湖北"}, {"430000000000", "湖南"}, {"440000000000", "广东"}, {"450000000000", "广西"},
            {"460000000000", "海南"}, {"500000000000", "重庆"}, {"510000000000", "四川"}, {"520000000000", "贵州"},
            {"530000000000", "云南"}, {"540000000000", "西藏"}, {"610000000000", "陕西"}, {"620000000000", "甘肃"},
            {"630000000000", "青海"}, {"640000000000", "宁夏"}, {"650000000000", "新疆"}};

    /**
     * The option tables from setFilterJson; null until then, which fromTable treats as no table.
     */
    private JSONObject options;
    private List<FilterItem<Integer>> schoolTypes = new ArrayList<>();
    private List<FilterItem<Integer>> schoolTypeTags = new ArrayList<>();
    private List<FilterItem<Integer>> runTypes = new ArrayList<>();
    private List<FilterItem<Integer>> diplomas = new ArrayList<>();
    private List<FilterItem<Integer>> hasGradSchools = new ArrayList<>();
    private List<FilterItem<Integer>> independentColleges = new ArrayList<>();
    private List<FilterItem<String>> provinces = new ArrayList<>();

    /**
     * The context is not used.
     */
    public FilterDataHelper(Context context) {
    }

    /**
     * The fixed yes/no groups: has_grad_sch and independent_college (1 yes, 0 no).
     */
    public void setTableData(JSONObject filter) {
        // New lists rather than clearing the old ones, so an adapter built on the previous list
        // still holds the previous items.
        hasGradSchools = new ArrayList<>();
        hasGradSchools.add(new FilterItem<>("有研究生院", 1, isChosen(filter, "has_grad_sch", 1)));
        hasGradSchools.add(new FilterItem<>("无研究生院", 0, isChosen(filter, "has_grad_sch", 0)));
        independentColleges = new ArrayList<>();
        independentColleges.add(new FilterItem<>("独立学院", 1, isChosen(filter, "independent_college", 1)));
        independentColleges.add(new FilterItem<>("非独立学院", 0, isChosen(filter, "independent_college", 0)));
    }

    /**
     * Keeps the option tables and builds the sch_type_tag and sch_run_type groups from them.
     */
    public void setFilterJson(JSONObject options, JSONObject filter) {
        this.options = options;
        schoolTypeTags = fromTable("sch_type_tag", filter);
        runTypes = fromTable("sch_run_type", filter);
    }

    public void parseSchoolTypes(JSONObject filter) {
        schoolTypes = fromTable("sch_type", filter);
    }

    public void parseDiplomas(JSONObject filter) {
        diplomas = new ArrayList<>();
        diplomas.add(new FilterItem<>("本科", 7, isChosen(filter, "diploma_id", 7)));
        diplomas.add(new FilterItem<>("专科", 5, isChosen(filter, "diploma_id", 5)));
    }

    public void parseProvinces(JSONObject filter) {
        provinces = new ArrayList<>();
        for (String[] province : PROVINCES) {
            provinces.add(new FilterItem<>(province[1], province[0],
                    isChosen(filter, "sch_province_ids", province[0])));
        }
    }

    private List<FilterItem<Integer>> fromTable(String key, JSONObject filter) {
        List<FilterItem<Integer>> items = new ArrayList<>();
        // getJSONArray gives null for a missing key, and the check below turns that into an empty
        // group.
        JSONArray table = options == null ? null : options.getJSONArray(key);
        if (table == null) {
            return items;
        }
        for (int i = 0; i < table.size(); i++) {
            JSONObject row = table.getJSONObject(i);
            // The id is read as an Integer so it compares equal to Integer values in the filter.
            Integer value = row.getInteger("id");
            items.add(new FilterItem<>(row.getString("name"), value, isChosen(filter, key, value)));
        }
        return items;
    }

    /**
     * A group is sent either as an array of values or as one bare value (see
     * SchoolListFilterFragmentViewModel.addFilterParam).
     */
    private static boolean isChosen(JSONObject filter, String key, Object value) {
        // A missing filter or key means no option of the group is chosen.
        if (filter == null || !filter.containsKey(key)) {
            return false;
        }
        Object chosen = filter.get(key);
        // Both contains and equals compare by equals, so the types must match: the Integer 7
        // matches 7 but not the string "7". With {"diploma_id":[7]} or {"diploma_id":7}, the 7
        // option is chosen and the 5 option is not.
        if (chosen instanceof JSONArray) {
            return ((JSONArray) chosen).contains(value);
        }
        return value.equals(chosen);
    }

    public List<FilterItem<Integer>> getSchoolTypes() {
        return schoolTypes;
    }

    public List<FilterItem<Integer>> getSchoolTypeTags() {
        return schoolTypeTags;
    }

    public List<FilterItem<Integer>> getDiplomas() {
        return diplomas;
    }

    public List<FilterItem<Integer>> getRunTypes() {
        return runTypes;
    }

    public List<FilterItem<Integer>> getHasGradSchools() {
        return hasGradSchools;
    }

    public List<FilterItem<Integer>> getIndependentColleges() {
        return independentColleges;
    }

    public List<FilterItem<String>> getProvinces() {
        return provinces;
    }
}
