/*
 * Lists topic types, one row per TypeEntity, setting only the name text of each row.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.TypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 话题类型
 */
public class TopicTypeListAdapter extends BaseQuickAdapter<TypeEntity, BaseViewHolder> {

    public TopicTypeListAdapter(int layoutResId, @Nullable List<TypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeEntity item) {
        helper.setText(R.id.nameTv, item.getName());
    }


}
