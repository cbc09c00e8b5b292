/*
 * Connects SystemNoticeActivity to its layout. The constructor looks up each view by id under the
 * source view, checks its type, stores it in the activity's fields, and routes clicks on img_left,
 * tabAView and tabBView to the activity's onClick. unbind reverses this by nulling every field and
 * detaching the three listeners. It can run only once per binding, because a second call finds
 * target null and throws.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNoticeActivity_ViewBinding implements Unbinder {
  private SystemNoticeActivity target;

  private View imgLeftView;

  private View tabAClickView;

  private View tabBClickView;

  @UiThread
  public SystemNoticeActivity_ViewBinding(SystemNoticeActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNoticeActivity_ViewBinding(final SystemNoticeActivity target, View source) {
    this.target = target;

    // The three clickable views go through findRequiredView and castView because the raw view is
    // kept for unbind; the other views use findRequiredViewAsType directly.
    View view;
    // findRequiredView throws if the id is absent, naming both the field and the method in its
    // message.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each findRequiredViewAsType call throws when the view is missing or has another type, so a
    // layout mismatch fails here at bind time instead of later in the activity.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.tabATv = Utils.findRequiredViewAsType(source, R.id.tabATv, "field 'tabATv'", TextView.class);
    // The line views are stored as plain View, so no cast is needed.
    target.tabALine = Utils.findRequiredView(source, R.id.tabALine, "field 'tabALine'");
    view = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onClick'");
    target.tabAView = Utils.castView(view, R.id.tabAView, "field 'tabAView'", RelativeLayout.class);
    tabAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);
    target.tabBLine = Utils.findRequiredView(source, R.id.tabBLine, "field 'tabBLine'");
    view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onClick'");
    target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", RelativeLayout.class);
    tabBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.aRecyclerView, "field 'aRecyclerView'", RecyclerView.class);
    target.bRecyclerView = Utils.findRequiredViewAsType(source, R.id.bRecyclerView, "field 'bRecyclerView'", RecyclerView.class);
    target.mSmartRefreshA = Utils.findRequiredViewAsType(source, R.id.smart_refreshA, "field 'mSmartRefreshA'", SmartRefreshLayout.class);
    target.mSmartRefreshB = Utils.findRequiredViewAsType(source, R.id.smart_refreshB, "field 'mSmartRefreshB'", SmartRefreshLayout.class);
    target.emptyViewA = Utils.findRequiredViewAsType(source, R.id.emptyViewA, "field 'emptyViewA'", EmptyView.class);
    target.emptyViewB = Utils.findRequiredViewAsType(source, R.id.emptyViewB, "field 'emptyViewB'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNoticeActivity target = this.target;
    // Guards against a second unbind; target is cleared right after, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree. Responses that arrive
    // afterwards see null, which the activity's null checks on emptyViewA and emptyViewB allow
    // for.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.tabATv = null;
    target.tabALine = null;
    target.tabAView = null;
    target.tabBTv = null;
    target.tabBLine = null;
    target.tabBView = null;
    target.aRecyclerView = null;
    target.bRecyclerView = null;
    target.mSmartRefreshA = null;
    target.mSmartRefreshB = null;
    target.emptyViewA = null;
    target.emptyViewB = null;

    // Listeners are removed from the kept views so those views no longer hold a reference to
    // target through onClick.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tabAClickView.setOnClickListener(null);
    tabAClickView = null;
    tabBClickView.setOnClickListener(null);
    tabBClickView = null;
  }
}
