/*
 * Connects OrderDetailActivity to its layout with ButterKnife. The constructor looks up each
 * required view by resource id, stores it in the activity's matching field, and gives the
 * clickable ones a debouncing listener that forwards every click to the activity's single
 * onClick(View). The binder keeps its own reference to each clickable view so that unbind() can
 * detach the listeners later. That includes three views that have no field on the activity.
 * Binding must run on the UI thread after the layout exists, and unbind() may be called only once;
 * it nulls the activity's view fields and clears every listener set here.
 */
package com.bralebex.developer.mvp.ui.activity.order;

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
import com.welravia.baselibrary.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind(). A null value means the bindings were
   * already released, and it makes any later unbind() call throw.
   */
  private OrderDetailActivity target;

  /**
   * Each ...ClickView field holds the view whose listener the constructor set, so unbind() can
   * reset that listener without looking the view up again. They stay non-null until unbind(),
   * which dereferences them with no null check.
   */
  private View imgLeftClickView;
  private View shopPicIvClickView;
  private View shopeNameTvClickView;
  private View applyTuiKuanTvClickView;
  private View buyAgainTvClickView;
  private View callBusinessManTvClickView;
  private View callHoresManTvClickView;
  private View aQXDDTvClickView;
  private View bQXDDTvClickView;
  private View cQXDDTvClickView;
  private View cCDDTvClickView;
  private View dQXDDTvClickView;
  private View dQRSHTvClickView;
  private View dCDDTvClickView;
  private View eDDTSTvClickView;
  private View ePJDDTvClickView;
  private View fPJDDTvClickView;
  private View aQZFTvClickView;
  private View fQRSHTvClickView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content. The content view must already be set; otherwise the first required lookup,
    // img_left, throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    // Every lookup below is required. The first id missing from source throws and stops binding,
    // so fields assigned before that point stay set and later ones stay untouched.
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the activity field,
    // recorded in this binder, then given its listener.
    View view;
    // The description string only feeds the exception message that ButterKnife builds when the id
    // is absent, or when castView finds a view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // After a click, DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable it posts. A fast double tap therefore reaches onClick once. The same wrapper
    // is used for every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so OrderDetailActivity.onClick has to tell
        // the buttons apart itself, for example by p0.getId().
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and cast used above, for views that need no
    // listener. A view of the wrong class throws instead of being stored.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.topToastTv = Utils.findRequiredViewAsType(source, R.id.topToastTv, "field 'topToastTv'", TextView.class);
    target.waitPayIv = Utils.findRequiredViewAsType(source, R.id.waitPayIv, "field 'waitPayIv'", ImageView.class);
    target.waitPayView = Utils.findRequiredViewAsType(source, R.id.waitPayView, "field 'waitPayView'", LinearLayout.class);
    // Bound as a plain View, so any widget type under lineAView is accepted without a cast.
    target.lineAView = Utils.findRequiredView(source, R.id.lineAView, "field 'lineAView'");
    target.waitJieDanIv = Utils.findRequiredViewAsType(source, R.id.waitJieDanIv, "field 'waitJieDanIv'", ImageView.class);
    target.waitJieDanView = Utils.findRequiredViewAsType(source, R.id.waitJieDanView, "field 'waitJieDanView'", LinearLayout.class);
    target.waitGetIv = Utils.findRequiredViewAsType(source, R.id.waitGetIv, "field 'waitGetIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shopPicIv, "field 'shopPicIv' and method 'onClick'");
    // shopPicIv must be the base library's CircleImageView. If the layout declares a plain
    // ImageView under this id, castView throws during binding.
    target.shopPicIv = Utils.castView(view, R.id.shopPicIv, "field 'shopPicIv'", CircleImageView.class);
    shopPicIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopeNameTv, "field 'shopeNameTv' and method 'onClick'");
    target.shopeNameTv = Utils.castView(view, R.id.shopeNameTv, "field 'shopeNameTv'", TextView.class);
    shopeNameTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.applyTuiKuanTv, "field 'applyTuiKuanTv' and method 'onClick'");
    target.applyTuiKuanTv = Utils.castView(view, R.id.applyTuiKuanTv, "field 'applyTuiKuanTv'", TextView.class);
    applyTuiKuanTvClickView = view;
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
    view = Utils.findRequiredView(source, R.id.buyAgainTv, "field 'buyAgainTv' and method 'onClick'");
    target.buyAgainTv = Utils.castView(view, R.id.buyAgainTv, "field 'buyAgainTv'", TextView.class);
    buyAgainTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.arriveTv = Utils.findRequiredViewAsType(source, R.id.arriveTv, "field 'arriveTv'", TextView.class);
    target.arriveTimeView = Utils.findRequiredViewAsType(source, R.id.arriveTimeView, "field 'arriveTimeView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.callBusinessManTv, "field 'callBusinessManTv' and method 'onClick'");
    target.callBusinessManTv = Utils.castView(view, R.id.callBusinessManTv, "field 'callBusinessManTv'", TextView.class);
    callBusinessManTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.callHoresManTv, "field 'callHoresManTv' and method 'onClick'");
    target.callHoresManTv = Utils.castView(view, R.id.callHoresManTv, "field 'callHoresManTv'", TextView.class);
    callHoresManTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.horseManTv = Utils.findRequiredViewAsType(source, R.id.horseManTv, "field 'horseManTv'", TextView.class);
    target.addressZoneTv = Utils.findRequiredViewAsType(source, R.id.addressZoneTv, "field 'addressZoneTv'", TextView.class);
    target.addressTagIv = Utils.findRequiredViewAsType(source, R.id.addressTagIv, "field 'addressTagIv'", ImageView.class);
    target.addressFloorTv = Utils.findRequiredViewAsType(source, R.id.addressFloorTv, "field 'addressFloorTv'", TextView.class);
    target.addressUserTv = Utils.findRequiredViewAsType(source, R.id.addressUserTv, "field 'addressUserTv'", TextView.class);
    target.remarkTv = Utils.findRequiredViewAsType(source, R.id.remarkTv, "field 'remarkTv'", TextView.class);
    target.orderNoTv = Utils.findRequiredViewAsType(source, R.id.orderNoTv, "field 'orderNoTv'", TextView.class);
    target.payTypeTv = Utils.findRequiredViewAsType(source, R.id.payTypeTv, "field 'payTypeTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.orderTimeTv, "field 'orderTimeTv'", TextView.class);
    // The letter-prefixed ids are bound in groups that share a first letter, with buttons next to
    // a LinearLayout field such as aDDZFView or bDDJDView. The binder only wires them and changes
    // no visibility.
    view = Utils.findRequiredView(source, R.id.aQXDDTv, "field 'aQXDDTv' and method 'onClick'");
    target.aQXDDTv = Utils.castView(view, R.id.aQXDDTv, "field 'aQXDDTv'", TextView.class);
    aQXDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aPYDFTv = Utils.findRequiredViewAsType(source, R.id.aPYDFTv, "field 'aPYDFTv'", TextView.class);
    target.aDDZFView = Utils.findRequiredViewAsType(source, R.id.aDDZFView, "field 'aDDZFView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bQXDDTv, "field 'bQXDDTv' and method 'onClick'");
    target.bQXDDTv = Utils.castView(view, R.id.bQXDDTv, "field 'bQXDDTv'", TextView.class);
    bQXDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bDDJDView = Utils.findRequiredViewAsType(source, R.id.bDDJDView, "field 'bDDJDView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cQXDDTv, "field 'cQXDDTv' and method 'onClick'");
    target.cQXDDTv = Utils.castView(view, R.id.cQXDDTv, "field 'cQXDDTv'", TextView.class);
    cQXDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cCDDTv, "field 'cCDDTv' and method 'onClick'");
    target.cCDDTv = Utils.castView(view, R.id.cCDDTv, "field 'cCDDTv'", TextView.class);
    cCDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cZBSPView = Utils.findRequiredViewAsType(source, R.id.cZBSPView, "field 'cZBSPView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dQXDDTv, "field 'dQXDDTv' and method 'onClick'");
    target.dQXDDTv = Utils.castView(view, R.id.dQXDDTv, "field 'dQXDDTv'", TextView.class);
    dQXDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dQRSHTv, "field 'dQRSHTv' and method 'onClick'");
    target.dQRSHTv = Utils.castView(view, R.id.dQRSHTv, "field 'dQRSHTv'", TextView.class);
    dQRSHTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dCDDTv, "field 'dCDDTv' and method 'onClick'");
    target.dCDDTv = Utils.castView(view, R.id.dCDDTv, "field 'dCDDTv'", TextView.class);
    dCDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dSPPSView = Utils.findRequiredViewAsType(source, R.id.dSPPSView, "field 'dSPPSView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.eDDTSTv, "field 'eDDTSTv' and method 'onClick'");
    target.eDDTSTv = Utils.castView(view, R.id.eDDTSTv, "field 'eDDTSTv'", TextView.class);
    eDDTSTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ePJDDTv, "field 'ePJDDTv' and method 'onClick'");
    target.ePJDDTv = Utils.castView(view, R.id.ePJDDTv, "field 'ePJDDTv'", TextView.class);
    ePJDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eDDWCView = Utils.findRequiredViewAsType(source, R.id.eDDWCView, "field 'eDDWCView'", LinearLayout.class);
    // The field name mSmartRefresh differs from its resource id smart_refresh. Renaming either
    // side means this line must change with it.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    // Bound with only a method description, so the view gets a listener but is stored in no
    // activity field. fPJDDTvClickView is the only reference kept to it, and aQZFTv and fQRSHTv
    // below are handled the same way.
    view = Utils.findRequiredView(source, R.id.fPJDDTv, "method 'onClick'");
    fPJDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aQZFTv, "method 'onClick'");
    aQZFTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fQRSHTv, "method 'onClick'");
    fQRSHTvClickView = view;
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
    // Copies target into a local before clearing the field. The nulling below still reaches the
    // activity, while a repeated call sees null and throws IllegalStateException.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each activity field drops its reference to the view tree. Activity code that reads
    // these fields after unbind() gets null.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.topToastTv = null;
    target.waitPayIv = null;
    target.waitPayView = null;
    target.lineAView = null;
    target.waitJieDanIv = null;
    target.waitJieDanView = null;
    target.waitGetIv = null;
    target.shopPicIv = null;
    target.shopeNameTv = null;
    target.applyTuiKuanTv = null;
    target.mRecyclerView = null;
    target.peisongfeeTv = null;
    target.orderFeeTv = null;
    target.yhFeeTv = null;
    target.totalFeeTv = null;
    target.buyAgainTv = null;
    target.arriveTv = null;
    target.arriveTimeView = null;
    target.callBusinessManTv = null;
    target.callHoresManTv = null;
    target.horseManTv = null;
    target.addressZoneTv = null;
    target.addressTagIv = null;
    target.addressFloorTv = null;
    target.addressUserTv = null;
    target.remarkTv = null;
    target.orderNoTv = null;
    target.payTypeTv = null;
    target.orderTimeTv = null;
    target.aQXDDTv = null;
    target.aPYDFTv = null;
    target.aDDZFView = null;
    target.bQXDDTv = null;
    target.bDDJDView = null;
    target.cQXDDTv = null;
    target.cCDDTv = null;
    target.cZBSPView = null;
    target.dQXDDTv = null;
    target.dQRSHTv = null;
    target.dCDDTv = null;
    target.dSPPSView = null;
    target.eDDTSTv = null;
    target.ePJDDTv = null;
    target.eDDWCView = null;
    target.mSmartRefresh = null;

    // Each anonymous listener captures target. Resetting the listener stops a view that outlives
    // this binding from keeping the activity reachable or forwarding clicks to it. The binder's
    // own reference is then cleared as well.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    shopPicIvClickView.setOnClickListener(null);
    shopPicIvClickView = null;
    shopeNameTvClickView.setOnClickListener(null);
    shopeNameTvClickView = null;
    applyTuiKuanTvClickView.setOnClickListener(null);
    applyTuiKuanTvClickView = null;
    buyAgainTvClickView.setOnClickListener(null);
    buyAgainTvClickView = null;
    callBusinessManTvClickView.setOnClickListener(null);
    callBusinessManTvClickView = null;
    callHoresManTvClickView.setOnClickListener(null);
    callHoresManTvClickView = null;
    aQXDDTvClickView.setOnClickListener(null);
    aQXDDTvClickView = null;
    bQXDDTvClickView.setOnClickListener(null);
    bQXDDTvClickView = null;
    cQXDDTvClickView.setOnClickListener(null);
    cQXDDTvClickView = null;
    cCDDTvClickView.setOnClickListener(null);
    cCDDTvClickView = null;
    dQXDDTvClickView.setOnClickListener(null);
    dQXDDTvClickView = null;
    dQRSHTvClickView.setOnClickListener(null);
    dQRSHTvClickView = null;
    dCDDTvClickView.setOnClickListener(null);
    dCDDTvClickView = null;
    eDDTSTvClickView.setOnClickListener(null);
    eDDTSTvClickView = null;
    ePJDDTvClickView.setOnClickListener(null);
    ePJDDTvClickView = null;
    // These three views have no activity field, so detaching their listeners here is the only
    // cleanup they get.
    fPJDDTvClickView.setOnClickListener(null);
    fPJDDTvClickView = null;
    aQZFTvClickView.setOnClickListener(null);
    aQZFTvClickView = null;
    fQRSHTvClickView.setOnClickListener(null);
    fQRSHTvClickView = null;
  }
}
