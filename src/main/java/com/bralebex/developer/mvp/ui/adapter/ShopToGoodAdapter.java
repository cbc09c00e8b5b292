/*
 * Renders a shop's goods in a list and sends add or subtract requests for them to the shopping
 * cart. Each row shows the good's first cover image, its name, its lowest variant price, and
 * either buy buttons or quantity controls. Goods whose has_attribute is "y" open a bottom popup
 * where the user picks one value per attribute. The picked values, joined with commas, are matched
 * against each variant's attribute_value_name to find the variant id, picture, price and stock.
 * The popup views and the selection state live in adapter fields that showPopNature sets and the
 * nested AttributeAdapter reads and updates, so that adapter only works inside a popup built by
 * showPopNature.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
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
import java.util.List;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class ShopToGoodAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    /**
     * Sent as the shop id with every cart request. It must be set through setShopId before any
     * click; otherwise an empty string is sent.
     */
    String shopId = "";
    /* 规格属性选择器 Begin  */
    private ImageView attributePicIv;
    /**
     * These popup views, like attributePicIv, are reassigned each time showPopNature inflates a
     * new popup. The tag click handlers write to them, so they always refer to the most recently
     * opened popup.
     */
    private TextView priceTv;
    private TextView kuCunTv;
    private TextView chooseTv;
    /**
     * Holds one chosen value per attribute, indexed in the same order as attribute_list and as the
     * picker rows. Joining it with "," gives the key that is compared with each variant's
     * attribute_value_name.
     */
    private String[] attributeIds;
    /**
     * Id of the variant matching the current selection. An empty value means no variant matches,
     * and the confirm button refuses to add in that case.
     */
    private String attributeValueId = "";
    /**
     * The view that was clicked to open the picker. The popup is positioned against this view, so
     * it must be set before showPopNature runs.
     */
    private View popAnchor;

    /**
     * Shared Glide options for both list and popup images: the default icon is shown while loading
     * and on error, and everything is cached on disk.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    /* 规格属性选择器 End */

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public ShopToGoodAdapter(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final GoodEntity item) {
        ImageView goodPicIv = (ImageView) holder.getView(R.id.goodPicIv);
        // good_header can hold several comma-separated URLs, and only the first is loaded, so
        // "a.jpg,b.jpg" loads "a.jpg". When the field is empty, no load is started.
        if (!StringUtils.isEmpty(item.getGood_header())) {
            Glide.with(MyApplication.getInstance())
                    .load(item.getGood_header().split(",")[0])
                    .apply(options)
                    .into(goodPicIv);
        }

        holder.setText(R.id.goodNameTv, item.getGood_name());

        if (item.getAttribute_value_list() != null && !item.getAttribute_value_list().isEmpty()) {
            // Starts from the first variant's discount price and keeps the lowest, so the list
            // shows the cheapest variant. For prices "12.5", "9.9" and "15", the result is "9.9".
            // A price that is not a number fails in Float.valueOf.
            String tempNum = item.getAttribute_value_list().get(0).getDiscount_sale_price();
            for (int j = 0; j < item.getAttribute_value_list().size(); j++) {
                GoodEntity.AttributeValueListEntity good = item.getAttribute_value_list().get(j);
                if (Float.valueOf(good.getDiscount_sale_price()) <= Float.valueOf(tempNum)) {
                    tempNum = good.getDiscount_sale_price();
                    if (good.getIs_discount().equals("y")) {
                        String disCount = good.getDiscount_value();
                    }
                }
            }
            // The lowest discount_sale_price is shown for every variant, whether or not that
            // variant's is_discount is "y".
            holder.setText(R.id.priceTv, "￥" + tempNum);
        } else {
            // Without a variant list, the good's own sale price is shown.
            holder.setText(R.id.priceTv, "￥" + item.getGood_sale_price());
        }
        // Picks the buy control from has_attribute: goods with attributes show the text button
        // that opens the picker, and the others show the plain add icon.
        if (item.getHas_attribute().equals("y")) {
            holder.getView(R.id.buyIv).setVisibility(View.GONE);
            holder.getView(R.id.buyTv).setVisibility(View.VISIBLE);
            holder.getView(R.id.buyView).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.buyIv).setVisibility(View.VISIBLE);
            holder.getView(R.id.buyTv).setVisibility(View.GONE);
            holder.getView(R.id.buyView).setVisibility(View.GONE);
        }

        // Overrides the choice above: once the good is in the cart, the minus button, the count
        // and buyView replace both buy buttons. Each branch sets every control, because holders
        // are reused and each bind must clear the state left by an earlier good.
        if (item.getAlready_add_num() > 0) {
            holder.getView(R.id.reduseIv).setVisibility(View.VISIBLE);
            holder.getView(R.id.numTv).setVisibility(View.VISIBLE);
            holder.setText(R.id.numTv, "" + item.getAlready_add_num());

            holder.getView(R.id.buyIv).setVisibility(View.GONE);
            holder.getView(R.id.buyTv).setVisibility(View.GONE);
            holder.getView(R.id.buyView).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.reduseIv).setVisibility(View.GONE);
            holder.getView(R.id.numTv).setVisibility(View.GONE);
            if(item.getHas_attribute().equals("y")){
                holder.getView(R.id.buyIv).setVisibility(View.GONE);
                holder.getView(R.id.buyTv).setVisibility(View.VISIBLE);
                holder.getView(R.id.buyView).setVisibility(View.GONE);
            }else{
                holder.getView(R.id.buyIv).setVisibility(View.VISIBLE);
                holder.getView(R.id.buyTv).setVisibility(View.GONE);
                holder.getView(R.id.buyView).setVisibility(View.GONE);
            }
        }


        // buyIv, buyTv and addIv all behave the same way after the login check. With attributes,
        // they open the picker anchored at the clicked view. Without attributes, they send "add"
        // with an empty attribute value id.
        holder.getView(R.id.buyIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.判断是否登录
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                //2.判断是否有规格属性
                if (item.getHas_attribute().equals("y")) {
                    // Must come before showPopNature, which uses popAnchor for showAtLocation.
                    popAnchor = v;
                    showPopNature(item);
                } else {
                    HttpRequest.addShoppingCart(MyApplication.getInstance(), shopId, item.getId(), "", "add", new AddReduseCallBack());
                }
            }
        });

        holder.getView(R.id.buyTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.判断是否登录
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (item.getHas_attribute().equals("y")) {
                    popAnchor = v;
                    showPopNature(item);
                } else {
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "add", new AddReduseCallBack());
                }
            }
        });

        holder.getView(R.id.addIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.判断是否登录
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                if (item.getHas_attribute().equals("y")) {
                    popAnchor = v;
                    showPopNature(item);
                } else {
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "add", new AddReduseCallBack());
                }
            }
        });

        holder.getView(R.id.reduseIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.判断是否登录
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // The subtract request here carries an empty attribute value id. Goods whose
                // is_multi_attr is "y" get a toast instead; this is checked with is_multi_attr,
                // not has_attribute.
                if (item.getIs_multi_attr().equals("y")) {
                    ToastUtils.showShort("多规格商品无法直接递减");
                } else {
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(), "", "subtract", new AddReduseCallBack());
                }
            }
        });

        // Tapping the row, also login-gated, opens the detail screen with the good's id as the
        // string extra "data_id".
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //1.判断是否登录
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent = new Intent(mContext, GoodDetailMainActivity.class);
                intent.putExtra("data_id", "" + item.getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * 显示属性规格页面
     */
    private void showPopNature(final GoodEntity item) {
        // Every call inflates a fresh popup and rebinds the adapter-level view fields.
        // attributeValueId is cleared below so that an earlier popup's match is not carried over.
        View widget = View.inflate(mContext, R.layout.widget_pop_shu_xing, null);
        ImageView closeIv = (ImageView) widget.findViewById(R.id.closeIv);
        RecyclerView mRecyclerView = (RecyclerView) widget.findViewById(R.id.mRecyclerView);
        attributePicIv = (ImageView) widget.findViewById(R.id.attributePicIv);
        TextView sureTv = (TextView) widget.findViewById(R.id.sureTv);
        priceTv = (TextView) widget.findViewById(R.id.priceTv);
        kuCunTv = (TextView) widget.findViewById(R.id.kuCunTv);
        chooseTv = (TextView) widget.findViewById(R.id.chooseTv);

        attributeValueId = "";

        //一.加载内容
        AttributeAdapter attributeAdapter = new AttributeAdapter(R.layout.item_attribute_select, item.getAttribute_list(), item);
        attributeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(attributeAdapter);

        // By default each attribute starts at its first value. For example, attributes Color [Red,
        // Blue] and Size [S, M] give the key "Red,S". An attribute with an empty value_list throws
        // at get(0).
        attributeIds = new String[item.getAttribute_list().size()];
        for (int i = 0; i < item.getAttribute_list().size(); i++) {
            GoodEntity.AttributeListEntity attr = item.getAttribute_list().get(i);
            attributeIds[i] = attr.getValue_list().get(0).getAttribute_value();
        }
        String key = TextUtils.join(",", attributeIds);
        Log.e("cdj", "key的值：：：" + key);

        // The first variant whose name equals the key fills the picture, the price, the stock and
        // the chosen text. The discount price is used only when is_discount is "y". If no variant
        // matches, these views keep their layout defaults and attributeValueId stays empty.
        for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
            GoodEntity.AttributeValueListEntity temp = item.getAttribute_value_list().get(i);
            if (temp.getAttribute_value_name().equals(key)) {
                attributeValueId = "" + temp.getId();
                Glide.with(MyApplication.getInstance())
                        .load(temp.getGood_attribute_pic())
                        .apply(options)
                        .into(attributePicIv);
                if (temp.getIs_discount().equals("y")) {
                    priceTv.setText("￥" + temp.getDiscount_sale_price());
                } else {
                    priceTv.setText("￥" + temp.getGood_sale_price());
                }
                kuCunTv.setText("库存 " + temp.getInventory_num() + " 件");
                chooseTv.setText("已选：" + key);
                break;
            }
        }

        //构造弹窗
        CustomPopWindow.PopupWindowBuilder popWindowBuilder = new CustomPopWindow.PopupWindowBuilder(mContext);
        popWindowBuilder.setView(widget);
        popWindowBuilder.setFocusable(true).setFullWith(true);//设置焦点及宽度为全屏
        popWindowBuilder.setOutsideTouchable(true).enableBackgroundDark(true);//点击外部可关闭，背景变暗
        // Shown at the bottom of the window that holds popAnchor. It is full width and focusable,
        // closes on an outside touch, and darkens the background.
        final CustomPopWindow popWindow = popWindowBuilder.create().showAtLocation(popAnchor, Gravity.BOTTOM, 0, 0);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dissmiss();
            }
        });
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button refuses until the selection matches a variant. It then sends
                // "add" with the variant id and dismisses the popup without waiting for the
                // response.
                if (StringUtils.isEmpty(attributeValueId)) {
                    ToastUtils.showShort("请选择规格属性");
                    return;
                }
                HttpRequest.addShoppingCart(mContext, shopId, item.getId(), attributeValueId, "add", new AddReduseCallBack());
                popWindow.dissmiss();
            }
        });

    }

    /**
     * 内容展示数据
     */
    class AttributeAdapter extends BaseQuickAdapter<GoodEntity.AttributeListEntity, BaseViewHolder> {
        /**
         * The good whose variant list is searched when a tag is clicked.
         */
        private GoodEntity parentItem;

        public AttributeAdapter(int layoutResId, @Nullable List<GoodEntity.AttributeListEntity> data, GoodEntity item) {
            super(layoutResId, data);
            parentItem = item;
        }

        @Override
        protected void convert(final BaseViewHolder helper, final GoodEntity.AttributeListEntity item) {
            helper.setText(R.id.titleTv, item.getAttribute_name());
            final TagView2 tagSizeView = (TagView2) helper.getView(R.id.tagSizeView);

            final List<String> sizes = new ArrayList<>();
            for (int i = 0; i < item.getValue_list().size(); i++) {
                GoodEntity.AttributeListEntity.ValueListEntity value = item.getValue_list().get(i);
                sizes.add(value.getAttribute_value());
            }

            // The second argument is the index of the highlighted tag. Starting at 0 matches the
            // first-value defaults written into attributeIds.
            tagSizeView.setTags(sizes, 0);
            tagSizeView.singleLine(false);
            tagSizeView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    // Redraws the row with the clicked tag highlighted.
                    tagSizeView.setTags(sizes, position);
                    String sz = item.getValue_list().get(position).getAttribute_value();

                    // The row's adapter position equals its index in attribute_list, so only that
                    // attribute's value changes. For example, tapping "M" in the Size row turns
                    // "Red,S" into "Red,M".
                    attributeIds[helper.getAdapterPosition()] = sz;
                    String key = TextUtils.join(",", attributeIds);
                    Log.e("cdj", "key的值：：：" + key);

                    // Cleared before the search, so a combination without a variant blocks the
                    // confirm button. The picture, price, stock and chosen text keep showing the
                    // last match.
                    attributeValueId = "";
                    for (int j = 0; j < parentItem.getAttribute_value_list().size(); j++) {
                        GoodEntity.AttributeValueListEntity temp = parentItem.getAttribute_value_list().get(j);
                        if (temp.getAttribute_value_name().equals(key)) {
                            attributeValueId = "" + temp.getId();
                            Glide.with(MyApplication.getInstance())
                                    .load(temp.getGood_attribute_pic())
                                    .apply(options)
                                    .into(attributePicIv);
                            if (temp.getIs_discount().equals("y")) {
                                priceTv.setText("￥" + temp.getDiscount_sale_price());
                            } else {
                                priceTv.setText("￥" + temp.getGood_sale_price());
                            }
                            kuCunTv.setText("库存 " + temp.getInventory_num() + " 件");
                            chooseTv.setText("已选：" + key);
                            break;
                        }
                    }
                }
            });

        }
    }

    /**
     * 加减商品
     */
    private class AddReduseCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Covers network or transport failures, where no server code is read.
            ToastUtils.showShort("操作失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "addShoppingCart返回参数：" + response);
            // The body is parsed with fastjson, and the string code decides the outcome.
            CaiJianBaseResp jsonObj = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (jsonObj.getCode().equals("200")) {
                // On success, "-1" is posted with the tag "refresh_cart_data" so that subscribers
                // reload the cart. This adapter does not change the shown counts itself.
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (jsonObj.getCode().equals("40020")) {
                ToastUtils.showShort(jsonObj.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent i = new Intent(mContext, HomeMainActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(i);
            } else {
                ToastUtils.showShort(jsonObj.getMsg());
            }
            // Runs after any code: when token_timeout is "y" and a non-empty token is returned,
            // the stored token is replaced.
            if (!StringUtils.isEmpty(jsonObj.getToken_timeout()) && jsonObj.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(jsonObj.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, jsonObj.getToken());
                }
            }
        }
    }
}
