/*
 * Binds ShopListActivity's view fields to their layout views and forwards taps on the six
 * clickable views to its onClick. The constructor does all lookups at once, and unbind later
 * clears the same fields and listeners. It also keeps its own reference to each clickable view,
 * because unbind needs it to remove that view's listener.
 */
package com.bralebex.developer.mvp.ui.activity.home;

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

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View view2131231126;

  private View view2131231286;

  private View view2131231627;

  private View view2131231634;

  private View view2131231641;

  private View view2131231524;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // Searches the activity's whole window, so every view must be in the content set up before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the id is missing from the layout,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    // The debouncing listener drops taps that come too close to the one before, so a double tap
    // does not open a screen or popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference is kept
    // for them.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    view = Utils.findRequiredView(source, R.id.moreTabIv, "field 'moreTabIv' and method 'onClick'");
    target.moreTabIv = Utils.castView(view, R.id.moreTabIv, "field 'moreTabIv'", ImageView.class);
    view2131231286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabAATv = Utils.findRequiredViewAsType(source, R.id.tabAATv, "field 'tabAATv'", TextView.class);
    target.tabAAIv = Utils.findRequiredViewAsType(source, R.id.tabAAIv, "field 'tabAAIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onClick'");
    target.tabAView = Utils.castView(view, R.id.tabAView, "field 'tabAView'", LinearLayout.class);
    view2131231627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabBTv, "field 'tabBTv' and method 'onClick'");
    target.tabBTv = Utils.castView(view, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    view2131231634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabCTv, "field 'tabCTv' and method 'onClick'");
    target.tabCTv = Utils.castView(view, R.id.tabCTv, "field 'tabCTv'", TextView.class);
    view2131231641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.searchTopIv, "field 'searchTopIv' and method 'onClick'");
    target.searchTopIv = Utils.castView(view, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    view2131231524 = view;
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
    ShopListActivity target = this.target;
    // Unbinding twice is an error, and clearing target here is what makes the second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.commonToolbar = null;
    target.viewpagertab = null;
    target.moreTabIv = null;
    target.tabAATv = null;
    target.tabAAIv = null;
    target.tabAView = null;
    target.tabBTv = null;
    target.tabCTv = null;
    target.mViewPager = null;
    target.searchTopIv = null;

    // Removes each listener so the views no longer hold references back to the activity.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231286.setOnClickListener(null);
    view2131231286 = null;
    view2131231627.setOnClickListener(null);
    view2131231627 = null;
    view2131231634.setOnClickListener(null);
    view2131231634 = null;
    view2131231641.setOnClickListener(null);
    view2131231641 = null;
    view2131231524.setOnClickListener(null);
    view2131231524 = null;
  }
}
