/*
 * Wires UserCenterMainActivity to its layout. The constructor finds each view by id and stores it
 * in the activity's fields. For five of these views it also installs a click listener that
 * forwards to the activity's onClick, and it keeps each of those views in a field of its own.
 * unbind() nulls every field and removes those five listeners, so afterwards the activity holds no
 * views and the views call nothing back. The target field is cleared first, so unbind() can run
 * only once.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.bralebex.developer.widget.EmptyView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Binds the activity's @BindView fields and routes its @OnClick ids to the annotated method;
 * unbind() clears them once.
 */
public class UserCenterMainActivity_ViewBinding implements Unbinder {
  private UserCenterMainActivity target;

  /**
   * The five click views are kept here rather than read back from the activity, so unbind() can
   * still remove their listeners after the activity's fields are nulled.
   */
  private View imgLeftClickView;
  private View shareIvClickView;
  private View attentionTvClickView;
  private View careViewClickView;
  private View fansViewClickView;

  @UiThread
  public UserCenterMainActivity_ViewBinding(UserCenterMainActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserCenterMainActivity_ViewBinding(final UserCenterMainActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it untyped, castView checks its
    // class, and that same instance gets the listener.
    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
    // The description string only feeds the exception message when the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has run its
    // reset, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onClick with the clicked view, so the activity must
        // tell them apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", ImageView.class);
    shareIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.hView = Utils.findRequiredViewAsType(source, R.id.hView, "field 'hView'", LinearLayout.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.userView = Utils.findRequiredViewAsType(source, R.id.userView, "field 'userView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.attentionTv, "field 'attentionTv' and method 'onClick'");
    target.attentionTv = Utils.castView(view, R.id.attentionTv, "field 'attentionTv'", TextView.class);
    attentionTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.headerIv, "field 'headerIv'", ImageView.class);
    target.careTv = Utils.findRequiredViewAsType(source, R.id.careTv, "field 'careTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.careView, "field 'careView' and method 'onClick'");
    target.careView = Utils.castView(view, R.id.careView, "field 'careView'", LinearLayout.class);
    careViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fansTv = Utils.findRequiredViewAsType(source, R.id.fansTv, "field 'fansTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fansView, "field 'fansView' and method 'onClick'");
    target.fansView = Utils.castView(view, R.id.fansView, "field 'fansView'", LinearLayout.class);
    fansViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.operateTv = Utils.findRequiredViewAsType(source, R.id.operateTv, "field 'operateTv'", TextView.class);
    target.operateView = Utils.findRequiredViewAsType(source, R.id.operateView, "field 'operateView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared here; the views themselves stay in the layout.
    target.mViewPager = null;
    target.viewpagertab = null;
    target.imgLeft = null;
    target.shareIv = null;
    target.topView = null;
    target.hView = null;
    target.mEmptyView = null;
    target.userNameTv = null;
    target.userView = null;
    target.attentionTv = null;
    target.headerIv = null;
    target.careTv = null;
    target.careView = null;
    target.fansTv = null;
    target.fansView = null;
    target.operateTv = null;
    target.operateView = null;

    // Without this step the views would keep the anonymous listeners, and each of those holds the
    // activity.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    shareIvClickView.setOnClickListener(null);
    shareIvClickView = null;
    attentionTvClickView.setOnClickListener(null);
    attentionTvClickView = null;
    careViewClickView.setOnClickListener(null);
    careViewClickView = null;
    fansViewClickView.setOnClickListener(null);
    fansViewClickView = null;
  }
}
