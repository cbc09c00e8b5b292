/*
 * Shows each string as a row title, with no other binding or click handling.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAddressShowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchAddressShowAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.titleTv,item);
    }
}
