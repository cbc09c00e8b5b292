/*
 * Binds GoodLimitFragment's list, refresh layout and empty view by id and nulls them on unbind;
 * the fragment's finishRefresh null check relies on that clearing.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodLimitFragment_ViewBinding implements Unbinder {
  private GoodLimitFragment target;

  @UiThread
  public GoodLimitFragment_ViewBinding(GoodLimitFragment target, View source) {
    this.target = target;

    // The mRecyclerView field is looked up under rv_shop. Each lookup throws if the id is absent
    // or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodLimitFragment target = this.target;
    // A repeated unbind throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
  }
}
