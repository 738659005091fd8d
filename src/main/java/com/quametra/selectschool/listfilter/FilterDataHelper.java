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
    private static final String[][] PROVINCES = {
            {"11", "北京"}, {"12", "天津"}, {"13", "河北"}, {"14", "山西"}, {"15", "内蒙古"},
            {"21", "辽宁"}, {"22", "吉林"}, {"23", "黑龙江"}, {"31", "上海"}, {"32", "江苏"},
            {"33", "浙江"}, {"34", "安徽"}, {"35", "福建"}, {"36", "江西"}, {"37", "山东"},
            {"41", "河南"}, {"42", "湖北"}, {"43", "湖南"}, {"44", "广东"}, {"45", "广西"},
            {"46", "海南"}, {"50", "重庆"}, {"51", "四川"}, {"52", "贵州"}, {"53", "云南"},
            {"54", "西藏"}, {"61", "陕西"}, {"62", "甘肃"}, {"63", "青海"}, {"64", "宁夏"},
            {"65", "新疆"}};

    private JSONObject options;
    private List<FilterItem<Integer>> schoolTypes = new ArrayList<>();
    private List<FilterItem<Integer>> schoolTypeTags = new ArrayList<>();
    private List<FilterItem<Integer>> runTypes = new ArrayList<>();
    private List<FilterItem<Integer>> diplomas = new ArrayList<>();
    private List<FilterItem<Integer>> hasGradSchools = new ArrayList<>();
    private List<FilterItem<Integer>> independentColleges = new ArrayList<>();
    private List<FilterItem<String>> provinces = new ArrayList<>();

    public FilterDataHelper(Context context) {
    }

    /**
     * The fixed yes/no groups: has_grad_sch and independent_college (1 yes, 0 no).
     */
    public void setTableData(JSONObject filter) {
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
        JSONArray table = options == null ? null : options.getJSONArray(key);
        if (table == null) {
            return items;
        }
        for (int i = 0; i < table.size(); i++) {
            JSONObject row = table.getJSONObject(i);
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
        if (filter == null || !filter.containsKey(key)) {
            return false;
        }
        Object chosen = filter.get(key);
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
