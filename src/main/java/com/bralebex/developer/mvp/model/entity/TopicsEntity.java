/*
 * Holds one topic: title, content, id, view and participant counts, and whether the current user
 * follows it. Every method is a plain getter or setter, with ints defaulting to 0 and Strings to
 * null until set.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

public class TopicsEntity implements Serializable {
    private String topic_content;
    /**
     * Counts are ints with no range checks, so negative values from a setter are kept as given.
     */
    private int browse_num;
    private int id;
    /**
     * A raw String flag, unlike the int counters beside it; the class never parses it.
     */
    private String is_topic_attention;
    private String topic_title;
    private int partake_people;

    public String getTopic_content() {
        return topic_content;
    }

    public void setTopic_content(String topic_content) {
        this.topic_content = topic_content;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIs_topic_attention() {
        return is_topic_attention;
    }

    public void setIs_topic_attention(String is_topic_attention) {
        this.is_topic_attention = is_topic_attention;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public int getPartake_people() {
        return partake_people;
    }

    public void setPartake_people(int partake_people) {
        this.partake_people = partake_people;
    }
}
