/*
 * Binds the fragment's four view fields from its inflated layout and sets them back to null on
 * unbind, after which setData's null check on hRecyclerView and tuiJianShopTv makes it return at
 * once.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.MyRecyclerView;

public class ShopToGoodFragment_ViewBinding implements Unbinder {
  private ShopToGoodFragment target;

  @UiThread
  public ShopToGoodFragment_ViewBinding(ShopToGoodFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these ids fails when it is bound.
    target.hRecyclerView = Utils.findRequiredViewAsType(source, R.id.hRecyclerView, "field 'hRecyclerView'", MyRecyclerView.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.tuiJianShopTv = Utils.findRequiredViewAsType(source, R.id.tuiJianShopTv, "field 'tuiJianShopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopToGoodFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hRecyclerView = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.tuiJianShopTv = null;
  }
}
