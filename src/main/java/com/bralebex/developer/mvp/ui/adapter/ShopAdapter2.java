/*
 * Binds shop rows with logo, score, sales, delivery terms, tags and a horizontal list of goods. A
 * selection mode is switched on through setNoteType. In normal mode, tapping a row opens the shop
 * detail screen, or the login screen when nobody is logged in. In selection mode, a checkbox
 * appears that toggles the shop in mapShop, and postSelect hands that map to EventBus subscribers
 * of "note_to_select_shop".
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.widget.TagView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class ShopAdapter2 extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    /**
     * Logo loads use the default icon as placeholder and error image and cache everything on disk.
     */
    RequestOptions options;
    /**
     * A nonzero value turns on selection mode: checkboxes appear and row taps stop navigating.
     */
    private int isNote = 0;
    /**
     * Keys are shop_id when it is non-empty, otherwise id. setNoteType swaps in the caller's map
     * object, so selections made here are visible through the caller's reference.
     */
    Map<String, ShopEntity> mapShop = new HashMap<>();

    public ShopAdapter2(int layoutResId, @Nullable List<ShopEntity> data) {
        super(layoutResId, data);
        options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Every row is rebound so each checkbox shows or hides and takes its state from the new map.
     */
    public void setNoteType(int i, Map<String, ShopEntity> mapNote) {
        isNote = i;
        mapShop = mapNote;
        notifyDataSetChanged();
    }

    /**
     * Sends the current selection map to subscribers of the "note_to_select_shop" tag.
     */
    public void postSelect() {
        EventBus.getDefault().post(mapShop, "note_to_select_shop");
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopEntity item) {
        ImageView shopHeaderIv = helper.getView(R.id.shopHeaderIv);
        Glide.with(mContext).load(item.getShop_header()).apply(options).into(shopHeaderIv);
        helper.setText(R.id.shopNameTv, item.getShop_name());
        helper.setText(R.id.shopScoreTv, item.getShop_score());
        helper.setText(R.id.monthSaleTv, item.getSale_num_month());
        helper.setText(R.id.beginSendTv, "起送￥" + item.getStart_delivery_money());
        helper.setText(R.id.sendFeeTv, "配送￥" + item.getDelivery_fee());
        helper.setText(R.id.timeTv, item.getDelivery_time() + "分钟");
        helper.setText(R.id.distanceTv, item.getShop_distance() + "km");
        helper.setText(R.id.commentTv, item.getLately_evaluation());
        // A null or empty tag list hides the whole tag area.
        if (item.getTagList()==null||item.getTagList().size()==0){
            helper.setVisible(R.id.tagView, false);
        }else {
            helper.setVisible(R.id.tagView, true);
        }
        final TagView tagCloudView = helper.getView(R.id.tag_cloud_view);
        final ImageView moreTagIv = helper.getView(R.id.moreTagIv);
        // A shop is shown as checked if either its shop_id or its id is in the map, which covers
        // both keys the toggle below may have used.
        if (isNote == 0) {
            helper.getView(R.id.noteCKIv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.noteCKIv).setVisibility(View.VISIBLE);
            if (mapShop.containsKey(item.getShop_id()) || mapShop.containsKey(item.getId())) {
                helper.setImageResource(R.id.noteCKIv, R.mipmap.check_yellow_on);
            } else {
                helper.setImageResource(R.id.noteCKIv, R.mipmap.check_off);
            }
        }

        // Copying into a new list gives the goods adapter an empty list rather than null when the
        // shop has no goods.
        List<GoodEntity> listGood = new ArrayList<>();
        if (item.getGoodList() != null) {
            listGood.addAll(item.getGoodList());
        }

        RecyclerView rvGood = helper.getView(R.id.rv_good);
        // The nested adapter and horizontal layout manager are rebuilt on every bind so a recycled
        // row never shows the previous shop's goods.
        GoodAdapter mGoodAdapter = new GoodAdapter(R.layout.item_good, listGood);
        rvGood.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvGood.setAdapter(mGoodAdapter);

        // Tags start on one line for each bind. Tapping the arrow expands them and shows the up
        // arrow; tapping again collapses them and shows the down arrow.
        tagCloudView.setTags(item.getTagList());
        tagCloudView.singleLine(true);
        helper.getView(R.id.moreTagIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagCloudView.getSingleLine()) {
                    tagCloudView.singleLine(false);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_d_up);
                } else {
                    tagCloudView.singleLine(true);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_d_down);
                }
            }
        });
        helper.getView(R.id.noteCKIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, a shop with shop_id "12" is toggled under "12", and one with an
                // empty shop_id and id "7" is toggled under "7". Only this row's icon changes,
                // with no rebind.
                if (!StringUtils.isEmpty(item.getShop_id())) {
                    if (mapShop.containsKey(item.getShop_id())) {
                        mapShop.remove(item.getShop_id());
                        helper.setImageResource(R.id.noteCKIv, R.mipmap.check_off);
                    } else {
                        mapShop.put(item.getShop_id(), item);
                        helper.setImageResource(R.id.noteCKIv, R.mipmap.check_yellow_on);
                    }
                } else {
                    if (mapShop.containsKey(item.getId())) {
                        mapShop.remove(item.getId());
                        helper.setImageResource(R.id.noteCKIv, R.mipmap.check_off);
                    } else {
                        mapShop.put(item.getId(), item);
                        helper.setImageResource(R.id.noteCKIv, R.mipmap.check_yellow_on);
                    }
                }
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selection mode suppresses navigation, so only the checkbox reacts to taps.
                if (isNote == 0) {
                    if (MySelfInfo.getInstance().isLogin()) {
                        Intent ex_in = new Intent(mContext, ShopMainDetailActivity.class);
                        // The shop's id, not its shop_id, goes to the detail screen as "data_id".
                        ex_in.putExtra("data_id", item.getId());
                        ArmsUtils.startActivity(ex_in);
                    } else {
                        ArmsUtils.startActivity(LoginMainActivity.class);
                        ToastUtils.showShort("请先登录!");
                    }
                }
            }
        });
    }
}
