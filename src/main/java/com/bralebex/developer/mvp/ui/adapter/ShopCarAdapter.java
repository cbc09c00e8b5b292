/*
 * Binds each cart line of one shop: name, chosen attribute, price with an optional struck-out
 * original, first product image and current count. The plus and minus buttons send an "add" or
 * "subtract" request for that product and attribute, using the shop id given at construction.
 * AddReduseCallBack handles every reply. On success it posts a "refresh_cart_data" event instead
 * of changing the row itself, on code 40020 it clears the stored login and returns to the home
 * screen, and it saves a renewed token whenever the reply carries one.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 购物车列表adapter
 */
public class ShopCarAdapter extends BaseQuickAdapter<CarEntity.ShoppingCartListEntity, BaseViewHolder> {

    RequestOptions options;

    /**
     * The shop whose cart is edited; it is sent with every add or subtract request.
     */
    private String shopId;

    public ShopCarAdapter(int layoutResId, @Nullable List<CarEntity.ShoppingCartListEntity> data, String shopId) {
        super(layoutResId, data);
        this.shopId = shopId;
        options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarEntity.ShoppingCartListEntity item) {
        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.descTv, item.getGood_attribute_value_name());
        ImageView picView = helper.getView(R.id.goodPicIv);
        TextView oldView = helper.getView(R.id.oldPriceTv);
        // The discount shows only when it is present and numerically below the sale price: a
        // discount of "8.5" against a sale price of "10" shows ￥8.5 with ￥10 struck through, while
        // "10" against "10" shows only ￥10 and hides the old price.
        if (!StringUtils.isEmpty(item.getDiscount_sale_price()) && Float.valueOf(item.getDiscount_sale_price()) < Float.valueOf(item.getGood_sale_price())) {
            oldView.setVisibility(View.VISIBLE);
            helper.setText(R.id.priceTv, "￥" + item.getDiscount_sale_price());

            oldView.setText("￥" + item.getGood_sale_price());
            oldView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            oldView.setVisibility(View.GONE);
            helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }
        //商品图片
        if (!StringUtils.isEmpty(item.getGood_header())) {
            // The header field may hold several comma-separated URLs and only the first is loaded;
            // for example, "a.jpg,b.jpg" loads a.jpg.
            Glide.with(mContext).load(item.getGood_header().split(",")[0]).apply(options).into(picView);
        }

        if (item.getGood_num() > 0) {
            helper.getView(R.id.reduseIv).setVisibility(View.VISIBLE);
            helper.getView(R.id.numTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.numTv, "" + item.getGood_num());
        } else {
            // INVISIBLE rather than GONE keeps the space of the minus button and the count in the
            // row when the count is zero.
            helper.getView(R.id.reduseIv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.numTv).setVisibility(View.INVISIBLE);
        }

        // Each bind replaces the listeners, so a click always acts on the product and attribute
        // currently bound to this row.
        helper.getView(R.id.addIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.addShoppingCart(mContext, shopId, item.getGood_id(), item.getGood_attribute_value_id(),
                        "add", new AddReduseCallBack());
            }
        });

        helper.getView(R.id.reduseIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpRequest.addShoppingCart(mContext, shopId, item.getGood_id(), item.getGood_attribute_value_id(),
                        "subtract", new AddReduseCallBack());
            }
        });


    }


    private class AddReduseCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "addShoppingCart返回参数：" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Success only posts "-1" under the "refresh_cart_data" tag; the count shown in the
            // row is not changed here.
            if (baseResp.getCode().equals("200")) {
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // NEW_TASK lets the start work from a context that is not an Activity, and
                // CLEAR_TOP drops any screens above an existing home screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);

            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }

            //刷新token
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                // This check runs after every response code, and a renewed token is stored only
                // when token_timeout is "y" and a non-empty token came back.
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }
        }
    }
}
