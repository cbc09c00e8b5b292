/*
 * Binds a GoodEntity to a row with a rounded picture, its name and the lowest of its attribute
 * prices, adding the original price struck through when that cheapest attribute is discounted.
 * convert loads the image, picks the price from the attribute list, then sets the buy button and
 * the whole row to open ShopMainDetailActivity with the entity attached. Either click first checks
 * MySelfInfo for a login and routes to LoginMainActivity when there is none.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class GoodToLimitAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {


    RequestOptions options;

    public GoodToLimitAdapter(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);
        // A 10-pixel corner radius is folded into the options so every loaded picture is rounded;
        // placeholder and error both use default_icon.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        options = new RequestOptions();
        options = RequestOptions.bitmapTransform(roundedCorners)
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodEntity item) {
        ImageView goodPicIv = helper.getView(R.id.goodPicIv);
        if (!StringUtils.isEmpty(item.getGood_header())) {
            // Only the first comma-separated URL is shown, so "x.png,y.png" loads x.png.
            String[] strs = item.getGood_header().split(",");
            Glide.with(mContext).load(strs[0]).apply(options).into(goodPicIv);
        }
        helper.setText(R.id.titleTv, item.getGood_name());

        TextView oldPriceTv = helper.getView(R.id.oldPriceTv);
        //判断属性有没有
        if (item.getAttribute_value_list() != null && !item.getAttribute_value_list().isEmpty()) {

            // Seeded from the first attribute, which the loop then compares against itself first,
            // so there is always a starting value.
            String discount_sale_price = item.getAttribute_value_list().get(0).getDiscount_sale_price();
            String good_sale_price = item.getAttribute_value_list().get(0).getGood_sale_price();

            //核实最低价
            String discount_rate = "100";
            // Ties count as lower because of <=, so the last cheapest attribute wins: for prices
            // 8, 6, 6 the third is kept. If it is discounted, its discount_value and original
            // price are taken; if not, discount_rate goes back to 100.
            for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
                GoodEntity.AttributeValueListEntity valueListEntity = item.getAttribute_value_list().get(i);
                if (Float.valueOf(valueListEntity.getDiscount_sale_price()) <=
                        Float.valueOf(discount_sale_price)) {
                    discount_sale_price = valueListEntity.getDiscount_sale_price();
                    //判断当前属性是否有优惠
                    if (valueListEntity.getIs_discount().equals("y")) {
                        discount_rate = valueListEntity.getDiscount_value();
                        good_sale_price = valueListEntity.getGood_sale_price();
                    } else {
                        discount_rate = "100";
                    }
                }
            }

            //判断有没有优惠折扣
            if (discount_rate.equals("100")) {
                // Rate 100 stands for no discount, whether it was reset here or came as a
                // discount_value, so only the current price is printed and the old price is hidden
                // but keeps its space.
                oldPriceTv.setVisibility(View.INVISIBLE);
                helper.setText(R.id.priceTv, "￥" + discount_sale_price);
            } else {
                oldPriceTv.setVisibility(View.VISIBLE);
                helper.setText(R.id.priceTv, "￥" + discount_sale_price);
                oldPriceTv.setVisibility(View.VISIBLE);
                oldPriceTv.setText("￥" + good_sale_price);
                // The strike-through marks the old price as replaced by the discounted one.
                oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            }
        } else {
            // With no attributes, the entity's own sale price is used.
            oldPriceTv.setVisibility(View.INVISIBLE);
            helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }

        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a login the user sees a toast asking to log in first and is taken to the
                // login screen; the method returns before building the intent.
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_entity", item);
                // The buy button sends data_type 7 and the row click sends 6; the entity itself
                // goes under data_entity.
                intent.putExtra("data_type", 7);
                ArmsUtils.startActivity(intent);
            }
        });

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_entity", item);
                intent.putExtra("data_type", 6);
                ArmsUtils.startActivity(intent);
            }
        });
    }


}
