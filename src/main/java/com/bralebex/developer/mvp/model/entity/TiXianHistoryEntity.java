/*
 * Holds one withdrawal row as two strings with plain accessors; the amount stays text, so sums
 * need parsing, and both fields are null until set.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * One withdrawal record.
 */
public class TiXianHistoryEntity implements Serializable {

    private String get_money;
    private String create_time;

    public String getGet_money() {
        return get_money;
    }

    public void setGet_money(String get_money) {
        this.get_money = get_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
