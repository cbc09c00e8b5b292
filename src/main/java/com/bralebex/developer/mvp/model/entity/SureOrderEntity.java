/*
 * Holds the data for confirming one order: shop, delivery type and fee (current and old), expected
 * arrival, discounts, ticket records, cart lines and amounts. Seven getters (discount, reduce, old
 * and current delivery fee, all-good, ticket-discount and user-pay money) pass their field through
 * DataUtils.process and store the result back, so reading them changes the object. All other
 * members are plain pass-throughs. Cart lines use CarEntity.ShoppingCartListEntity, and tickets
 * use ArchEntity, as in ShopDetailEntity.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

public class SureOrderEntity implements Serializable {

    private String shop_header;
    private String expect_arrive_time;
    private String is_discount;
    /**
     * Kept apart from delivery_fee_old; nothing here relates the two, and both are processed when
     * read.
     */
    private String delivery_fee;
    private String delivery_fee_old;
    private String shop_name;
    private String delivery_type;
    private String delivery_rule_desc;
    /**
     * None of the amounts is derived inside this class; user_pay_money holds only what was set,
     * not a total computed from all_good_money, fees or discounts.
     */
    private String user_pay_money;
    /**
     * A raw flag String, never checked against whether shopTicketRecordList or
     * platTicketRecordList is empty.
     */
    private String has_enable_ticket;
    private String discount_type;
    private String discount_money;
    private String reduce_money;

    /**
     * Element type is CarEntity's nested ShoppingCartListEntity, which must be Serializable for
     * this object to serialize.
     */
    private List<CarEntity.ShoppingCartListEntity> shopping_cart_list;
    /**
     * Two separate lists of the same element type; a ticket chosen from either is identified only
     * through ticket_record_id, which is a String this class never resolves.
     */
    private List<ArchEntity> shopTicketRecordList;
    private List<ArchEntity> platTicketRecordList;
    private String expect_arrive_desc;
    private String expect_arrive_date;
    private String ticket_record_id;
    private String all_good_money;//商品原总费用
    private String ticket_discount_money;

    public String getDiscount_money() {
        // Reassigns the field, so after the first read the raw value from the setter is gone and a
        // later read processes the result again.
        discount_money = DataUtils.process(discount_money);
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getReduce_money() {
        // Same read-and-store pattern as getDiscount_money.
        reduce_money = DataUtils.process(reduce_money);
        return reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getExpect_arrive_desc() {
        return expect_arrive_desc;
    }

    public void setExpect_arrive_desc(String expect_arrive_desc) {
        this.expect_arrive_desc = expect_arrive_desc;
    }

    public String getExpect_arrive_date() {
        return expect_arrive_date;
    }

    public void setExpect_arrive_date(String expect_arrive_date) {
        this.expect_arrive_date = expect_arrive_date;
    }

    public String getTicket_record_id() {
        return ticket_record_id;
    }

    public void setTicket_record_id(String ticket_record_id) {
        this.ticket_record_id = ticket_record_id;
    }

    public String getDelivery_fee_old() {
        // Processed on read like getDelivery_fee, but the two fields stay independent.
        delivery_fee_old = DataUtils.process(delivery_fee_old);
        return delivery_fee_old;
    }

    public void setDelivery_fee_old(String delivery_fee_old) {
        this.delivery_fee_old = delivery_fee_old;
    }

    public String getAll_good_money() {
        // Processed and written back; any serialized copy made afterwards holds the processed
        // form.
        all_good_money = DataUtils.process(all_good_money);
        return all_good_money;
    }

    public void setAll_good_money(String all_good_money) {
        this.all_good_money = all_good_money;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getTicket_discount_money() {
        // Processed on read; it is not computed from the ticket lists or ticket_record_id.
        ticket_discount_money = DataUtils.process(ticket_discount_money);
        return ticket_discount_money;
    }

    public void setTicket_discount_money(String ticket_discount_money) {
        this.ticket_discount_money = ticket_discount_money;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getShop_header() {
        return shop_header;
    }

    public void setShop_header(String shop_header) {
        this.shop_header = shop_header;
    }

    public String getDelivery_fee() {
        // Processed and stored back like the other six money getters in this class.
        delivery_fee = DataUtils.process(delivery_fee);
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getExpect_arrive_time() {
        return expect_arrive_time;
    }

    public void setExpect_arrive_time(String expect_arrive_time) {
        this.expect_arrive_time = expect_arrive_time;
    }

    public String getDelivery_type() {
        return delivery_type;
    }

    public void setDelivery_type(String delivery_type) {
        this.delivery_type = delivery_type;
    }

    public String getDelivery_rule_desc() {
        return delivery_rule_desc;
    }

    public void setDelivery_rule_desc(String delivery_rule_desc) {
        this.delivery_rule_desc = delivery_rule_desc;
    }

    public String getUser_pay_money() {
        // The final paid amount is processed like the other amounts; a setter call restores a raw
        // value until the next read.
        user_pay_money = DataUtils.process(user_pay_money);
        return user_pay_money;
    }

    public void setUser_pay_money(String user_pay_money) {
        this.user_pay_money = user_pay_money;
    }

    public String getHas_enable_ticket() {
        return has_enable_ticket;
    }

    public void setHas_enable_ticket(String has_enable_ticket) {
        this.has_enable_ticket = has_enable_ticket;
    }

    public List<ArchEntity> getShopTicketRecordList() {
        return shopTicketRecordList;
    }

    public void setShopTicketRecordList(List<ArchEntity> shopTicketRecordList) {
        this.shopTicketRecordList = shopTicketRecordList;
    }

    public List<ArchEntity> getPlatTicketRecordList() {
        return platTicketRecordList;
    }

    public void setPlatTicketRecordList(List<ArchEntity> platTicketRecordList) {
        this.platTicketRecordList = platTicketRecordList;
    }

    /**
     * Returns the held list reference, so changes through it alter this object; it is null if
     * never set.
     */
    public List<CarEntity.ShoppingCartListEntity> getShopping_cart_list() {
        return shopping_cart_list;
    }

    public void setShopping_cart_list(List<CarEntity.ShoppingCartListEntity> shopping_cart_list) {
        this.shopping_cart_list = shopping_cart_list;
    }

}
