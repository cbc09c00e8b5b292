/*
 * Binds TopicsListMainActivity's views to its fields and sends clicks on the back image to
 * onClick; unbind undoes every binding. The one-argument constructor searches the window's decor
 * view, so it needs the content view to be set first. Each lookup fails with an exception if its
 * id is missing or points to a view of the wrong type.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicsListMainActivity_ViewBinding implements Unbinder {
  private TopicsListMainActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back image.
   */
  private View imgLeftView;

  @UiThread
  public TopicsListMainActivity_ViewBinding(TopicsListMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicsListMainActivity_ViewBinding(final TopicsListMainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener filters rapid repeated taps, so a quick double tap on the back image
    // calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchContentTv = Utils.findRequiredViewAsType(source, R.id.searchContentTv, "field 'searchContentTv'", EditText.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicsListMainActivity target = this.target;
    // unbind can run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any callback still arriving must check its views first, as
    // finishRefresh does for mSmartRefresh.
    target.imgLeft = null;
    target.searchContentTv = null;
    target.topRightTv = null;
    target.viewpagertab = null;
    target.mViewPager = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;

    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
