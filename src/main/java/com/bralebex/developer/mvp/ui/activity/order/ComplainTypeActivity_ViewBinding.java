/*
 * Looks up ComplainTypeActivity's annotated view fields inside a root view and routes img_left
 * clicks to the activity's onClick through a debouncing listener. The one-argument constructor
 * uses the window's decor view as that root. unbind nulls every field and detaches the click
 * listener; a second unbind throws.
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

public class ComplainTypeActivity_ViewBinding implements Unbinder {
  private ComplainTypeActivity target;

  /**
   * Holds the img_left view so that unbind can remove its click listener.
   */
  private View view2131231126;

  @UiThread
  public ComplainTypeActivity_ViewBinding(ComplainTypeActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainTypeActivity_ViewBinding(final ComplainTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, with a message naming both the field and the
    // handler method.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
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
    target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.aRecyclerView, "field 'aRecyclerView'", RecyclerView.class);
    target.bRecyclerView = Utils.findRequiredViewAsType(source, R.id.bRecyclerView, "field 'bRecyclerView'", RecyclerView.class);
    target.tabBView = Utils.findRequiredViewAsType(source, R.id.tabBView, "field 'tabBView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainTypeActivity target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.aRecyclerView = null;
    target.bRecyclerView = null;
    target.tabBView = null;

    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
