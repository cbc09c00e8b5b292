/*
 * Carries the full detail of one shop: location, contact, timing, delivery and discount settings,
 * money totals, flag strings, and nested lists of goods, tags and ArchEntity tickets. Seven money
 * getters (delivery fee, final, start-delivery, discount, reduce, all-good and sum-minus-delivery
 * money) pass their field through DataUtils.process and store the result back, so reading them
 * changes the object. Every other accessor just returns or assigns its field. Goods appear twice:
 * grouped by category through GoodTypeListEntity, and separately in topGoodList.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes its lists, so GoodEntity, ArchEntity and the nested
 * GoodTypeListEntity must be Serializable for writeObject to succeed.
 */
public class ShopDetailEntity implements Serializable {

    private int id;
    private String open_city_id;
    private String shop_name;
    private int sale_num_month;
    /**
     * Score, money amounts and coordinates are all Strings here, not numbers; the class never
     * parses them.
     */
    private String shop_score;
    private String shop_header;
    private String delivery_time;
    private String contact_tel;
    private String longitude;
    private String latitude;
    private String reserve_day;
    private String start_delivery_money;
    private String delivery_fee;
    private String shop_distance;
    private String shop_address;
    private String discount_type;
    /**
     * Yes/no style values such as is_in_time, is_in_area, is_delivery and is_collection are raw
     * Strings that this class never interprets or checks.
     */
    private String is_in_time;
    private String is_in_area;
    /**
     * One of only three int fields, with id and sale_num_month; it reads 0 when the source gave no
     * value.
     */
    private int shopping_cart_count;
    private String shop_notice;
    private String is_delivery;
    private String is_collection;
    private String is_reserve;
    private String final_good_money;
    private String is_discount;
    private String discount_money;
    private String reduce_money;
    private String shop_type;
    private String all_good_money;
    private String sum_minus_delivery_money;
    private String service_time;
    private String shop_background;
    private String shop_pic;

    /**
     * Each category carries its own goodList, so a good in this structure is reached by category
     * first, then by position inside it.
     */
    private List<GoodTypeListEntity> goodTypeList;
    private List<String> tagList;
    /**
     * Uses the same ArchEntity element type as SureOrderEntity's shop and platform ticket record
     * lists.
     */
    private List<ArchEntity> ticketList;
    private List<GoodEntity> topGoodList;

    /**
     * List getters return the stored reference, not a copy, so adding to or removing from the
     * result changes this object.
     */
    public List<ArchEntity> getTicketList() {
        return ticketList;
    }

    public void setTicketList(List<ArchEntity> ticketList) {
        this.ticketList = ticketList;
    }

    public List<GoodEntity> getTopGoodList() {
        return topGoodList;
    }

    public void setTopGoodList(List<GoodEntity> topGoodList) {
        this.topGoodList = topGoodList;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getContact_tel() {
        return contact_tel;
    }

    public void setContact_tel(String contact_tel) {
        this.contact_tel = contact_tel;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public String getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getShop_address() {
        return shop_address;
    }

    public void setShop_address(String shop_address) {
        this.shop_address = shop_address;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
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
        // Reassigns the field with the processed value, so the raw value stored by the setter is
        // gone after the first read. A second read processes the result again, and every processed
        // getter in this class follows the same pattern.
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

    public String getIs_in_time() {
        return is_in_time;
    }

    public void setIs_in_time(String is_in_time) {
        this.is_in_time = is_in_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReserve_day() {
        return reserve_day;
    }

    public void setReserve_day(String reserve_day) {
        this.reserve_day = reserve_day;
    }

    public String getFinal_good_money() {
        // Same read-and-store pattern as getDelivery_fee; a serialized copy taken after this call
        // holds the processed value, not the one the setter received.
        final_good_money = DataUtils.process(final_good_money);
        return final_good_money;
    }

    public void setFinal_good_money(String final_good_money) {
        this.final_good_money = final_good_money;
    }

    public String getStart_delivery_money() {
        // Processed on read, like the other money getters here.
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

    public String getDiscount_money() {
        // Processed on read; discount_type and is_discount beside it stay raw Strings.
        discount_money = DataUtils.process(discount_money);
        return discount_money;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public String getReduce_money() {
        // Processed on read like discount_money; the two are independent fields, and neither is
        // derived from the other.
        reduce_money = DataUtils.process(reduce_money);
        return reduce_money;
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getService_time() {
        return service_time;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public String getAll_good_money() {
        // Processed on read; nothing in this class computes it from goodTypeList, so it holds only
        // what was set.
        all_good_money = DataUtils.process(all_good_money);
        return all_good_money;
    }

    public void setAll_good_money(String all_good_money) {
        this.all_good_money = all_good_money;
    }

    public String getIs_in_area() {
        return is_in_area;
    }

    public void setIs_in_area(String is_in_area) {
        this.is_in_area = is_in_area;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getOpen_city_id() {
        return open_city_id;
    }

    public void setOpen_city_id(String open_city_id) {
        this.open_city_id = open_city_id;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getSum_minus_delivery_money() {
        // Processed on read and written back, like the six other money getters in this class.
        sum_minus_delivery_money = DataUtils.process(sum_minus_delivery_money);
        return sum_minus_delivery_money;
    }

    public void setSum_minus_delivery_money(String sum_minus_delivery_money) {
        this.sum_minus_delivery_money = sum_minus_delivery_money;
    }

    public String getShop_pic() {
        return shop_pic;
    }

    public void setShop_pic(String shop_pic) {
        this.shop_pic = shop_pic;
    }

    public int getShopping_cart_count() {
        return shopping_cart_count;
    }

    public void setShopping_cart_count(int shopping_cart_count) {
        this.shopping_cart_count = shopping_cart_count;
    }

    public String getShop_distance() {
        return shop_distance;
    }

    public void setShop_distance(String shop_distance) {
        this.shop_distance = shop_distance;
    }

    public String getIs_reserve() {
        return is_reserve;
    }

    public void setIs_reserve(String is_reserve) {
        this.is_reserve = is_reserve;
    }

    public String getShop_notice() {
        return shop_notice;
    }

    public void setShop_notice(String shop_notice) {
        this.shop_notice = shop_notice;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getShop_background() {
        return shop_background;
    }

    public void setShop_background(String shop_background) {
        this.shop_background = shop_background;
    }

    public List<GoodTypeListEntity> getGoodTypeList() {
        return goodTypeList;
    }

    public void setGoodTypeList(List<GoodTypeListEntity> goodTypeList) {
        this.goodTypeList = goodTypeList;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }



    /**
     * Static nested, so it can be created and deserialized without an enclosing ShopDetailEntity
     * instance. It implements Serializable so the outer goodTypeList can be serialized.
     */
    public static class GoodTypeListEntity implements Serializable {
        private int id;
        private String name;
        /**
         * A plain int, 0 unless set; nothing here keeps it in step with the size or contents of
         * goodList.
         */
        private int add_good_num;

        /**
         * May be null when the source gave no list; callers that walk categories must check before
         * iterating.
         */
        private List<GoodEntity> goodList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getAdd_good_num() {
            return add_good_num;
        }

        public void setAdd_good_num(int add_good_num) {
            this.add_good_num = add_good_num;
        }

        public List<GoodEntity> getGoodList() {
            return goodList;
        }

        public void setGoodList(List<GoodEntity> goodList) {
            this.goodList = goodList;
        }


    }
}
