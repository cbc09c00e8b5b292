/*
 * Binds the RecyclerView and SmartRefreshLayout fields of ShopListChildFragment to views found by
 * id in the inflated layout, and nulls them on unbind.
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

public class ShopListChildFragment_ViewBinding implements Unbinder {
    private ShopListChildFragment target;

    @UiThread
    public ShopListChildFragment_ViewBinding(ShopListChildFragment target, View source) {
        this.target = target;

        // Each view is required: a missing id or a wrong type throws, naming the field.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException. Afterwards, the
        // fragment's null checks on mSmartRefresh keep late replies from touching the views.
        ShopListChildFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSmartRefresh = null;
    }
}
