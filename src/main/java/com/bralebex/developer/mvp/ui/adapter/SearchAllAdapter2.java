/*
 * Binds each GoodEntity search result to a row with the first product image, the title, the shop
 * avatar and name, the lowest attribute price and the monthly sales, with no discount label. Both
 * image loads share one RequestOptions and are tied to mContext. Each bind reinstalls two click
 * listeners that need a logged-in MySelfInfo: the whole row opens the product detail screen and
 * the shopView area opens the shop screen, both with a "data_id" extra. When logged out, a toast
 * is shown and LoginMainActivity opens instead.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SearchAllAdapter2 extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
   /**
    * Used for both images: default_icon while loading and on error, with disk caching at every
    * level. No transform is applied, so images keep square corners.
    */
   RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public SearchAllAdapter2(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodEntity item) {
       final ImageView headerIv=helper.getView(R.id.goodPicIv);
        // Only the first URL of a comma-separated header is used, and an empty header issues no
        // load.
        if (!StringUtils.isEmpty(item.getGood_header())) {
            Glide.with(mContext)
                    .load(item.getGood_header().split(",")[0])
                    .apply(options)
                    .into(headerIv);
        }
        helper.setText(R.id.titleTv,item.getGood_name());


        final CircleImageView shopIv=helper.getView(R.id.shopIv);
        Glide.with(mContext)
                .load(item.getShop_header())
                .apply(options)
                .into(shopIv);
        helper.setText(R.id.shopNameTv,item.getShop_name()
        );
        // With no attribute entries, the item's own Good_sale_price is shown instead.
        if (item.getAttribute_value_list() != null && !item.getAttribute_value_list().isEmpty()) {
            // The loop keeps the lowest discount price, with a later tie winning.
            String price = item.getAttribute_value_list().get(0).getDiscount_sale_price();
            for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
                GoodEntity.AttributeValueListEntity entity = item.getAttribute_value_list().get(i);
                // Compares as floats, so "8.50" and "8.5" tie and the later string is kept. A
                // non-numeric price throws NumberFormatException and stops the bind.
                if (Float.valueOf(entity.getDiscount_sale_price()) <= Float.valueOf(price)) {
                    price = entity.getDiscount_sale_price();
                    if(entity.getIs_discount().equals("y")){
                        String zhekou = entity.getDiscount_value();
                    }
                }
            }
            // No discount text is set in this row. The cheapest entry's string is shown after ￥,
            // e.g. "￥8.5".
            helper.setText(R.id.priceTv, "￥" + price);
        } else {
            helper.setText(R.id.priceTv, "￥" + String.valueOf(item.getGood_sale_price()));
        }
        helper.setText(R.id.saleTv,"月售"+item.getSale_num_month());

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // The item id becomes a String through concatenation before it is stored.
                Intent intent=new Intent(mContext, GoodDetailMainActivity.class);
                intent.putExtra("data_id",""+item.getId());
                ArmsUtils.startActivity(intent);
            }
        });
        helper.getView(R.id.shopView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent=new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_id",item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
