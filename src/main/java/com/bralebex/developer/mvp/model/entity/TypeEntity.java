/*
 * Holds an id and a name, both strings with plain accessors and null until set; the id is text, so
 * a numeric comparison needs parsing.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;

/**
 * A note or topic category.
 */
public class TypeEntity implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
