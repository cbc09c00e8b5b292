/*
 * Connects the fragment's layout to its fields. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the fragment, and routes clicks on the three tab
 * views to the fragment's onClick. unbind reverses this, clearing the fields and the click
 * listeners, and may run only once for each binding.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchShopResultFragment_ViewBinding implements Unbinder {
    private SearchShopResultFragment target;
    /**
     * The clickable views are kept here so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View tabAViewRef;
    private View tabBTvRef;
    private View tabCTvRef;

    @UiThread
    public SearchShopResultFragment_ViewBinding(final SearchShopResultFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is not found or the view has another type. The
        // string names the field in that error.
        target.tabAATv = Utils.findRequiredViewAsType(source, R.id.tabAATv, "field 'tabAATv'", TextView.class);
        target.tabAAIv = Utils.findRequiredViewAsType(source, R.id.tabAAIv, "field 'tabAAIv'", ImageView.class);
        // This view is both a field and a click source, so it is looked up and cast in two steps,
        // and the message names both uses.
        View tabAViewButton = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onClick'");
        target.tabAView = Utils.castView(tabAViewButton, R.id.tabAView, "field 'tabAView'", LinearLayout.class);
        tabAViewRef = tabAViewButton;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on a later
        // main-thread post, so a fast double tap reaches onClick once.
        tabAViewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        View tabBButton = Utils.findRequiredView(source, R.id.tabBTv, "field 'tabBTv' and method 'onClick'");
        target.tabBTv = Utils.castView(tabBButton, R.id.tabBTv, "field 'tabBTv'", TextView.class);
        tabBTvRef = tabBButton;
        tabBButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        View tabCButton = Utils.findRequiredView(source, R.id.tabCTv, "field 'tabCTv' and method 'onClick'");
        target.tabCTv = Utils.castView(tabCButton, R.id.tabCTv, "field 'tabCTv'", TextView.class);
        tabCTvRef = tabCButton;
        tabCButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchShopResultFragment target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabAATv = null;
        target.tabAAIv = null;
        target.tabAView = null;
        target.tabBTv = null;
        target.tabCTv = null;
        target.mRecyclerView = null;
        target.mSmartRefresh = null;
        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        this.tabAViewRef.setOnClickListener((View.OnClickListener) null);
        this.tabAViewRef = null;
        this.tabBTvRef.setOnClickListener((View.OnClickListener) null);
        this.tabBTvRef = null;
        this.tabCTvRef.setOnClickListener((View.OnClickListener) null);
        this.tabCTvRef = null;
    }
}
