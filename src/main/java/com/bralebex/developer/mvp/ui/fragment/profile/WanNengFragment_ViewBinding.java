/*
 * Fills the fragment's three @BindView fields by looking up their ids in the inflated layout, and
 * unbind sets them back to null, which is why the fragment null-checks its views in late
 * callbacks.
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

public class WanNengFragment_ViewBinding implements Unbinder {
  private WanNengFragment target;

  @UiThread
  public WanNengFragment_ViewBinding(WanNengFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails immediately if the id is absent from the layout or the view has
    // another type, naming the field in its message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WanNengFragment target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
  }
}
