/*
 * Connects HasBuyGoodActivity's fields to views in its layout: the constructor looks up each
 * required view by id in the source view, assigns it to the matching field and gives the back,
 * search and submit views a debounced listener that forwards to onClick. The one-argument
 * constructor uses the window's decor view as the source. unbind reverses this, nulling every
 * field and removing the three listeners, and may run only once.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HasBuyGoodActivity_ViewBinding implements Unbinder {
  private HasBuyGoodActivity target;

  /**
   * Holds the img_left view so unbind can detach its click listener.
   */
  private View view2131231126;

  /**
   * Holds the searchTopIv view so unbind can detach its click listener.
   */
  private View view2131231524;

  /**
   * Holds the submitTv view so unbind can detach its click listener.
   */
  private View view2131231611;

  @UiThread
  public HasBuyGoodActivity_ViewBinding(HasBuyGoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasBuyGoodActivity_ViewBinding(final HasBuyGoodActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    // The debouncing listener ignores taps that arrive before its reset runs on the next
    // main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchTopIv, "field 'searchTopIv' and method 'onClick'");
    target.searchTopIv = Utils.castView(view, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    view2131231524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HasBuyGoodActivity target = this.target;
    // target is nulled first, so a second unbind call throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
    target.submitTv = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231524.setOnClickListener(null);
    view2131231524 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
  }
}
