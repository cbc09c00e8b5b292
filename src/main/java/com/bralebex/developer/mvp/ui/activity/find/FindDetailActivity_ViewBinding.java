/*
 * Binds the find-detail screen's views to a FindDetailActivity's fields and sends ten clickable
 * views to its one onClick method. The constructor looks up each id under the source view and
 * casts it to the field's type. It stores every clickable view in a private field so unbind can
 * detach its listener after nulling the activity's fields. Lookups need the layout to exist
 * already, and unbind works only once per instance.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.ObservableScrollView;
import com.welravia.baselibrary.widget.CircleImageView;
import com.youth.banner.Banner;

public class FindDetailActivity_ViewBinding implements Unbinder {
  private FindDetailActivity target;

  /**
   * Listener holders whose names do not all match the activity fields: commentView holds the
   * commentTv view, commentLayoutView holds the view with id commentView, and imgLeft2View has no
   * activity field at all.
   */
  private View headerView;
  private View imgLeftView;
  private View shareView;
  private View commentView;
  private View commentLayoutView;
  private View topicView;
  private View attentionView;
  private View zanView;
  private View collectView;
  private View imgLeft2View;

  @UiThread
  public FindDetailActivity_ViewBinding(FindDetailActivity target) {
    // Searches from the window's decor view, so the content view must be set first or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindDetailActivity_ViewBinding(final FindDetailActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field when the id is missing or the
    // view has another type, so a layout change surfaces here rather than as a later null.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.headerIv, "field 'headerIv' and method 'onClick'");
    target.headerIv = Utils.castView(view, R.id.headerIv, "field 'headerIv'", CircleImageView.class);
    headerView = view;
    // Every listener forwards the clicked view to target.onClick, so any per-view behaviour has to
    // come from the view passed in; the debouncing base ignores a click arriving before the
    // previous one's re-enable has run on the main thread, across all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.timeAddressTv = Utils.findRequiredViewAsType(source, R.id.timeAddressTv, "field 'timeAddressTv'", TextView.class);
    target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.aRecyclerView, "field 'aRecyclerView'", RecyclerView.class);
    // Both recycler views are bound without adapters or layout managers; only the view references
    // are set here.
    target.bRecyclerView = Utils.findRequiredViewAsType(source, R.id.bRecyclerView, "field 'bRecyclerView'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ObservableScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareIv, "field 'shareIv' and method 'onClick'");
    target.shareIv = Utils.castView(view, R.id.shareIv, "field 'shareIv'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    // Kept in the binding field commentView, which holds the commentTv text view rather than the
    // activity's commentView layout bound next.
    view = Utils.findRequiredView(source, R.id.commentTv, "field 'commentTv' and method 'onClick'");
    target.commentTv = Utils.castView(view, R.id.commentTv, "field 'commentTv'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commentView, "field 'commentView' and method 'onClick'");
    target.commentView = Utils.castView(view, R.id.commentView, "field 'commentView'", LinearLayout.class);
    commentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.topicTv, "field 'topicTv' and method 'onClick'");
    target.topicTv = Utils.castView(view, R.id.topicTv, "field 'topicTv'", TextView.class);
    topicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toastView = Utils.findRequiredViewAsType(source, R.id.toastView, "field 'toastView'", LinearLayout.class);
    // Two EmptyView instances are bound from different ids, mEmptyView and emptyView.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
    view = Utils.findRequiredView(source, R.id.attentionTv, "field 'attentionTv' and method 'onClick'");
    target.attentionTv = Utils.castView(view, R.id.attentionTv, "field 'attentionTv'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zanIv, "field 'zanIv' and method 'onClick'");
    target.zanIv = Utils.castView(view, R.id.zanIv, "field 'zanIv'", ImageView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.zanNumTv = Utils.findRequiredViewAsType(source, R.id.zanNumTv, "field 'zanNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.collectIv, "field 'collectIv' and method 'onClick'");
    target.collectIv = Utils.castView(view, R.id.collectIv, "field 'collectIv'", ImageView.class);
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.collectNumTv = Utils.findRequiredViewAsType(source, R.id.collectNumTv, "field 'collectNumTv'", TextView.class);
    target.shopGoodView = Utils.findRequiredViewAsType(source, R.id.shopGoodView, "field 'shopGoodView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.commentNumTv = Utils.findRequiredViewAsType(source, R.id.commentNumTv, "field 'commentNumTv'", TextView.class);
    // img_left2 is only clickable: no activity field receives it, so the binding's imgLeft2View is
    // the sole reference used to remove its listener.
    view = Utils.findRequiredView(source, R.id.img_left2, "method 'onClick'");
    imgLeft2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires an overriding subclass to call this, so the fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and then clearing this.target makes a repeated unbind throw instead of
    // nulling the fields twice.
    FindDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-five bound fields on the activity; the click-only img_left2 has no field
    // to clear.
    target.homeBanner = null;
    target.headerIv = null;
    target.userNameTv = null;
    target.timeAddressTv = null;
    target.aRecyclerView = null;
    target.bRecyclerView = null;
    target.mScrollView = null;
    target.imgLeft = null;
    target.shareIv = null;
    target.topView = null;
    target.commentTv = null;
    target.commentView = null;
    target.topicTv = null;
    target.toastView = null;
    target.mEmptyView = null;
    target.attentionTv = null;
    target.titleTv = null;
    target.contentTv = null;
    target.zanIv = null;
    target.zanNumTv = null;
    target.collectIv = null;
    target.collectNumTv = null;
    target.shopGoodView = null;
    target.emptyView = null;
    target.commentNumTv = null;

    // Listeners are removed through the binding's own references, independent of the activity
    // fields just nulled; this also releases the reference to the activity that each listener
    // captured.
    headerView.setOnClickListener(null);
    headerView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    commentLayoutView.setOnClickListener(null);
    commentLayoutView = null;
    topicView.setOnClickListener(null);
    topicView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    imgLeft2View.setOnClickListener(null);
    imgLeft2View = null;
  }
}
