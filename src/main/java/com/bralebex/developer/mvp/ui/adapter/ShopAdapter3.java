/*
 * Binds each shop row in a list to a ShopEntity: it loads the shop image through Glide, fills in
 * the name, score, monthly sales and delivery figures, and makes the whole row a tap target. A tap
 * first checks the login state held by MySelfInfo, and only a logged-in user gets to the shop
 * detail screen.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 店铺adapter3
 */
public class ShopAdapter3 extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {

    /**
     * Shared by every bind: the default icon shows while an image loads and when it fails, and
     * DiskCacheStrategy.ALL keeps both the original and the resized image on disk.
     */
    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);

    public ShopAdapter3(int layoutResId, @Nullable List<ShopEntity> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ShopEntity item) {
        CircleImageView picView = helper.getView(R.id.shopPicIv);
        Glide.with(mContext).load(item.getShop_header()).apply(options).into(picView);
        helper.setText(R.id.shopNameTv, item.getShop_name());
        helper.setText(R.id.shopScoreTv, item.getShop_score());
        helper.setText(R.id.monthSaleTv, item.getSale_num_month());
        // Values are shown as the entity returns them, wrapped in fixed labels; for example, a
        // start-delivery amount of 20 becomes "起送￥20" and a delivery time of 30 becomes "30分钟".
        helper.setText(R.id.beginSendTv, "起送￥" + item.getStart_delivery_money());
        helper.setText(R.id.sendFeeTv, "配送￥" + item.getDelivery_fee());
        helper.setText(R.id.timeTv, item.getDelivery_time() + "分钟");
        helper.setText(R.id.distanceTv, item.getShop_distance() + "km");

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a login the user is sent to the login screen with a toast, and the
                // detail screen is not opened.
                if (!MySelfInfo.getInstance().isLogin()) {
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    ToastUtils.showShort("请先登录!");
                    return;
                }
                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                // The shop id travels to the detail screen under the "data_id" extra key.
                intent.putExtra("data_id", item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
