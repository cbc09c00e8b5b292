/*
 * Attaches ProfileFragment's view fields to views under the given root view and sends clicks on
 * twelve of them to its onClick method. Required lookups throw when an id is absent, and typed
 * ones also check the view class. ruleTv, ruleTv2 and moneyView forward clicks but have no field
 * in the fragment. Every clickable view is remembered so unbind can detach its listener after
 * clearing the fragment's fields.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's @BindView fields and routes its @OnClick ids to the annotated method;
 * unbind() clears them once.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the binding as already
   * cleared.
   */
  private ProfileFragment target;

  /**
   * The twelve click targets, kept only so unbind can remove their listeners.
   */
  private View noticeIvClickView;
  private View settingViewClickView;
  private View collectViewClickView;
  private View bijiViewClickView;
  private View kefuViewClickView;
  private View addressViewClickView;
  private View wnCardViewClickView;
  private View shopCarViewClickView;
  private View userViewClickView;
  private View ruleTvClickView;
  private View ruleTv2ClickView;
  private View moneyViewClickView;

  /**
   * There is no one-argument form here. The caller passes the fragment's root view, and every id
   * is looked up beneath it.
   */
  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.headerIv, "field 'headerIv'", ImageView.class);
    target.userIdTv = Utils.findRequiredViewAsType(source, R.id.userIdTv, "field 'userIdTv'", TextView.class);
    // The field name settingIv differs from its id setting_iv. Binding goes by id, and the string
    // only names the field in errors.
    target.settingIv = Utils.findRequiredViewAsType(source, R.id.setting_iv, "field 'settingIv'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // given the listener.
    view = Utils.findRequiredView(source, R.id.noticeIv, "field 'noticeIv' and method 'onClick'");
    target.noticeIv = Utils.castView(view, R.id.noticeIv, "field 'noticeIv'", ImageView.class);
    noticeIvClickView = view;
    // All these listeners share one debounce flag, so a burst of taps on different rows results in
    // a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.settingView, "field 'settingView' and method 'onClick'");
    target.settingView = Utils.castView(view, R.id.settingView, "field 'settingView'", RelativeLayout.class);
    settingViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.collectIv, "field 'collectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.collectView, "field 'collectView' and method 'onClick'");
    target.collectView = Utils.castView(view, R.id.collectView, "field 'collectView'", RelativeLayout.class);
    collectViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bijiIv = Utils.findRequiredViewAsType(source, R.id.bijiIv, "field 'bijiIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bijiView, "field 'bijiView' and method 'onClick'");
    target.bijiView = Utils.castView(view, R.id.bijiView, "field 'bijiView'", RelativeLayout.class);
    bijiViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.kefuIv = Utils.findRequiredViewAsType(source, R.id.kefuIv, "field 'kefuIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.kefuView, "field 'kefuView' and method 'onClick'");
    target.kefuView = Utils.castView(view, R.id.kefuView, "field 'kefuView'", RelativeLayout.class);
    kefuViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressIv = Utils.findRequiredViewAsType(source, R.id.addressIv, "field 'addressIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.addressView, "field 'addressView' and method 'onClick'");
    target.addressView = Utils.castView(view, R.id.addressView, "field 'addressView'", RelativeLayout.class);
    addressViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wnCardView, "field 'wnCardView' and method 'onClick'");
    target.wnCardView = Utils.castView(view, R.id.wnCardView, "field 'wnCardView'", LinearLayout.class);
    wnCardViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopCarView, "field 'shopCarView' and method 'onClick'");
    target.shopCarView = Utils.castView(view, R.id.shopCarView, "field 'shopCarView'", LinearLayout.class);
    shopCarViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four count labels are bound for display only, and none of them gets a listener.
    target.wnCardNumTv = Utils.findRequiredViewAsType(source, R.id.wnCardNumTv, "field 'wnCardNumTv'", TextView.class);
    target.wnCardNumTTv = Utils.findRequiredViewAsType(source, R.id.wnCardNumTTv, "field 'wnCardNumTTv'", TextView.class);
    target.shopCardNumTv = Utils.findRequiredViewAsType(source, R.id.shopCardNumTv, "field 'shopCardNumTv'", TextView.class);
    target.shopCardNumTTv = Utils.findRequiredViewAsType(source, R.id.shopCardNumTTv, "field 'shopCardNumTTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userView, "field 'userView' and method 'onClick'");
    target.userView = Utils.castView(view, R.id.userView, "field 'userView'", RelativeLayout.class);
    userViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mSmartRefresh is bound under the id smart_refresh.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // These three views are found only to receive clicks. Their ids must still be present, or
    // binding throws.
    view = Utils.findRequiredView(source, R.id.ruleTv, "method 'onClick'");
    ruleTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleTv2, "method 'onClick'");
    ruleTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moneyView, "method 'onClick'");
    moneyViewClickView = view;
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
    ProfileFragment target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment holds no view references from this binding.
    target.headerIv = null;
    target.userIdTv = null;
    target.settingIv = null;
    target.noticeIv = null;
    target.userNameTv = null;
    target.settingView = null;
    target.collectIv = null;
    target.collectView = null;
    target.bijiIv = null;
    target.bijiView = null;
    target.kefuIv = null;
    target.kefuView = null;
    target.addressIv = null;
    target.addressView = null;
    target.wnCardView = null;
    target.shopCarView = null;
    target.wnCardNumTv = null;
    target.wnCardNumTTv = null;
    target.shopCardNumTv = null;
    target.shopCardNumTTv = null;
    target.userView = null;
    target.mSmartRefresh = null;

    // The click fields are read here, so they must still be set. The null check above keeps a
    // second unbind from reaching this point.
    noticeIvClickView.setOnClickListener(null);
    noticeIvClickView = null;
    settingViewClickView.setOnClickListener(null);
    settingViewClickView = null;
    collectViewClickView.setOnClickListener(null);
    collectViewClickView = null;
    bijiViewClickView.setOnClickListener(null);
    bijiViewClickView = null;
    kefuViewClickView.setOnClickListener(null);
    kefuViewClickView = null;
    addressViewClickView.setOnClickListener(null);
    addressViewClickView = null;
    wnCardViewClickView.setOnClickListener(null);
    wnCardViewClickView = null;
    shopCarViewClickView.setOnClickListener(null);
    shopCarViewClickView = null;
    userViewClickView.setOnClickListener(null);
    userViewClickView = null;
    ruleTvClickView.setOnClickListener(null);
    ruleTvClickView = null;
    ruleTv2ClickView.setOnClickListener(null);
    ruleTv2ClickView = null;
    moneyViewClickView.setOnClickListener(null);
    moneyViewClickView = null;
  }
}
