/*
 * Connects a TopicTypeListActivity to its layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity, then sends only the back image's
 * clicks to the activity's onClick. The search icon is bound as a field but gets no listener here.
 * unbind nulls every bound field and detaches the back listener; because target is cleared first,
 * a second call throws.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicTypeListActivity_ViewBinding implements Unbinder {
  private TopicTypeListActivity target;

  private View imgLeftView;

  @UiThread
  public TopicTypeListActivity_ViewBinding(TopicTypeListActivity target) {
    // Searches the whole decor view, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicTypeListActivity_ViewBinding(final TopicTypeListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an error that names this field and the onClick method.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener ignores clicks that arrive while one is still being handled, so a
    // double tap does not call finish twice in a row.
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
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicTypeListActivity target = this.target;
    // Any unbind after the first one stops here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.emptyView = null;

    // Detaching the listener means the back image no longer holds an object that references the
    // activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
