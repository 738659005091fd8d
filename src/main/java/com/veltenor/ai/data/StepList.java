/*
 * Data holder for one plan step. It holds an id, plan_id, sort_num, name and description, a
 * key-step marker with its own description, status, timing values, a success rate, tools and
 * expenses. Every field is public with a matching getter and setter, and none checks ranges or
 * computes a value.
 */
package com.veltenor.ai.data;

/**
 * 步骤
 */
public class StepList {
    public int id;
    public int plan_id;
    /**
     * sort_num is only stored; nothing here sorts by it, so any list keeps the order it was given.
     */
    public int sort_num;
    public String step_name;
    public String step_desc;
    /**
     * is_key_step is a String, not a boolean, so any test on it has to compare string values.
     */
    public String is_key_step;
    public String key_step_desc;
    public int status;
    /**
     * time_type is an int while suggest_time_type is a String, so the two cannot be compared
     * directly.
     */
    public int time_type;
    /**
     * time_value is an int here but a String in HomePlanData.
     */
    public int time_value;
    public String suggest_time_type;
    /**
     * start_time and end_time are plain ints with no check that start comes before end.
     */
    public int start_time;
    public int end_time;
    public int day_value;
    public int success_rate;
    /**
     * tools is a single String; no splitting into items is done here.
     */
    public String tools;
    public int expenses;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPlan_id() {
        return plan_id;
    }

    public void setPlan_id(int plan_id) {
        this.plan_id = plan_id;
    }

    public int getSort_num() {
        return sort_num;
    }

    public void setSort_num(int sort_num) {
        this.sort_num = sort_num;
    }

    public String getStep_name() {
        return step_name;
    }

    public void setStep_name(String step_name) {
        this.step_name = step_name;
    }

    public String getStep_desc() {
        return step_desc;
    }

    public void setStep_desc(String step_desc) {
        this.step_desc = step_desc;
    }

    public String getIs_key_step() {
        return is_key_step;
    }

    public void setIs_key_step(String is_key_step) {
        this.is_key_step = is_key_step;
    }

    public String getKey_step_desc() {
        return key_step_desc;
    }

    public void setKey_step_desc(String key_step_desc) {
        this.key_step_desc = key_step_desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime_type() {
        return time_type;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public int getTime_value() {
        return time_value;
    }

    public void setTime_value(int time_value) {
        this.time_value = time_value;
    }

    public String getSuggest_time_type() {
        return suggest_time_type;
    }

    public void setSuggest_time_type(String suggest_time_type) {
        this.suggest_time_type = suggest_time_type;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public int getDay_value() {
        return day_value;
    }

    public void setDay_value(int day_value) {
        this.day_value = day_value;
    }

    public int getSuccess_rate() {
        return success_rate;
    }

    public void setSuccess_rate(int success_rate) {
        this.success_rate = success_rate;
    }

    public String getTools() {
        return tools;
    }

    public void setTools(String tools) {
        this.tools = tools;
    }

    public int getExpenses() {
        return expenses;
    }

    public void setExpenses(int expenses) {
        this.expenses = expenses;
    }
}
