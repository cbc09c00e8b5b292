/*
 * Describes a shop as one entry in a list: identity, location, delivery timing and money, monthly
 * sales, latest evaluation, and lists of goods and tags. Every field is a String, even id, shop_id
 * and sale_num_month, which are ints in ShopDetailEntity. Three getters (delivery fee, monthly
 * sales and start-delivery money) run their field through DataUtils.process and store the result
 * back. Every other accessor is a plain pass-through, and Serializable lets the whole object,
 * lists included, go through Java serialization.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

public class ShopEntity implements Serializable {

    /**
     * Separate from id further down; the two are never linked or checked against each other, so
     * each holds only what its own setter or the deserializer put there.
     */
    private String shop_id;
    private String latitude;
    private String is_in_area;
    private String delivery_time;
    private String shop_name;
    private String shop_score;
    private String shop_header;
    private String delivery_fee;
    /**
     * A String here, not an int as in ShopAndGoodEntity and ShopDetailEntity, which is what lets
     * its getter pass it through DataUtils.process.
     */
    private String sale_num_month;
    private String is_in_time;
    private String shop_distance;
    private String id;
    private String start_delivery_money;
    private String longitude;
    private String lately_evaluation;

    /**
     * GoodEntity elements must be Serializable for an instance holding this list to serialize.
     */
    private List<GoodEntity> goodList;
    private List<String> tagList;

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getIs_in_area() {
        return is_in_area;
    }

    public void setIs_in_area(String is_in_area) {
        this.is_in_area = is_in_area;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getLately_evaluation() {
        return lately_evaluation;
    }

    public void setLately_evaluation(String lately_evaluation) {
        this.lately_evaluation = lately_evaluation;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_score() {
        return shop_score;
    }

    public void setShop_score(String shop_score) {
        this.shop_score = shop_score;
    }

    public String getShop_header() {
        return shop_header;
    }

    public void setShop_header(String shop_header) {
        this.shop_header = shop_header;
    }

    public String getDelivery_fee() {
        // Reassigns the field, so the value stored by the setter survives only until the first
        // read; further reads process the already processed value.
        delivery_fee = DataUtils.process(delivery_fee);
        return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getSale_num_month() {
        // Processed on read, the only count field in these entities treated this way; the field
        // keeps the processed value after the call.
        sale_num_month = DataUtils.process(sale_num_month);
        return sale_num_month;
    }

    public void setSale_num_month(String sale_num_month) {
        this.sale_num_month = sale_num_month;
    }

    public String getIs_in_time() {
        return is_in_time;
    }

    public void setIs_in_time(String is_in_time) {
        this.is_in_time = is_in_time;
    }

    public String getShop_distance() {
        return shop_distance;
    }

    public void setShop_distance(String shop_distance) {
        this.shop_distance = shop_distance;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStart_delivery_money() {
        // Processed and stored back, like getDelivery_fee and getSale_num_month.
        start_delivery_money = DataUtils.process(start_delivery_money);
        return start_delivery_money;
    }

    public void setStart_delivery_money(String start_delivery_money) {
        this.start_delivery_money = start_delivery_money;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the held list itself, so changes through it alter this object; it is null if never
     * set.
     */
    public List<GoodEntity> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodEntity> goodList) {
        this.goodList = goodList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }



}
