/*
 * Assigns TopicsListFragment's three view fields from views looked up by id in the inflated
 * layout, and clears them on unbind. Every lookup is required, so a missing id or a view of the
 * wrong type fails at binding time.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicsListFragment_ViewBinding implements Unbinder {
  private TopicsListFragment target;

  @UiThread
  public TopicsListFragment_ViewBinding(TopicsListFragment target, View source) {
    this.target = target;

    target.noTopicView = Utils.findRequiredViewAsType(source, R.id.noTopicView, "field 'noTopicView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsListFragment target = this.target;
    // A second unbind throws. After the first, mSmartRefresh is null, which is what the fragment's
    // finishRefresh and DataCallBack check for before touching it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noTopicView = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
  }
}
