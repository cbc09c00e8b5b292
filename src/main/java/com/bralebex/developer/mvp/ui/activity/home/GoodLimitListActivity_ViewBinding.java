/*
 * Wires a GoodLimitListActivity to its layout: the constructor looks up the back image, title text
 * and tab layout by id, stores them in the activity's fields and routes back-image clicks to
 * onViewClicked, while unbind clears those fields and removes that click listener again.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class GoodLimitListActivity_ViewBinding implements Unbinder {
  private GoodLimitListActivity target;

  /**
   * Keeps the back image view after binding so unbind can remove the click listener that was set
   * on it.
   */
  private View view2131231126;

  @UiThread
  public GoodLimitListActivity_ViewBinding(GoodLimitListActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodLimitListActivity_ViewBinding(final GoodLimitListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodLimitListActivity target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.viewpagertab = null;

    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
