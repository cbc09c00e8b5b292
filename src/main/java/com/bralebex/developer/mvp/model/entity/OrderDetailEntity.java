/*
 * Holds the full detail of one order: ordering and payment times, shop, rider and consignee
 * contacts, complaint and reply text, delivery estimates, discounts and the ordered goods, which
 * sit in the nested OrderGoodListEntity list. Nearly all accessors pass values through untouched.
 * The money getters (ticket, pay, delivery fee, total, original delivery fee, final goods and
 * discount amounts, plus the goods' sale and discount prices) run the stored text through
 * DataUtils.process and write the result back. Shop coordinates are doubles while consignee
 * coordinates are strings, so the two need different handling when compared.
 */
package com.bralebex.developer.mvp.model.entity;

import com.bralebex.developer.mvp.ui.util.DataUtils;

import java.io.Serializable;
import java.util.List;

public class OrderDetailEntity implements Serializable {

  /**
   * can_refund and is_evaluate are kept as strings with no parsing; callers compare the text
   * themselves.
   */
  private String can_refund;
  private String is_evaluate;
  /**
   * This is the only field with an initializer, so a new instance returns an empty string here
   * instead of null; setHouse_number(null) still brings null back.
   */
  private String house_number = "";
  private String shop_sure_time;
  private String ticket_record_id;
  private String consignee_name;
  private String ticket_money;
  /**
   * All time fields (order, pay, shop, rider and user confirmation, arrival estimates, complaint)
   * are strings with no parsing or ordering check. Their format is whatever was set.
   */
  private String order_time;
  private String pay_money;
  private String shop_header;
  private String delivery_fee;
  /**
   * Complaint type, content, picture, time and reply are plain strings, and no link between them
   * is enforced.
   */
  private String complaint_type;
  private String consignee_latitude;
  private String delivery_type;
  private String arrive_shop_time;
  private List<OrderGoodListEntity> orderGoodList;
  private String shop_order_id;
  /**
   * Rider id, name and phone are set independently; nothing checks that they are all present or
   * belong together.
   */
  private String rider_id;
  private String expect_arrive_desc;
  private String consignee_address;
  private String user_sure_time;
  /**
   * The accessors follow the remrk spelling; renaming the field changes the Java-serialized form
   * of the class.
   */
  private String remrk;
  private String status_str;
  private String shop_name;
  private String pay_time;
  private String rider_sure_time;
  private String shop_id;
  private String status_reason;
  private String discount_money;
  private String complaint_pic;
  private String consignee_sex;
  private String user_id;
  /**
   * This is a primitive double, so a missing shop coordinate reads as 0.0. Since 0.0 is a real
   * position, it cannot signal absence.
   */
  private double shop_longitude;
  /**
   * id is an int defaulting to 0, separate from the string order_id and shop_order_id; nothing
   * links or checks the three.
   */
  private int id;
  private String total_money;
  private String left_time;
  private String complaint_content;
  private String rider_name;
  private String consignee_tel;
  private String order_id;
  private String pay_type;
  private String final_good_money;
  private String reply_content;
  private String rider_tel;
  private String discount_type;
  private String expect_arrive_time;
  private double shop_latitude;
  private String complaint_time;
  private String estimate_arrive_time;
  private String estimate_delivery_time;
  private String status;
  private String ori_delivery_fee;
  private String consignee_longitude;
  private String shop_contact_tel;

  public String getCan_refund() {
    return can_refund;
  }

  public void setCan_refund(String can_refund) {
    this.can_refund = can_refund;
  }

  public String getIs_evaluate() {
    return is_evaluate;
  }

  public void setIs_evaluate(String is_evaluate) {
    this.is_evaluate = is_evaluate;
  }

  public String getHouse_number() {
    return house_number;
  }

  public void setHouse_number(String house_number) {
    this.house_number = house_number;
  }

  public String getShop_sure_time() {
    return shop_sure_time;
  }

  public void setShop_sure_time(String shop_sure_time) {
    this.shop_sure_time = shop_sure_time;
  }

  public String getTicket_record_id() {
    return ticket_record_id;
  }

  public void setTicket_record_id(String ticket_record_id) {
    this.ticket_record_id = ticket_record_id;
  }

  public String getConsignee_name() {
    return consignee_name;
  }

  public void setConsignee_name(String consignee_name) {
    this.consignee_name = consignee_name;
  }

  /**
   * Write-back getter: the first call replaces the raw ticket_money with
   * DataUtils.process(ticket_money), and later calls process that stored result again. Setting a
   * new raw value restarts the cycle.
   */
  public String getTicket_money() {
    return ticket_money=DataUtils.process(ticket_money);
  }

  public void setTicket_money(String ticket_money) {
    this.ticket_money = ticket_money;
  }

  public String getOrder_time() {
    return order_time;
  }

  public void setOrder_time(String order_time) {
    this.order_time = order_time;
  }

  /**
   * As with getTicket_money, reading pay_money mutates it. Serializing after a read stores the
   * processed text, not what was set.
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

  /**
   * Processes and stores delivery_fee on each read, independently of ori_delivery_fee, which its
   * own getter handles the same way.
   */
  public String getDelivery_fee() {
    return delivery_fee=DataUtils.process(delivery_fee);
  }

  public void setDelivery_fee(String delivery_fee) {
    this.delivery_fee = delivery_fee;
  }

  public String getComplaint_type() {
    return complaint_type;
  }

  public void setComplaint_type(String complaint_type) {
    this.complaint_type = complaint_type;
  }

  public String getConsignee_latitude() {
    return consignee_latitude;
  }

  public void setConsignee_latitude(String consignee_latitude) {
    this.consignee_latitude = consignee_latitude;
  }

  public String getDelivery_type() {
    return delivery_type;
  }

  public void setDelivery_type(String delivery_type) {
    this.delivery_type = delivery_type;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public String getShop_order_id() {
    return shop_order_id;
  }

  public void setShop_order_id(String shop_order_id) {
    this.shop_order_id = shop_order_id;
  }

  public String getRider_id() {
    return rider_id;
  }

  public void setRider_id(String rider_id) {
    this.rider_id = rider_id;
  }

  public String getExpect_arrive_desc() {
    return expect_arrive_desc;
  }

  public void setExpect_arrive_desc(String expect_arrive_desc) {
    this.expect_arrive_desc = expect_arrive_desc;
  }

  public String getConsignee_address() {
    return consignee_address;
  }

  public void setConsignee_address(String consignee_address) {
    this.consignee_address = consignee_address;
  }

  public String getUser_sure_time() {
    return user_sure_time;
  }

  public void setUser_sure_time(String user_sure_time) {
    this.user_sure_time = user_sure_time;
  }

  public String getRemrk() {
    return remrk;
  }

  public void setRemrk(String remrk) {
    this.remrk = remrk;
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

  public String getPay_time() {
    return pay_time;
  }

  public void setPay_time(String pay_time) {
    this.pay_time = pay_time;
  }

  public String getRider_sure_time() {
    return rider_sure_time;
  }

  public void setRider_sure_time(String rider_sure_time) {
    this.rider_sure_time = rider_sure_time;
  }

  public String getShop_id() {
    return shop_id;
  }

  public void setShop_id(String shop_id) {
    this.shop_id = shop_id;
  }

  public String getEstimate_delivery_time() {
    return estimate_delivery_time;
  }

  public void setEstimate_delivery_time(String estimate_delivery_time) {
    this.estimate_delivery_time = estimate_delivery_time;
  }

  public String getUser_id() {
    return user_id;
  }

  public void setUser_id(String user_id) {
    this.user_id = user_id;
  }

  public String getRider_name() {
    return rider_name;
  }

  public void setRider_name(String rider_name) {
    this.rider_name = rider_name;
  }

  public String getShop_contact_tel() {
    return shop_contact_tel;
  }

  public void setShop_contact_tel(String shop_contact_tel) {
    this.shop_contact_tel = shop_contact_tel;
  }

  /**
   * total_money is not derived here from the goods, fees or discount. It is whatever was set,
   * passed through DataUtils.process on read and stored back.
   */
  public String getTotal_money() {
    return total_money=DataUtils.process(total_money);
  }

  public void setTotal_money(String total_money) {
    this.total_money = total_money;
  }

  public String getReply_content() {
    return reply_content;
  }

  public void setReply_content(String reply_content) {
    this.reply_content = reply_content;
  }

  public String getOrder_id() {
    return order_id;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public String getComplaint_time() {
    return complaint_time;
  }

  public void setComplaint_time(String complaint_time) {
    this.complaint_time = complaint_time;
  }

  public String getEstimate_arrive_time() {
    return estimate_arrive_time;
  }

  public void setEstimate_arrive_time(String estimate_arrive_time) {
    this.estimate_arrive_time = estimate_arrive_time;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Uses the same write-back as the other money getters, so after the call the returned value and
   * the stored field are equal.
   */
  public String getOri_delivery_fee() {
    return ori_delivery_fee=DataUtils.process(ori_delivery_fee);
  }

  public void setOri_delivery_fee(String ori_delivery_fee) {
    this.ori_delivery_fee = ori_delivery_fee;
  }

  public double getShop_longitude() {
    return shop_longitude;
  }

  public void setShop_longitude(double shop_longitude) {
    this.shop_longitude = shop_longitude;
  }

  public String getRider_tel() {
    return rider_tel;
  }

  public void setRider_tel(String rider_tel) {
    this.rider_tel = rider_tel;
  }

  public String getLeft_time() {
    return left_time;
  }

  public void setLeft_time(String left_time) {
    this.left_time = left_time;
  }

  public String getConsignee_tel() {
    return consignee_tel;
  }

  public void setConsignee_tel(String consignee_tel) {
    this.consignee_tel = consignee_tel;
  }

  public String getPay_type() {
    return pay_type;
  }

  public void setPay_type(String pay_type) {
    this.pay_type = pay_type;
  }

  public String getStatus_reason() {
    return status_reason;
  }

  public void setStatus_reason(String status_reason) {
    this.status_reason = status_reason;
  }

  /**
   * final_good_money is likewise set from outside rather than computed from orderGoodList, then
   * processed and stored back when read.
   */
  public String getFinal_good_money() {
    return final_good_money=DataUtils.process(final_good_money);
  }

  public void setFinal_good_money(String final_good_money) {
    this.final_good_money = final_good_money;
  }

  /**
   * discount_money is processed on read, but discount_type is returned as stored, so any display
   * of the type must map the raw text itself.
   */
  public String getDiscount_money() {
    return discount_money=DataUtils.process(discount_money);
  }

  public void setDiscount_money(String discount_money) {
    this.discount_money = discount_money;
  }

  public String getComplaint_pic() {
    return complaint_pic;
  }

  public void setComplaint_pic(String complaint_pic) {
    this.complaint_pic = complaint_pic;
  }

  public String getConsignee_sex() {
    return consignee_sex;
  }

  public void setConsignee_sex(String consignee_sex) {
    this.consignee_sex = consignee_sex;
  }

  public String getDiscount_type() {
    return discount_type;
  }

  public void setDiscount_type(String discount_type) {
    this.discount_type = discount_type;
  }

  public String getExpect_arrive_time() {
    return expect_arrive_time;
  }

  public void setExpect_arrive_time(String expect_arrive_time) {
    this.expect_arrive_time = expect_arrive_time;
  }

  public double getShop_latitude() {
    return shop_latitude;
  }

  public void setShop_latitude(double shop_latitude) {
    this.shop_latitude = shop_latitude;
  }

  public String getComplaint_content() {
    return complaint_content;
  }

  public void setComplaint_content(String complaint_content) {
    this.complaint_content = complaint_content;
  }

  public String getArrive_shop_time() {
    return arrive_shop_time;
  }

  public void setArrive_shop_time(String arrive_shop_time) {
    this.arrive_shop_time = arrive_shop_time;
  }

  public String getConsignee_longitude() {
    return consignee_longitude;
  }

  public void setConsignee_longitude(String consignee_longitude) {
    this.consignee_longitude = consignee_longitude;
  }

  /**
   * Returns the live list reference. It is null until set, and edits made through it change this
   * order.
   */
  public List<OrderGoodListEntity> getOrderGoodList() {
    return orderGoodList;
  }

  public void setOrderGoodList(List<OrderGoodListEntity> orderGoodList) {
    this.orderGoodList = orderGoodList;
  }

  /**
   * One ordered item: quantity, ids, name, picture, attribute text and two prices. good_sale_price
   * and discount_sale_price use the same process-and-store getter as the outer money fields, while
   * discount_value and is_discount are returned exactly as set.
   */
  public static class OrderGoodListEntity implements Serializable {
    /**
     * Quantity is an int that reads 0 when never set; the setter accepts any value, including
     * negatives.
     */
    private int good_num;
    private String good_sale_price;
    private String discount_value;
    /**
     * The item's int id is separate from the string good_id, and both are stored as given.
     */
    private int id;
    private String good_id;
    private String is_discount;
    private String good_name;
    private String good_header;
    private String attribute_value_name;
    private String discount_sale_price;

    public int getGood_num() {
      return good_num;
    }

    public void setGood_num(int good_num) {
      this.good_num = good_num;
    }

    /**
     * Each read replaces good_sale_price with DataUtils.process of its current value. The first
     * read sees the raw text, and every later read feeds the previous result back in.
     */
    public String getGood_sale_price() {
      return good_sale_price=DataUtils.process(good_sale_price);
    }

    public void setGood_sale_price(String good_sale_price) {
      this.good_sale_price = good_sale_price;
    }

    public String getDiscount_value() {
      return discount_value;
    }

    /**
     * Returned raw, unlike the two price fields, so it is never passed through DataUtils.process.
     */
    public void setDiscount_value(String discount_value) {
      this.discount_value = discount_value;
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

    /**
     * Processed and stored back like good_sale_price. Choosing between this price and the sale
     * price is left to the caller; the class neither compares the two nor reads is_discount.
     */
    public String getDiscount_sale_price() {
      return discount_sale_price=DataUtils.process(discount_sale_price);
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
