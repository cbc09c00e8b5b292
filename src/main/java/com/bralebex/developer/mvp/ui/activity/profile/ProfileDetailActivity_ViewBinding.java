/*
 * Connects ProfileDetailActivity's view fields and its onClick handler to the views of a layout
 * through ButterKnife. The constructor finds each required view by resource id and casts it to the
 * field's type. For the five clickable views it also installs a debouncing listener that passes
 * the clicked view to target.onClick. Those five views are kept in private fields so unbind can
 * detach their listeners after it has cleared the activity's fields. The binding works once: after
 * unbind the target is null, and a second unbind throws.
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
import com.welravia.baselibrary.widget.CircleImageView;

public class ProfileDetailActivity_ViewBinding implements Unbinder {
  private ProfileDetailActivity target;

  /**
   * Clickable views are held apart from the target's fields so that unbind can still remove their
   * listeners after it has nulled the target's references.
   */
  private View imgLeftClick;
  private View headerIvClick;
  private View userNameViewClick;
  private View phoneViewClick;
  private View wechatViewClick;

  @UiThread
  public ProfileDetailActivity_ViewBinding(ProfileDetailActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // view tree. The content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileDetailActivity_ViewBinding(final ProfileDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that quotes this text if the id is absent.
    // castView throws if the view is not an ImageView. A layout edit that drops or retypes this
    // view therefore fails here rather than later.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClick = view;
    // Each clickable view gets its own debouncing listener, and each one passes the view itself.
    // The single onClick in the activity must therefore tell the five sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are bound by type in one call with no listener, so unbind only has to
    // null them.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.headerIv, "field 'headerIv' and method 'onClick'");
    target.headerIv = Utils.castView(view, R.id.headerIv, "field 'headerIv'", CircleImageView.class);
    headerIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userNameView, "field 'userNameView' and method 'onClick'");
    target.userNameView = Utils.castView(view, R.id.userNameView, "field 'userNameView'", RelativeLayout.class);
    userNameViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phoneTv, "field 'phoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phoneView, "field 'phoneView' and method 'onClick'");
    target.phoneView = Utils.castView(view, R.id.phoneView, "field 'phoneView'", RelativeLayout.class);
    phoneViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wechatTv = Utils.findRequiredViewAsType(source, R.id.wechatTv, "field 'wechatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wechatView, "field 'wechatView' and method 'onClick'");
    target.wechatView = Utils.castView(view, R.id.wechatView, "field 'wechatView'", RelativeLayout.class);
    wechatViewClick = view;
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
    ProfileDetailActivity target = this.target;
    // Copying target into a local and nulling the field first makes a repeated unbind fail at once
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.headerIv = null;
    target.userNameTv = null;
    target.userNameView = null;
    target.phoneTv = null;
    target.phoneView = null;
    target.wechatTv = null;
    target.wechatView = null;

    // The anonymous listeners capture target. Removing them means the views no longer reference
    // the activity through those listeners.
    imgLeftClick.setOnClickListener(null);
    imgLeftClick = null;
    headerIvClick.setOnClickListener(null);
    headerIvClick = null;
    userNameViewClick.setOnClickListener(null);
    userNameViewClick = null;
    phoneViewClick.setOnClickListener(null);
    phoneViewClick = null;
    wechatViewClick.setOnClickListener(null);
    wechatViewClick = null;
  }
}
