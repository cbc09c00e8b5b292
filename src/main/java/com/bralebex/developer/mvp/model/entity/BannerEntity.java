/*
 * Holds one banner record as getter and setter pairs over plain strings, so a mapper or the
 * Serializable contract can fill it and pass it between screens; nothing is checked or derived,
 * and every field stays null until set.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * One home banner: img is the picture URL; is_jump "y" makes it open target_type/target_id (or
 * url).
 */
public class BannerEntity implements Serializable {

    private String img;
    /**
     * A string rather than a boolean, so callers must test its text; it stays null when nothing
     * sets it.
     */
    private String is_jump;
    private String target_type;
    private String target_id;
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_jump() {
        return is_jump;
    }

    public void setIs_jump(String is_jump) {
        this.is_jump = is_jump;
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
