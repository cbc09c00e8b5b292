/*
 * Binds shop rows showing the logo, score, sales, delivery terms, tags and a horizontal strip of
 * the shop's goods. In normal mode, tapping a row opens the shop detail screen for a logged-in
 * user and the login screen otherwise. After setNoteType with a nonzero mode, each row shows a
 * checkbox that adds or removes the shop in mapShop, and row taps no longer navigate. postSelect
 * then publishes that map on EventBus.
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
import com.bralebex.developer.app.MyApplication;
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

public class SearchShopAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    /**
     * Shared by every logo load: the default icon is shown while loading and on failure, and all
     * image variants are kept in Glide's disk cache.
     */
    RequestOptions options;
    /**
     * 0 means normal browsing; any other value turns on checkbox selection and disables the row's
     * navigation tap.
     */
    private int isNote = 0;
    /**
     * Holds the selected shops, keyed by shop_id or by id when shop_id is empty. After setNoteType
     * this field refers to the caller's own map object, so toggles made here change that map too.
     */
    Map<String, ShopEntity> mapShop = new HashMap<>();

    public SearchShopAdapter(int layoutResId, @Nullable List<ShopEntity> data) {
        super(layoutResId, data);
        options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Mode and selection are replaced together, then every row is rebound so checkbox visibility
     * and checked state match the new map.
     */
    public void setNoteType(int i, Map<String, ShopEntity> mapNote) {
        isNote = i;
        mapShop = mapNote;
        notifyDataSetChanged();
    }

    /**
     * Posts the current selection map under the tag "note_to_select_shop" for subscribers
     * registered with that tag.
     */
    public void postSelect() {
        EventBus.getDefault().post(mapShop, "note_to_select_shop");
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopEntity item) {
        ImageView shopHeaderIv = helper.getView(R.id.shopHeaderIv);
        // The load goes through the application instance, so the request is not bound to the
        // activity's lifecycle.
        Glide.with(MyApplication.getInstance()).load(item.getShop_header()).apply(options).into(shopHeaderIv);
        helper.setText(R.id.shopNameTv, item.getShop_name());
        helper.setText(R.id.shopScoreTv, item.getShop_score());
        helper.setText(R.id.monthSaleTv, item.getSale_num_month());
        helper.setText(R.id.beginSendTv, "起送￥" + item.getStart_delivery_money());
        helper.setText(R.id.sendFeeTv, "配送￥" + item.getDelivery_fee());
        helper.setText(R.id.timeTv, item.getDelivery_time() + "分钟");
        helper.setText(R.id.distanceTv, item.getShop_distance() + "km");
        helper.setText(R.id.commentTv, item.getLately_evaluation());
        // The tag container is hidden whether the tag list is null or empty.
        if (item.getTagList() == null || item.getTagList().size() == 0) {
            helper.setVisible(R.id.tagView, false);
        } else {
            helper.setVisible(R.id.tagView, true);
        }
        final TagView tagCloudView = helper.getView(R.id.tag_cloud_view);
        final ImageView moreTagIv = helper.getView(R.id.moreTagIv);
        // Checkbox state is recomputed on every bind because holders are recycled. A shop counts
        // as checked if either its shop_id or its id is a key in mapShop.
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

        // Copying into a fresh list gives the goods adapter an empty list, not null, when the shop
        // has no goods.
        List<GoodEntity> listGood = new ArrayList<>();
        if (item.getGoodList() != null) {
            listGood.addAll(item.getGoodList());
        }

        // Each bind builds a new GoodAdapter and horizontal layout manager, replacing whatever the
        // recycled holder showed before.
        RecyclerView rvGood = helper.getView(R.id.rv_good);
        GoodAdapter mGoodAdapter = new GoodAdapter(R.layout.item_good, listGood);
        rvGood.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvGood.setAdapter(mGoodAdapter);

        // Tags start collapsed to one line on every bind. The arrow handler switches to the full
        // cloud with the up icon and back to one line with the down icon.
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
        // The key is shop_id when it is non-empty, otherwise id. For example, shop_id "" with id
        // "7" is stored under "7". The icon is changed on this holder directly, so no rebind is
        // needed.
        helper.getView(R.id.noteCKIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Navigation happens only in normal mode; in selection mode only the checkbox reacts to
        // taps.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNote == 0) {
                    if (MySelfInfo.getInstance().isLogin()) {
                        Intent ex_in = new Intent(mContext, ShopMainDetailActivity.class);
                        // The detail screen receives the shop's id, not its shop_id, as "data_id".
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
