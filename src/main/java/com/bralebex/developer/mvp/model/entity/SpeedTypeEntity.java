package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A delivery-speed tab of the home page; id "-1" is the nearby tab the client adds.
 */
public class SpeedTypeEntity implements Serializable {

    /**
     * A string, so test for the nearby tab with "-1".equals(getId()), never ==.
     */
    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
