/*
 * Connects SearchNoteShowFragment's four view fields to views found by id in the inflated layout,
 * and sets them back to null on unbind. Every lookup is required, so a layout that lacks one of
 * these ids, or holds a view of another type, fails when binding rather than later.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

import me.next.tagview.TagCloudView;

public class SearchNoteShowFragment_ViewBinding implements Unbinder {
  private SearchNoteShowFragment target;

  @UiThread
  public SearchNoteShowFragment_ViewBinding(SearchNoteShowFragment target, View source) {
    this.target = target;

    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
    target.tagHistoryView = Utils.findRequiredViewAsType(source, R.id.tagHistoryView, "field 'tagHistoryView'", TagCloudView.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.historyView, "field 'historyView'", LinearLayout.class);
    target.tagHotView = Utils.findRequiredViewAsType(source, R.id.tagHotView, "field 'tagHotView'", TagCloudView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchNoteShowFragment target = this.target;
    // A second unbind throws because target is nulled on the first call; after unbind, the
    // fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteIv = null;
    target.tagHistoryView = null;
    target.historyView = null;
    target.tagHotView = null;
  }
}
