/*
 * Holds one row of an order list: shop summary, status, a single goods name and count, and payment
 * amount and time. Refund amount, time, goods name and count sit in the same object. Accessors
 * pass values through, except getPay_money and getBack_money, which run the stored text through
 * DataUtils.process and keep the result in the field. Reading an amount therefore also changes
 * what the object holds.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;

public class OrderEntity implements Serializable {

  private String is_evaluate;
  /**
   * left_time is kept as a string and never counted down here; it changes only through its setter.
   */
  private String left_time;
  private String order_good_name;
  private String status_str;
  private String order_time;
  private String pay_money;
  private String shop_name;
  private String pay_time;
  private String shop_header;
  private String shop_id;
  /**
   * Goods counts and the id are ints, so unset values read as 0 rather than null.
   */
  private int order_good_num;
  private int id;
  private String order_id;
  /**
   * status and status_str are stored separately; setting one leaves the other as it was.
   */
  private String status;
  private String back_time;
  private String back_money;
  private int back_good_num;
  private String back_good_name;

  public String getIs_evaluate() {
    return is_evaluate;
  }

  public void setIs_evaluate(String is_evaluate) {
    this.is_evaluate = is_evaluate;
  }

  public String getLeft_time() {
    return left_time;
  }

  public void setLeft_time(String left_time) {
    this.left_time = left_time;
  }

  public String getOrder_good_name() {
    return order_good_name;
  }

  public void setOrder_good_name(String order_good_name) {
    this.order_good_name = order_good_name;
  }

  public String getStatus_str() {
    return status_str;
  }

  public void setStatus_str(String status_str) {
    this.status_str = status_str;
  }

  public String getOrder_time() {
    return order_time;
  }

  public void setOrder_time(String order_time) {
    this.order_time = order_time;
  }

  /**
   * The first read replaces the raw pay_money with DataUtils.process(pay_money), and later reads
   * process that stored result again. Repeated reads agree only when processing its own output
   * changes nothing.
   */
  public String getPay_money() {
    return pay_money=DataUtils.process(pay_money);
  }

  public void setPay_money(String pay_money) {
    this.pay_money = pay_money;
  }

  public String getShop_name() {
    return shop_name;
  }

  public void setShop_name(String shop_name) {
    this.shop_name = shop_name;
  }

  public String getPay_time() {
    return pay_time;
  }

  public void setPay_time(String pay_time) {
    this.pay_time = pay_time;
  }

  public String getShop_header() {
    return shop_header;
  }

  public void setShop_header(String shop_header) {
    this.shop_header = shop_header;
  }

  public String getShop_id() {
    return shop_id;
  }

  public void setShop_id(String shop_id) {
    this.shop_id = shop_id;
  }

  public int getOrder_good_num() {
    return order_good_num;
  }

  public void setOrder_good_num(int order_good_num) {
    this.order_good_num = order_good_num;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getOrder_id() {
    return order_id;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public String getBack_time() {
    return back_time;
  }

  public void setBack_time(String back_time) {
    this.back_time = back_time;
  }

  /**
   * Uses the same write-back as getPay_money. Calling setBack_money puts a raw value back, which
   * the next read processes.
   */
  public String getBack_money() {
    return back_money=DataUtils.process(back_money);
  }

  public void setBack_money(String back_money) {
    this.back_money = back_money;
  }

  public int getBack_good_num() {
    return back_good_num;
  }

  public void setBack_good_num(int back_good_num) {
    this.back_good_num = back_good_num;
  }

  public String getBack_good_name() {
    return back_good_name;
  }

  public void setBack_good_name(String back_good_name) {
    this.back_good_name = back_good_name;
  }
}
