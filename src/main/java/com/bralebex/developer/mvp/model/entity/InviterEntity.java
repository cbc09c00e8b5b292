/*
 * Holds one user row as four strings with plain accessors, filled field by field and passed around
 * through Serializable.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A user in the invitation list or ranking.
 */
public class InviterEntity implements Serializable {

    private String header;
    private String nick_name;
    /**
     * A string, so any sum or sort by amount needs parsing first; nothing here converts it.
     */
    private String share_money;
    private String user_status;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getShare_money() {
        return share_money;
    }

    public void setShare_money(String share_money) {
        this.share_money = share_money;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }
}
