/*
 * Binds the fragment's RecyclerView and EmptyView to their views by id, and clears them again
 * later. The constructor uses findRequiredViewAsType, which throws if a view is missing or has the
 * wrong type. unbind sets both fields to null, which the fragment's emptyView checks depend on.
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

public class ShopToCommentFragment_ViewBinding implements Unbinder {
  private ShopToCommentFragment target;

  @UiThread
  public ShopToCommentFragment_ViewBinding(ShopToCommentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopToCommentFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
  }
}
