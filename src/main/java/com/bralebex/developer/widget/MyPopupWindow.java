package com.bralebex.developer.widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The drop-down filter and tab panels: a PopupWindow over a content view of the given size.
 */
public class MyPopupWindow extends PopupWindow {

    /**
     * width and height are pixels or LayoutParams constants such as WRAP_CONTENT.
     */
    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
