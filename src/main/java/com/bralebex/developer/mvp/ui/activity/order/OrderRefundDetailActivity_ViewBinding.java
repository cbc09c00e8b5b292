/*
 * Connects OrderRefundDetailActivity's @BindView fields and its @OnClick handler to the views
 * under a given root, and undoes that in unbind. The constructor finds the view for every field by
 * id and fails if one is absent or of the wrong type. It also puts a debouncing click listener on
 * img_left that forwards to the activity's onClick. view2131231126 keeps that view so unbind can
 * detach the listener, and unbind may run only once per binding object.
 */
package com.bralebex.developer.mvp.ui.activity.order;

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
import com.bralebex.developer.widget.GridNoScrollView;

public class OrderRefundDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null in unbind, which marks the binding as cleared.
   */
  private OrderRefundDetailActivity target;

  /**
   * Holds the img_left view so unbind can still remove its click listener after the activity's
   * field is nulled.
   */
  private View view2131231126;

  @UiThread
  public OrderRefundDetailActivity_ViewBinding(OrderRefundDetailActivity target) {
    // Uses the window's decor view as root, so lookups cover the whole content; the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderRefundDetailActivity_ViewBinding(final OrderRefundDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing; castView then
    // checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining fields have no listener and use findRequiredViewAsType, which does the lookup
    // and the type check in one call.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.waitView = Utils.findRequiredViewAsType(source, R.id.waitView, "field 'waitView'", LinearLayout.class);
    target.failView = Utils.findRequiredViewAsType(source, R.id.failView, "field 'failView'", LinearLayout.class);
    target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridNoScrollView.class);
    target.backMoneyTv = Utils.findRequiredViewAsType(source, R.id.backMoneyTv, "field 'backMoneyTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.backResaonTv = Utils.findRequiredViewAsType(source, R.id.backResaonTv, "field 'backResaonTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.backNumTv = Utils.findRequiredViewAsType(source, R.id.backNumTv, "field 'backNumTv'", TextView.class);
    target.applyTimeTv = Utils.findRequiredViewAsType(source, R.id.applyTimeTv, "field 'applyTimeTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.backTypeTv = Utils.findRequiredViewAsType(source, R.id.backTypeTv, "field 'backTypeTv'", TextView.class);
    target.sendFeeTv = Utils.findRequiredViewAsType(source, R.id.sendFeeTv, "field 'sendFeeTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.payTypeTv, "field 'payTypeTv'", TextView.class);
    target.waitStatusTv = Utils.findRequiredViewAsType(source, R.id.waitStatusTv, "field 'waitStatusTv'", TextView.class);
    target.failStatusTv = Utils.findRequiredViewAsType(source, R.id.failStatusTv, "field 'failStatusTv'", TextView.class);
    target.succStatusTv = Utils.findRequiredViewAsType(source, R.id.succStatusTv, "field 'succStatusTv'", TextView.class);
  }

  /**
   * Clears target first, so a second call throws IllegalStateException; afterwards every bound
   * view field of the activity is null and must not be touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderRefundDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.waitView = null;
    target.failView = null;
    target.successView = null;
    target.mRecyclerView = null;
    target.gridView = null;
    target.backMoneyTv = null;
    target.remarkTv = null;
    target.backResaonTv = null;
    target.priceTv = null;
    target.backNumTv = null;
    target.applyTimeTv = null;
    target.orderNoTv = null;
    target.backTypeTv = null;
    target.sendFeeTv = null;
    target.payTypeTv = null;
    target.waitStatusTv = null;
    target.failStatusTv = null;
    target.succStatusTv = null;

    // Detaching the listener drops the anonymous listener's reference back to the activity.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
