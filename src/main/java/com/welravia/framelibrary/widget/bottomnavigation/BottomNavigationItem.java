package com.welravia.framelibrary.widget.bottomnavigation;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * One tab of a BottomNavigationBar: its icon for the selected and unselected states, its title,
 * the title colour in each state, and the icon's width in dp.
 */
public class BottomNavigationItem {

    private Drawable mIconActive;
    private Drawable mIconInactive;
    /**
     * Used when no colour is set: black when selected, gray otherwise.
     */
    private int mLabelActiveColor = Color.BLACK;
    private int mLabelInactiveColor = Color.GRAY;
    private String mTitle;
    /**
     * In dp, and used for both the icon's width and its height.
     */
    private int mIconWidth = 24;

    public BottomNavigationItem setIconActiveDrawable(Drawable iconActive) {
        mIconActive = iconActive;
        return this;
    }

    public BottomNavigationItem setIconInactiveDrawable(Drawable iconInactive) {
        mIconInactive = iconInactive;
        return this;
    }

    public BottomNavigationItem setLabelActiveColor(int color) {
        mLabelActiveColor = color;
        return this;
    }

    public BottomNavigationItem setLabelInActiveColor(int color) {
        mLabelInactiveColor = color;
        return this;
    }

    public BottomNavigationItem setTitle(String title) {
        mTitle = title;
        return this;
    }

    /**
     * The icon's width and height, in dp.
     */
    public BottomNavigationItem setIconWidth(int iconWidth) {
        mIconWidth = iconWidth;
        return this;
    }

    /**
     * The icon for a state; an item with only one icon shows it in both.
     */
    Drawable getIcon(boolean active) {
        Drawable icon = active ? mIconActive : mIconInactive;
        // Falls back to the other state's icon. Null only when neither is set, which leaves the
        // icon view empty.
        return icon != null ? icon : (active ? mIconInactive : mIconActive);
    }

    int getLabelColor(boolean active) {
        return active ? mLabelActiveColor : mLabelInactiveColor;
    }

    String getTitle() {
        return mTitle;
    }

    int getIconWidth() {
        return mIconWidth;
    }
}
