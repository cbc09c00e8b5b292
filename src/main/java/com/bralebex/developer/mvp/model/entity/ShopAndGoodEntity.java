/*
 * Holds one combined record of a shop and one of its goods: shop name, score, monthly sales,
 * delivery threshold and fee, and the good's name, header and sale price. Every accessor is a
 * plain getter/setter pair except getDelivery_fee. That getter runs the stored fee through
 * DataUtils.process and writes the result back before returning it. The class is Serializable, so
 * an instance can travel whole through Java serialization.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;

/**
 * Numeric fields default to 0 and String fields to null until a setter or a deserializer fills
 * them; no constructor sets anything.
 */
public class ShopAndGoodEntity implements Serializable {

    private int id;
    private String shop_name;
    /**
     * A double here, while ShopDetailEntity and ShopEntity keep the same score as a String, so
     * values cannot be copied between them without conversion.
     */
    private double shop_score;
    private int sale_num_month;
    private double start_delivery_money;
    /**
     * The only amount kept as a String in this class; the other amounts are doubles, and only this
     * one is passed through DataUtils.process on read.
     */
    private String delivery_fee;
    private String shop_header;
    private String good_header;
    private String good_name;
    private double good_sale_price;
    private String header;

    public String getGood_header() {
        return good_header;
    }

    public void setGood_header(String good_header) {
        this.good_header = good_header;
    }

    public String getShop_header() {
        return shop_header;
    }

    public void setShop_header(String shop_header) {
        this.shop_header = shop_header;
    }

    public String getDelivery_fee() {
        // Reassigns the field, so after the first call the raw value from the setter is gone. Each
        // later call processes the already processed value again, until setDelivery_fee stores a
        // raw value.
        delivery_fee = DataUtils.process(delivery_fee);
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public int getSale_num_month() {
        return sale_num_month;
    }

    public void setSale_num_month(int sale_num_month) {
        this.sale_num_month = sale_num_month;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public double getShop_score() {
        return shop_score;
    }

    public void setShop_score(double shop_score) {
        this.shop_score = shop_score;
    }

    public double getStart_delivery_money() {
        return start_delivery_money;
    }

    public void setStart_delivery_money(double start_delivery_money) {
        this.start_delivery_money = start_delivery_money;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public double getGood_sale_price() {
        return good_sale_price;
    }

    public void setGood_sale_price(double good_sale_price) {
        this.good_sale_price = good_sale_price;
    }

    public String getGood_name() {
        return good_name;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }
}
