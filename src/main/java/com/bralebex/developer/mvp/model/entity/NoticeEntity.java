/*
 * Holds one notice or message record as nine strings with plain accessors, each null until set.
 * Nothing here enforces which fields a given target_type fills, so callers reading from_user_id,
 * nick_name or header should expect null.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A system notice or an interaction message; target_type "system" marks a plain notice.
 */
public class NoticeEntity implements Serializable {

    private String title;
    private String content;
    private String create_time;
    /**
     * Any value other than the plain-notice one marks a message that points at target_id, and both
     * stay raw strings.
     */
    private String target_type;
    private String target_id;
    /**
     * The sending user as a string id, separate from nick_name and header, which carry that
     * sender's display data.
     */
    private String from_user_id;
    private String nick_name;
    private String header;
    private String pic_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTarget_type() {
        return target_type;
    }

    public void setTarget_type(String target_type) {
        this.target_type = target_type;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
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

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }
}
