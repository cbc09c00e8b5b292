/*
 * Attaches ShareMainActivity's view fields to the views in its window and sends clicks on eight of
 * them to onViewClicked. Each lookup throws if the id is missing, and typed lookups also check the
 * view class. Every clickable view is kept in a field so unbind can detach its listener after
 * clearing the activity's fields. rewardView is clickable but has no field in the activity.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

/**
 * Binds the activity's @BindView fields and routes its @OnClick ids to the annotated method;
 * unbind() clears them once.
 */
public class ShareMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means the binding has already been
   * cleared.
   */
  private ShareMainActivity target;

  /**
   * The clickable views, kept only so unbind can remove their listeners.
   */
  private View imgLeftClickView;
  private View inviteViewClickView;
  private View tabAViewClickView;
  private View tabBViewClickView;
  private View lookMoreViewClickView;
  private View ruleIvClickView;
  private View tiXianTvClickView;
  private View rewardViewClickView;

  @UiThread
  public ShareMainActivity_ViewBinding(ShareMainActivity target) {
    // This form binds against the decor view, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareMainActivity_ViewBinding(final ShareMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception thrown when the view cannot be found or
    // cast.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // DebouncingOnClickListener ignores clicks until the main thread has handled an earlier one.
    // Its flag is shared by all such listeners, so near-simultaneous taps on two bound views
    // produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inviterNumTv = Utils.findRequiredViewAsType(source, R.id.inviterNumTv, "field 'inviterNumTv'", TextView.class);
    target.moneyNumTv = Utils.findRequiredViewAsType(source, R.id.moneyNumTv, "field 'moneyNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inviteView, "field 'inviteView' and method 'onViewClicked'");
    target.inviteView = Utils.castView(view, R.id.inviteView, "field 'inviteView'", LinearLayout.class);
    inviteViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabATv = Utils.findRequiredViewAsType(source, R.id.tabATv, "field 'tabATv'", TextView.class);
    // The tab underlines are bound as plain View, so no class check is made.
    target.tabALine = Utils.findRequiredView(source, R.id.tabALine, "field 'tabALine'");
    view = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onViewClicked'");
    target.tabAView = Utils.castView(view, R.id.tabAView, "field 'tabAView'", LinearLayout.class);
    tabAViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    target.tabBLine = Utils.findRequiredView(source, R.id.tabBLine, "field 'tabBLine'");
    view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onViewClicked'");
    target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", LinearLayout.class);
    tabBViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lookMoreView, "field 'lookMoreView' and method 'onViewClicked'");
    target.lookMoreView = Utils.castView(view, R.id.lookMoreView, "field 'lookMoreView'", LinearLayout.class);
    lookMoreViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleIv, "field 'ruleIv' and method 'onViewClicked'");
    target.ruleIv = Utils.castView(view, R.id.ruleIv, "field 'ruleIv'", ImageView.class);
    ruleIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ruleHIv = Utils.findRequiredViewAsType(source, R.id.ruleHIv, "field 'ruleHIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tiXianTv, "field 'tiXianTv' and method 'onViewClicked'");
    target.tiXianTv = Utils.castView(view, R.id.tiXianTv, "field 'tiXianTv'", TextView.class);
    tiXianTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rewardView is looked up only to receive clicks. Its id must still exist in the layout, or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.rewardView, "method 'onViewClicked'");
    rewardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareMainActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity keeps no view references once unbound.
    target.imgLeft = null;
    target.inviterNumTv = null;
    target.moneyNumTv = null;
    target.inviteView = null;
    target.tabATv = null;
    target.tabALine = null;
    target.tabAView = null;
    target.tabBTv = null;
    target.tabBLine = null;
    target.tabBView = null;
    target.mRecyclerView = null;
    target.lookMoreView = null;
    target.ruleIv = null;
    target.ruleHIv = null;
    target.tiXianTv = null;

    // Each listener captures target, so it is removed before the stored view is dropped.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    inviteViewClickView.setOnClickListener(null);
    inviteViewClickView = null;
    tabAViewClickView.setOnClickListener(null);
    tabAViewClickView = null;
    tabBViewClickView.setOnClickListener(null);
    tabBViewClickView = null;
    lookMoreViewClickView.setOnClickListener(null);
    lookMoreViewClickView = null;
    ruleIvClickView.setOnClickListener(null);
    ruleIvClickView = null;
    tiXianTvClickView.setOnClickListener(null);
    tiXianTvClickView = null;
    rewardViewClickView.setOnClickListener(null);
    rewardViewClickView = null;
  }
}
