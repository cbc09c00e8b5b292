/*
 * Carries a user's profile counters, nickname, header and a follow flag as plain fields. Each
 * getter returns its field as stored and each setter replaces it, with no validation or derived
 * values.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so changing the field set changes the computed
 * identifier and breaks reading older serialized copies.
 */
public class AppUserEntity implements Serializable {

    /**
     * is_user_attention : N
     * discuss_num : 0
     * fans_num : 98
     * nick_name :
     * like_num : 0
     * header :
     * attention_num : 52
     * collection_num : 0
     * id : 2
     */

    private String is_user_attention;
    /**
     * All counts are primitive int, defaulting to 0 when never set, and no setter rejects a
     * negative value.
     */
    private int discuss_num;
    private int fans_num;
    private String nick_name;
    private int like_num;
    private String header;
    private int attention_num;
    private int collection_num;
    private int id;

    /**
     * is_user_attention is a String flag (the sample shows N), so a check compares text rather
     * than testing a boolean.
     */
    public String getIs_user_attention() {
        return is_user_attention;
    }

    public void setIs_user_attention(String is_user_attention) {
        this.is_user_attention = is_user_attention;
    }

    public int getDiscuss_num() {
        return discuss_num;
    }

    public void setDiscuss_num(int discuss_num) {
        this.discuss_num = discuss_num;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getAttention_num() {
        return attention_num;
    }

    public void setAttention_num(int attention_num) {
        this.attention_num = attention_num;
    }

    public int getCollection_num() {
        return collection_num;
    }

    public void setCollection_num(int collection_num) {
        this.collection_num = collection_num;
    }
}
