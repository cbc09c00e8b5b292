/*
 * Connects ShopMainDetailActivity to its layout: the constructor looks up every id under one root
 * view, stores each typed view in the activity's field, and gives each clickable id a debounced
 * listener that forwards to the activity's single onClick(View). unbind() undoes this once,
 * nulling the activity's fields and detaching each listener through the views kept in this class.
 * The activity's fields hold views only between the constructor and unbind().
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
import com.bralebex.developer.widget.TagView;
import com.welravia.baselibrary.widget.CircleImageView;

/**
 * Binds the activity's @BindView fields and routes its @OnClick ids to the annotated method;
 * unbind() clears them once.
 */
public class ShopMainDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); null here is how unbind() tells that the
   * bindings are already gone.
   */
  private ShopMainDetailActivity target;

  /**
   * Each ClickView field keeps the view a listener was put on, so unbind() can detach it; for
   * tabDTv, tabDDTv and clearCartTv these fields are the only reference, since the activity has no
   * field for them.
   */
  private View imgLeftClickView;
  private View noticeTvClickView;
  private View collectIvClickView;
  private View shareIvClickView;
  private View moreTagViewClickView;
  private View taAAViewClickView;
  private View taAViewClickView;
  private View tabBBViewClickView;
  private View tabBViewClickView;
  private View tabCCViewClickView;
  private View tabCViewClickView;
  private View searchIvClickView;
  private View shopCarRViewClickView;
  private View shopCarLViewClickView;
  private View popViewClickView;
  private View tabDTvClickView;
  private View tabDDTvClickView;
  private View clearCartTvClickView;

  @UiThread
  public ShopMainDetailActivity_ViewBinding(ShopMainDetailActivity target) {
    // Looks up from the window's decor view, so ids anywhere in the window are found; it must run
    // after the content view is set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMainDetailActivity_ViewBinding(final ShopMainDetailActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id and holds the looked-up view only while it is cast,
    // remembered and given a listener.
    View view;
    // A missing id, or a view not of the named class, throws IllegalStateException with the field
    // description in the message, so a layout change fails here at binding rather than as a null
    // field later.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the main thread, so a second tap on any bound view before that post runs is
    // dropped; doClick then hands the clicked view to target.onClick, which can tell the ids apart
    // by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titleTv through shopMonthTv are display only: looked up and stored, with no listener to
    // detach later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.shopBgView = Utils.findRequiredViewAsType(source, R.id.shopBgView, "field 'shopBgView'", LinearLayout.class);
    target.shopHeaderIv = Utils.findRequiredViewAsType(source, R.id.shopHeaderIv, "field 'shopHeaderIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.shopScoreTv = Utils.findRequiredViewAsType(source, R.id.shopScoreTv, "field 'shopScoreTv'", TextView.class);
    target.shopMonthTv = Utils.findRequiredViewAsType(source, R.id.shopMonthTv, "field 'shopMonthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.noticeTv, "field 'noticeTv' and method 'onClick'");
    target.noticeTv = Utils.castView(view, R.id.noticeTv, "field 'noticeTv'", TextView.class);
    noticeTvClickView = view;
    // noticeTv, collectIv and shareIv follow the same pattern as imgLeft: one view, stored both on
    // the activity and in its ClickView field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collectIv, "field 'collectIv' and method 'onClick'");
    target.collectIv = Utils.castView(view, R.id.collectIv, "field 'collectIv'", ImageView.class);
    collectIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // TagView comes from the app's widget package; the cast check fails if the layout uses another
    // class for tag_cloud_view.
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagView.class);
    target.moreTagTv = Utils.findRequiredViewAsType(source, R.id.moreTagTv, "field 'moreTagTv'", TextView.class);
    target.moreTagIv = Utils.findRequiredViewAsType(source, R.id.moreTagIv, "field 'moreTagIv'", ImageView.class);
    // Only moreTagView takes clicks; moreTagTv and moreTagIv are bound as fields with no listener.
    view = Utils.findRequiredView(source, R.id.moreTagView, "field 'moreTagView' and method 'onClick'");
    target.moreTagView = Utils.castView(view, R.id.moreTagView, "field 'moreTagView'", LinearLayout.class);
    moreTagViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each tab repeats a text, a clickable RelativeLayout and a line; the fields taAAView and
    // taAView take the ids tabAAView and tabAView, so the field name and the id differ for those
    // two.
    target.tabAATv = Utils.findRequiredViewAsType(source, R.id.tabAATv, "field 'tabAATv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabAAView, "field 'taAAView' and method 'onClick'");
    target.taAAView = Utils.castView(view, R.id.tabAAView, "field 'taAAView'", RelativeLayout.class);
    taAAViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The line views are found without a class, so any View type in the layout is accepted and
    // only a missing id fails.
    target.tabAALine = Utils.findRequiredView(source, R.id.tabAALine, "field 'tabAALine'");
    target.tabATv = Utils.findRequiredViewAsType(source, R.id.tabATv, "field 'tabATv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabAView, "field 'taAView' and method 'onClick'");
    target.taAView = Utils.castView(view, R.id.tabAView, "field 'taAView'", RelativeLayout.class);
    taAViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabALine = Utils.findRequiredView(source, R.id.tabALine, "field 'tabALine'");
    target.tabBBTv = Utils.findRequiredViewAsType(source, R.id.tabBBTv, "field 'tabBBTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabBBView, "field 'tabBBView' and method 'onClick'");
    target.tabBBView = Utils.castView(view, R.id.tabBBView, "field 'tabBBView'", RelativeLayout.class);
    tabBBViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabBBLine = Utils.findRequiredView(source, R.id.tabBBLine, "field 'tabBBLine'");
    target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onClick'");
    target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", RelativeLayout.class);
    tabBViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabBLine = Utils.findRequiredView(source, R.id.tabBLine, "field 'tabBLine'");
    target.tabCCTv = Utils.findRequiredViewAsType(source, R.id.tabCCTv, "field 'tabCCTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabCCView, "field 'tabCCView' and method 'onClick'");
    target.tabCCView = Utils.castView(view, R.id.tabCCView, "field 'tabCCView'", RelativeLayout.class);
    tabCCViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabCCLine = Utils.findRequiredView(source, R.id.tabCCLine, "field 'tabCCLine'");
    target.tabCTv = Utils.findRequiredViewAsType(source, R.id.tabCTv, "field 'tabCTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tabCView, "field 'tabCView' and method 'onClick'");
    target.tabCView = Utils.castView(view, R.id.tabCView, "field 'tabCView'", RelativeLayout.class);
    tabCViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabCLine = Utils.findRequiredView(source, R.id.tabCLine, "field 'tabCLine'");
    // tabView, the shop car views and the state texts are display only, cleared in unbind() but
    // never given a listener.
    target.tabView = Utils.findRequiredViewAsType(source, R.id.tabView, "field 'tabView'", LinearLayout.class);
    target.shopCarView = Utils.findRequiredViewAsType(source, R.id.shopCarView, "field 'shopCarView'", LinearLayout.class);
    target.shopStateView = Utils.findRequiredViewAsType(source, R.id.shopStateView, "field 'shopStateView'", LinearLayout.class);
    target.shopStateTv = Utils.findRequiredViewAsType(source, R.id.shopStateTv, "field 'shopStateTv'", TextView.class);
    target.wuLiuTv = Utils.findRequiredViewAsType(source, R.id.wuLiuTv, "field 'wuLiuTv'", TextView.class);
    // searchIv is clickable and stored on the activity, like the header icons.
    view = Utils.findRequiredView(source, R.id.searchIv, "field 'searchIv' and method 'onClick'");
    target.searchIv = Utils.castView(view, R.id.searchIv, "field 'searchIv'", ImageView.class);
    searchIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // priceTv and totalPriceTv are display only; this class finds them and leaves their content to
    // the activity.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.priceTv, "field 'priceTv'", TextView.class);
    target.totalPriceTv = Utils.findRequiredViewAsType(source, R.id.totalPriceTv, "field 'totalPriceTv'", TextView.class);
    // shopCarRView and shopCarLView are separate clickable views, both reaching the same onClick.
    view = Utils.findRequiredView(source, R.id.shopCarRView, "field 'shopCarRView' and method 'onClick'");
    target.shopCarRView = Utils.castView(view, R.id.shopCarRView, "field 'shopCarRView'", LinearLayout.class);
    shopCarRViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopCarLView, "field 'shopCarLView' and method 'onClick'");
    target.shopCarLView = Utils.castView(view, R.id.shopCarLView, "field 'shopCarLView'", RelativeLayout.class);
    shopCarLViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shopCarRTv = Utils.findRequiredViewAsType(source, R.id.shopCarRTv, "field 'shopCarRTv'", TextView.class);
    target.carBadgeTv = Utils.findRequiredViewAsType(source, R.id.carBadgeTv, "field 'carBadgeTv'", TextView.class);
    // popView has its own listener, so a tap on the RelativeLayout itself reaches onClick with
    // popView as the view; carRecyclerView below has none.
    view = Utils.findRequiredView(source, R.id.popView, "field 'popView' and method 'onClick'");
    target.popView = Utils.castView(view, R.id.popView, "field 'popView'", RelativeLayout.class);
    popViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the RecyclerView itself is bound here; its adapter and layout manager are not set in
    // this class.
    target.carRecyclerView = Utils.findRequiredViewAsType(source, R.id.carRecyclerView, "field 'carRecyclerView'", RecyclerView.class);
    // tabDTv, tabDDTv and clearCartTv are click-only: the description names just the method,
    // nothing is written to the activity, and the view is kept only in its ClickView field.
    view = Utils.findRequiredView(source, R.id.tabDTv, "method 'onClick'");
    tabDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabDDTv, "method 'onClick'");
    tabDDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clearCartTv, "method 'onClick'");
    clearCartTvClickView = view;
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
    // Reading target into a local and nulling the field before any other step makes a second
    // unbind() throw instead of clearing an activity twice.
    ShopMainDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled in binding order; any use of them after unbind() gets a
    // NullPointerException.
    target.mScrollView = null;
    target.imgLeft = null;
    target.titleTv = null;
    target.topView = null;
    target.shopBgView = null;
    target.shopHeaderIv = null;
    target.shopNameTv = null;
    target.shopScoreTv = null;
    target.shopMonthTv = null;
    target.noticeTv = null;
    target.collectIv = null;
    target.shareIv = null;
    target.tagCloudView = null;
    target.moreTagTv = null;
    target.moreTagIv = null;
    target.moreTagView = null;
    target.tabAATv = null;
    target.taAAView = null;
    target.tabAALine = null;
    target.tabATv = null;
    target.taAView = null;
    target.tabALine = null;
    target.tabBBTv = null;
    target.tabBBView = null;
    target.tabBBLine = null;
    target.tabBTv = null;
    target.tabBView = null;
    target.tabBLine = null;
    target.tabCCTv = null;
    target.tabCCView = null;
    target.tabCCLine = null;
    target.tabCTv = null;
    target.tabCView = null;
    target.tabCLine = null;
    target.tabView = null;
    target.shopCarView = null;
    target.shopStateView = null;
    target.shopStateTv = null;
    target.wuLiuTv = null;
    target.searchIv = null;
    target.priceTv = null;
    target.totalPriceTv = null;
    target.shopCarRView = null;
    target.shopCarLView = null;
    target.shopCarRTv = null;
    target.carBadgeTv = null;
    target.popView = null;
    target.carRecyclerView = null;

    // The anonymous listeners capture target, so each is removed from its view; otherwise a view
    // that outlives the activity would keep the activity reachable. Every ClickView is non-null
    // here, because the constructor either set them all or threw.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    noticeTvClickView.setOnClickListener(null);
    noticeTvClickView = null;
    collectIvClickView.setOnClickListener(null);
    collectIvClickView = null;
    shareIvClickView.setOnClickListener(null);
    shareIvClickView = null;
    moreTagViewClickView.setOnClickListener(null);
    moreTagViewClickView = null;
    taAAViewClickView.setOnClickListener(null);
    taAAViewClickView = null;
    taAViewClickView.setOnClickListener(null);
    taAViewClickView = null;
    tabBBViewClickView.setOnClickListener(null);
    tabBBViewClickView = null;
    tabBViewClickView.setOnClickListener(null);
    tabBViewClickView = null;
    tabCCViewClickView.setOnClickListener(null);
    tabCCViewClickView = null;
    tabCViewClickView.setOnClickListener(null);
    tabCViewClickView = null;
    searchIvClickView.setOnClickListener(null);
    searchIvClickView = null;
    shopCarRViewClickView.setOnClickListener(null);
    shopCarRViewClickView = null;
    shopCarLViewClickView.setOnClickListener(null);
    shopCarLViewClickView = null;
    popViewClickView.setOnClickListener(null);
    popViewClickView = null;
    // The click-only views are detached here as well, through the only references to them that
    // this class holds.
    tabDTvClickView.setOnClickListener(null);
    tabDTvClickView = null;
    tabDDTvClickView.setOnClickListener(null);
    tabDDTvClickView = null;
    clearCartTvClickView.setOnClickListener(null);
    clearCartTvClickView = null;
  }
}
