/*
 * Connects the views of SureOrderMainActivity to its fields and routes clicks on eight of them to
 * the activity's single onClick method. The binding constructor looks up every view by id in a
 * root view, casts it and stores it on the activity. For clickable views it also keeps its own
 * reference to the view so the listener can be removed later. unbind() reverses this: it empties
 * the activity's view fields and detaches each listener. It may run only once per binding, and it
 * should run before the activity is discarded so that no view keeps holding the activity through
 * its listener.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.welravia.baselibrary.widget.CircleImageView;

/**
 * Each instance is tied to exactly one activity through target, and that link is cut by unbind().
 */
public class SureOrderMainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); unbind() treats null as "already
   * unbound" and throws.
   */
  private SureOrderMainActivity target;

  /**
   * The fields ending in ClickView hold the views that received a listener, so unbind() can clear
   * the listener even after the matching activity field has been nulled.
   */
  private View imgLeftClickView;

  private View arriveTimeClickView;

  private View payClickView;

  private View yhqClickView;

  private View remarkClickView;

  private View submitClickView;

  private View addressClickView;

  /**
   * This view is kept only here, because the activity has no field for it; without this reference
   * its listener could never be removed.
   */
  private View peisongQuestClickView;

  @UiThread
  public SureOrderMainActivity_ViewBinding(SureOrderMainActivity target) {
    // Binds against the window's decor view, so setContentView must already have run or the
    // required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderMainActivity_ViewBinding(final SureOrderMainActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it serves two purposes: it is cast into the field
    // on the next line and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    // castView checks the view against ImageView and throws with the given description if the
    // layout uses another type.
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, until the main thread resets it. This stops a double tap from
    // running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share one handler, and the activity tells them apart by the id of
        // the view it receives.
        target.onClick(p0);
      }
    });
    // Views that are only displayed are found and cast in one step, with no listener and no stored
    // reference.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.cashIv = Utils.findRequiredViewAsType(source, R.id.cashIv, "field 'cashIv'", ImageView.class);
    target.sdsjTv = Utils.findRequiredViewAsType(source, R.id.sdsjTv, "field 'sdsjTv'", TextView.class);
    target.arriveTv = Utils.findRequiredViewAsType(source, R.id.arriveTv, "field 'arriveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.arriveTimeView, "field 'arriveTimeView' and method 'onClick'");
    target.arriveTimeView = Utils.castView(view, R.id.arriveTimeView, "field 'arriveTimeView'", RelativeLayout.class);
    arriveTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payIv = Utils.findRequiredViewAsType(source, R.id.payIv, "field 'payIv'", ImageView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.payTv, "field 'payTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payView, "field 'payView' and method 'onClick'");
    target.payView = Utils.castView(view, R.id.payView, "field 'payView'", RelativeLayout.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.yhqIv = Utils.findRequiredViewAsType(source, R.id.yhqIv, "field 'yhqIv'", ImageView.class);
    target.yhqTv = Utils.findRequiredViewAsType(source, R.id.yhqTv, "field 'yhqTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yhqView, "field 'yhqView' and method 'onClick'");
    target.yhqView = Utils.castView(view, R.id.yhqView, "field 'yhqView'", RelativeLayout.class);
    yhqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.peisongfeeTv = Utils.findRequiredViewAsType(source, R.id.peisongfeeTv, "field 'peisongfeeTv'", TextView.class);
    target.orderFeeTv = Utils.findRequiredViewAsType(source, R.id.orderFeeTv, "field 'orderFeeTv'", TextView.class);
    target.yhFeeTv = Utils.findRequiredViewAsType(source, R.id.yhFeeTv, "field 'yhFeeTv'", TextView.class);
    target.totalFeeTv = Utils.findRequiredViewAsType(source, R.id.totalFeeTv, "field 'totalFeeTv'", TextView.class);
    target.remarkIv = Utils.findRequiredViewAsType(source, R.id.remarkIv, "field 'remarkIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.remarkView, "field 'remarkView' and method 'onClick'");
    target.remarkView = Utils.castView(view, R.id.remarkView, "field 'remarkView'", RelativeLayout.class);
    remarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.yhPirceTv = Utils.findRequiredViewAsType(source, R.id.yhPirceTv, "field 'yhPirceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onClick'");
    target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", LinearLayout.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noAddressTv = Utils.findRequiredViewAsType(source, R.id.noAddressTv, "field 'noAddressTv'", TextView.class);
    target.addressZoneTv = Utils.findRequiredViewAsType(source, R.id.addressZoneTv, "field 'addressZoneTv'", TextView.class);
    target.addressTagIv = Utils.findRequiredViewAsType(source, R.id.addressTagIv, "field 'addressTagIv'", ImageView.class);
    target.addressFloorTv = Utils.findRequiredViewAsType(source, R.id.addressFloorTv, "field 'addressFloorTv'", TextView.class);
    target.addressUserTv = Utils.findRequiredViewAsType(source, R.id.addressUserTv, "field 'addressUserTv'", TextView.class);
    target.addressDView = Utils.findRequiredViewAsType(source, R.id.addressDView, "field 'addressDView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addressView, "field 'addressView' and method 'onClick'");
    target.addressView = Utils.castView(view, R.id.addressView, "field 'addressView'", RelativeLayout.class);
    addressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.deliveryTypeTv = Utils.findRequiredViewAsType(source, R.id.deliveryTypeTv, "field 'deliveryTypeTv'", TextView.class);
    target.shopPicIv = Utils.findRequiredViewAsType(source, R.id.shopPicIv, "field 'shopPicIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    // Here only the method is bound, so the view is neither cast nor assigned to the activity.
    view = Utils.findRequiredView(source, R.id.peisongQuestIv, "method 'onClick'");
    peisongQuestClickView = view;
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
    // target is read into a local variable and the field is cleared before any other work, so a
    // second call to unbind() hits the null check and throws.
    SureOrderMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the view tree, so any use of these
    // views after unbind() fails with a null reference.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.cashIv = null;
    target.sdsjTv = null;
    target.arriveTv = null;
    target.arriveTimeView = null;
    target.payIv = null;
    target.payTv = null;
    target.payView = null;
    target.yhqIv = null;
    target.yhqTv = null;
    target.yhqView = null;
    target.mRecyclerView = null;
    target.peisongfeeTv = null;
    target.orderFeeTv = null;
    target.yhFeeTv = null;
    target.totalFeeTv = null;
    target.remarkIv = null;
    target.remarkView = null;
    target.priceTv = null;
    target.yhPirceTv = null;
    target.submitView = null;
    target.noAddressTv = null;
    target.addressZoneTv = null;
    target.addressTagIv = null;
    target.addressFloorTv = null;
    target.addressUserTv = null;
    target.addressDView = null;
    target.addressView = null;
    target.emptyView = null;
    target.deliveryTypeTv = null;
    target.shopPicIv = null;
    target.shopNameTv = null;

    // Setting each listener to null breaks the path from the view back to the activity through the
    // anonymous listener, which captured target.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    arriveTimeClickView.setOnClickListener(null);
    arriveTimeClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
    yhqClickView.setOnClickListener(null);
    yhqClickView = null;
    remarkClickView.setOnClickListener(null);
    remarkClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    addressClickView.setOnClickListener(null);
    addressClickView = null;
    peisongQuestClickView.setOnClickListener(null);
    peisongQuestClickView = null;
  }
}
