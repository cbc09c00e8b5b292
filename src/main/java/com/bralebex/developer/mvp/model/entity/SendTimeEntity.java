/*
 * Groups the delivery slots offered for one date: a date string, its description and a list of
 * time slots, each with its own delivery fee in the nested DeliveryTimesEntity. All accessors read
 * or write fields directly.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 送货时间
 */
public class SendTimeEntity implements Serializable {

  private String date_str;
  private String date_desc;
  private List<DeliveryTimesEntity> delivery_times;

  public String getDate_str() {
    return date_str;
  }

  public void setDate_str(String date_str) {
    this.date_str = date_str;
  }

  public String getDate_desc() {
    return date_desc;
  }

  public void setDate_desc(String date_desc) {
    this.date_desc = date_desc;
  }

  public List<DeliveryTimesEntity> getDelivery_times() {
    return delivery_times;
  }

  public void setDelivery_times(List<DeliveryTimesEntity> delivery_times) {
    this.delivery_times = delivery_times;
  }

  /**
   * Unlike the order entities, this fee getter returns delivery_fee exactly as set, without
   * DataUtils.process, so the caller receives the raw text.
   */
  public static class DeliveryTimesEntity implements Serializable {

    private String delivery_time;
    private String delivery_fee;

    public String getDelivery_fee() {
      return delivery_fee;
    }

    public void setDelivery_fee(String delivery_fee) {
      this.delivery_fee = delivery_fee;
    }

    public String getDelivery_time() {
      return delivery_time;
    }

    public void setDelivery_time(String delivery_time) {
      this.delivery_time = delivery_time;
    }
  }
}
