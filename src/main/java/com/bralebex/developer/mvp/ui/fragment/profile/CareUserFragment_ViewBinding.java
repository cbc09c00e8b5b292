/*
 * Binds the fragment's four views. The constructor looks up the list, the refresh layout, the
 * lookTv text and the empty-state layout by id in the inflated layout and stores them on the
 * fragment, failing if any of them is missing or of another type. unbind sets all four fields back
 * to null and may run only once, since a second call throws. The fragment's null checks on
 * mSmartRefresh and emptyView cover replies that arrive after that.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareUserFragment_ViewBinding implements Unbinder {
  private CareUserFragment target;

  @UiThread
  public CareUserFragment_ViewBinding(CareUserFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.lookTv = Utils.findRequiredViewAsType(source, R.id.lookTv, "field 'lookTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareUserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.lookTv = null;
    target.emptyView = null;
  }
}
