/*
 * Binds ManagerAddressActivity's toolbar, address list, refresh layout, add button and empty view
 * into its fields, and sends clicks on img_left, topRightTv and addAddressTv to its onClick(View).
 * Every lookup is required, so a missing id or a view of the wrong class throws
 * IllegalStateException with the field's description. unbind clears the fields and listeners; a
 * second call throws because target is already null.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManagerAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to catch a repeated unbind.
   */
  private ManagerAddressActivity target;

  private View imgLeftView;

  private View topRightTvView;

  private View addAddressTvView;

  @UiThread
  public ManagerAddressActivity_ViewBinding(ManagerAddressActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerAddressActivity_ViewBinding(final ManagerAddressActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain view first so it can be both cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Debounced, so a second tap arriving before the first is handled is dropped; the activity's
    // onClick tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topRightTv, "field 'topRightTv' and method 'onClick'");
    target.topRightTv = Utils.castView(view, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    topRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRecyclerView'", RecyclerView.class);
    // The refresh layout needs no click handler, so lookup and type check happen in one call.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addAddressTv, "field 'addAddressTv' and method 'onClick'");
    target.addAddressTv = Utils.castView(view, R.id.addAddressTv, "field 'addAddressTv'", LinearLayout.class);
    addAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAddressActivity target = this.target;
    // Reading target into a local and clearing the field first makes any later unbind fail here,
    // before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.addAddressTv = null;
    target.emptyView = null;

    // The anonymous listeners hold the activity, so they are removed before the view references
    // are dropped.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    topRightTvView.setOnClickListener(null);
    topRightTvView = null;
    addAddressTvView.setOnClickListener(null);
    addAddressTvView = null;
  }
}
