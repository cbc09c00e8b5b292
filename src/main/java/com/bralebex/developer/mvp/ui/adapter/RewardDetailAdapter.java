/*
 * Shows reward records as rows of description, creation time and amount, each taken as text
 * exactly as the entity supplies it.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.RewardEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RewardDetailAdapter extends BaseQuickAdapter<RewardEntity, BaseViewHolder> {

    RequestOptions options;
    public RewardDetailAdapter(int layoutResId, @Nullable List<RewardEntity> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .placeholder(R.mipmap.user_head)
                .error(R.mipmap.user_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final RewardEntity item) {
        // The sketch text fills the name field, and the amount shows the ready-made
        // getOperate_value_str string without further formatting.
        helper.setText(R.id.userNameTv, item.getSketch());
        helper.setText(R.id.timeTv, item.getCreate_time());
        helper.setText(R.id.moneyTv, item.getOperate_value_str());
    }

}
