/*
 * Data holder for one plan. It holds an id, title and title description, difficulty, expenses,
 * risk, tags, time value, status, expire type, start and end times, detail text and URL, cover
 * image URL and a success rate. Every field is public and also has a getter and setter. None of
 * them validates, converts or derives anything; each copies the field straight in or out.
 */
package com.veltenor.ai.data;

public class HomePlanData {
    /**
     * The fields are public, so callers can write them directly, which bypasses the setters; both
     * ways give the same result.
     */
    public int id;
    public String title;
    public String title_desc;
    /**
     * difficulty, risk, tags and time_value are kept as Strings, while expenses, status and the
     * time fields are ints; no parsing happens here.
     */
    public String difficulty;
    public int expenses;
    public String risk;
    public String tags;
    public String time_value;
    public int status;
    public int expire_type;
    /**
     * start_time and end_time are 32-bit ints, stored as given with no check that start comes
     * before end.
     */
    public int start_time;
    public int end_time;
    public String detail_desc;
    public String detail_url;
    public String cover_img_url;
    public int sucess_rate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_desc() {
        return title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTime_value() {
        return time_value;
    }

    public void setTime_value(String time_value) {
        this.time_value = time_value;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(String difficulty) {
        this.difficulty = difficulty;
    }

    public String getRisk() {
        return risk;
    }

    public String getDetail_desc() {
        return detail_desc;
    }

    public void setDetail_desc(String detail_desc) {
        this.detail_desc = detail_desc;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public void setDetail_url(String detail_url) {
        this.detail_url = detail_url;
    }

    public String getCover_img_url() {
        return cover_img_url;
    }

    public void setCover_img_url(String cover_img_url) {
        this.cover_img_url = cover_img_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExpenses() {
        return expenses;
    }

    public void setExpenses(int expenses) {
        this.expenses = expenses;
    }

    public int getSucess_rate() {
        return sucess_rate;
    }

    public void setSucess_rate(int sucess_rate) {
        this.sucess_rate = sucess_rate;
    }

    /**
     * setRisk sits apart from getRisk but writes the same risk field.
     */
    public void setRisk(String risk) {
        this.risk = risk;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getExpire_type() {
        return expire_type;
    }

    public void setExpire_type(int expire_type) {
        this.expire_type = expire_type;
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
}
