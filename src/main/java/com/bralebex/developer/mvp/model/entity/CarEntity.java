/*
 * Describes one shop's cart as shop-level money totals and flags plus a list of
 * ShoppingCartListEntity lines. Five getters pass their field through DataUtils.process and store
 * the result back before returning, so a read changes the object: reduce_money, all_good_money,
 * sum_minus_delivery_money, final_good_money and start_delivery_money. In each line only
 * getGood_sale_price does the same, and all other getters return raw text. Totals are stored as
 * given and never recomputed from the lines.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the runtime computes one from the class structure, and
 * changing fields invalidates earlier serialized carts.
 */
public class CarEntity implements Serializable {

    /**
     * shop_header :
     * reduce_money : 20.00
     * shop_id : 2444238001180377224
     * all_good_money : 17.80
     * shop_name : 测试sdg3
     * is_delivery : Y
     * discount_type : 1
     * sum_minus_delivery_money : 17.80
     * is_discount : N
     * final_good_money : 15.80
     * start_delivery_money : 0
     * shoppingCartList :
     */

    private String shop_header;
    /**
     * Every money amount here is a String and the class does no arithmetic, so sums or comparisons
     * need parsing outside it.
     */
    private String reduce_money;//菜品优惠了多少钱
    private String shop_id;
    private String all_good_money;//所有菜品-菜品优惠=多少
    private String shop_name;
    /**
     * Held as text; the sample above shows Y for is_delivery and N for is_discount, so any test
     * compares strings rather than booleans.
     */
    private String is_delivery;//是否是跑腿的1-是（起送额不生效），0-否（起送额生效）
    /**
     * discount_type is a String code, not an enum, so an unlisted code is stored without
     * complaint.
     */
    private String discount_type;//折扣类型	1-菜品折扣	2-赶时间配送折扣	3-准时送餐折扣	4-满减优惠
    private String sum_minus_delivery_money;//所有菜品-菜品优惠=多少
    private String is_discount;//是否打折菜
    private String final_good_money;//实际付款
    private String start_delivery_money;//起送额
    /**
     * Null until setShoppingCartList is called; the getter hands out the stored list itself, so
     * changes made through it alter this cart.
     */
    private List<ShoppingCartListEntity> shoppingCartList;

    public String getShop_header() {
        return shop_header;
    }

    public void setShop_header(String shop_header) {
        this.shop_header = shop_header;
    }

    public String getReduce_money() {
        // Writes the processed value back into reduce_money; every processed getter in this class
        // follows the same write-back pattern.
        return reduce_money = DataUtils.process(reduce_money);
    }

    public void setReduce_money(String reduce_money) {
        this.reduce_money = reduce_money;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAll_good_money() {
        return all_good_money = DataUtils.process(all_good_money);
    }

    public void setAll_good_money(String all_good_money) {
        this.all_good_money = all_good_money;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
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
        return sum_minus_delivery_money = DataUtils.process(sum_minus_delivery_money);
    }

    public void setSum_minus_delivery_money(String sum_minus_delivery_money) {
        this.sum_minus_delivery_money = sum_minus_delivery_money;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public void setIs_discount(String is_discount) {
        this.is_discount = is_discount;
    }

    public String getFinal_good_money() {
        // final_good_money is stored as supplied, not derived from all_good_money and
        // reduce_money; this class holds no formula linking them.
        return final_good_money = DataUtils.process(final_good_money);
    }

    public void setFinal_good_money(String final_good_money) {
        this.final_good_money = final_good_money;
    }

    public String getStart_delivery_money() {
        return start_delivery_money = DataUtils.process(start_delivery_money);
    }

    public void setStart_delivery_money(String start_delivery_money) {
        this.start_delivery_money = start_delivery_money;
    }

    public List<ShoppingCartListEntity> getShoppingCartList() {
        return shoppingCartList;
    }

    public void setShoppingCartList(List<ShoppingCartListEntity> shoppingCartList) {
        this.shoppingCartList = shoppingCartList;
    }

    /**
     * One cart line, Serializable so the outer list can serialize; it also carries discount_value,
     * longitude and latitude, which the sample block above omits.
     */
    public static class ShoppingCartListEntity implements Serializable {
        /**
         * good_num : 1
         * back_num : 0
         * good_attribute_value_id :
         * good_attribute_value_name :
         * discount_sale_price
         * good_id : 2444238001180378033
         * good_name : 测试商品1
         * good_header :
         * attribute_value_name :
         * good_sale_price : 14.80
         */

        private int good_num;
        /**
         * good_num and back_num are ints defaulting to 0, and the class sets no bounds, so
         * back_num can exceed good_num.
         */
        private int back_num;
        private String good_attribute_value_id;
        private String good_attribute_value_name;
        private String discount_sale_price;
        private String good_id;
        private String good_name;
        private String good_header;
        private String attribute_value_name;
        private String good_sale_price;
        /**
         * discount_value and discount_sale_price are returned raw, unlike the processed
         * good_sale_price, so readers get them exactly as stored.
         */
        private String discount_value;

        /**
         * Per-line coordinates are kept as Strings; nothing here parses or checks them.
         */
        private String longitude;
        private String latitude;

        public String getDiscount_sale_price() {
            return discount_sale_price;
        }

        public void setDiscount_sale_price(String discount_sale_price) {
            this.discount_sale_price = discount_sale_price;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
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

        public int getGood_num() {
            return good_num;
        }

        public void setGood_num(int good_num) {
            this.good_num = good_num;
        }

        public String getGood_attribute_value_name() {
            return good_attribute_value_name;
        }

        public void setGood_attribute_value_name(String good_attribute_value_name) {
            this.good_attribute_value_name = good_attribute_value_name;
        }

        public String getGood_sale_price() {
            // Processes good_sale_price and stores it back, so the line's sale price changes form
            // on its first read while its discount prices do not.
            return good_sale_price = DataUtils.process(good_sale_price);
        }

        public void setGood_sale_price(String good_sale_price) {
            this.good_sale_price = good_sale_price;
        }

        public String getDiscount_value() {
            return discount_value;
        }

        public void setDiscount_value(String discount_value) {
            this.discount_value = discount_value;
        }

        public String getGood_id() {
            return good_id;
        }

        public void setGood_id(String good_id) {
            this.good_id = good_id;
        }

        public String getGood_attribute_value_id() {
            return good_attribute_value_id;
        }

        public void setGood_attribute_value_id(String good_attribute_value_id) {
            this.good_attribute_value_id = good_attribute_value_id;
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
    }
}
