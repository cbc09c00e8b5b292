/*
 * Connects OrderFragment's view fields to views found under the given root, and sends clicks on
 * three of those views to the fragment's single onClick handler. The constructor finds each
 * required view by id, casts it to the field's type and stores it on the target. It also keeps the
 * three clickable views here so that unbind can detach their listeners. unbind must be called
 * once, after construction: it clears the target's fields and listeners and releases the held
 * views.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the bindings as cleared, so a second unbind
   * throws.
   */
  private OrderFragment target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor installs on each
   * of these views.
   */
  private View imgLeftClickView;
  private View searchTopIvClickView;
  private View loginTvClickView;

  @UiThread
  public OrderFragment_ViewBinding(final OrderFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the id is absent, so a layout that
    // lacks any of these views fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // DebouncingOnClickListener passes clicks on to doClick and filters out repeats that come in
    // quick succession. All three clickable views call the same target.onClick, which tells them
    // apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.searchTopIv, "field 'searchTopIv' and method 'onClick'");
    target.searchTopIv = Utils.castView(view, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    searchTopIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.loginView = Utils.findRequiredViewAsType(source, R.id.loginView, "field 'loginView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.loginTv, "field 'loginTv' and method 'onClick'");
    target.loginTv = Utils.castView(view, R.id.loginTv, "field 'loginTv'", TextView.class);
    loginTvClickView = view;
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
    OrderFragment target = this.target;
    // The check comes before any field is touched, and target is nulled at once, so the rest of
    // this method runs at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.viewpagertab = null;
    target.mViewPager = null;
    target.loginView = null;
    target.loginTv = null;

    // The listeners are removed from the held views, not only the fields nulled, because each
    // anonymous listener captures target and would otherwise keep the fragment reachable from the
    // view tree.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    searchTopIvClickView.setOnClickListener(null);
    searchTopIvClickView = null;
    loginTvClickView.setOnClickListener(null);
    loginTvClickView = null;
  }
}
