package com.bralebex.developer.widget;

import com.bralebex.developer.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The load-more row the app's lists use: a spinner while loading and a no-more line at the end (res/layout/view_custom_load_more.xml).
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        // These ids must name views inside view_custom_load_more; the base class shows or hides
        // each one by load state.
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
