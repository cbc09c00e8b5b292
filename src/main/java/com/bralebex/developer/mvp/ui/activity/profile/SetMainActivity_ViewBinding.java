/*
 * Connects a SetMainActivity to its layout, and unbind undoes the connection. The constructor
 * looks up each required view under a root view, checks its type and stores it in the activity's
 * fields. On five clickable views it also installs a debouncing listener that forwards to
 * target.onClick. Those five views are also kept in this object's own fields, so unbind can detach
 * their listeners after it has cleared the activity's references. Create one binding per activity
 * and call unbind at most once.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class SetMainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SetMainActivity target;

  /**
   * A clickable view kept only so unbind can remove its listener; the four view fields below serve
   * the same purpose.
   */
  private View view2131231126;

  private View view2131231431;

  private View view2131230893;

  private View view2131231776;

  private View view2131231214;

  @UiThread
  public SetMainActivity_ViewBinding(SetMainActivity target) {
    // Searches from the window's decor view, so every id must be found somewhere in the activity's
    // window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMainActivity_ViewBinding(final SetMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    // castView checks that the found view really is an ImageView and fails with the field name if
    // it is not.
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.pwdIv = Utils.findRequiredViewAsType(source, R.id.pwdIv, "field 'pwdIv'", ImageView.class);
    // Same pattern as img_left. Every clickable view calls the single target.onClick with the
    // clicked view, so that method has to tell them apart by id.
    view = Utils.findRequiredView(source, R.id.pwdView, "field 'pwdView' and method 'onClick'");
    target.pwdView = Utils.castView(view, R.id.pwdView, "field 'pwdView'", RelativeLayout.class);
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cashIv = Utils.findRequiredViewAsType(source, R.id.cashIv, "field 'cashIv'", ImageView.class);
    target.cashTv = Utils.findRequiredViewAsType(source, R.id.cashTv, "field 'cashTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cashView, "field 'cashView' and method 'onClick'");
    target.cashView = Utils.castView(view, R.id.cashView, "field 'cashView'", RelativeLayout.class);
    view2131230893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.versionIv = Utils.findRequiredViewAsType(source, R.id.versionIv, "field 'versionIv'", ImageView.class);
    target.versionTv = Utils.findRequiredViewAsType(source, R.id.versionTv, "field 'versionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.versionView, "field 'versionView' and method 'onClick'");
    target.versionView = Utils.castView(view, R.id.versionView, "field 'versionView'", RelativeLayout.class);
    view2131231776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTv, "field 'logoutTv' and method 'onClick'");
    target.logoutTv = Utils.castView(view, R.id.logoutTv, "field 'logoutTv'", TextView.class);
    view2131231214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper makes subclasses that override unbind keep these clears.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetMainActivity target = this.target;
    // A second call fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above trips on any later call.
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds views from the
    // discarded hierarchy.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.pwdIv = null;
    target.pwdView = null;
    target.cashIv = null;
    target.cashTv = null;
    target.cashView = null;
    target.versionIv = null;
    target.versionTv = null;
    target.versionView = null;
    target.logoutTv = null;

    // Each anonymous listener captures target, so a view that still held its listener would keep
    // the activity reachable.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131230893.setOnClickListener(null);
    view2131230893 = null;
    view2131231776.setOnClickListener(null);
    view2131231776 = null;
    view2131231214.setOnClickListener(null);
    view2131231214 = null;
  }
}
