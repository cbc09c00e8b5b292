/*
 * Binds the four view fields of SearchShopShowFragment to views found by id in the inflated
 * layout, and clears them again on unbind.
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

public class SearchShopShowFragment_ViewBinding implements Unbinder {
    private SearchShopShowFragment target;

    @UiThread
    public SearchShopShowFragment_ViewBinding(SearchShopShowFragment target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type; otherwise
        // findRequiredViewAsType throws, naming the field in the message.
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.deleteIv, "field 'deleteIv'", ImageView.class);
        target.tagHistoryView = Utils.findRequiredViewAsType(source, R.id.tagHistoryView, "field 'tagHistoryView'", TagCloudView.class);
        target.historyView = Utils.findRequiredViewAsType(source, R.id.historyView, "field 'historyView'", LinearLayout.class);
        target.tagHotView = Utils.findRequiredViewAsType(source, R.id.tagHotView, "field 'tagHotView'", TagCloudView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is nulled first, so a second unbind call fails with IllegalStateException instead
        // of running twice.
        SearchShopShowFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, so any code that runs later must check
        // them before use.
        target.deleteIv = null;
        target.tagHistoryView = null;
        target.historyView = null;
        target.tagHotView = null;
    }
}
