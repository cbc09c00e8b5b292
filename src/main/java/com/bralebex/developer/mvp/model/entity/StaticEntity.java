/*
 * Holds app-wide text and settings as Strings: about-us, privacy and user-agreement content,
 * service phone, image URL domain, share and recommend URLs, publish and withdrawal-list values,
 * and four order settings. Those four order fields start with preset numeric strings, and every
 * other field starts null. Every method is a plain getter or setter with no checks or conversion.
 * The class is Serializable, so a loaded instance can be kept or passed on whole.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

public class StaticEntity implements Serializable {
    private String about_us;
    private String privacy;
    private String service_tel;
    /**
     * A String with no joining logic in this class; any code combining it with image paths must do
     * that itself.
     */
    private String pic_url_domain;
    private String user_agreement;
    /**
     * These four initializers set non-null String values that hold until a setter or deserializer
     * overwrites them. Any parsing into numbers must happen outside this class.
     */
    private String order_overtime_complaint = "7";
    private String order_auto_sure_get = "7";
    private String order_shop_auto_sure_cancel = "30";
    private String order_shop_auto_sure_receipt = "10";

    /**
     * Declared above its field user_withdrawal_list further down; Java allows a method to use a
     * field declared later in the class.
     */
    public String getUser_withdrawal_list() {
        return user_withdrawal_list;
    }

    public void setUser_withdrawal_list(String user_withdrawal_list) {
        this.user_withdrawal_list = user_withdrawal_list;
    }

    /**
     * 分享规则
     */
    private String user_share_rules;
    /**
     * All URL fields are plain Strings with no format check.
     */
    private String user_recommend_url;
    private String user_shop_share_url;
    private String user_publish;
    private String user_share_url;
    /**
     * The field read and written by the accessor pair at the top of the class.
     */
    private String user_withdrawal_list;


    public String getUser_share_rules() {
        return user_share_rules;
    }

    public void setUser_share_rules(String user_share_rules) {
        this.user_share_rules = user_share_rules;
    }

    public String getUser_recommend_url() {
        return user_recommend_url;
    }

    public void setUser_recommend_url(String user_recommend_url) {
        this.user_recommend_url = user_recommend_url;
    }

    public String getUser_shop_share_url() {
        return user_shop_share_url;
    }

    public void setUser_shop_share_url(String user_shop_share_url) {
        this.user_shop_share_url = user_shop_share_url;
    }

    public String getUser_publish() {
        return user_publish;
    }

    public void setUser_publish(String user_publish) {
        this.user_publish = user_publish;
    }

    public String getOrder_shop_auto_sure_receipt() {
        return order_shop_auto_sure_receipt;
    }

    public void setOrder_shop_auto_sure_receipt(String order_shop_auto_sure_receipt) {
        this.order_shop_auto_sure_receipt = order_shop_auto_sure_receipt;
    }

    public String getUser_share_url() {
        return user_share_url;
    }

    public void setUser_share_url(String user_share_url) {
        this.user_share_url = user_share_url;
    }

    public String getOrder_auto_sure_get() {
        return order_auto_sure_get;
    }

    public void setOrder_auto_sure_get(String order_auto_sure_get) {
        this.order_auto_sure_get = order_auto_sure_get;
    }

    public String getOrder_shop_auto_sure_cancel() {
        return order_shop_auto_sure_cancel;
    }

    public void setOrder_shop_auto_sure_cancel(String order_shop_auto_sure_cancel) {
        this.order_shop_auto_sure_cancel = order_shop_auto_sure_cancel;
    }

    public String getOrder_overtime_complaint() {
        return order_overtime_complaint;
    }

    public void setOrder_overtime_complaint(String order_overtime_complaint) {
        this.order_overtime_complaint = order_overtime_complaint;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getService_tel() {
        return service_tel;
    }

    public void setService_tel(String service_tel) {
        this.service_tel = service_tel;
    }

    public String getAbout_us() {
        return about_us;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public String getPic_url_domain() {
        return pic_url_domain;
    }

    public void setPic_url_domain(String pic_url_domain) {
        this.pic_url_domain = pic_url_domain;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }
}
