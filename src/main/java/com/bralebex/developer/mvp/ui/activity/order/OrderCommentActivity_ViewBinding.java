/*
 * Looks up OrderCommentActivity's views inside a root view and assigns them to its fields: toolbar
 * views, the shop header, two rating bars with their text inputs and counters, a picture grid, a
 * list, an icon, an anonymity toggle and a submit button. Clicks on img_left, hideNameIv and
 * submitTv all go to the one onClick method through debouncing listeners, so that method must tell
 * them apart by view id. unbind nulls every field, detaches the three listeners, and throws if
 * called twice.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.GridNoScrollView;
import com.welravia.baselibrary.widget.CircleImageView;

public class OrderCommentActivity_ViewBinding implements Unbinder {
  private OrderCommentActivity target;

  /**
   * Holds the img_left view so its listener can be removed in unbind.
   */
  private View view2131231126;

  /**
   * Holds the hideNameIv view so its listener can be removed in unbind.
   */
  private View view2131231094;

  /**
   * Holds the submitTv view so its listener can be removed in unbind.
   */
  private View view2131231611;

  @UiThread
  public OrderCommentActivity_ViewBinding(OrderCommentActivity target) {
    // The decor view is the root of the whole window, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCommentActivity_ViewBinding(final OrderCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so each bound id must exist in the layout.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131231126 = view;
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
    // findRequiredViewAsType also checks the view's type, so a layout change to another widget
    // class fails here rather than later.
    target.shopPicIv = Utils.findRequiredViewAsType(source, R.id.shopPicIv, "field 'shopPicIv'", CircleImageView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.ratingBarATv = Utils.findRequiredViewAsType(source, R.id.ratingBarATv, "field 'ratingBarATv'", RatingBar.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    // The layout id rv_picture is bound to the field rvPicture, so renaming either side means
    // updating this lookup.
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", GridNoScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.pjpsfwIv = Utils.findRequiredViewAsType(source, R.id.pjpsfwIv, "field 'pjpsfwIv'", ImageView.class);
    target.ratingBarBTv = Utils.findRequiredViewAsType(source, R.id.ratingBarBTv, "field 'ratingBarBTv'", RatingBar.class);
    target.contentPSEt = Utils.findRequiredViewAsType(source, R.id.contentPSEt, "field 'contentPSEt'", EditText.class);
    target.numPSTv = Utils.findRequiredViewAsType(source, R.id.numPSTv, "field 'numPSTv'", TextView.class);
    // The same onClick receives this view, so the handler must branch on hideNameIv's id.
    view = Utils.findRequiredView(source, R.id.hideNameIv, "field 'hideNameIv' and method 'onClick'");
    target.hideNameIv = Utils.castView(view, R.id.hideNameIv, "field 'hideNameIv'", ImageView.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button also goes to the shared onClick; the debouncing listener stops rapid
    // repeat taps from triggering it twice.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    view2131231611 = view;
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
    OrderCommentActivity target = this.target;
    // Clearing target first turns a repeated unbind into an IllegalStateException instead of a
    // silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.shopPicIv = null;
    target.shopNameTv = null;
    target.ratingBarATv = null;
    target.contentEt = null;
    target.numTv = null;
    target.rvPicture = null;
    target.mRecyclerView = null;
    target.pjpsfwIv = null;
    target.ratingBarBTv = null;
    target.contentPSEt = null;
    target.numPSTv = null;
    target.hideNameIv = null;
    target.submitTv = null;

    // Each stored view has its listener removed before its reference is dropped, so none of the
    // three listeners is left attached to a view.
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
  }
}
