/*
 * Connects the views of an ApplyRefundActivity layout to the activity's fields and sends clicks on
 * five of them to the activity's onClick. The constructor finds each view by id under a root view,
 * casts it to the field's type and stores it in the activity. For each clickable view it also
 * keeps its own reference, so unbind can remove the listener later. unbind undoes all of this
 * once, leaving the activity's view fields null and the views without listeners. Binding must run
 * on the UI thread, and only after the layout holding these ids has been set.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.GridNoScrollView;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private ApplyRefundActivity target;

  /**
   * Views that were given a click listener. They are kept here so unbind can detach the listeners
   * even after the activity's own fields have been cleared.
   */
  private View imgLeftClickView;

  private View refundTypeClickView;

  private View alipayCkClickView;

  private View wechatCkClickView;

  private View submitClickView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; if it is not, the required lookups below fail.
   */
  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not an ImageView. A layout change therefore fails at bind
    // time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // The debouncing listener ignores further clicks until the main thread turns clicks back on,
    // so a rapid double tap reaches onClick once. All five clickable views call the same onClick,
    // which must branch on the view id.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.reasonTv = Utils.findRequiredViewAsType(source, R.id.reasonTv, "field 'reasonTv'", EditText.class);
    target.refundReasonView = Utils.findRequiredViewAsType(source, R.id.refundReasonView, "field 'refundReasonView'", RelativeLayout.class);
    target.refundMoneyTv = Utils.findRequiredViewAsType(source, R.id.refundMoneyTv, "field 'refundMoneyTv'", TextView.class);
    target.refundMoneyView = Utils.findRequiredViewAsType(source, R.id.refundMoneyView, "field 'refundMoneyView'", RelativeLayout.class);
    target.refundTypeTv = Utils.findRequiredViewAsType(source, R.id.refundTypeTv, "field 'refundTypeTv'", TextView.class);
    // This row is both a field and a click source, like imgLeft. The lookup description names both
    // uses, so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.refundTypeView, "field 'refundTypeView' and method 'onClick'");
    target.refundTypeView = Utils.castView(view, R.id.refundTypeView, "field 'refundTypeView'", RelativeLayout.class);
    refundTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.qiShouView = Utils.findRequiredViewAsType(source, R.id.qiShouView, "field 'qiShouView'", RelativeLayout.class);
    target.aIv = Utils.findRequiredViewAsType(source, R.id.aIv, "field 'aIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipayCkTv, "field 'alipayCkTv' and method 'onClick'");
    target.alipayCkTv = Utils.castView(view, R.id.alipayCkTv, "field 'alipayCkTv'", ImageView.class);
    alipayCkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alipayView = Utils.findRequiredViewAsType(source, R.id.alipayView, "field 'alipayView'", RelativeLayout.class);
    target.bIv = Utils.findRequiredViewAsType(source, R.id.bIv, "field 'bIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechatCkIv, "field 'wechatCkIv' and method 'onClick'");
    target.wechatCkIv = Utils.castView(view, R.id.wechatCkIv, "field 'wechatCkIv'", ImageView.class);
    wechatCkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wechatView = Utils.findRequiredViewAsType(source, R.id.wechatView, "field 'wechatView'", RelativeLayout.class);
    // Looked up with the custom GridNoScrollView type, so the layout must use that widget under
    // this id or the cast throws.
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", GridNoScrollView.class);
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.sendFeeTv = Utils.findRequiredViewAsType(source, R.id.sendFeeTv, "field 'sendFeeTv'", TextView.class);
    target.payView = Utils.findRequiredViewAsType(source, R.id.payView, "field 'payView'", LinearLayout.class);
  }

  /**
   * Can be called only once. The first call clears target, so any second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the activity from holding views of a destroyed layout. Any
    // activity code that runs after unbind must expect these fields to be null.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.reasonTv = null;
    target.refundReasonView = null;
    target.refundMoneyTv = null;
    target.refundMoneyView = null;
    target.refundTypeTv = null;
    target.refundTypeView = null;
    target.qiShouView = null;
    target.aIv = null;
    target.alipayCkTv = null;
    target.alipayView = null;
    target.bIv = null;
    target.wechatCkIv = null;
    target.wechatView = null;
    target.rvPicture = null;
    target.submitTv = null;
    target.emptyView = null;
    target.sendFeeTv = null;
    target.payView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, so the
    // views no longer keep it reachable.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    refundTypeClickView.setOnClickListener(null);
    refundTypeClickView = null;
    alipayCkClickView.setOnClickListener(null);
    alipayCkClickView = null;
    wechatCkClickView.setOnClickListener(null);
    wechatCkClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
