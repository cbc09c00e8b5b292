/*
 * Binds each GoodEntity to a list row: the first image URL from its comma-separated header goes
 * into goodPicIv through Glide, and the name and sale price fill two text views.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {

    /**
     * Shared by every row: default_icon shows while loading and on failure, and
     * DiskCacheStrategy.ALL keeps both the fetched and the resized image on disk.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public GoodAdapter(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodEntity item) {
        ImageView goodPicIv = helper.getView(R.id.goodPicIv);
        if (!StringUtils.isEmpty(item.getGood_header())) {

            // Only the text before the first comma is loaded; for "a.jpg,b.jpg" that is a.jpg, and
            // an empty header starts no load.
            Glide.with(mContext).load(item.getGood_header().split(",")[0]).apply(options).into(goodPicIv);
        }
        helper.setText(R.id.goodNameTv, item.getGood_name());
        helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());


    }
}
