/*
 * Groups one shop's header, name, id and delivery fee with a list of order lines held as
 * OrderGoodListEntity. Only getDelivery_fee and the nested getGood_actual_price transform data.
 * Each feeds its field through DataUtils.process and writes the result back before returning, so
 * reading changes the object. The list getter returns the stored reference, which is null until
 * setOrderGoodList runs, and the setter keeps the caller's list as is.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

public class CRGoodEntity implements Serializable {

    /**
     * shop_header :
     * delivery_fee : 0
     * shop_id : 2444238001180377224
     * shop_name : 测试sdg3
     * orderGoodList :
     */

    private String shop_header;
    private String delivery_fee;
    private String shop_id;
    private String shop_name;
    /**
     * Holds whatever List the setter received, so edits made through either reference show up in
     * both.
     */
    private List<OrderGoodListEntity> orderGoodList;

    public String getShop_header() {
        return shop_header;
    }

    public void setShop_header(String shop_header) {
        this.shop_header = shop_header;
    }

    public String getDelivery_fee() {
        // Stores the processed fee back into delivery_fee, so repeated calls run DataUtils.process
        // on its own earlier output.
        return delivery_fee = DataUtils.process(delivery_fee);
    }

    public void setDelivery_fee(String delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public List<OrderGoodListEntity> getOrderGoodList() {
        return orderGoodList;
    }

    public void setOrderGoodList(List<OrderGoodListEntity> orderGoodList) {
        this.orderGoodList = orderGoodList;
    }

    /**
     * One order line; it implements Serializable because every element of orderGoodList must be
     * serializable for the outer object to serialize without a NotSerializableException.
     */
    public static class OrderGoodListEntity implements Serializable {
        /**
         * good_num : 1
         * good_actual_price : 4.30
         * can_refund_num : 1
         * id : 304
         * good_id : 2444238001180378033
         * good_name : 测试商品1
         * good_header :
         * attribute_value_name :
         * back_num : 0
         */

        private int good_num;
        private String good_actual_price;
        /**
         * can_refund_num, back_num and good_num are independent ints defaulting to 0, and no code
         * here keeps them consistent with one another.
         */
        private int can_refund_num;
        private int id;
        private String good_id;
        private String good_name;
        private String good_header;
        private String attribute_value_name;
        private int back_num;

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public String getGood_actual_price() {
            // Writes the processed price back into the field before returning, as getDelivery_fee
            // does in the enclosing class.
            return good_actual_price = DataUtils.process(good_actual_price);
        }

        public void setGood_actual_price(String good_actual_price) {
            this.good_actual_price = good_actual_price;
        }

        public int getCan_refund_num() {
            return can_refund_num;
        }

        public void setCan_refund_num(int can_refund_num) {
            this.can_refund_num = can_refund_num;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getGood_name() {
            return good_name;
        }

        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }

        public String getGood_header() {
            return good_header;
        }

        public void setGood_header(String good_header) {
            this.good_header = good_header;
        }

        public String getAttribute_value_name() {
            return attribute_value_name;
        }

        public void setAttribute_value_name(String attribute_value_name) {
            this.attribute_value_name = attribute_value_name;
        }

        public int getBack_num() {
            return back_num;
        }

        public void setBack_num(int back_num) {
            this.back_num = back_num;
        }
    }
}
