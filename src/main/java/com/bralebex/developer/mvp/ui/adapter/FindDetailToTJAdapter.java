/*
 * Lists recommended shops and goods in one adapter. A non-empty shop_name marks a row as a shop,
 * otherwise it is a good. The same test picks which of the item's two sub-layouts is shown and
 * which detail screen a tap opens. Opening a detail screen requires a logged-in user; otherwise
 * the login screen opens instead.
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
import com.bralebex.developer.mvp.model.entity.ShopAndGoodEntity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class FindDetailToTJAdapter extends BaseQuickAdapter<ShopAndGoodEntity, BaseViewHolder> {
    /**
     * default_icon is used for both the placeholder and the error image, with all disk caching
     * enabled.
     */
    private RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_icon).
            error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);

    public FindDetailToTJAdapter(int layoutResId, @Nullable List<ShopAndGoodEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopAndGoodEntity item) {

        // Both sub-views are set on every bind because a recycled row may have shown the other
        // kind.
        if (!StringUtils.isEmpty(item.getShop_name())) {
            // 商家
            helper.getView(R.id.shopView).setVisibility(View.VISIBLE);
            helper.getView(R.id.goodView).setVisibility(View.GONE);
            ImageView picIv = helper.getView(R.id.picIv);
            // The general header is preferred; shop_header is used only when header is empty.
            if (StringUtils.isEmpty(item.getHeader())) {
                Glide.with(mContext).load(item.getShop_header()).apply(options).into(picIv);
            } else {
                Glide.with(mContext).load(item.getHeader()).apply(options).into(picIv);
            }
            helper.setText(R.id.shopNameTv, item.getShop_name());
            // Appending "" turns each value into a String, so the text form of setText is used.
            helper.setText(R.id.shopScoreTv, item.getShop_score() + "");
            helper.setText(R.id.shopSaleTv, item.getSale_num_month() + "");
            helper.setText(R.id.deliveryMoneyTv, "起送￥" + item.getStart_delivery_money() + "");
            helper.setText(R.id.deliveryFeeTv, "配送￥" + item.getDelivery_fee() + "");

        } else {
            // 商品
            helper.getView(R.id.shopView).setVisibility(View.GONE);
            helper.getView(R.id.goodView).setVisibility(View.VISIBLE);
            ImageView picIv = helper.getView(R.id.picGoodIv);
            if (!StringUtils.isEmpty(item.getGood_header())) {
                // good_header may hold several URLs separated by commas, and only the first is
                // loaded, e.g. "a.jpg,b.jpg" loads "a.jpg".
                Glide.with(mContext).load(item.getGood_header().split(",")[0]).apply(options).into(picIv);
            }
            helper.setText(R.id.goodNameTv, item.getGood_name());
            helper.setText(R.id.goodSaleTv, item.getSale_num_month() + "");
            helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked before any detail screen opens; the login screen is launched
                // before the toast is shown.
                if (!MySelfInfo.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    ToastUtils.showShort("请先登录!");
                    return;
                }

                if (!StringUtils.isEmpty(item.getShop_name())) {
                    // 商家
                    Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                    // Both detail screens receive the id as a String extra under data_id.
                    intent.putExtra("data_id", item.getId() + "");
                    ArmsUtils.startActivity(intent);
                } else {
                    // 商品
                    Intent intent = new Intent(mContext, GoodDetailMainActivity.class);
                    intent.putExtra("data_id", item.getId() + "");
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }
}
