/*
 * Connects the delete icon, history tag cloud, history section and hot tag cloud of
 * SearchOrderShowFragment to views inside an inflated layout, and later releases them. The
 * constructor looks up each view by id and expected type and fails if one is missing. unbind nulls
 * all four fields so the fragment no longer holds the views.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

import me.next.tagview.TagCloudView;

public class SearchOrderShowFragment_ViewBinding implements Unbinder {
  private SearchOrderShowFragment target;

  @UiThread
  public SearchOrderShowFragment_ViewBinding(SearchOrderShowFragment target, View source) {
    this.target = target;

    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    target.tagHistoryView = Utils.findRequiredViewAsType(source, R.id.tagHistoryView, "field 'tagHistoryView'", TagCloudView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.historyView, "field 'historyView'", LinearLayout.class);
    target.tagHotView = Utils.findRequiredViewAsType(source, R.id.tagHotView, "field 'tagHotView'", TagCloudView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderShowFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIv = null;
    target.tagHistoryView = null;
    target.historyView = null;
    target.tagHotView = null;
  }
}
