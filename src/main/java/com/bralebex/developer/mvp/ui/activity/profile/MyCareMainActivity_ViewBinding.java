/*
 * Fills MyCareMainActivity's toolbar, tab strip and pager fields from its layout and sends
 * img_left clicks to the activity's onClick. Each id is looked up under the source view and
 * type-checked. unbind nulls those fields, removes the one listener, and throws if it is called
 * again.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyCareMainActivity_ViewBinding implements Unbinder {
  private MyCareMainActivity target;

  /**
   * The only clickable view, held so unbind can remove its listener after the activity's field is
   * nulled.
   */
  private View imgLeftViewRef;

  @UiThread
  public MyCareMainActivity_ViewBinding(MyCareMainActivity target) {
    // Searches the whole window's view tree for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCareMainActivity_ViewBinding(final MyCareMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted names if img_left is missing, then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftViewRef = view;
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
    // The tab strip and pager must both exist in the layout with these types, or binding throws.
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCareMainActivity target = this.target;
    // A second unbind fails because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.viewpagertab = null;
    target.mViewPager = null;

    // Removing the listener releases the anonymous listener's hold on the activity.
    imgLeftViewRef.setOnClickListener(null);
    imgLeftViewRef = null;
  }
}
