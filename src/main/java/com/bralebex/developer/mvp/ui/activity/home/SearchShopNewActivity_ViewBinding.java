/*
 * Connects SearchShopNewActivity to its layout: the constructor looks up four views under a root,
 * stores them in the activity's fields, and sends clicks on img_left to the activity's
 * onClick(View); unbind() nulls those fields and detaches that listener.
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

/**
 * Binds the activity's @BindView fields and routes its @OnClick ids to the annotated method;
 * unbind() clears them once.
 */
public class SearchShopNewActivity_ViewBinding implements Unbinder {
  private SearchShopNewActivity target;

  private View imgLeftClickView;

  @UiThread
  public SearchShopNewActivity_ViewBinding(SearchShopNewActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopNewActivity_ViewBinding(final SearchShopNewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws IllegalStateException, with this description
    // in the message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.common_toolbar_title_tv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'common_toolbar_title_tv'", TextView.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopNewActivity target = this.target;
    // Only the first call passes; target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.common_toolbar_title_tv = null;
    target.searchEt = null;
    target.cancelTv = null;

    // Detaching the listener drops the reference to target held by the anonymous class.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
  }
}
