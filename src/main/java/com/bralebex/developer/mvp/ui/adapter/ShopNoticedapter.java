/*
 * Shows each shop notice string as-is in the nameTv view of its row; the list holds plain strings,
 * so no entity or formatting is involved.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 店铺公告adapter
 */
public class ShopNoticedapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopNoticedapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.nameTv, item);
    }
}
