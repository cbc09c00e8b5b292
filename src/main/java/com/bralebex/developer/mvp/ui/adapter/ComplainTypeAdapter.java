/*
 * Shows each complaint type string, unchanged, as the single label of its row; the adapter itself
 * adds no click handling.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ComplainTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ComplainTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
      helper.setText(R.id.nameTv,item);
    }

}
