package com.bralebex.developer.widget;

/**
 * Told by an ObservableScrollView each time it scrolls.
 */
public interface ScrollViewListener {
    /**
     * x and y are the new scroll offsets in pixels; oldx and oldy are the previous ones.
     */
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
