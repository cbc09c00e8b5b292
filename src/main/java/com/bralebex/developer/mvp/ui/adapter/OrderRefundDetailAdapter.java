/*
 * Lists the cart entries of a refund with their first image, name, attributes and returned count;
 * the rows are display only and have no click handling.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderRefundDetailAdapter extends BaseQuickAdapter<CarEntity.ShoppingCartListEntity, BaseViewHolder> {

    RequestOptions options ;
    public OrderRefundDetailAdapter(int layoutResId, @Nullable List<CarEntity.ShoppingCartListEntity> data) {

        super(layoutResId, data);
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarEntity.ShoppingCartListEntity item) {
        ImageView shopPicIv = helper.getView(R.id.goodPicIv);
        // Only the first URL of the comma-separated header is loaded; an empty header makes no
        // Glide request at all.
        if(!StringUtils.isEmpty(item.getGood_header())){
            Glide.with(mContext)
                    .load(item.getGood_header().split(",")[0])
                    .apply(options)
                    .into(shopPicIv);
        }
        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.descTv, item.getAttribute_value_name());

        // The count comes from getBack_num rather than any cart quantity and shows as e.g. "X3".
        helper.setText(R.id.numTv, "X"+item.getBack_num());
    }

}
