/*
 * Describes one goods item with shop details, a flat list of attribute value entries and a grouped
 * list of attributes. The good_sale_price and good_real_price getters, and four getters in
 * AttributeValueListEntity, pass their field through DataUtils.process and store the result back
 * before returning. Reading therefore changes the object, and repeated reads process earlier
 * output again. getAttribute_value_list is the only list getter that never returns null, while
 * attribute_list and value_list stay null until set. Nothing here links the grouped
 * AttributeListEntity choices to the AttributeValueListEntity entries.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with no serialVersionUID, so the runtime derives one from the class and its nested
 * types' shapes; adding or retyping fields breaks reading earlier serialized copies.
 */
public class GoodEntity implements Serializable {

    /**
     * good_id : 2444238001180376995
     * shop_header :
     * is_like : N
     * shop_id : 2444238001180376916
     * good_sale_price : 2.00
     * id : 2444238001180376995
     * good_name : 2
     * good_header :
     * like_num : 0
     * good_real_price : 2.40
     * sale_num : 1
     * is_top : Y
     * is_multi_attr : N
     * good_detail_content : 212
     * good_type_id : 2444238001180376993
     * sale_num_month : 1
     * already_add_num : 0
     * attribute_value_list :
     * shop_name
     * has_attribute
     * good_detail_pic
     * attribute_list
     */

    private String good_id;
    private String shop_header;
    private String is_like;
    private String shop_id;
    private String good_sale_price;
    /**
     * id is a String kept apart from good_id; the sample shows them equal, but nothing here keeps
     * them in step.
     */
    private String id;
    private String good_name;
    private String good_header;
    /**
     * like_num and sale_num are int, but sale_num_month is a String here and an int in
     * AttributeValueListEntity, so the same name needs different handling on each level.
     */
    private int like_num;
    private String good_real_price;
    private int sale_num;
    /**
     * is_top, is_like and is_multi_attr are String flags (the sample shows Y and N), so tests
     * compare text.
     */
    private String is_top;
    private String is_multi_attr;
    private String good_detail_content;
    private String good_type_id;
    private String sale_num_month;
    private int already_add_num;
    /**
     * Null until it is set or until getAttribute_value_list first runs and stores an empty list.
     */
    private List<AttributeValueListEntity> attribute_value_list;
    private String shop_name;
    private String shop_is_brand;
    private String shop_score;

    /**
     * has_attribute is a String flag like is_multi_attr, and the class does not check it against
     * whether attribute_list is empty.
     */
    private String has_attribute;//是否有属性
    private String good_detail_pic;//菜品详情图
    /**
     * Returned as stored, so it is null when never set, and iterating it needs a null check first.
     */
    private List<AttributeListEntity> attribute_list;//属性

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_is_brand() {
        return shop_is_brand;
    }

    public void setShop_is_brand(String shop_is_brand) {
        this.shop_is_brand = shop_is_brand;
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

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getGood_sale_price() {
        // Writes the processed price back into good_sale_price, so the field changes on its first
        // read.
        return good_sale_price = DataUtils.process(good_sale_price);
    }

    public void setGood_sale_price(String good_sale_price) {
        this.good_sale_price = good_sale_price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public String getGood_real_price() {
        // Gives good_real_price the same write-back as getGood_sale_price; the two prices are
        // processed independently and never compared.
        return good_real_price = DataUtils.process(good_real_price);
    }

    public void setGood_real_price(String good_real_price) {
        this.good_real_price = good_real_price;
    }

    public int getSale_num() {
        return sale_num;
    }

    public void setSale_num(int sale_num) {
        this.sale_num = sale_num;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getIs_multi_attr() {
        return is_multi_attr;
    }

    public void setIs_multi_attr(String is_multi_attr) {
        this.is_multi_attr = is_multi_attr;
    }

    public String getGood_detail_content() {
        return good_detail_content;
    }

    public void setGood_detail_content(String good_detail_content) {
        this.good_detail_content = good_detail_content;
    }

    public String getGood_type_id() {
        return good_type_id;
    }

    public void setGood_type_id(String good_type_id) {
        this.good_type_id = good_type_id;
    }

    public String getSale_num_month() {
        return sale_num_month;
    }

    public void setSale_num_month(String sale_num_month) {
        this.sale_num_month = sale_num_month;
    }

    public int getAlready_add_num() {
        return already_add_num;
    }

    public void setAlready_add_num(int already_add_num) {
        this.already_add_num = already_add_num;
    }

    public String getHas_attribute() {
        return has_attribute;
    }

    public void setHas_attribute(String has_attribute) {
        this.has_attribute = has_attribute;
    }

    public String getGood_detail_pic() {
        return good_detail_pic;
    }

    public void setGood_detail_pic(String good_detail_pic) {
        this.good_detail_pic = good_detail_pic;
    }

    public List<AttributeListEntity> getAttribute_list() {
        return attribute_list;
    }

    public void setAttribute_list(List<AttributeListEntity> attribute_list) {
        this.attribute_list = attribute_list;
    }

    public List<AttributeValueListEntity> getAttribute_value_list() {
        // Lazy creation keeps this getter from returning null. After
        // setAttribute_value_list(null), the next call installs a fresh empty ArrayList. Items
        // added to the returned list are kept because it is the stored field itself.
        if (attribute_value_list == null) {
            attribute_value_list = new ArrayList<>();
        }
        return attribute_value_list;
    }

    public void setAttribute_value_list(List<AttributeValueListEntity> attribute_value_list) {
        this.attribute_value_list = attribute_value_list;
    }

    /**
     * One attribute group, made of a name plus its value_list choices, and Serializable so the
     * outer attribute_list can be serialized.
     */
    public static class AttributeListEntity implements Serializable {
        private String attribute_name;//属性名称
        private List<ValueListEntity> value_list;//属性值

        public String getAttribute_name() {
            return attribute_name;
        }

        public void setAttribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
        }

        public List<ValueListEntity> getValue_list() {
            // Returns the stored list, which is null until setValue_list runs, unlike
            // getAttribute_value_list in the outer class.
            return value_list;
        }

        public void setValue_list(List<ValueListEntity> value_list) {
            this.value_list = value_list;
        }

        /**
         * A single choice within a group: attribute_id paired with attribute_value, both Strings
         * returned unchanged.
         */
        public static class ValueListEntity implements Serializable {
            private String attribute_id;
            private String attribute_value;

            public String getAttribute_id() {
                return attribute_id;
            }

            public void setAttribute_id(String attribute_id) {
                this.attribute_id = attribute_id;
            }

            public String getAttribute_value() {
                return attribute_value;
            }

            public void setAttribute_value(String attribute_value) {
                this.attribute_value = attribute_value;
            }
        }
    }

    /**
     * One attribute value entry with stock, sales, pricing and picture. Four getters write
     * processed values back: good_sale_price, discount_value, inventory_num and
     * discount_sale_price. The others return their fields unchanged.
     */
    public static class AttributeValueListEntity implements Serializable {
        /**
         * inventory_num : 95
         * sale_num : 0
         * discount_value
         * is_discount : 0
         * discount_sale_price : 0.00
         * good_attribute_pic :
         * attribute_value_name : 普通
         * id : 52
         * good_attribute_id : 52
         */

        private String inventory_num;
        /**
         * sale_num and sale_num_month are ints defaulting to 0, while inventory_num is a String
         * that is processed like a price on read.
         */
        private int sale_num;
        private int sale_num_month;
        private String discount_value;
        /**
         * is_discount is kept as text, and its sample value is 0 rather than Y or N, so tests on
         * it compare against that form.
         */
        private String is_discount;
        private String good_sale_price;
        private String discount_sale_price;
        private String good_attribute_pic;
        private String attribute_value_name;
        /**
         * id is int here while good_attribute_id is a String; the sample shows them equal, but the
         * class keeps them separately.
         */
        private int id;
        private String good_attribute_id;

        public String getGood_sale_price() {
            return good_sale_price = DataUtils.process(good_sale_price);
        }

        public void setGood_sale_price(String good_sale_price) {
            this.good_sale_price = good_sale_price;
        }

        public int getSale_num_month() {
            return sale_num_month;
        }

        public void setSale_num_month(int sale_num_month) {
            this.sale_num_month = sale_num_month;
        }

        public String getGood_attribute_pic() {
            return good_attribute_pic;
        }

        public void setGood_attribute_pic(String good_attribute_pic) {
            this.good_attribute_pic = good_attribute_pic;
        }

        public String getGood_attribute_id() {
            return good_attribute_id;
        }

        public void setGood_attribute_id(String good_attribute_id) {
            this.good_attribute_id = good_attribute_id;
        }

        public int getSale_num() {
            return sale_num;
        }

        public void setSale_num(int sale_num) {
            this.sale_num = sale_num;
        }

        public String getDiscount_value() {
            return discount_value = DataUtils.process(discount_value);
        }

        public void setDiscount_value(String discount_value) {
            this.discount_value = discount_value;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getInventory_num() {
            // inventory_num is stored back in processed form, so after one read the field no
            // longer holds the raw text the setter received.
            return inventory_num = DataUtils.process(inventory_num);
        }

        public void setInventory_num(String inventory_num) {
            this.inventory_num = inventory_num;
        }

        public String getAttribute_value_name() {
            return attribute_value_name;
        }

        public void setAttribute_value_name(String attribute_value_name) {
            this.attribute_value_name = attribute_value_name;
        }

        public String getDiscount_sale_price() {
            // Processes discount_sale_price and stores it back here, whereas the cart line's
            // getDiscount_sale_price in CarEntity returns its field raw.
            return discount_sale_price = DataUtils.process(discount_sale_price);
        }

        public void setDiscount_sale_price(String discount_sale_price) {
            this.discount_sale_price = discount_sale_price;
        }

        public String getIs_discount() {
            return is_discount;
        }

        public void setIs_discount(String is_discount) {
            this.is_discount = is_discount;
        }
    }
}
