/*
 * Connects a HasBuyShopActivity to the views in its layout. The constructor looks up each required
 * view by id, stores it in the matching activity field, and sends clicks on the back image, the
 * search icon and the submit text to the activity's onClick. unbind reverses this: it nulls the
 * activity's view fields and detaches the three click listeners. Each binding can be unbound only
 * once, because the second call finds target already cleared and throws.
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

public class HasBuyShopActivity_ViewBinding implements Unbinder {
  private HasBuyShopActivity target;

  /**
   * Kept so unbind can remove the listener attached to the back image; the two View fields below
   * serve the same purpose for the search icon and the submit text.
   */
  private View imgLeftView;

  private View searchTopIvView;

  private View submitTvView;

  @UiThread
  public HasBuyShopActivity_ViewBinding(HasBuyShopActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // layout; the content view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasBuyShopActivity_ViewBinding(final HasBuyShopActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView raises an error, and the description string naming the
    // field and the method appears in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive while one is already being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views share the activity's single onClick, which has to tell them
        // apart by view id.
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchTopIv, "field 'searchTopIv' and method 'onClick'");
    target.searchTopIv = Utils.castView(view, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    searchTopIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HasBuyShopActivity target = this.target;
    // A second unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;
    target.submitTv = null;

    // Detaching the listeners means these views no longer hold the anonymous listeners that
    // reference the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    searchTopIvView.setOnClickListener(null);
    searchTopIvView = null;
    submitTvView.setOnClickListener(null);
    submitTvView = null;
  }
}
