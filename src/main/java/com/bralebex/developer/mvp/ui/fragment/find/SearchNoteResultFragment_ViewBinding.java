/*
 * Binds the fragment's view fields to views found by id in the inflated layout, and routes clicks
 * on the two tab containers to the fragment's onClick. The constructor looks up every field with
 * the required-view helpers, which fail with the quoted field description if a view is missing or
 * has the wrong type. The two tab views are also kept here so unbind can detach their listeners.
 * unbind nulls target first, then every bound field, then clears both click listeners, so a second
 * call throws IllegalStateException.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchNoteResultFragment_ViewBinding implements Unbinder {
  private SearchNoteResultFragment target;

  private View tabAViewRef;
  private View tabBViewRef;

  @UiThread
  public SearchNoteResultFragment_ViewBinding(final SearchNoteResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.tabATv = Utils.findRequiredViewAsType(source, R.id.tabATv, "field 'tabATv'", TextView.class);
    target.tabALine = Utils.findRequiredView(source, R.id.tabALine, "field 'tabALine'");
    view = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onClick'");
    target.tabAView = Utils.castView(view, R.id.tabAView, "field 'tabAView'", RelativeLayout.class);
    tabAViewRef = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap on a tab runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    target.tabBLine = Utils.findRequiredView(source, R.id.tabBLine, "field 'tabBLine'");
    view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onClick'");
    target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", RelativeLayout.class);
    tabBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.aRecyclerView, "field 'aRecyclerView'", RecyclerView.class);
    target.aSmartRefresh = Utils.findRequiredViewAsType(source, R.id.aSmartRefresh, "field 'aSmartRefresh'", SmartRefreshLayout.class);
    target.bRecyclerView = Utils.findRequiredViewAsType(source, R.id.bRecyclerView, "field 'bRecyclerView'", RecyclerView.class);
    target.bSmartRefresh = Utils.findRequiredViewAsType(source, R.id.bSmartRefresh, "field 'bSmartRefresh'", SmartRefreshLayout.class);
    target.emptyViewB = Utils.findRequiredViewAsType(source, R.id.emptyViewB, "field 'emptyViewB'", EmptyView.class);
    target.emptyViewA = Utils.findRequiredViewAsType(source, R.id.emptyViewA, "field 'emptyViewA'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNoteResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabATv = null;
    target.tabALine = null;
    target.tabAView = null;
    target.tabBTv = null;
    target.tabBLine = null;
    target.tabBView = null;
    target.aRecyclerView = null;
    target.aSmartRefresh = null;
    target.bRecyclerView = null;
    target.bSmartRefresh = null;
    target.emptyViewB = null;
    target.emptyViewA = null;

    // Listeners are removed through the references stored here, because the fragment's tab fields
    // have already been set to null above.
    tabAViewRef.setOnClickListener(null);
    tabAViewRef = null;
    tabBViewRef.setOnClickListener(null);
    tabBViewRef = null;
  }
}
