/*
 * Binds shop cards with a rounded logo, name, score, monthly sales, delivery terms, distance,
 * latest review and a collapsible tag cloud. Tapping a card opens the shop detail screen with the
 * shop id when the user is logged in. Otherwise it opens the login screen and shows a short toast.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.widget.TagView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ShopAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    RequestOptions options;

    public ShopAdapter(int layoutResId, @Nullable List<ShopEntity> data) {
        super(layoutResId, data);
        // Sets a corner radius of 10 pixels for the logo.
        RoundedCorners top= new RoundedCorners(10);
        options =new RequestOptions();
        // Loaded logos get the rounded-corner transform. The default icon is shown while loading
        // and on failure, and all variants are kept in Glide's disk cache.
        options=RequestOptions.bitmapTransform(top).placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopEntity item) {
        final TagView tagCloudView = helper.getView(R.id.tag_cloud_view);
        final ImageView moreTagIv = helper.getView(R.id.moreTagIv);
        // The cloud is reset to one line on each bind so a recycled holder does not keep another
        // shop's expanded state.
        tagCloudView.setTags(item.getTagList());
        tagCloudView.singleLine(true);
        ImageView shopHeaderIv = helper.getView(R.id.shopHeaderIv);
        Glide.with(mContext).load(item.getShop_header()).apply(options).into(shopHeaderIv);
        helper.setText(R.id.shopNameTv, item.getShop_name());
        helper.setText(R.id.shopScoreTv, item.getShop_score());
        helper.setText(R.id.monthSaleTv, item.getSale_num_month());
        // Prices, times and distances are joined to fixed prefixes or units, so a delivery time of
        // 30 shows as "30分钟" and a distance of 1.2 as "1.2km".
        helper.setText(R.id.beginSendTv, "起送￥" + item.getStart_delivery_money());
        helper.setText(R.id.sendFeeTv, "配送￥" + item.getDelivery_fee());
        helper.setText(R.id.timeTv, item.getDelivery_time() + "分钟");
        helper.setText(R.id.distanceTv, item.getShop_distance() + "km");
        helper.setText(R.id.commentTv, item.getLately_evaluation());
        helper.getView(R.id.moreTagIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Switches between one line and the full cloud, using the up arrow when expanded
                // and the down arrow when collapsed.
                if (tagCloudView.getSingleLine()) {
                    tagCloudView.singleLine(false);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_d_up);
                } else {
                    tagCloudView.singleLine(true);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_d_down);
                }
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked at tap time, so logging in after the list was shown takes
                // effect without a rebind.
                if (MySelfInfo.getInstance().isLogin()) {
                    Intent ex_in = new Intent(mContext, ShopMainDetailActivity.class);
                    ex_in.putExtra("data_id", item.getId());
                    ArmsUtils.startActivity(ex_in);
                } else {
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    ToastUtils.showShort("请先登录!");
                }
            }
        });
    }
}
