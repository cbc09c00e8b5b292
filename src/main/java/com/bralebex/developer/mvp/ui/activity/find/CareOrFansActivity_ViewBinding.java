/*
 * Connects CareOrFansActivity's view fields and its back-button click to the views in a layout.
 * The constructor looks up each view by id, casts it to the field's type and assigns it. It also
 * installs a debouncing click listener on img_left that calls target.onClick. unbind undoes all of
 * this once: it sets the fields and the listener to null, and a second call throws.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CareOrFansActivity_ViewBinding implements Unbinder {
  private CareOrFansActivity target;

  /**
   * Kept so that unbind can remove the click listener from this same view.
   */
  private View view7f080196;

  @UiThread
  public CareOrFansActivity_ViewBinding(CareOrFansActivity target) {
    // With no source given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareOrFansActivity_ViewBinding(final CareOrFansActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an error naming the field and the method when the id is not in source; the
    // description string is used only in that message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view7f080196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareOrFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null before the cleanup, so a later unbind call reaches the exception
    // above.
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;

    view7f080196.setOnClickListener(null);
    view7f080196 = null;
  }
}
