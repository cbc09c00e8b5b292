/*
 * Connects OrderComplainActivity to its layout. The constructor finds each required id in the
 * source view, casts the view and stores it in the matching activity field. It also routes the
 * back image, the type row and the submit button to the activity's onClick through a debouncing
 * listener. unbind reverses this: it clears the activity fields, detaches the three listeners and
 * drops its own references, and it may run only once.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.bralebex.developer.widget.GridNoScrollView;

public class OrderComplainActivity_ViewBinding implements Unbinder {
  private OrderComplainActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View imgLeftClickView;
  private View typeClickView;
  private View submitClickView;

  @UiThread
  public OrderComplainActivity_ViewBinding(OrderComplainActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderComplainActivity_ViewBinding(final OrderComplainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and its message names the field and the method.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // Repeated rapid clicks are filtered before they reach onClick, so one tap on submit does not
    // start two submissions.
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
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.typeTv, "field 'typeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.typeView, "field 'typeView' and method 'onClick'");
    target.typeView = Utils.castView(view, R.id.typeView, "field 'typeView'", RelativeLayout.class);
    typeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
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
    target.successView = Utils.findRequiredViewAsType(source, R.id.successView, "field 'successView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderComplainActivity target = this.target;
    // A second unbind fails here, because target was cleared to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.typeTv = null;
    target.typeView = null;
    target.contentEt = null;
    target.numTv = null;
    target.rvPicture = null;
    target.submitTv = null;
    target.successView = null;

    // Detaching the listeners keeps the views from calling back into a finished activity.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    typeClickView.setOnClickListener(null);
    typeClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
