/*
 * Binds cart lines on the order confirmation list: the good's first picture, its name, the chosen
 * variant name, the quantity shown as "X" plus the count, and the price. When the discount price
 * is lower than the sale price, the discount is shown as the price and the sale price appears
 * beside it, struck through.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SureOrderCarAdapter extends BaseQuickAdapter<CarEntity.ShoppingCartListEntity, BaseViewHolder> {

    RequestOptions options;

    public SureOrderCarAdapter(int layoutResId, @Nullable List<CarEntity.ShoppingCartListEntity> data) {
        super(layoutResId, data);
        // 简单配置Glide
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置磁盘缓存;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarEntity.ShoppingCartListEntity item) {
        ImageView attriPicIv = (ImageView) helper.getView(R.id.attriPicIv);
        // good_header is a comma-separated list of URLs and only the first is loaded; when it is
        // empty, no load is made.
        if(!StringUtils.isEmpty(item.getGood_header())){
            String[] pics = item.getGood_header().split(",");
            Glide.with(mContext).load(pics[0]).apply(options).into(attriPicIv);
        }

        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.descTv, item.getGood_attribute_value_name());
        // A quantity of 3 shows as "X3".
        helper.setText(R.id.numTv, "X" + item.getGood_num());
        // 判断优惠价是否小于售价
        TextView oldPriceTv = (TextView) helper.getView(R.id.oldPriceTv);
        // The discount is used only when its string is non-empty and parses to a number strictly
        // below the sale price. For example, "8.5" against "10" shows ￥8.5 with ￥10 struck
        // through, while "10" against "10" shows only ￥10. When a discount string is present, both
        // strings must parse as floats, or Float.valueOf throws NumberFormatException.
        if (!StringUtils.isEmpty(item.getDiscount_sale_price()) && Float.valueOf(item.getDiscount_sale_price()) < Float.valueOf(item.getGood_sale_price())) {
            // The old-price view is set visible in this branch and hidden in the other, so a
            // recycled row never shows a stale old price.
            oldPriceTv.setVisibility(View.VISIBLE);
            // 有优惠
            helper.setText(R.id.priceTv, "￥" + item.getDiscount_sale_price());
            oldPriceTv.setText("￥" + item.getGood_sale_price());
            // 删除线
            oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // 没有优惠
            oldPriceTv.setVisibility(View.GONE);
            helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }


    }
}
