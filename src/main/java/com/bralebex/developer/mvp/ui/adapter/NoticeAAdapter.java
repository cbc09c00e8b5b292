/*
 * Binds notices as plain text rows of title, creation time and content, with no images or click
 * handling.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.NoticeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NoticeAAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    public NoticeAAdapter(int layoutResId, @Nullable List<NoticeEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeEntity entity) {
        // Each value is set as its getter returns it; create_time is shown as stored, with no
        // formatting.
        helper.setText(R.id.titleTv,entity.getTitle());
        helper.setText(R.id.timeTv,entity.getCreate_time());
        helper.setText(R.id.contentTv,entity.getContent());
    }
}
