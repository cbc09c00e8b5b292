/*
 * Shows a shop's goods in a ListView and offers a bottom popup for choosing one value per
 * attribute of a good and adding that variant to the cart. Each row shows the good's first
 * picture, its name and its monthly sales. In the popup, each attribute row's tag clicks write
 * into the shared attributeIds array. The array is joined with commas into a key, and the key is
 * matched against the good's attribute_value_list by exact name. A match sets attributeValueId and
 * refreshes the popup's picture, price, stock and chosen-text fields. The confirm button sends
 * shopId, the good id and attributeValueId to the cart request, and AddReduseCallBack handles the
 * reply. showPopNature must run before any tag click, because it creates attributeIds and assigns
 * the popup views that the click handler writes to.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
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
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.TagView2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class ShopToGoodAdapter3 extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's list, so getCount, getItem and
     * getView all read the caller's list directly.
     */
    private List<GoodEntity> datas = new ArrayList<>();
    private Context mContext;
    /**
     * One set of Glide options serves both the list pictures and the popup's variant picture:
     * default_icon is both the placeholder and the error image, and every cache level is used.
     */
    RequestOptions options;
    /**
     * Starts as an empty string and is sent unchanged in the add-to-cart request, so setShopId has
     * to be called before the popup's confirm button is tapped.
     */
    String shopId = "";
    /**
     * These four views are assigned each time showPopNature builds a popup, and AttributeAdapter's
     * tag listener writes to them, so they always point at the most recently built popup.
     */
    private ImageView attributePicIv;
    private TextView priceTv;
    private TextView chooseTv;
    private TextView kuCunTv;

    public ShopToGoodAdapter3(Context mContext, List<GoodEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
        // 简单配置Glide
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);//设置磁盘缓存;
    }

    /**
     * 设置店铺id
     *
     * @param shopId
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    // 返回 ListView Item 的个数
    @Override
    public int getCount() {
        return datas.size();
    }

    // 返回 ListView 的 Item
    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    // 返回item id
    @Override
    public long getItemId(int position) {
        // The id is the row position itself, so ids change when the list is reordered.
        return position;
    }

    // getView
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Each call inflates a new row, so nothing from an earlier row carries over into this one.
        convertView = View.inflate(mContext, R.layout.item_shop_to_good2, null);

        final GoodEntity goodEntity = datas.get(position);
        ImageView goodPicIv = (ImageView) convertView.findViewById(R.id.goodPicIv);
        // good_header holds comma-separated picture URLs and only the first is loaded; for
        // example, "a.jpg,b.jpg" shows a.jpg. When the header is empty, no load is made and the
        // layout's own image stays.
        if (!StringUtils.isEmpty(goodEntity.getGood_header())) {
            String[] pics = goodEntity.getGood_header().split(",");
            // Glide is given the application rather than the row's context, so the load follows
            // the application's lifecycle.
            Glide.with(MyApplication.getInstance()).load(pics[0]).apply(options).into(goodPicIv);
        }

        TextView titleTv = (TextView) convertView.findViewById(R.id.titleTv);
        TextView monthSaleTv = (TextView) convertView.findViewById(R.id.monthSaleTv);

        titleTv.setText(goodEntity.getGood_name());
        monthSaleTv.setText("月售 " + goodEntity.getSale_num_month());

        return convertView;
    }

    /**
     * 显示属性选择框
     *
     * @param item
     */
    private void showPopNature(final GoodEntity item) {
        // The popup layout is inflated, its views are found, the default selection is resolved,
        // and only then is the popup shown and its buttons wired.
        View contentView = View.inflate(mContext, R.layout.widget_pop_shu_xing, null);

        ImageView closeIv = (ImageView) contentView.findViewById(R.id.closeIv);
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.mRecyclerView);
        attributePicIv = (ImageView) contentView.findViewById(R.id.attributePicIv);
        priceTv = (TextView) contentView.findViewById(R.id.priceTv);
        TextView sureTv = (TextView) contentView.findViewById(R.id.sureTv);
        kuCunTv = (TextView) contentView.findViewById(R.id.kuCunTv);
        chooseTv = (TextView) contentView.findViewById(R.id.chooseTv);

        // Cleared first, so if the default values match no variant the id stays empty and confirm
        // shows the prompt instead of sending a request.
        attributeValueId = "";
        // The good is passed as well as its attribute list, so tag clicks can search the same
        // attribute_value_list.
        AttributeAdapter adapter = new AttributeAdapter(R.layout.item_attribute_select, item.getAttribute_list(), item);
        //第一次加载动画效果
        adapter.openLoadAnimation(2);
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //设置adapter
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);


        // 默认选中每个属性的第一个值
        attributeIds = new String[item.getAttribute_list().size()];
        for (int i = 0; i < item.getAttribute_list().size(); i++) {
            attributeIds[i] = item.getAttribute_list().get(i).getValue_list().get(0).getAttribute_value();
        }
        // Example: attributes with first values "L" and "red" give the key "L,red". A variant
        // matches only if its attribute_value_name equals this text exactly, including order and
        // separator.
        String key = TextUtils.join(",", attributeIds);
        Log.e("cdj", "key的值：：：" + key);
        for (int i = 0; i < item.getAttribute_value_list().size(); i++) {
            GoodEntity.AttributeValueListEntity attributeValueEntity = item.getAttribute_value_list().get(i);
            // The first entry whose name equals the key wins, and the loop stops there.
            if (attributeValueEntity.getAttribute_value_name().equals(key)) {
                // 设置数据
                attributeValueId = attributeValueEntity.getId() + "";
                Glide.with(MyApplication.getInstance()).load(attributeValueEntity.getGood_attribute_pic()).apply(options).into(attributePicIv);
                // The discount price is shown only when is_discount is exactly "y"; any other
                // value shows the normal sale price.
                if (attributeValueEntity.getIs_discount().equals("y")) {
                    priceTv.setText("￥" + attributeValueEntity.getDiscount_sale_price());
                } else {
                    priceTv.setText("￥" + attributeValueEntity.getGood_sale_price());
                }
                kuCunTv.setText("库存 " + attributeValueEntity.getInventory_num() + " 件");
                chooseTv.setText("已选：" + key);
                break;
            }
        }


        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mContext);
        // 设置显示的布局
        builder.setView(contentView);
        // The popup is focusable and full width, closes on an outside touch, and dims the
        // background.
        builder.setFocusable(true)  // 是否获取焦点
                .setFullWith(true);
        //设置点击屏幕外可消失
        builder.setOutsideTouchable(true)
                // 设置弹出窗体的背景变暗
                .enableBackgroundDark(true);
        CustomPopWindow popWindow = builder.create();
        // contentView is passed as the parent view for showAtLocation, with the popup placed at
        // the bottom and no offset.
        final CustomPopWindow finalPopWindow = popWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalPopWindow.dissmiss();
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty id means the current choice matched no variant, so no request is sent
                // and the popup stays open.
                if (StringUtils.isEmpty(attributeValueId)) {
                    ToastUtils.showShort("请选择规格属性");
                } else {
                    // 加入购物车
                    HttpRequest.addShoppingCart(mContext, shopId, item.getId(),
                            attributeValueId, "add", new AddReduseCallBack());
                    finalPopWindow.dissmiss();
                }

            }
        });
    }

    /**
     * The value currently chosen for each attribute, by attribute position; it is created in
     * showPopNature and written by the tag listener.
     */
    private String[] attributeIds;
    /**
     * The id of the variant matching the current choice, or an empty string when no variant
     * matches.
     */
    private String attributeValueId = "";

    //自定义adapter对应这个RecyclerView
    class AttributeAdapter extends BaseQuickAdapter<GoodEntity.AttributeListEntity, BaseViewHolder> {
        /**
         * The good whose attribute_value_list is searched when a tag is clicked.
         */
        private GoodEntity parentItem;

        public AttributeAdapter(int layoutResId, @Nullable List<GoodEntity.AttributeListEntity> data, GoodEntity parentItem) {
            super(layoutResId, data);
            this.parentItem = parentItem;
        }

        @Override
        protected void convert(BaseViewHolder helper, final GoodEntity.AttributeListEntity item) {
            helper.setText(R.id.titleTv, item.getAttribute_name());

            final TagView2 tagSizeView = (TagView2) helper.getView(R.id.tagSizeView);

            List<String> sizes = new ArrayList<>();
            for (int i = 0; i < item.getValue_list().size(); i++) {
                sizes.add(item.getValue_list().get(i).getAttribute_value());
            }
            // Index 0 is passed here, matching the first-value defaults stored in attributeIds;
            // the click handler passes the clicked index instead.
            tagSizeView.setTags(sizes, 0);
            tagSizeView.singleLine(false);
            tagSizeView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
                @Override
                public void onTagClick(int position) {
                    // Redraws this row's tags with the clicked index as the second argument.
                    tagSizeView.setTags(sizes, position);
                    // Replaces only this attribute's slot; for example, clicking "XL" in row 0
                    // turns "L,red" into "XL,red".
                    attributeIds[helper.getAdapterPosition()] = item.getValue_list().get(position).getAttribute_value();
                    String key = TextUtils.join(",", attributeIds);
                    Log.e("cdj", "key的值：：：" + key);
                    // Cleared before the search, so a key with no matching variant leaves it empty
                    // and confirm shows the prompt.
                    attributeValueId = "";
                    for (int i = 0; i < parentItem.getAttribute_value_list().size(); i++) {
                        GoodEntity.AttributeValueListEntity attributeValueEntity = parentItem.getAttribute_value_list().get(i);
                        // On no match the variant id is cleared and the display stays as it was,
                        // so the shown price may belong to an earlier combination.
                        if (attributeValueEntity.getAttribute_value_name().equals(key)) {
                            // 设置数据
                            attributeValueId = attributeValueEntity.getId() + "";
                            Glide.with(MyApplication.getInstance()).load(attributeValueEntity.getGood_attribute_pic()).apply(options).into(attributePicIv);
                            if (attributeValueEntity.getIs_discount().equals("y")) {
                                priceTv.setText("￥" + attributeValueEntity.getDiscount_sale_price());
                            } else {
                                priceTv.setText("￥" + attributeValueEntity.getGood_sale_price());
                            }
                            kuCunTv.setText("库存 " + attributeValueEntity.getInventory_num() + " 件");
                            chooseTv.setText("已选：" + key);
                            break;
                        }
                    }


                }
            });
        }
    }

    /**
     * 添加到购物车
     */
    private class AddReduseCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Only a generic retry toast is shown on a network error; the popup is already closed
            // by then.
            ToastUtils.showShort("操作失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "addShoppingCart返回参数：" + response);
            // The reply is parsed into CaiJianBaseResp with fastjson, and its string code selects
            // the branch below.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                // 刷新购物车
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (resp.getCode().equals("40020")) {
                // For code "40020", the message is shown, cached user data is cleared and
                // HomeMainActivity is started. FLAG_ACTIVITY_NEW_TASK lets the start work from a
                // non-activity context, and CLEAR_TOP removes activities above an existing
                // HomeMainActivity.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after any code: when token_timeout is "y" and a non-empty token came back, the
            // stored token is replaced.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    // 更换新的token
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

}
