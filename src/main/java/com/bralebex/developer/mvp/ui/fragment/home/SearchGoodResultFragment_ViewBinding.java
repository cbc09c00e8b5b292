/*
 * ButterKnife binding for SearchGoodResultFragment. The constructor looks up the RecyclerView and
 * SmartRefreshLayout by id in the inflated view and assigns them to the fragment's fields. unbind
 * sets those fields back to null and releases the fragment reference.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchGoodResultFragment_ViewBinding implements Unbinder {
    private SearchGoodResultFragment target;

    @UiThread
    public SearchGoodResultFragment_ViewBinding(SearchGoodResultFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type; the quoted field name appears in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchGoodResultFragment target = this.target;
        // A second unbind throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefresh = null;
    }
}
