/*
 * Holds one record of String flags, ids and money amounts. The setters store raw text. The two
 * money getters pass the stored value to DataUtils.process and assign the result back to the field
 * before returning it, so after the first read the field holds the processed text and later reads
 * process that output again. All other getters return their fields unchanged.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;

public class ArchEntity implements Serializable {

    /**
     * is_have : Y
     * is_enable_pick : Y
     * use_type : 2
     * is_exclusive : N
     * is_use : N
     * limit_money : 300.00
     * ticket_value : 30.00
     * shop_id : 2444238001180377132
     * valid_date : 2017-10-01至2017-10-31
     * ticket_name : 满300减30
     * id : 2
     * ticket_id : 2444238001180377131
     * status : N
     */

    private String is_have;
    /**
     * The is_* fields and status are String flags (the sample shows Y and N), not booleans.
     */
    private String is_enable_pick;
    private String use_type;
    private String is_exclusive;
    private String is_use;
    private String limit_money;
    private String ticket_value;
    /**
     * shop_id and ticket_id are Strings while id is int, so they cannot be swapped for one another
     * without conversion.
     */
    private String shop_id;
    private String valid_date;
    private String ticket_name;
    private int id;
    private String ticket_id;
    private String status;

    public String getIs_have() {
        return is_have;
    }

    public void setIs_have(String is_have) {
        this.is_have = is_have;
    }

    public String getIs_enable_pick() {
        return is_enable_pick;
    }

    public void setIs_enable_pick(String is_enable_pick) {
        this.is_enable_pick = is_enable_pick;
    }

    public String getUse_type() {
        return use_type;
    }

    public void setUse_type(String use_type) {
        this.use_type = use_type;
    }

    public String getIs_exclusive() {
        return is_exclusive;
    }

    public void setIs_exclusive(String is_exclusive) {
        this.is_exclusive = is_exclusive;
    }

    public String getIs_use() {
        return is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public String getLimit_money() {
        // Assigns the processed value back to limit_money, so a get both changes state and returns
        // it; once a get has run, the object's serialized form carries the processed text rather
        // than what the setter received.
        return limit_money = DataUtils.process(limit_money);
    }

    public void setLimit_money(String limit_money) {
        this.limit_money = limit_money;
    }

    public String getTicket_value() {
        // Follows the same read-through as getLimit_money: ticket_value is replaced by its
        // processed form on every call.
        return ticket_value = DataUtils.process(ticket_value);
    }

    public void setTicket_value(String ticket_value) {
        this.ticket_value = ticket_value;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getValid_date() {
        return valid_date;
    }

    public void setValid_date(String valid_date) {
        this.valid_date = valid_date;
    }

    public String getTicket_name() {
        return ticket_name;
    }

    public void setTicket_name(String ticket_name) {
        this.ticket_name = ticket_name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
