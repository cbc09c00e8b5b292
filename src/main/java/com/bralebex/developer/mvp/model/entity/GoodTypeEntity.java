/*
 * Pairs a tab label with its goods list as plain mutable fields; getGoodList returns the stored
 * list by reference and stays null until set, so callers check it before iterating.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One tab of the activity goods: its name and goods.
 */
public class GoodTypeEntity implements Serializable {

    private String type_name;
    private List<GoodEntity> goodList;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<GoodEntity> getGoodList() {
        return goodList;
    }

    public void setGoodList(List<GoodEntity> goodList) {
        this.goodList = goodList;
    }
}
