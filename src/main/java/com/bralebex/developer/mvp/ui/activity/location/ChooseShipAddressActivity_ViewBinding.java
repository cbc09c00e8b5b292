/*
 * Ties ChooseShipAddressActivity's @BindView fields and its onClick(View) to the views of its
 * window. The constructor looks up each id, casts the view and assigns it to the activity field.
 * For the seven clickable views it also keeps a reference and installs a DebouncingOnClickListener
 * that forwards to onClick. unbind reverses this by nulling the fields and detaching those
 * listeners. Binding has to run on the UI thread before the activity reads its fields, and unbind
 * can succeed only once.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class ChooseShipAddressActivity_ViewBinding implements Unbinder {
  private ChooseShipAddressActivity target;

  /**
   * Kept separately because unbind nulls the activity's fields before it detaches the listeners,
   * and these references are what it uses to detach them.
   */
  private View imgLeftClickView;
  private View topRightTvClickView;
  private View cityTvClickView;
  private View searchTvClickView;
  private View curLocationTvClickView;
  private View resetTvClickView;
  private View addAddressTvClickView;

  @UiThread
  public ChooseShipAddressActivity_ViewBinding(ChooseShipAddressActivity target) {
    // Uses the window's decor view as the root, so an id anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseShipAddressActivity_ViewBinding(final ChooseShipAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field and method when the id is missing, and
    // castView fails when the view is not of the declared type; a layout change that drops or
    // retypes a view breaks here, not later.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // The debouncing listener ignores further clicks on any debounced view until the next
    // main-thread frame after an accepted click, so a fast double tap cannot, for example, start
    // ChooseCittyActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that have no click handler use findRequiredViewAsType, which does the lookup and the
    // cast in one step and keeps no separate reference.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topRightTv, "field 'topRightTv' and method 'onClick'");
    target.topRightTv = Utils.castView(view, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    topRightTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    cityTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.searchTv, "field 'searchTv'", TextView.class);
    searchTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.curLocationTv, "field 'curLocationTv' and method 'onClick'");
    target.curLocationTv = Utils.castView(view, R.id.curLocationTv, "field 'curLocationTv'", TextView.class);
    curLocationTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resetTv, "field 'resetTv' and method 'onClick'");
    target.resetTv = Utils.castView(view, R.id.resetTv, "field 'resetTv'", TextView.class);
    resetTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list, scroll container and refresh layout are bound here only as fields; their listeners
    // are set in the activity's initSmartRefresh and initAdapter.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRecyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.addAddressTv, "field 'addAddressTv' and method 'onClick'");
    target.addAddressTv = Utils.castView(view, R.id.addAddressTv, "field 'addAddressTv'", LinearLayout.class);
    addAddressTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // emptyView is bound last; DataCallBack writes its state after each list response.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseShipAddressActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of running on an
    // activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field on the activity is null, so code such as a late
    // network callback that touches them must check for null first.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.commonToolbar = null;
    target.cityTv = null;
    target.searchTv = null;
    target.curLocationTv = null;
    target.resetTv = null;
    target.mRecyclerView = null;
    target.nestedScrollView = null;
    target.mSmartRefresh = null;
    target.addAddressTv = null;
    target.emptyView = null;

    // Each listener was created inside the constructor with the activity as target, so removing
    // them drops the views' path back to the activity.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    topRightTvClickView.setOnClickListener(null);
    topRightTvClickView = null;
    cityTvClickView.setOnClickListener(null);
    cityTvClickView = null;
    searchTvClickView.setOnClickListener(null);
    searchTvClickView = null;
    curLocationTvClickView.setOnClickListener(null);
    curLocationTvClickView = null;
    resetTvClickView.setOnClickListener(null);
    resetTvClickView = null;
    addAddressTvClickView.setOnClickListener(null);
    addAddressTvClickView = null;
  }
}
