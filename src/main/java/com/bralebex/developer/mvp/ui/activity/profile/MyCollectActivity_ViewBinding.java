/*
 * Connects MyCollectActivity's view fields to the views of its layout by id, and routes clicks on
 * img_left and moreTv to the activity's onClick. The constructor looks up each view, checks its
 * type and stores it in the target. unbind reverses this by nulling every field and detaching the
 * two click listeners, and it may run only once.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Holds the img_left view so unbind can remove its click listener.
   */
  private View view2131231126;

  /**
   * Holds the moreTv view for the same reason.
   */
  private View view2131231290;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // in the message. A layout change that drops a bound view therefore fails here.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run onClick twice.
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
    target.cRecyclerView = Utils.findRequiredViewAsType(source, R.id.cRecyclerView, "field 'cRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.moreTv, "field 'moreTv' and method 'onClick'");
    target.moreTv = Utils.castView(view, R.id.moreTv, "field 'moreTv'", TextView.class);
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.collectNumTv = Utils.findRequiredViewAsType(source, R.id.collectNumTv, "field 'collectNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.aRecyclerView = null;
    target.bRecyclerView = null;
    target.cRecyclerView = null;
    target.moreTv = null;
    target.emptyView = null;
    target.collectNumTv = null;

    // The listeners are detached so the views stop referring to the anonymous classes that capture
    // target.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
  }
}
