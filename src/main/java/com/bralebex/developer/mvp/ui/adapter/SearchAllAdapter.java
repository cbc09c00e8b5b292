/*
 * Binds each GoodEntity search result to a row with the first product image, the name, the shop
 * avatar and name, a price picked from the attribute entries with an optional discount label, and
 * the monthly sales. convert runs on every bind and reinstalls both click listeners, each holding
 * that row's item. Both listeners check MySelfInfo's login state first: when logged out, a tap
 * shows a toast and opens LoginMainActivity; otherwise the product or shop detail screen opens
 * with a "data_id" extra.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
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

public class SearchAllAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    /**
     * Shared by every bind and by both image loads: default_icon while loading and on error,
     * 5-pixel rounded corners, and disk caching at every level.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .transform(new RoundedCorners(5))
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public SearchAllAdapter(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodEntity item) {
       final ImageView headerIv=helper.getView(R.id.goodPicIv);
        // Good_header can hold several comma-separated URLs, and only the first is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg". An empty header skips the load. Glide is bound to the
        // application object here, so these requests follow the application lifecycle rather than
        // the screen's.
        if (!StringUtils.isEmpty(item.getGood_header())) {
            Glide.with(MyApplication.getInstance())
                    .load(item.getGood_header().split(",")[0])
                    .apply(options)
                    .into(headerIv);
        }
        helper.setText(R.id.goodNameTv,item.getGood_name());


        final CircleImageView shopIv=helper.getView(R.id.shopIv);
        Glide.with(MyApplication.getInstance())
                .load(item.getShop_header())
                .apply(options)
                .into(shopIv);
        helper.setText(R.id.shopNameTv,item.getShop_name()
        );
        // The attribute entries decide the price. A null or empty list falls back to the item's
        // own Good_sale_price and hides the discount label.
        if (item.getAttribute_value_list() != null && !item.getAttribute_value_list().isEmpty()) {
            helper.getView(R.id.zhekouTv).setVisibility(View.VISIBLE);
            // "100" counts as no discount and stays the default until the cheapest discounted
            // entry replaces it.
            String zhekou="100";
            // The list is non-empty here, so the first entry is the starting point.
            String price = item.getAttribute_value_list().get(0).getDiscount_sale_price();
            String sale_price=item.getAttribute_value_list().get(0).getGood_sale_price();

            for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
                GoodEntity.AttributeValueListEntity entity = item.getAttribute_value_list().get(i);
                // Finds the lowest discount price. With "<=" a later tie wins, so for prices 9.9,
                // 8.5, 8.5 the third entry sets price. Discount_value follows that cheapest entry
                // ("100" when its Is_discount is not "y"); sale_price changes only when it has
                // Is_discount "y". A non-numeric price throws NumberFormatException.
                if (Float.valueOf(entity.getDiscount_sale_price()) <= Float.valueOf(price)) {
                    price = entity.getDiscount_sale_price();
                    if(entity.getIs_discount().equals("y")){
                        zhekou = entity.getDiscount_value();
                        sale_price = entity.getGood_sale_price();
                    } else {
                        zhekou = "100";
                    }
                }
            }
            // The label stays visible only for a value other than "100", with 折 appended, so a
            // Discount_value of "85" reads "85折". Both branches show the same ￥ price.
            if (zhekou.equals("100")) {
                helper.getView(R.id.zhekouTv).setVisibility(View.GONE);
                helper.setText(R.id.priceTv, "￥" + price);
            } else {
                helper.setText(R.id.zhekouTv, zhekou+"折");
                helper.setText(R.id.priceTv, "￥" + price);
            }
        } else {
            helper.getView(R.id.zhekouTv).setVisibility(View.GONE);
            helper.setText(R.id.priceTv, "￥" + String.valueOf(item.getGood_sale_price()));
        }
        helper.setText(R.id.buyTv,"月售"+item.getSale_num_month());

        // Replaced on every bind, so a recycled row always opens the item it shows now. The id
        // becomes a String through concatenation before it goes into the extra.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent=new Intent(mContext, GoodDetailMainActivity.class);
                intent.putExtra("data_id",""+item.getId());
                ArmsUtils.startActivity(intent);
            }
        });
        // Uses the same login check, but only the shopView area opens the shop screen, and Shop_id
        // is passed as returned.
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
