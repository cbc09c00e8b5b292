/*
 * Binds the views of a TopicsMainActivity layout to the activity's fields and wires seven
 * clickable views so that each click is handed to the activity's onClick. The constructor looks up
 * every view by resource ID under a root view and casts each one to its declared type. It also
 * keeps a private reference to every view that received a listener. unbind reverses this: it
 * clears the target, nulls every bound field on the activity and detaches the stored listeners, so
 * it may run only once and only after the constructor has completed.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TopicsMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is how unbind detects a second
   * call.
   */
  private TopicsMainActivity target;

  /**
   * These hold the views that received click listeners, apart from the activity's own fields, so
   * unbind can still detach the listeners after it has nulled those fields.
   */
  private View imgLeftClickView;
  private View tabAClickView;
  private View tabBClickView;
  private View tabCClickView;
  private View publishClickView;
  private View attentionClickView;
  private View imgLeft2ClickView;

  @UiThread
  public TopicsMainActivity_ViewBinding(TopicsMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicsMainActivity_ViewBinding(final TopicsMainActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent under source, and the typed variants also
    // throw if the view has another class. A layout change that drops or retypes one of these IDs
    // therefore fails here instead of leaving a null field.
    target.topicTv = Utils.findRequiredViewAsType(source, R.id.topicTv, "field 'topicTv'", TextView.class);
    target.topicDescTv = Utils.findRequiredViewAsType(source, R.id.topicDescTv, "field 'topicDescTv'", TextView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.dataTv, "field 'dataTv'", TextView.class);
    // For a clickable view the raw View is fetched once and then cast, so the same instance fills
    // the field and is kept for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // The debouncing listener ignores repeated clicks that arrive before it re-enables itself.
    // Every listener in this constructor passes the clicked view to target.onClick, so the
    // activity has to tell the seven sources apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareIv = Utils.findRequiredViewAsType(source, R.id.shareIv, "field 'shareIv'", ImageView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tabATv, "field 'tabATv' and method 'onClick'");
    target.tabATv = Utils.castView(view, R.id.tabATv, "field 'tabATv'", TextView.class);
    tabAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabBIv = Utils.findRequiredViewAsType(source, R.id.tabBIv, "field 'tabBIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onClick'");
    target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", LinearLayout.class);
    tabBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tabCIv = Utils.findRequiredViewAsType(source, R.id.tabCIv, "field 'tabCIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tabCView, "field 'tabCView' and method 'onClick'");
    target.tabCView = Utils.castView(view, R.id.tabCView, "field 'tabCView'", LinearLayout.class);
    tabCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.publishTv, "field 'publishTv' and method 'onClick'");
    target.publishTv = Utils.castView(view, R.id.publishTv, "field 'publishTv'", TextView.class);
    publishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attentionTv, "field 'attentionTv' and method 'onClick'");
    target.attentionTv = Utils.castView(view, R.id.attentionTv, "field 'attentionTv'", TextView.class);
    attentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left2, "field 'imgLeft2' and method 'onClick'");
    target.imgLeft2 = Utils.castView(view, R.id.img_left2, "field 'imgLeft2'", ImageView.class);
    imgLeft2ClickView = view;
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
    // mEmptyView and emptyView are bound from two different IDs, so they are two separate views of
    // the same type.
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.mEmptyView, "field 'mEmptyView'", EmptyView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", LinearLayout.class);
    target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    target.tabCTv = Utils.findRequiredViewAsType(source, R.id.tabCTv, "field 'tabCTv'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before nulling the field, so a second call finds null and
    // throws instead of touching released views.
    TopicsMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topicTv = null;
    target.topicDescTv = null;
    target.dataTv = null;
    target.imgLeft = null;
    target.shareIv = null;
    target.topView = null;
    target.tabATv = null;
    target.tabBIv = null;
    target.tabBView = null;
    target.tabCIv = null;
    target.tabCView = null;
    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.publishTv = null;
    target.attentionTv = null;
    target.imgLeft2 = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.mEmptyView = null;
    target.errorView = null;
    target.tabBTv = null;
    target.tabCTv = null;
    target.emptyView = null;

    // Detaching here drops the anonymous listeners, which capture the activity. These calls rely
    // on all seven views having been stored, and the constructor stores them whenever it
    // completes.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    tabAClickView.setOnClickListener(null);
    tabAClickView = null;
    tabBClickView.setOnClickListener(null);
    tabBClickView = null;
    tabCClickView.setOnClickListener(null);
    tabCClickView = null;
    publishClickView.setOnClickListener(null);
    publishClickView = null;
    attentionClickView.setOnClickListener(null);
    attentionClickView = null;
    imgLeft2ClickView.setOnClickListener(null);
    imgLeft2ClickView = null;
  }
}
