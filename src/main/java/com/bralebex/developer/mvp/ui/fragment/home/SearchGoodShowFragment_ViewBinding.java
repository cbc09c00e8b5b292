/*
 * ButterKnife binding for SearchGoodShowFragment. The constructor finds the delete icon, the
 * history tag cloud, the history container and the hot tag cloud by id in the inflated view and
 * stores them in the fragment's fields. unbind clears all four fields and the fragment reference,
 * after which the fragment's views must not be used.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

import me.next.tagview.TagCloudView;

public class SearchGoodShowFragment_ViewBinding implements Unbinder {
    private SearchGoodShowFragment target;

    @UiThread
    public SearchGoodShowFragment_ViewBinding(SearchGoodShowFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view is not of the
        // expected type, so the layout must contain all four ids.
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
        target.tagHistoryView = Utils.findRequiredViewAsType(source, R.id.tagHistoryView, "field 'tagHistoryView'", TagCloudView.class);
        target.historyView = Utils.findRequiredViewAsType(source, R.id.historyView, "field 'historyView'", LinearLayout.class);
        target.tagHotView = Utils.findRequiredViewAsType(source, R.id.tagHotView, "field 'tagHotView'", TagCloudView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodShowFragment target = this.target;
        // Calling unbind a second time throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteIv = null;
        target.tagHistoryView = null;
        target.historyView = null;
        target.tagHotView = null;
    }
}
