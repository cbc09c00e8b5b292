/*
 * Models a three-level category tree: the outer type is a top category, SecondShopTypeListEntity
 * is the middle level and ThreeShopTypeEntity the leaf. The outer type holds two lists of the same
 * middle type, and each middle item holds its leaves in a field that is also named
 * secondShopTypeList, so one accessor name returns different element types at different levels.
 * Lists are stored and returned by reference, and each is null until set.
 */
package com.bralebex.developer.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A shop category; groupList holds its groups, secondShopTypeList its sub-categories.
 */
public class ServiceEntity implements Serializable {

    private int id;
    private String type_name;
    private String type_icon;
    private String type_search_key;
    /**
     * Shares its element type with secondShopTypeList, so one middle class serves both lists;
     * nothing here enforces whether an entry fills group_name or type_name.
     */
    private List<SecondShopTypeListEntity> groupList;
    private List<SecondShopTypeListEntity> secondShopTypeList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_icon() {
        return type_icon;
    }

    public void setType_icon(String type_icon) {
        this.type_icon = type_icon;
    }

    public String getType_search_key() {
        return type_search_key;
    }

    public void setType_search_key(String type_search_key) {
        this.type_search_key = type_search_key;
    }

    public List<SecondShopTypeListEntity> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<SecondShopTypeListEntity> groupList) {
        this.groupList = groupList;
    }

    public List<SecondShopTypeListEntity> getSecondShopTypeList() {
        return secondShopTypeList;
    }

    public void setSecondShopTypeList(List<SecondShopTypeListEntity> secondShopTypeList) {
        this.secondShopTypeList = secondShopTypeList;
    }

    /**
     * A group or sub-category, with the categories under it.
     */
    public static class SecondShopTypeListEntity implements Serializable {

        private String group_name;
        private int id;
        private String type_name;
        /**
         * Has the same name as the outer field but holds leaf entries, so code walking the tree
         * must track which level it is on.
         */
        private List<ThreeShopTypeEntity> secondShopTypeList;

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ThreeShopTypeEntity> getSecondShopTypeList() {
            return secondShopTypeList;
        }

        public void setSecondShopTypeList(List<ThreeShopTypeEntity> secondShopTypeList) {
            this.secondShopTypeList = secondShopTypeList;
        }
    }

    /**
     * A leaf category; type_icon may hold comma-separated URLs.
     */
    public static class ThreeShopTypeEntity implements Serializable {

        /**
         * Carries the same id, name, icon and search key as the top category but no child list,
         * which ends the tree at this level.
         */
        private int id;
        private String type_name;
        /**
         * A single string; String.split by comma returns one element when there is no comma and
         * one empty element for an empty string, so callers check for that before using the parts.
         */
        private String type_icon;
        private String type_search_key;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getType_icon() {
            return type_icon;
        }

        public void setType_icon(String type_icon) {
            this.type_icon = type_icon;
        }

        public String getType_search_key() {
            return type_search_key;
        }

        public void setType_search_key(String type_search_key) {
            this.type_search_key = type_search_key;
        }
    }
}
