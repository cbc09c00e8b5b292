/*
 * Shows each ordered item in an order's detail list with its first image, name, attributes, unit
 * price and quantity, and opens that item's detail screen on tap. Which price is shown depends on
 * the item's discount flag.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.OrderDetailEntity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailEntity.OrderGoodListEntity, BaseViewHolder> {

    RequestOptions options;
    private String statusStr;
    public OrderDetailAdapter(int layoutResId, @Nullable List<OrderDetailEntity.OrderGoodListEntity> data, String statusS) {
        super(layoutResId, data);
        this.statusStr=statusS;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderDetailEntity.OrderGoodListEntity item) {
        ImageView shopPicIv = helper.getView(R.id.shopPicIv);
        if(!StringUtils.isEmpty(item.getGood_header())){
            // Images load through the application context, so the request is not tied to the
            // hosting screen's lifecycle; only the first comma-separated URL is used.
            Glide.with(MyApplication.getInstance())
                    .load(item.getGood_header().split(",")[0])
                    .apply(options)
                    .into(shopPicIv);
        }
        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.descTv, item.getAttribute_value_name());

        // Only the exact string "y" selects the discounted price; any other value shows the
        // regular sale price, and both are prefixed with the yuan sign.
        if(item.getIs_discount().equals("y")){
            helper.setText(R.id.priceTv, "￥" + item.getDiscount_sale_price());
        }else{
            helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }
        // Quantity shows as e.g. "X2" for two units.
        helper.setText(R.id.numTv, "X"+item.getGood_num());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the item's good id, not the order-line id, under the
                // "data_id" extra.
                Intent intent=new Intent(mContext, GoodDetailMainActivity.class);
                intent.putExtra("data_id",item.getGood_id());
                ArmsUtils.startActivity(intent);
            }
        });
    }

}
