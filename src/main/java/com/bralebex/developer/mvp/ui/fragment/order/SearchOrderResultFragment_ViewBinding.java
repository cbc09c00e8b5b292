/*
 * Connects the list, refresh layout and empty view of SearchOrderResultFragment to views inside an
 * inflated layout, and later releases them. The constructor looks up each view by id and expected
 * type and fails if one is missing. unbind clears the three fields so the fragment no longer holds
 * the views.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchOrderResultFragment_ViewBinding implements Unbinder {
  private SearchOrderResultFragment target;

  @UiThread
  public SearchOrderResultFragment_ViewBinding(SearchOrderResultFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderResultFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
  }
}
