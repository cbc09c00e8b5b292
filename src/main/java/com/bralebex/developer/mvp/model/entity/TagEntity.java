package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * One choice of a sort or filter popup; getSortType() returns the label it was built with.
 */
public class TagEntity implements Serializable {

    /**
     * There is no setter, so a tag's label is fixed once it is built.
     */
    private String sortType;

    public TagEntity(String sortType) {
        this.sortType = sortType;
    }

    public String getSortType() {
        return sortType;
    }
}
