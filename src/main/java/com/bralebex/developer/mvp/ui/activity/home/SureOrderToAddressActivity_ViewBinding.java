/*
 * Connects the views of SureOrderToAddressActivity to its @BindView fields and sends clicks on
 * img_left and searchTopIv to its onClick method. The constructor looks up and casts each required
 * view, storing it on the activity, and keeps the two clickable views so their listeners can be
 * removed later. unbind() may be called once: it clears target first, then nulls the activity's
 * eight view fields and finally detaches both listeners.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;

public class SureOrderToAddressActivity_ViewBinding implements Unbinder {
  private SureOrderToAddressActivity target;

  private View imgLeftClickView;

  private View searchTopIvClickView;

  @UiThread
  public SureOrderToAddressActivity_ViewBinding(SureOrderToAddressActivity target) {
    // Searches from the window's decor view, so this must run after the content view is set.
    // Otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderToAddressActivity_ViewBinding(final SureOrderToAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes the lookup or the cast throw, using the field
    // description in its message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    // searchTopIv is both a field and a click source; the activity's onClick opens
    // AddAddressActivity when it receives this view's id.
    view = Utils.findRequiredView(source, R.id.searchTopIv, "field 'searchTopIv' and method 'onClick'");
    target.searchTopIv = Utils.castView(view, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    searchTopIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.aRecyclerView, "field 'aRecyclerView'", RecyclerView.class);
    target.bRecyclerView = Utils.findRequiredViewAsType(source, R.id.bRecyclerView, "field 'bRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderToAddressActivity target = this.target;
    // A second call finds target already null and throws instead of running the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.aRecyclerView = null;
    target.bRecyclerView = null;
    target.emptyView = null;

    // Detaching the listeners removes the debounced listeners' captured reference to the activity.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    searchTopIvClickView.setOnClickListener(null);
    searchTopIvClickView = null;
  }
}
