/*
 * Binds the fragment's three views. The constructor looks up the list, the refresh layout and the
 * empty view by id in the inflated layout and stores them on the fragment, failing if any of them
 * is missing or of another type. unbind sets those fields back to null and may run only once. The
 * fragment's null checks on mSmartRefresh and emptyView cover replies that arrive after this.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareTopicsFragment_ViewBinding implements Unbinder {
  private CareTopicsFragment target;

  @UiThread
  public CareTopicsFragment_ViewBinding(CareTopicsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareTopicsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
  }
}
