/*
 * Holds one picked or located place as strings plus an int city id, with plain accessors. The
 * seven-argument constructor fills every field except id, so a place built that way starts with id
 * 0 and needs setId once its city is resolved.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A place picked on the map or located: detailAddress is the title shown, text the address line
 * under it. id is the open city's id from getCityInfoByName (0 until resolved).
 */
public class PoiAddressEntity implements Serializable {

    /**
     * Coordinates are strings, so arithmetic or map use needs parsing, and a null or non-numeric
     * value fails only where it is parsed.
     */
    private String longitude;
    private String latitude;
    private String detailAddress;
    private String text;
    private String province;
    private String city;
    private String district;
    private int id;

    /**
     * Leaves every string null and id 0, for callers that fill the object through setters.
     */
    public PoiAddressEntity() {
    }

    /**
     * Arguments are positional strings starting with longitude and then latitude, so swapping the
     * two compiles but stores the wrong point.
     */
    public PoiAddressEntity(String longitude, String latitude, String detailAddress, String text,
                            String province, String city, String district) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.detailAddress = detailAddress;
        this.text = text;
        this.province = province;
        this.city = city;
        this.district = district;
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

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
