/*
 * Carries one note record as mutable fields with plain getters and setters, with nothing derived
 * and nothing validated. Identity and counters are ints, which default to 0 when unset, while user
 * and topic references, times and flags stay strings that callers compare as text. Serializable
 * lets the whole record move between components as one value.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A note (discuss); counts are ints, is_* fields are "y"/"n" flags, pic_url holds comma-separated
 * URLs and pic the cover.
 */
public class NoteEntity implements Serializable {

    /**
     * An int, while user_id and topic_id are strings, so joining against those ids needs a
     * conversion on one side.
     */
    private int id;
    private String user_id;
    private String nick_name;
    private String header;
    private String discuss_title;
    private String discuss_content;
    /**
     * Holds all picture URLs in one string, while pic holds the cover separately, so changing the
     * pictures means keeping both consistent by hand.
     */
    private String pic_url;
    private String pic;
    /**
     * Kept as the raw string, with no parsing or time zone handling here.
     */
    private String create_time;
    private String place;
    private String topic_id;
    private String topic_title;
    /**
     * Defaults to 0, and the setter stores whatever int it is given.
     */
    private int browse_num;
    private int like_num;
    /**
     * These three flags are independent strings, so setting one never changes another or like_num;
     * a like toggle must update is_like and like_num together.
     */
    private String is_like;
    private String is_collection;
    private String is_user_attention;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getDiscuss_title() {
        return discuss_title;
    }

    public void setDiscuss_title(String discuss_title) {
        this.discuss_title = discuss_title;
    }

    public String getDiscuss_content() {
        return discuss_content;
    }

    public void setDiscuss_content(String discuss_content) {
        this.discuss_content = discuss_content;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTopic_title() {
        return topic_title;
    }

    public void setTopic_title(String topic_title) {
        this.topic_title = topic_title;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getIs_user_attention() {
        return is_user_attention;
    }

    public void setIs_user_attention(String is_user_attention) {
        this.is_user_attention = is_user_attention;
    }
}
