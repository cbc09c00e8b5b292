/*
 * Shows a shopping cart grouped by shop: each outer row is one CarEntity with its totals, a
 * delivery or discount hint and a nested list of its cart items. convert builds a fresh
 * CarChildAdapter on every bind, and that child's plus and minus buttons send add or subtract
 * requests whose AddReduseCallBack posts a refresh_cart_data event on success. The delete icon
 * clears a shop after confirmation through ClearCallBack, which posts the same event. Both
 * callbacks treat code 40020 as logged out, clearing the cached user and opening HomeMainActivity,
 * and store a new token when the response says the old one timed out.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopYouHuiQDialogActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class GouWuCheAdapter extends BaseQuickAdapter<CarEntity, BaseViewHolder> {
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * Only the value 1 lets the checkout button open SureOrderMainActivity; any other value shows
     * a toast instead.
     */
    private int type;

    public GouWuCheAdapter(int layoutResId, @Nullable List<CarEntity> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarEntity item) {
        CircleImageView shopPicIv = helper.getView(R.id.shopPicIv);
        Glide.with(mContext).load(item.getShop_header()).apply(options).into(shopPicIv);
        helper.setText(R.id.shopNameTv, item.getShop_name());
        // A discounted shop shows its final money and an undiscounted one its full money, both
        // followed by 元.
        if (item.getIs_discount().equals("y")) {
            helper.setText(R.id.totalPriceTv, item.getFinal_good_money() + "元");
        } else {
            helper.setText(R.id.totalPriceTv, item.getAll_good_money() + "元");
        }
        //提示起送差额或优惠信息
        if (item.getIs_delivery().equals("n")) {
            // When is_delivery is n the hint shows sum_minus_delivery_money as the amount still
            // missing before delivery; otherwise it names the discount type and the amount saved,
            // or is set to an empty string when there is no discount.
            helper.setText(R.id.toastPriceTv, "还差" + item.getSum_minus_delivery_money() + "元起送");
        } else {
            //判断是否有优惠
            if (item.getIs_discount().equals("y")) {
                helper.setText(R.id.toastPriceTv, "已享受" + item.getDiscount_type() + ",优惠" + item.getReduce_money() + "元");
            } else {
                helper.setText(R.id.toastPriceTv, "");
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        TextView payTv = helper.getView(R.id.payTv);
        // The items are copied into a new list, so the child adapter's list is a separate object
        // from the entity's list.
        List<CarEntity.ShoppingCartListEntity> shoppingCartList = new ArrayList<>();
        shoppingCartList.addAll(item.getShoppingCartList());

        // A new child adapter and LinearLayoutManager are created on every bind; the shop id is
        // passed so each item request names the shop it belongs to.
        CarChildAdapter adapter = new CarChildAdapter(R.layout.item_child_gou_wu_che, shoppingCartList, item.getShop_id());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        //跳转商家详情
        helper.getView(R.id.shopPicIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_id", item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });

        // The shop name opens the same shop detail as the shop picture.
        helper.getView(R.id.shopNameTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_id", item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });
        //清空按钮
        helper.getView(R.id.deleteIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is sent only after the user confirms in the dialog; the
                // loading dialog opened here is closed by ClearCallBack on both success and error.
                new CustomDialog(mContext).showAction("取消", "删除商家", "确定删除该商家的所有商品？",
                        "提示", new CustomDialog.SubmitOnclickListener() {
                            @Override
                            public void onClick() {
                                LoadDialog.loadDialog(mContext, "删除中...");
                                HttpRequest.delShoppingCart(mContext, item.getShop_id(), new ClearCallBack());

                            }
                        });
            }
        });
        //优惠券
        helper.getView(R.id.pickCardTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopYouHuiQDialogActivity.class);
                intent.putExtra("data_id", item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });

        //判断是否达到配送标准
        if (item.getIs_delivery().equals("n")) {
            // With is_delivery n the pay button reads 去凑单 and opens the shop page to add more
            // items; otherwise it reads 去结算 and goes to checkout.
            payTv.setText("去凑单");
            payTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                    intent.putExtra("data_id", item.getShop_id());
                    ArmsUtils.startActivity(intent);
                }
            });
        } else {
            payTv.setText("去结算");
            payTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (type == 1) {
                        Intent intent = new Intent(mContext, SureOrderMainActivity.class);
                        intent.putExtra("data_id", item.getShop_id());
                        ArmsUtils.startActivity(intent);
                    } else {
                        ToastUtils.showShort("不在配送范围");
                    }
                }
            });
        }

    }


    /**
     * Binds one cart item inside a shop group, shows its price and count, and sends quantity
     * changes to the server rather than editing the list locally.
     */
    private class CarChildAdapter extends BaseQuickAdapter<CarEntity.ShoppingCartListEntity, BaseViewHolder> {
        /**
         * Shop id of the parent group, sent with every add or subtract request.
         */
        private String shopId = "";

        public CarChildAdapter(int layoutResId, @Nullable List<CarEntity.ShoppingCartListEntity> data, String shopId) {
            super(layoutResId, data);
            this.shopId = shopId;
        }

        @Override
        protected void convert(BaseViewHolder helper, final CarEntity.ShoppingCartListEntity item) {
            ImageView attriPicIv = helper.getView(R.id.attriPicIv);
            if (!StringUtils.isEmpty(item.getGood_header())) {
                String[] strs = item.getGood_header().split(",");
                Glide.with(mContext).load(strs[0]).apply(options).into(attriPicIv);
            }
            //商品名
            helper.setText(R.id.titleTv, item.getGood_name());
            //名称描述
            helper.setText(R.id.descTv, item.getGood_attribute_value_name());

            TextView oldPriceTv = helper.getView(R.id.oldPriceTv);
            // An empty discount price means only the sale price is shown. Otherwise the discount
            // appears with the struck old price only when it is strictly lower: discount 8.5 and
            // price 10 give ￥8.5 above a crossed ￥10, while 10 and 10 show just ￥10.
            if (StringUtils.isEmpty(item.getDiscount_sale_price())) {
                oldPriceTv.setVisibility(View.GONE);
                helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
            } else {
                if (Float.valueOf(item.getDiscount_sale_price()) <
                        Float.valueOf(item.getGood_sale_price())) {
                    oldPriceTv.setVisibility(View.VISIBLE);
                    helper.setText(R.id.priceTv, "￥" + item.getDiscount_sale_price());
                    oldPriceTv.setText("￥" + item.getGood_sale_price());
                    oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                } else {
                    oldPriceTv.setVisibility(View.GONE);
                    helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
                }
            }

            //判断是否有数量
            if (item.getGood_num() > 0) {
                // A count above 0 shows the minus button and the number; otherwise both are made
                // INVISIBLE rather than GONE, so they still take space in the row.
                helper.getView(R.id.reduseIv).setVisibility(View.VISIBLE);
                helper.getView(R.id.numTv).setVisibility(View.VISIBLE);
                helper.setText(R.id.numTv, item.getGood_num() + "");
            } else {
                helper.getView(R.id.reduseIv).setVisibility(View.INVISIBLE);
                helper.getView(R.id.numTv).setVisibility(View.INVISIBLE);
            }

            //加号
            helper.getView(R.id.addIv).setOnClickListener(new View.OnClickListener() {
                // The item's count is left untouched here; the result of the request is handled by
                // AddReduseCallBack.
                @Override
                public void onClick(View view) {
                    //增加商品，进行请求
                    HttpRequest.addShoppingCart(mContext, shopId, item.getGood_id(),
                            item.getGood_attribute_value_id(), "add", new AddReduseCallBack());
                }
            });
            //减号
            helper.getView(R.id.reduseIv).setOnClickListener(new View.OnClickListener() {
                // Minus uses the same addShoppingCart request with the action subtract instead of
                // add.
                @Override
                public void onClick(View view) {
                    //减少商品，进行请求
                    HttpRequest.addShoppingCart(mContext, shopId, item.getGood_id(),
                            item.getGood_attribute_value_id(), "subtract", new AddReduseCallBack());
                }
            });

            //点击
            helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the item row opens its good detail by good id.
                    Intent intent = new Intent(mContext, GoodDetailMainActivity.class);
                    intent.putExtra("data_id", item.getGood_id());
                    ArmsUtils.startActivity(intent);
                }
            });
        }
    }

    /**
     * Handles the result of an add or subtract request; it closes no loading dialog, because none
     * is opened for these requests.
     */
    private class AddReduseCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "addShoppingCart返回参数：" + response);
            // The response is parsed with fastjson into CaiJianBaseResp, and its code string
            // selects the branch.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (resp.getCode().equals("200")) {//成功
                // On 200 the string -1 is posted under the tag refresh_cart_data instead of
                // changing this adapter's data.
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (resp.getCode().equals("40020")) {//未登录
                // Code 40020 shows the server message, clears the stored user through MySelfInfo
                // and opens HomeMainActivity; FLAG_ACTIVITY_CLEAR_TOP removes activities stacked
                // above an existing HomeMainActivity.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {//其它问题
                ToastUtils.showShort(resp.getMsg());
            }


            //token判断刷新
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                // Runs after the code branch for every parsed response: only a token_timeout of y
                // together with a non-empty token replaces the stored token.
                if (resp.getToken_timeout().equals("y")) {//要刷新
                    if (!StringUtils.isEmpty(resp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                    }
                }
            }
        }
    }


    /**
     * Handles the result of clearing a shop's items; both paths first close the loading dialog
     * opened when the delete was confirmed.
     */
    private class ClearCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("删除失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            //删除完成后刷新整个购物车
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            //token判断刷新
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                // Here the token is refreshed before the code is checked, under the same rule:
                // token_timeout y and a non-empty token.
                if (resp.getToken_timeout().equals("y")) {//要刷新
                    if (!StringUtils.isEmpty(resp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                    }

                }
            }
            //验证code
            if (resp.getCode().equals("200")) {//成功
                // Success shows a 已删除 toast and posts the same refresh_cart_data event as a
                // quantity change.
                ToastUtils.showShort("已删除");
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (resp.getCode().equals("40020")) {//未登录
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {//其它问题
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
