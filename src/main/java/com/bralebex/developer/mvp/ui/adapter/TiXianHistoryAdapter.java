/*
 * Binds withdrawal history rows, showing each record's creation time and amount exactly as the
 * entity provides them. The Glide options set user_head as both the placeholder and the error
 * image.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.TiXianHistoryEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TiXianHistoryAdapter extends BaseQuickAdapter<TiXianHistoryEntity, BaseViewHolder> {
    RequestOptions options;

    public TiXianHistoryAdapter(int layoutResId, @Nullable List<TiXianHistoryEntity> data) {
        super(layoutResId, data);
        // 简单配置Glide
        options = new RequestOptions()
                .placeholder(R.mipmap.user_head)
                .error(R.mipmap.user_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置磁盘缓存;
    }

    @Override
    protected void convert(BaseViewHolder helper, TiXianHistoryEntity item) {
        helper.setText(R.id.timeTv, item.getCreate_time());
        // The amount is set as provided by get_money, with no formatting or currency sign added
        // here.
        helper.setText(R.id.moneyTv, item.getGet_money());
    }
}
