/*
 * Binds a shop's goods into list rows showing the image, name, monthly sales and a price with an
 * optional discount, and wires the row buttons to add to or subtract from the cart through
 * HttpRequest.addShoppingCart. Goods with has_attribute "y" open a bottom popup instead, listing
 * each attribute's values as tags. The popup and the nested AttributeAdapter share the fields
 * attributeIds, attributeValueId and the popup's views, so showPopNature must fill them before any
 * tag click reads them. setNoteType switches rows to a checkbox mode that posts the selected-goods
 * map over EventBus. Each cart reply goes to AddReduseCallBack, which posts a refresh event on
 * success, handles an expired login and stores a renewed token.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.TagView2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 商铺：的商品列表
 */
public class ShopToGoodAdapter2 extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    /**
     * Selection mode flag: any non-zero value shows the row checkbox, but only the value 1 also
     * stops a row click from opening the detail screen.
     */
    private int isNote = 0;
    /**
     * Selected goods keyed by good id. setNoteType replaces this with the caller's map reference,
     * so the checkbox clicks add to and remove from the caller's own map.
     */
    Map<String, GoodEntity> mapGood = new HashMap<>();
    /**
     * Sent with every cart request; it stays empty until setShopId is called.
     */
    String shopId = "";

    public ShopToGoodAdapter2(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);

    }

    /**
     * Rebinds every row, so each checkbox is redrawn from the new map at once.
     */
    public void setNoteType(int isNote, Map<String, GoodEntity> mapGood) {
        this.isNote = isNote;
        this.mapGood = mapGood;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh rows; it only changes which shop later cart requests name.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * Shared by the row images and the popup's variant image, showing default_icon while loading
     * and on a failed load.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /**
     * Visibility is set in stages: the has_attribute block, then selection mode, then the
     * cart-count block. The cart-count block runs last, so its buy and operate settings are the
     * ones that stand. Click listeners are set again on every bind so that each one captures the
     * row's current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, final GoodEntity item) {
        ImageView goodPicIv = helper.getView(R.id.goodPicIv);
        if (!StringUtils.isEmpty(item.getGood_header())) {
            // Only the first entry of the comma-separated header list is loaded, with an OSS
            // resize query that asks for a fixed 200 by 200 image.
            Glide.with(MyApplication.getInstance()).load(item.getGood_header().split(",")[0] + "?x-oss-process=image/resize,m_fixed,h_200,w_200").apply(options).into(goodPicIv);
        }
        helper.setText(R.id.titleTv, item.getGood_name());
        helper.setText(R.id.monthSaleTv, "月售 " + item.getSale_num_month());
        TextView oldPriceTv = helper.getView(R.id.oldPriceTv);

        // Goods with variants take their price from the variant list, not from the good itself.
        if (item.getAttribute_value_list() != null && !item.getAttribute_value_list().isEmpty()) {
            helper.getView(R.id.zhekouTv).setVisibility(View.VISIBLE);
            //多规格：找最小的折扣价   is_discount是否开启折扣 y是 n否
            String discount_sale_price = item.getAttribute_value_list().get(0).getDiscount_sale_price();
            // Seeded from the first variant, so a list where no variant has is_discount "y" keeps
            // variant 0's good_sale_price.
            String good_sale_price = item.getAttribute_value_list().get(0).getGood_sale_price();

            // "100" marks "no discount". For a kept variant with is_discount "y" and
            // discount_value "8", the row shows "8折" and strikes through that variant's
            // good_sale_price.
            String discountValue = "100";
            for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
                GoodEntity.AttributeValueListEntity attributeValue = item.getAttribute_value_list().get(i);
                // Keeps the variant with the lowest discount_sale_price. Because the test is <=, a
                // later variant wins a tie. For prices "12.5", "10", "10", the last "10" is kept.
                // discountValue follows that variant ("100" when its is_discount is not "y"); the
                // struck-out price changes only when it has is_discount "y".
                if (Float.valueOf(attributeValue.getDiscount_sale_price()) <= Float.valueOf(discount_sale_price)) {
                    discount_sale_price = attributeValue.getDiscount_sale_price();
                    if (attributeValue.getIs_discount().equals("y")) {
                        discountValue = attributeValue.getDiscount_value();
                        good_sale_price = attributeValue.getGood_sale_price();
                    } else {
                        discountValue = "100";
                    }
                }
            }
            // The test is a string comparison, so a discount_value of "100.0" would still count as
            // a discount.
            if (discountValue.equals("100")) {//没有开启折扣价
                helper.getView(R.id.zhekouTv).setVisibility(View.GONE);
                oldPriceTv.setVisibility(View.INVISIBLE);
                helper.setText(R.id.priceTv, "￥" + discount_sale_price);
            } else {
                helper.setText(R.id.zhekouTv, discountValue + "折");
                oldPriceTv.setVisibility(View.VISIBLE);
                helper.setText(R.id.priceTv, "￥" + discount_sale_price);
                oldPriceTv.setVisibility(View.VISIBLE);
                oldPriceTv.setText("￥" + good_sale_price);
                oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中划线
            }

        } else {
            // Goods without variants show the good-level price and never a struck-out price.
            helper.getView(R.id.zhekouTv).setVisibility(View.GONE);
            oldPriceTv.setVisibility(View.INVISIBLE);
            helper.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }
        // Goods with attributes show the text button, which leads to the spec popup; plain goods
        // show the icon button, which adds directly.
        if (item.getHas_attribute().equals("y")) {
            helper.getView(R.id.buyIv).setVisibility(View.GONE);
            helper.getView(R.id.buyTv).setVisibility(View.VISIBLE);
            helper.getView(R.id.operateView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.buyIv).setVisibility(View.VISIBLE);
            helper.getView(R.id.buyTv).setVisibility(View.GONE);
            helper.getView(R.id.operateView).setVisibility(View.GONE);
        }
        if (isNote != 0) {//备注后的选择模式
            helper.getView(R.id.noteCKIv).setVisibility(View.VISIBLE);
            helper.getView(R.id.operateView).setVisibility(View.GONE);
            helper.getView(R.id.buyIv).setVisibility(View.GONE);
            helper.getView(R.id.buyTv).setVisibility(View.GONE);
            // The checkbox state comes from map membership by id, so a recycled row shows the
            // right state for its new item.
            if (mapGood.containsKey(item.getId())) {
                helper.setImageResource(R.id.noteCKIv, R.mipmap.check_yellow_on);
            } else {
                helper.setImageResource(R.id.noteCKIv, R.mipmap.check_off);
            }

        }
        // A positive cart count swaps the buy buttons for the minus, count and plus controls.
        if (item.getAlready_add_num() > 0) {//有在购物车中
            helper.getView(R.id.reduseIv).setVisibility(View.VISIBLE);
            helper.getView(R.id.numTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.numTv, item.getAlready_add_num() + "");
            helper.getView(R.id.buyIv).setVisibility(View.GONE);
            helper.getView(R.id.buyTv).setVisibility(View.GONE);
            helper.getView(R.id.operateView).setVisibility(View.VISIBLE);

        } else {//不在购物车中
            helper.getView(R.id.reduseIv).setVisibility(View.INVISIBLE);
            helper.getView(R.id.numTv).setVisibility(View.INVISIBLE);
            if (item.getHas_attribute().equals("y")) {
                helper.getView(R.id.buyIv).setVisibility(View.GONE);
                helper.getView(R.id.buyTv).setVisibility(View.VISIBLE);
                helper.getView(R.id.operateView).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.buyIv).setVisibility(View.VISIBLE);
                helper.getView(R.id.buyTv).setVisibility(View.GONE);
                helper.getView(R.id.operateView).setVisibility(View.GONE);
            }
        }
        // Toggles membership and then posts the whole map instance, not a copy, under
        // "note_to_select_good". Subscribers therefore see later toggles in the same object.
        helper.getView(R.id.noteCKIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mapGood.containsKey(item.getId())) {
                    mapGood.remove(item.getId());
                    helper.setImageResource(R.id.noteCKIv, R.mipmap.check_off);
                } else {
                    mapGood.put(item.getId(), item);
                    helper.setImageResource(R.id.noteCKIv, R.mipmap.check_yellow_on);
                }
                EventBus.getDefault().post(mapGood, "note_to_select_good");
            }
        });
        // Login is checked first. Goods with attributes open the popup after 100 ms; others are
        // added at once with an empty attribute value id.
        helper.getView(R.id.buyIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {//未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (item.getHas_attribute().equals("y")) {

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //延时
                            showPopNature(item);
                        }
                    }, 100);

                } else {
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "add", new AddReduseCallBack(item.getId()));
                }
            }
        });
        // Behaves the same as buyIv, because both lead to either the popup or a direct add.
        helper.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {//未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (item.getHas_attribute().equals("y")) {
                   new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //延时
                            showPopNature(item);
                        }
                   }, 100);


                } else {
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "add", new AddReduseCallBack(item.getId()));
                }
            }
        });
        // The plus button also reopens the popup for goods with attributes, so each add chooses a
        // variant.
        helper.getView(R.id.addIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {//未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                if (item.getHas_attribute().equals("y")) {

                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            //延时
                            showPopNature(item);
                        }
                    }, 100);

                } else {
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "add", new AddReduseCallBack(item.getId()));
                }
            }
        });
        // This branch tests is_multi_attr, not has_attribute. Multi-spec goods cannot be reduced
        // from the list, because the request here names no variant.
        helper.getView(R.id.reduseIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {//未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (item.getIs_multi_attr().equals("y")) {//多属性
                    ToastUtils.showShort("多规格商品无法直接递减");
                } else {
                    //单属性
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "subtract", new AddReduseCallBack(item.getId()));
                }
            }
        });
        // A login is required even to open the detail screen. Selection mode 1 makes the row click
        // do nothing, so a tap only toggles the checkbox.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {//未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (isNote == 1) {
                    return;
                }
                Intent intent = new Intent(mContext, GoodDetailMainActivity.class);
                // The id is passed as a string extra named "data_id".
                intent.putExtra("data_id", item.getId() + "");
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * Blocks a second popup while one is open or still pending through its 300 ms delay. Only the
     * dismiss listener clears it.
     */
    private boolean isShow = false;

    /**
     * Builds the spec popup for one good. Each attribute defaults to its first value, and the
     * values are joined with commas into a key matched against attribute_value_name. For example,
     * attributes with values [L, M] and [Hot, Cold] give the key "L,Hot", and the variant with
     * that name sets the image, price, stock and chosen text. The window is then shown after 300
     * ms.
     */
    private void showPopNature(final GoodEntity item) {
        if (isShow) {
            return;
        }
        isShow = true;

        //属性弹窗
        View popupView = View.inflate(mContext, R.layout.widget_pop_shu_xing, null);
        ImageView closeIv = popupView.findViewById(R.id.closeIv);
        RecyclerView mRecyclerView = popupView.findViewById(R.id.mRecyclerView);
        attributePicIv = popupView.findViewById(R.id.attributePicIv);
        priceTv = popupView.findViewById(R.id.priceTv);
        TextView sureTv = popupView.findViewById(R.id.sureTv);
        kuCunTv = popupView.findViewById(R.id.kuCunTv);
        chooseTv = popupView.findViewById(R.id.chooseTv);

        // Cleared so that a variant id from an earlier popup cannot be submitted for this good.
        attributeValueId = "";
        AttributeAdapter attributeAdapter = new AttributeAdapter(R.layout.item_attribute_select, item.getAttribute_list(), item);//小列表
        attributeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(attributeAdapter);

        // Sized to attribute_list so that index i matches AttributeAdapter row i. get(0) below
        // requires each attribute to have at least one value.
        attributeIds = new String[item.getAttribute_list().size()];//每个属性当前选中的值
        for (int i = 0; i < item.getAttribute_list().size(); i++) {
            GoodEntity.AttributeListEntity attribute = item.getAttribute_list().get(i);
            attributeIds[i] = attribute.getValue_list().get(0).getAttribute_value();//获取第一个  默认选中
        }
        String key = TextUtils.join(",", attributeIds);// key
        Log.e("cdj", "key的值：：：" + key);
        // The first variant whose name equals the key wins. If none matches, attributeValueId
        // stays empty and the confirm button only shows a toast.
        for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
            GoodEntity.AttributeValueListEntity attributeValue = item.getAttribute_value_list().get(i);
            if (attributeValue.getAttribute_value_name().equals(key)) {
                attributeValueId = attributeValue.getId() + "";
                Glide.with(MyApplication.getInstance()).load(attributeValue.getGood_attribute_pic()).apply(options).into(attributePicIv);
                //价格
                if (attributeValue.getIs_discount().equals("y")) {
                    priceTv.setText("￥" + attributeValue.getDiscount_sale_price());
                } else {
                    priceTv.setText("￥" + attributeValue.getGood_sale_price());
                }
                kuCunTv.setText("库存 " + attributeValue.getInventory_num() + " 件");
                chooseTv.setText("已选：" + key);
                break;
            }
        }

        CustomPopWindow.PopupWindowBuilder sibuilder = new CustomPopWindow.PopupWindowBuilder(mContext);
        // Runs however the window closes (close icon, confirm or outside touch), so later taps can
        // open a popup again.
        sibuilder.setOnDissmissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShow = false;
            }
        });
        // The close and confirm listeners are attached here, after create(), because both need the
        // popWindow instance.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //延时
                sibuilder.setView(popupView);
                sibuilder.setFocusable(true).setFullWith(true);
                sibuilder.enableBackgroundDark(true);
                sibuilder.setOutsideTouchable(true).enableBackgroundDark(true);
                // Shown at the bottom of the screen at full width, with the background dimmed and
                // outside touches closing it.
                CustomPopWindow popWindow = sibuilder.create().showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
                closeIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dissmiss();
                    }
                });
                sureTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Guards the case where the current tag combination matches no variant.
                        if (StringUtils.isEmpty(attributeValueId)) {
                            ToastUtils.showShort("请选择规格属性");
                            return;
                        }
                        // Adds the selected variant and closes the popup; the reply refreshes the
                        // cart through AddReduseCallBack.
                        HttpRequest.addShoppingCart(mContext, shopId, item.getId(), attributeValueId, "add", new AddReduseCallBack(item.getId()));
                        popWindow.dissmiss();

                    }
                });
            }
        }, 300);
    }

    /**
     * Popup views shared with AttributeAdapter's tag clicks; each call to showPopNature reassigns
     * them to the newest popup.
     */
    private ImageView attributePicIv;
    private TextView priceTv;
    private TextView chooseTv;
    private TextView kuCunTv;

    /**
     * One chosen value per attribute, in attribute_list order; joined with commas, it forms the
     * variant lookup key.
     */
    private String[] attributeIds;
    /**
     * Id of the variant matching the current selection, or empty when none matches; it is read by
     * the confirm button.
     */
    private String attributeValueId = "";

    /**
     * One row per attribute, showing its values as tags. parentItem supplies the variant list used
     * to resolve a selection to a variant.
     */
    class AttributeAdapter extends BaseQuickAdapter<GoodEntity.AttributeListEntity, BaseViewHolder> {
        private GoodEntity parentItem;

        public AttributeAdapter(int layoutResId, @Nullable List<GoodEntity.AttributeListEntity> data, GoodEntity parentItem) {
            super(layoutResId, data);
            this.parentItem = parentItem;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final GoodEntity.AttributeListEntity item) {
            helper.setText(R.id.titleTv, item.getAttribute_name());
            //多个标签   规格
            TagView2 tagSizeView = helper.getView(R.id.tagSizeView);
            final List<String> sizes = new ArrayList<>();
            for (int i = 0; i < item.getValue_list().size(); i++) {
                GoodEntity.AttributeListEntity.ValueListEntity value = item.getValue_list().get(i);
                sizes.add(value.getAttribute_value());
            }
            // Called with 0 on bind and with the clicked position on a tag click. This is the same
            // index written into attributeIds, so the default tag and the default value agree.
            tagSizeView.setTags(sizes, 0);
            tagSizeView.singleLine(false);
            tagSizeView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    tagSizeView.setTags(sizes, position);
                    // The adapter position indexes attributeIds, which works because this
                    // adapter's data is the same attribute_list the array was sized from.
                    attributeIds[helper.getAdapterPosition()] = item.getValue_list().get(position).getAttribute_value();

                    String key = TextUtils.join(",", attributeIds);// key
                    Log.e("cdj", "key的值：：：" + key);
                    // If no variant matches the new key, attributeValueId is cleared and the shown
                    // price keeps its previous value.
                    attributeValueId = "";
                    // Repeats the lookup in showPopNature: the first variant whose name equals the
                    // new key updates the image, price, stock and chosen text.
                    for (int i = 0; i < parentItem.getAttribute_value_list().size(); i++) {
                        GoodEntity.AttributeValueListEntity attributeValue = parentItem.getAttribute_value_list().get(i);
                        if (attributeValue.getAttribute_value_name().equals(key)) {
                            attributeValueId = attributeValue.getId() + "";
                            Glide.with(MyApplication.getInstance()).load(attributeValue.getGood_attribute_pic()).apply(options).into(attributePicIv);
                            //价格
                            if (attributeValue.getIs_discount().equals("y")) {
                                priceTv.setText("￥" + attributeValue.getDiscount_sale_price());
                            } else {
                                priceTv.setText("￥" + attributeValue.getGood_sale_price());
                            }
                            kuCunTv.setText("库存 " + attributeValue.getInventory_num() + " 件");
                            chooseTv.setText("已选：" + key);
                            break;
                        }
                    }
                }
            });

        }
    }

    /**
     * Handles cart add and subtract replies. It carries the good id so the success event tells
     * listeners which good changed.
     */
    private class AddReduseCallBack extends StringCallback {
        private String goodId = "-1";

        public AddReduseCallBack(String goodId) {
            this.goodId = goodId;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Any network failure only shows a toast, and no refresh event is posted.
            ToastUtils.showShort("操作失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "addShoppingCart返回参数：" + response);
            // The reply code is compared as a string, so "200" and "40020" must arrive as those
            // exact texts.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // On success, the good id is posted under "refresh_cart_data".
            if (resp.getCode().equals("200")) {
                EventBus.getDefault().post(goodId, "refresh_cart_data");

            } else if (resp.getCode().equals("40020")) {//未登录
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after every reply code, failures included. When token_timeout is "y", a
            // non-empty new token replaces the stored one.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

}
