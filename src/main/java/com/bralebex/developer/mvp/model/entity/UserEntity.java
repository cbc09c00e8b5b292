/*
 * Wraps the signed-in user's profile and coupon counts in two levels of mutable fields with plain
 * accessors. The outer object holds the profile object by reference plus two count strings, and
 * the nested class holds identity, contact, social counters and payout account data. Reaching the
 * profile goes through getUserInfoMap, which returns null until set, so callers check it first.
 * Both levels implement Serializable, so the whole structure can be passed as one value.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * The signed-in user's data as getUserData returns it: the profile in userInfoMap and the coupon
 * counts.
 */
public class UserEntity implements Serializable {

    private UserInfoMapEntity userInfoMap;
    /**
     * Coupon counts are strings here while the profile's counters are ints, so comparing or adding
     * them needs parsing.
     */
    private String all_ticket_num;
    private String shop_ticket_num;

    public UserInfoMapEntity getUserInfoMap() {
        return userInfoMap;
    }

    public void setUserInfoMap(UserInfoMapEntity userInfoMap) {
        this.userInfoMap = userInfoMap;
    }

    public String getAll_ticket_num() {
        return all_ticket_num;
    }

    public void setAll_ticket_num(String all_ticket_num) {
        this.all_ticket_num = all_ticket_num;
    }

    public String getShop_ticket_num() {
        return shop_ticket_num;
    }

    public void setShop_ticket_num(String shop_ticket_num) {
        this.shop_ticket_num = shop_ticket_num;
    }

    /**
     * The profile; is_build_wechat is a "y"/"n" flag, counters are ints.
     */
    public static class UserInfoMapEntity implements Serializable {

        /**
         * An int, while other entities carry user_id as a string, so matching this user to a
         * comment or note author needs a conversion.
         */
        private int id;
        private String nick_name;
        private String header;
        private String user_tel;
        /**
         * A text flag; a null value matches neither the yes nor the no text, and callers have to
         * handle it.
         */
        private String is_build_wechat;
        /**
         * These four counters default to 0 and accept any int; nothing here keeps them in step
         * with like or follow actions.
         */
        private int attention_num;
        private int fans_num;
        private int like_num;
        private int collection_num;
        /**
         * The money amount and the share count are strings, unlike the int counters above, so
         * arithmetic on them needs parsing first.
         */
        private String share_money;
        private String share_user_num;
        /**
         * The payout account name and account are both null until set, and nothing checks that
         * they are filled together.
         */
        private String alipay_name;
        private String alipay_account;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getUser_tel() {
            return user_tel;
        }

        public void setUser_tel(String user_tel) {
            this.user_tel = user_tel;
        }

        public String getIs_build_wechat() {
            return is_build_wechat;
        }

        public void setIs_build_wechat(String is_build_wechat) {
            this.is_build_wechat = is_build_wechat;
        }

        public int getAttention_num() {
            return attention_num;
        }

        public void setAttention_num(int attention_num) {
            this.attention_num = attention_num;
        }

        public int getFans_num() {
            return fans_num;
        }

        public void setFans_num(int fans_num) {
            this.fans_num = fans_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getCollection_num() {
            return collection_num;
        }

        public void setCollection_num(int collection_num) {
            this.collection_num = collection_num;
        }

        public String getShare_money() {
            return share_money;
        }

        public void setShare_money(String share_money) {
            this.share_money = share_money;
        }

        public String getShare_user_num() {
            return share_user_num;
        }

        public void setShare_user_num(String share_user_num) {
            this.share_user_num = share_user_num;
        }

        public String getAlipay_name() {
            return alipay_name;
        }

        public void setAlipay_name(String alipay_name) {
            this.alipay_name = alipay_name;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }
    }
}
