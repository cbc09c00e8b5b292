/*
 * Connects the views of an ApplyRefundSuccActivity layout to the activity's fields and sends
 * clicks on the back arrow and the two navigation links to its onClick. The constructor finds each
 * view by id under a root view, casts it and stores it. It keeps its own references to the three
 * clickable views so unbind can detach their listeners. unbind runs once and leaves the fields
 * null and the views without listeners.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class ApplyRefundSuccActivity_ViewBinding implements Unbinder {
  private ApplyRefundSuccActivity target;

  private View imgLeftClickView;

  private View lookDetailClickView;

  private View goHomeClickView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set
   * before binding.
   */
  @UiThread
  public ApplyRefundSuccActivity_ViewBinding(ApplyRefundSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundSuccActivity_ViewBinding(final ApplyRefundSuccActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, with a message naming the field and
    // the onClick method.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // Debouncing means a rapid double tap on any of these views reaches onClick only once.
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
    view = Utils.findRequiredView(source, R.id.lookDetailTv, "field 'lookDetailTv' and method 'onClick'");
    target.lookDetailTv = Utils.castView(view, R.id.lookDetailTv, "field 'lookDetailTv'", TextView.class);
    lookDetailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHomeTv, "field 'goHomeTv' and method 'onClick'");
    target.goHomeTv = Utils.castView(view, R.id.goHomeTv, "field 'goHomeTv'", TextView.class);
    goHomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The first call clears target, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundSuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.lookDetailTv = null;
    target.goHomeTv = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it alive.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    lookDetailClickView.setOnClickListener(null);
    lookDetailClickView = null;
    goHomeClickView.setOnClickListener(null);
    goHomeClickView = null;
  }
}
