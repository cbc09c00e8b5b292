/*
 * Holds one address record as plain fields with paired getters and setters and no logic of its
 * own. Every getter returns its field unchanged and every setter overwrites it. Coordinates, city
 * and user references and flags are kept as Strings, while distance and id are int. An instance
 * that was never filled from data therefore reports 0 for those two and null for the rest.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class shape; adding, removing or retyping a field makes earlier serialized instances unreadable.
 */
public class AddressEntity implements Serializable {

    /**
     * consignee_address :
     * consignee_sex : 男
     * distance : 1431
     * consignee_name :
     * latitude :
     * is_nearest : N
     * house_number :
     * label :
     * open_city_id : 1
     * city_name :
     * user_id : 3
     * consignee_tel :
     * id : 2
     * longitude :
     */

    private String consignee_address;
    private String consignee_sex;
    /**
     * Primitive int, so an absent value cannot be told apart from a real distance of 0.
     */
    private int distance;
    private String consignee_name;
    /**
     * latitude and longitude are Strings, so any arithmetic on them needs parsing first; nothing
     * here checks their form.
     */
    private String latitude;
    /**
     * Kept as a String flag, not a boolean; the sample above shows N, so any check must compare
     * the text.
     */
    private String is_nearest;
    private String house_number;
    private String label;
    /**
     * open_city_id and user_id are Strings here although id below is int, so comparing them with
     * int ids needs a conversion.
     */
    private String open_city_id;
    private String city_name;
    private String user_id;
    private String consignee_tel;
    private int id;
    private String longitude;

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

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getConsignee_name() {
        return consignee_name;
    }

    public void setConsignee_name(String consignee_name) {
        this.consignee_name = consignee_name;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getIs_nearest() {
        return is_nearest;
    }

    public void setIs_nearest(String is_nearest) {
        this.is_nearest = is_nearest;
    }

    public String getHouse_number() {
        return house_number;
    }

    public void setHouse_number(String house_number) {
        this.house_number = house_number;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOpen_city_id() {
        return open_city_id;
    }

    public void setOpen_city_id(String open_city_id) {
        this.open_city_id = open_city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getConsignee_tel() {
        return consignee_tel;
    }

    public void setConsignee_tel(String consignee_tel) {
        this.consignee_tel = consignee_tel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
