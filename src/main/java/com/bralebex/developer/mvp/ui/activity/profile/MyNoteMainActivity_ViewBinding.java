/*
 * Binds MyNoteMainActivity's view fields to its layout and sends clicks on four of those views to
 * target.onClick. The constructor finds each id under the source view and casts the view to the
 * field's type. For img_left, userView, careView and fansView, it also keeps the view in a field
 * of its own and sets a debouncing click listener. unbind clears all sixteen view fields and those
 * four listeners, and throws if it is called a second time.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class MyNoteMainActivity_ViewBinding implements Unbinder {
  private MyNoteMainActivity target;

  /**
   * These four fields keep the clickable views so unbind can reach them after the activity's
   * fields are nulled: view2131231126 holds img_left, view2131231771 holds userView,
   * view2131230890 holds careView and view2131231051 holds fansView.
   */
  private View view2131231126;

  private View view2131231771;

  private View view2131230890;

  private View view2131231051;

  @UiThread
  public MyNoteMainActivity_ViewBinding(MyNoteMainActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNoteMainActivity_ViewBinding(final MyNoteMainActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are bound in two steps, findRequiredView and then castView, so the untyped
    // view can be kept for the listener; plain fields use findRequiredViewAsType in one step.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
    // All four listeners call the same onClick, which tells the views apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.headerIv, "field 'headerIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.userIdTv, "field 'userIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userView, "field 'userView' and method 'onClick'");
    target.userView = Utils.castView(view, R.id.userView, "field 'userView'", RelativeLayout.class);
    view2131231771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.careTv = Utils.findRequiredViewAsType(source, R.id.careTv, "field 'careTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.careView, "field 'careView' and method 'onClick'");
    target.careView = Utils.castView(view, R.id.careView, "field 'careView'", LinearLayout.class);
    view2131230890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fansTv = Utils.findRequiredViewAsType(source, R.id.fansTv, "field 'fansTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fansView, "field 'fansView' and method 'onClick'");
    target.fansView = Utils.castView(view, R.id.fansView, "field 'fansView'", LinearLayout.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.operateTv = Utils.findRequiredViewAsType(source, R.id.operateTv, "field 'operateTv'", TextView.class);
    // operateView is bound only as a field and gets no listener, which matches its absence from
    // the activity's @OnClick list.
    target.operateView = Utils.findRequiredViewAsType(source, R.id.operateView, "field 'operateView'", LinearLayout.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.viewpagertab2 = Utils.findRequiredViewAsType(source, R.id.viewpagertab2, "field 'viewpagertab2'", SmartTabLayout.class);
    target.hView = Utils.findRequiredViewAsType(source, R.id.hView, "field 'hView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNoteMainActivity target = this.target;
    // A second call throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.headerIv = null;
    target.userNameTv = null;
    target.userIdTv = null;
    target.userView = null;
    target.careTv = null;
    target.careView = null;
    target.fansTv = null;
    target.fansView = null;
    target.operateTv = null;
    target.operateView = null;
    target.viewpagertab = null;
    target.mViewPager = null;
    target.topView = null;
    target.viewpagertab2 = null;
    target.hView = null;

    // Listener removal relies on the stored views, which stay non-null until this point because
    // only unbind clears them.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231771.setOnClickListener(null);
    view2131231771 = null;
    view2131230890.setOnClickListener(null);
    view2131230890 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
  }
}
