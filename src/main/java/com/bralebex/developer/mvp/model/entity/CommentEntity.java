/*
 * Carries one comment record as mutable string and int fields with plain accessors, so it can be
 * filled field by field and passed between components through Serializable. No accessor validates
 * or converts anything: flags and times stay raw strings, and reading the URLs in pic means the
 * caller splits it.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A good or shop comment, or a reply to one; is_like and is_anonymous are "y"/"n" flags, pic holds
 * comma-separated URLs.
 */
public class CommentEntity implements Serializable {

    /**
     * An int, so an unset id reads as 0 rather than null, and 0 can't be told apart from a missing
     * value.
     */
    private int id;
    private String user_id;
    private String nick_name;
    private String header;
    private String comment_content;
    private String create_time;
    private String is_anonymous;
    /**
     * Kept as text; a like toggle has to update this and like_num together, since nothing here
     * links them.
     */
    private String is_like;
    /**
     * Defaults to 0, and the setter accepts any int, including negatives, without clamping.
     */
    private int like_num;
    /**
     * One string of URLs; String.split on an empty string yields one empty element, so callers
     * check for null or empty before splitting.
     */
    private String pic;
    private String good_attribute_value_name;
    private String target_user_nick_name;
    /**
     * Stays null unless set.
     */
    private String shop_replay;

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

    public String getComment_content() {
        return comment_content;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getGood_attribute_value_name() {
        return good_attribute_value_name;
    }

    public void setGood_attribute_value_name(String good_attribute_value_name) {
        this.good_attribute_value_name = good_attribute_value_name;
    }

    public String getTarget_user_nick_name() {
        return target_user_nick_name;
    }

    public void setTarget_user_nick_name(String target_user_nick_name) {
        this.target_user_nick_name = target_user_nick_name;
    }

    public String getShop_replay() {
        return shop_replay;
    }

    public void setShop_replay(String shop_replay) {
        this.shop_replay = shop_replay;
    }
}
