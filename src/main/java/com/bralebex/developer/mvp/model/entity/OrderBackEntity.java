/*
 * Carries one refund record for display: ids, status, refund reason and picture, shop and
 * consignee details, the refunded goods and several money amounts. Most accessors read or write a
 * field directly. The getters for back_money, pay_money and back_delivery_fee instead pass the
 * stored value through DataUtils.process and store the result back before returning it. A caller
 * therefore sees raw amounts only until the first read, and the object may later be serialized
 * with already processed values.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 订单退款列表
 */
public class OrderBackEntity implements Serializable {

  private String back_delivery_type;
  /**
   * Shop and consignee coordinates are kept as strings here, so any map or distance code has to
   * parse them itself.
   */
  private String shop_latitude;
  private String shop_agree_time;
  private String back_id;
  private String remark;
  private String shop_longitude;
  private String shop_name;
  private String back_time;
  private String consignee_longitude;
  private String shop_id;
  /**
   * Primitive int fields default to 0 when no value is given, so 0 cannot be told apart from a
   * missing count or id.
   */
  private int back_good_num;
  private String pay_money;
  private String back_good_name;
  /**
   * status and status_str are independent fields, and nothing here keeps them consistent.
   */
  private String status;
  private String consignee_sex;
  private String shop_header;
  private String consignee_address;
  private String back_delivery_fee;
  private String pay_type;
  private String status_str;
  /**
   * Each entry reuses the cart item type from CarEntity. The list is stored and returned by
   * reference and stays null until set.
   */
  private List<CarEntity.ShoppingCartListEntity> orderBackGoodList;
  private int id;
  private String refund_reason_pic;
  private String order_id;
  private String consignee_latitude;
  private String refund_reason_desc;
  private String user_id;
  private String back_money;
  private String consignee_tel;
  private String consignee_name;

  /**
   * Overwrites back_money with the processed value on every call: after setBack_money("x"), the
   * first read stores process("x") and the next stores process(process("x")). Repeated calls
   * return the same text only if DataUtils.process leaves its own output unchanged.
   */
  public String getBack_money() {
   return back_money= DataUtils.process(back_money);
  }

  /**
   * Resets the field to a raw value, which the next getBack_money call will process again.
   */
  public void setBack_money(String back_money) {
    this.back_money = back_money;
  }

  public String getShop_longitude() {
    return shop_longitude;
  }

  public void setShop_longitude(String shop_longitude) {
    this.shop_longitude = shop_longitude;
  }

  public String getRefund_reason_desc() {
    return refund_reason_desc;
  }

  public void setRefund_reason_desc(String refund_reason_desc) {
    this.refund_reason_desc = refund_reason_desc;
  }

  public String getConsignee_name() {
    return consignee_name;
  }

  public void setConsignee_name(String consignee_name) {
    this.consignee_name = consignee_name;
  }

  /**
   * Uses the same write-back pattern as getBack_money, so the returned string also replaces the
   * stored pay_money.
   */
  public String getPay_money() {
    return pay_money=DataUtils.process(pay_money);
  }

  public void setPay_money(String pay_money) {
    this.pay_money = pay_money;
  }

  public String getShop_header() {
    return shop_header;
  }

  public void setShop_header(String shop_header) {
    this.shop_header = shop_header;
  }

  public String getRefund_reason_pic() {
    return refund_reason_pic;
  }

  public void setRefund_reason_pic(String refund_reason_pic) {
    this.refund_reason_pic = refund_reason_pic;
  }

  public String getConsignee_latitude() {
    return consignee_latitude;
  }

  public void setConsignee_latitude(String consignee_latitude) {
    this.consignee_latitude = consignee_latitude;
  }

  public String getBack_delivery_type() {
    return back_delivery_type;
  }

  public void setBack_delivery_type(String back_delivery_type) {
    this.back_delivery_type = back_delivery_type;
  }

  public String getConsignee_tel() {
    return consignee_tel;
  }

  public void setConsignee_tel(String consignee_tel) {
    this.consignee_tel = consignee_tel;
  }

  public int getBack_good_num() {
    return back_good_num;
  }

  public void setBack_good_num(int back_good_num) {
    this.back_good_num = back_good_num;
  }

  public String getPay_type() {
    return pay_type;
  }

  public void setPay_type(String pay_type) {
    this.pay_type = pay_type;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getBack_good_name() {
    return back_good_name;
  }

  public void setBack_good_name(String back_good_name) {
    this.back_good_name = back_good_name;
  }

  public String getConsignee_address() {
    return consignee_address;
  }

  public void setConsignee_address(String consignee_address) {
    this.consignee_address = consignee_address;
  }

  public String getConsignee_sex() {
    return consignee_sex;
  }

  public void setConsignee_sex(String consignee_sex) {
    this.consignee_sex = consignee_sex;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public String getStatus_str() {
    return status_str;
  }

  public void setStatus_str(String status_str) {
    this.status_str = status_str;
  }

  public String getShop_name() {
    return shop_name;
  }

  public void setShop_name(String shop_name) {
    this.shop_name = shop_name;
  }

  /**
   * Uses the same write-back pattern. Reading the fee mutates this object, so a getter call has
   * side effects when the object is shared or later serialized.
   */
  public String getBack_delivery_fee() {
    return back_delivery_fee= DataUtils.process(back_delivery_fee);
  }

  public void setBack_delivery_fee(String back_delivery_fee) {
    this.back_delivery_fee = back_delivery_fee;
  }

  public String getShop_id() {
    return shop_id;
  }

  public void setShop_id(String shop_id) {
    this.shop_id = shop_id;
  }

  public String getBack_time() {
    return back_time;
  }

  public void setBack_time(String back_time) {
    this.back_time = back_time;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getShop_latitude() {
    return shop_latitude;
  }

  public void setShop_latitude(String shop_latitude) {
    this.shop_latitude = shop_latitude;
  }

  public String getShop_agree_time() {
    return shop_agree_time;
  }

  public void setShop_agree_time(String shop_agree_time) {
    this.shop_agree_time = shop_agree_time;
  }

  public String getOrder_id() {
    return order_id;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public String getConsignee_longitude() {
    return consignee_longitude;
  }

  public void setConsignee_longitude(String consignee_longitude) {
    this.consignee_longitude = consignee_longitude;
  }

  public String getBack_id() {
    return back_id;
  }

  public void setBack_id(String back_id) {
    this.back_id = back_id;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Returns the live list, so callers that add or remove goods change this record.
   */
  public List<CarEntity.ShoppingCartListEntity> getOrderBackGoodList() {
    return orderBackGoodList;
  }

  public void setOrderBackGoodList(List<CarEntity.ShoppingCartListEntity> orderBackGoodList) {
    this.orderBackGoodList = orderBackGoodList;
  }
}
