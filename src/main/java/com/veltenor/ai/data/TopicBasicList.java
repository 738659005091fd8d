/*
 * Plain holder for one topic: its numeric id, name, description and image address. Each value sits
 * in a public field and has a getter and setter that only return or assign it, so code may use
 * either way with the same effect.
 */
package com.veltenor.ai.data;

/**
 * 话题 (one entry of "topic_basic_list")
 */
public class TopicBasicList {

    public int topic_id;
    public String topic_name;
    public String topic_desc;
    public String topic_img_url;

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_name() {
        return topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getTopic_desc() {
        return topic_desc;
    }

    public void setTopic_desc(String topic_desc) {
        this.topic_desc = topic_desc;
    }

    public String getTopic_img_url() {
        return topic_img_url;
    }

    public void setTopic_img_url(String topic_img_url) {
        this.topic_img_url = topic_img_url;
    }
}
