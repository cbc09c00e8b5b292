/*
 * Connects SearchShopNew2Activity's img_left, searchEt and cancelTv fields to the views found
 * under a source view. It also routes debounced clicks on img_left to the activity's onClick.
 * unbind clears the fields and the listener, and it can be called only once.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class SearchShopNew2Activity_ViewBinding implements Unbinder {
  private SearchShopNew2Activity target;

  private View viewImgLeft;

  /**
   * Searches from the window's decor view, so the ids must be in the activity's content.
   */
  @UiThread
  public SearchShopNew2Activity_ViewBinding(SearchShopNew2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopNew2Activity_ViewBinding(final SearchShopNew2Activity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if img_left is missing.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // Remembered so unbind can remove the click listener.
    viewImgLeft = view;
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps leads to one
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopNew2Activity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.searchEt = null;
    target.cancelTv = null;

    // Removing the listener frees the activity held by the anonymous class.
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
  }
}
