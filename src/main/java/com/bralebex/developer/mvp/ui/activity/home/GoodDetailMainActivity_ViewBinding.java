/*
 * Looks up the goods-detail screen's views under a root view, assigns each one to a field of
 * GoodDetailMainActivity, and routes taps on eighteen of them to the activity's single
 * onClick(View) through debouncing listeners. The constructor must run after the activity's layout
 * is in place, because every lookup is required and fails at once if an id is absent or the view
 * has the wrong type. unbind() undoes both halves: it nulls the activity's view fields, then
 * detaches each listener through the private Ref fields kept for that purpose. It may be called
 * only once per binding, and the target field doubles as the still-bound flag.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.ObservableScrollView;
import com.youth.banner.Banner;

public class GoodDetailMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is non-null from construction until unbind(), and unbind() treats
   * null here as proof of a repeated call.
   */
  private GoodDetailMainActivity target;

  /**
   * Each xxxRef field keeps the raw clickable view apart from the activity's own field, so
   * unbind() can still reach it to remove the listener after the activity's fields have been
   * nulled; lookShopTv has no activity field at all and is reachable only through its Ref.
   */
  private View lookViewRef;

  private View reduseIvRef;

  private View addIvRef;

  private View tabAViewRef;

  private View tabBViewRef;

  private View imgLeftRef;

  private View shareIvRef;

  private View tabAAViewRef;

  private View tabBBViewRef;

  private View returnAViewRef;

  private View returnAAViewRef;

  private View editCommentViewRef;

  private View likeDetailViewRef;

  private View clearCartTvRef;

  private View popViewRef;

  private View shopCarLViewRef;

  private View shopCarRViewRef;

  private View lookShopTvRef;

  /**
   * Convenience form that binds against the window's decor view, so it searches the whole window.
   * It must be called after the content view is set, otherwise the required lookups find nothing
   * and throw.
   */
  @UiThread
  public GoodDetailMainActivity_ViewBinding(GoodDetailMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodDetailMainActivity_ViewBinding(final GoodDetailMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // are only stored and never clicked.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // Clickable views are fetched untyped first so that the same reference feeds the cast, the Ref
    // field and setOnClickListener. The description names both the field and onClick so that a
    // failure message points at either binding.
    view = Utils.findRequiredView(source, R.id.lookView, "field 'lookView' and method 'onClick'");
    target.lookView = Utils.castView(view, R.id.lookView, "field 'lookView'", LinearLayout.class);
    lookViewRef = view;
    // Butter Knife's DebouncingOnClickListener drops a tap that arrives while an earlier debounced
    // tap is still being handled, across all such listeners, and re-enables clicks on the next
    // main-thread pass. All eighteen listeners call the same target.onClick with the tapped view,
    // so the activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.salePriceTv = Utils.findRequiredViewAsType(source, R.id.salePriceTv, "field 'salePriceTv'", TextView.class);
    target.oldPriceTv = Utils.findRequiredViewAsType(source, R.id.oldPriceTv, "field 'oldPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reduseIv, "field 'reduseIv' and method 'onClick'");
    target.reduseIv = Utils.castView(view, R.id.reduseIv, "field 'reduseIv'", ImageView.class);
    reduseIvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addIv, "field 'addIv' and method 'onClick'");
    target.addIv = Utils.castView(view, R.id.addIv, "field 'addIv'", ImageView.class);
    addIvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabATv = Utils.findRequiredViewAsType(source, R.id.tabATv, "field 'tabATv'", TextView.class);
    // The tab underline views are stored as plain View with no cast, so the layout may use any
    // view type for them.
    target.tabALine = Utils.findRequiredView(source, R.id.tabALine, "field 'tabALine'");
    view = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onClick'");
    target.tabAView = Utils.castView(view, R.id.tabAView, "field 'tabAView'", RelativeLayout.class);
    tabAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    target.tabBLine = Utils.findRequiredView(source, R.id.tabBLine, "field 'tabBLine'");
    view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onClick'");
    target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", RelativeLayout.class);
    tabBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", ImageView.class);
    shareIvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.tabAATv = Utils.findRequiredViewAsType(source, R.id.tabAATv, "field 'tabAATv'", TextView.class);
    target.tabAALine = Utils.findRequiredView(source, R.id.tabAALine, "field 'tabAALine'");
    view = Utils.findRequiredView(source, R.id.tabAAView, "field 'tabAAView' and method 'onClick'");
    target.tabAAView = Utils.castView(view, R.id.tabAAView, "field 'tabAAView'", RelativeLayout.class);
    tabAAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabBBTv = Utils.findRequiredViewAsType(source, R.id.tabBBTv, "field 'tabBBTv'", TextView.class);
    target.tabBBLine = Utils.findRequiredView(source, R.id.tabBBLine, "field 'tabBBLine'");
    view = Utils.findRequiredView(source, R.id.tabBBView, "field 'tabBBView' and method 'onClick'");
    target.tabBBView = Utils.castView(view, R.id.tabBBView, "field 'tabBBView'", RelativeLayout.class);
    tabBBViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", LinearLayout.class);
    // Cast to the project's ObservableScrollView; a plain ScrollView under this id would fail the
    // cast and stop binding.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.returnAView, "field 'returnAView' and method 'onClick'");
    target.returnAView = Utils.castView(view, R.id.returnAView, "field 'returnAView'", LinearLayout.class);
    returnAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnAAView, "field 'returnAAView' and method 'onClick'");
    target.returnAAView = Utils.castView(view, R.id.returnAAView, "field 'returnAAView'", LinearLayout.class);
    returnAAViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomCommentView = Utils.findRequiredViewAsType(source, R.id.bottomCommentView, "field 'bottomCommentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.editCommentView, "field 'editCommentView' and method 'onClick'");
    target.editCommentView = Utils.castView(view, R.id.editCommentView, "field 'editCommentView'", LinearLayout.class);
    editCommentViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.likeIv, "field 'likeIv'", ImageView.class);
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.likeNumTv, "field 'likeNumTv'", TextView.class);
    target.monthSaleTv = Utils.findRequiredViewAsType(source, R.id.monthSaleTv, "field 'monthSaleTv'", TextView.class);
    target.likeDetailIv = Utils.findRequiredViewAsType(source, R.id.likeDetailIv, "field 'likeDetailIv'", ImageView.class);
    target.likeDetailNumTv = Utils.findRequiredViewAsType(source, R.id.likeDetailNumTv, "field 'likeDetailNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.likeDetailView, "field 'likeDetailView' and method 'onClick'");
    target.likeDetailView = Utils.castView(view, R.id.likeDetailView, "field 'likeDetailView'", LinearLayout.class);
    likeDetailViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zhekouTv = Utils.findRequiredViewAsType(source, R.id.zhekouTv, "field 'zhekouTv'", TextView.class);
    target.buyIv = Utils.findRequiredViewAsType(source, R.id.buyIv, "field 'buyIv'", ImageView.class);
    target.buyTv = Utils.findRequiredViewAsType(source, R.id.buyTv, "field 'buyTv'", TextView.class);
    target.buyView = Utils.findRequiredViewAsType(source, R.id.buyView, "field 'buyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clearCartTv, "field 'clearCartTv' and method 'onClick'");
    target.clearCartTv = Utils.castView(view, R.id.clearCartTv, "field 'clearCartTv'", TextView.class);
    clearCartTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carRecyclerView = Utils.findRequiredViewAsType(source, R.id.carRecyclerView, "field 'carRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.popView, "field 'popView' and method 'onClick'");
    target.popView = Utils.castView(view, R.id.popView, "field 'popView'", RelativeLayout.class);
    popViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carBadgeTv = Utils.findRequiredViewAsType(source, R.id.carBadgeTv, "field 'carBadgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopCarLView, "field 'shopCarLView' and method 'onClick'");
    target.shopCarLView = Utils.castView(view, R.id.shopCarLView, "field 'shopCarLView'", RelativeLayout.class);
    shopCarLViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    target.wuLiuTv = Utils.findRequiredViewAsType(source, R.id.wuLiuTv, "field 'wuLiuTv'", TextView.class);
    target.shopCarRTv = Utils.findRequiredViewAsType(source, R.id.shopCarRTv, "field 'shopCarRTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopCarRView, "field 'shopCarRView' and method 'onClick'");
    target.shopCarRView = Utils.castView(view, R.id.shopCarRView, "field 'shopCarRView'", LinearLayout.class);
    shopCarRViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopCarView = Utils.findRequiredViewAsType(source, R.id.shopCarView, "field 'shopCarView'", LinearLayout.class);
    target.shopStateTv = Utils.findRequiredViewAsType(source, R.id.shopStateTv, "field 'shopStateTv'", TextView.class);
    // lookShopTv binds only the click handler, so there is no cast and no activity field, and the
    // description mentions only the method.
    view = Utils.findRequiredView(source, R.id.lookShopTv, "method 'onClick'");
    lookShopTvRef = view;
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
    GoodDetailMainActivity target = this.target;
    // Reading the field into a local before clearing it lets a second unbind() be caught and
    // rejected with IllegalStateException, instead of failing later on the already-nulled Ref
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree. Any code in the
    // activity that touches one of these fields after unbind() gets a NullPointerException.
    target.homeBanner = null;
    target.lookView = null;
    target.titleTv = null;
    target.salePriceTv = null;
    target.oldPriceTv = null;
    target.reduseIv = null;
    target.numTv = null;
    target.addIv = null;
    target.tabATv = null;
    target.tabALine = null;
    target.tabAView = null;
    target.tabBTv = null;
    target.tabBLine = null;
    target.tabBView = null;
    target.imgLeft = null;
    target.shareIv = null;
    target.topView = null;
    target.tabAATv = null;
    target.tabAALine = null;
    target.tabAAView = null;
    target.tabBBTv = null;
    target.tabBBLine = null;
    target.tabBBView = null;
    target.tabView = null;
    target.mScrollView = null;
    target.returnAView = null;
    target.returnAAView = null;
    target.bottomCommentView = null;
    target.editCommentView = null;
    target.likeIv = null;
    target.likeNumTv = null;
    target.monthSaleTv = null;
    target.likeDetailIv = null;
    target.likeDetailNumTv = null;
    target.likeDetailView = null;
    target.zhekouTv = null;
    target.buyIv = null;
    target.buyTv = null;
    target.buyView = null;
    target.clearCartTv = null;
    target.carRecyclerView = null;
    target.popView = null;
    target.carBadgeTv = null;
    target.shopCarLView = null;
    target.priceTv = null;
    target.totalPriceTv = null;
    target.wuLiuTv = null;
    target.shopCarRTv = null;
    target.shopCarRView = null;
    target.shopCarView = null;
    target.shopStateTv = null;

    // Listeners are removed through the Ref fields because the activity's fields are already null
    // at this point. Removing each listener also releases the anonymous listener object that
    // captured the activity.
    lookViewRef.setOnClickListener(null);
    lookViewRef = null;
    reduseIvRef.setOnClickListener(null);
    reduseIvRef = null;
    addIvRef.setOnClickListener(null);
    addIvRef = null;
    tabAViewRef.setOnClickListener(null);
    tabAViewRef = null;
    tabBViewRef.setOnClickListener(null);
    tabBViewRef = null;
    imgLeftRef.setOnClickListener(null);
    imgLeftRef = null;
    shareIvRef.setOnClickListener(null);
    shareIvRef = null;
    tabAAViewRef.setOnClickListener(null);
    tabAAViewRef = null;
    tabBBViewRef.setOnClickListener(null);
    tabBBViewRef = null;
    returnAViewRef.setOnClickListener(null);
    returnAViewRef = null;
    returnAAViewRef.setOnClickListener(null);
    returnAAViewRef = null;
    editCommentViewRef.setOnClickListener(null);
    editCommentViewRef = null;
    likeDetailViewRef.setOnClickListener(null);
    likeDetailViewRef = null;
    clearCartTvRef.setOnClickListener(null);
    clearCartTvRef = null;
    popViewRef.setOnClickListener(null);
    popViewRef = null;
    shopCarLViewRef.setOnClickListener(null);
    shopCarLViewRef = null;
    shopCarRViewRef.setOnClickListener(null);
    shopCarRViewRef = null;
    lookShopTvRef.setOnClickListener(null);
    lookShopTvRef = null;
  }
}
