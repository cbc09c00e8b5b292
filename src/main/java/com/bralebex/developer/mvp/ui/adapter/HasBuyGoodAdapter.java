/*
 * Shows a list of goods with a price and first picture. In note mode each row also gets a check
 * icon that toggles the good in a shared selection map. setNoteType hands in the mode and the map
 * and redraws all rows; convert paints each check from that map and attaches a handler that adds
 * or removes the good; postSelect then broadcasts the map over EventBus. The map is held by
 * reference, so the caller that passed it sees every toggle before postSelect runs.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class HasBuyGoodAdapter extends BaseQuickAdapter<GoodEntity, BaseViewHolder> {
    RequestOptions options;//请求参数
    private int isNote=0;//是否是笔记列表，笔记的话需要显示选择框
    /**
     * Selected goods, keyed by good_id, or by id when good_id is empty; it is an empty map until
     * setNoteType replaces it.
     */
    Map<String,GoodEntity> mapGood=new HashMap<>();

    public HasBuyGoodAdapter(int layoutResId, @Nullable List<GoodEntity> data) {
        super(layoutResId, data);
        options=new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }
    /**
     * Replaces mode and map together, then redraws so every visible check icon matches the new
     * map.
     */
    public void setNoteType(int isNote,Map<String,GoodEntity> mapGood){
        this.isNote=isNote;
        this.mapGood=mapGood;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodEntity item) {
        ImageView goodPicIv=(ImageView)helper.getView(R.id.goodPicIv);
        String goodPic="";
        if(!StringUtils.isEmpty(item.getGood_header())) {
            // Only the first comma-separated entry is shown, so "a.jpg,b.jpg" loads "a.jpg".
            goodPic = item.getGood_header().split(",")[0];
            Glide.with(mContext).load(goodPic).apply(options).into(goodPicIv);
        }else{
            // Clearing cancels any load still pending for this recycled view, so an earlier row's
            // picture cannot land after the default icon is set.
            Glide.with(mContext).clear(goodPicIv);
            goodPicIv.setImageResource(R.mipmap.default_icon);
        }
        helper.setText(R.id.goodNameTv,item.getGood_name());
        helper.setText(R.id.priceTv,"￥"+item.getGood_sale_price());
        if(isNote==0){
            helper.getView(R.id.noteCKIv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.noteCKIv).setVisibility(View.VISIBLE);
            // A row counts as checked if either its id or its good_id is a key in the map.
            if(mapGood.containsKey(item.getId()) || mapGood.containsKey(item.getGood_id())){
                helper.setImageResource(R.id.noteCKIv,R.mipmap.check_yellow_on);
            }else {
                helper.setImageResource(R.id.noteCKIv,R.mipmap.check_off);
            }
        }
        // The handler redraws only the icon it touched, with no full refresh; when isNote is 0 the
        // icon is GONE and cannot be tapped.
        helper.getView(R.id.noteCKIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtils.isEmpty(item.getGood_id())) {
                    if (mapGood.containsKey(item.getGood_id())) {
                        mapGood.remove(item.getGood_id());
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_off);
                    } else {
                        mapGood.put(item.getGood_id(), item);
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_yellow_on);
                    }
                }else{
                    if (mapGood.containsKey(item.getId())) {
                        mapGood.remove(item.getId());
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_off);
                    } else {
                        mapGood.put(item.getId(), item);
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_yellow_on);
                    }
                }
            }
        });
    }
    /**
     * Subscribers to "note_to_select_good" receive the same map instance that this adapter keeps
     * changing.
     */
    public void postSelect(){
        EventBus.getDefault().post(mapGood,"note_to_select_good");
    }
}
