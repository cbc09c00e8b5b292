/*
 * Binds each ShopEntity search result to a shop card with its header, score, sales, delivery
 * figures, distance, latest review, a tag view that folds to one line, and a horizontal strip of
 * its goods. setNoteType picks one of two modes. In browsing mode (isNote 0), tapping the card
 * opens the shop screen after a login check. In note mode, each card shows a checkbox that adds
 * the shop to mapShop or removes it. postSelect then sends that map on EventBus under the tag
 * "note_to_select_shop" to whoever subscribes.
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

public class SearchPingPaiAdapter extends BaseQuickAdapter<ShopEntity, BaseViewHolder> {
    /**
     * 0 means browsing. Any other value shows the selection checkbox and turns off card
     * navigation.
     */
    private int isNote=0;
     /**
      * Selected shops, keyed by Shop_id, or by id when Shop_id is empty. setNoteType replaces it
      * with the caller's map.
      */
     Map<String,ShopEntity> mapShop=new HashMap<>();
  RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public SearchPingPaiAdapter(int layoutResId, @Nullable List<ShopEntity> data) {
        super(layoutResId, data);
    }

  /**
   * Keeps the caller's map reference itself, so checkbox taps change that map directly.
   * notifyDataSetChanged rebinds every row so the checkboxes match the new mode and selection.
   */
  public void setNoteType(int is,Map<String,ShopEntity> map){
        this.isNote=is;
        this.mapShop=map;
        notifyDataSetChanged();
  }
  /**
   * Sends the current map, including any changes made by taps since setNoteType.
   */
  public void postSelect(){
      EventBus.getDefault().post(mapShop,"note_to_select_shop");
  }
    @Override
    protected void convert(final BaseViewHolder helper, final ShopEntity item) {
      ImageView shopHeaderIv=helper.getView(R.id.shopHeaderIv);
        Glide.with(mContext)
                .load(item.getShop_header())
                .apply(options)
                .into(shopHeaderIv);
        helper.setText(R.id.shopNameTv,item.getShop_name());
        helper.setText(R.id.shopScoreTv,item.getShop_score());
        helper.setText(R.id.monthSaleTv,item.getSale_num_month());
        helper.setText(R.id.beginSendTv,"起送￥"+item.getStart_delivery_money());
        helper.setText(R.id.sendFeeTv,"配送￥"+item.getDelivery_fee());
        helper.setText(R.id.timeTv,""+item.getDelivery_time()+"分钟");
        helper.setText(R.id.distanceTv,item.getShop_distance()+"km");
        helper.setText(R.id.commentTv,item.getLately_evaluation());
        // The tag view is shown only when the shop has at least one tag.
        if(item.getTagList()!=null&&item.getTagList().size()!=0){
            helper.setVisible(R.id.tagView,true);
        }else{
            helper.setVisible(R.id.tagView,false);
        }
        if(isNote==0){
            helper.getView(R.id.noteCKIv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.noteCKIv).setVisibility(View.VISIBLE);
            // Checks both keys because the toggle below stores under Shop_id when it is non-empty
            // and under id otherwise.
            if(mapShop.containsKey(item.getShop_id())||mapShop.containsKey(item.getId())){
                helper.setImageResource(R.id.noteCKIv,R.mipmap.check_yellow_on);
            }else{
                helper.setImageResource(R.id.noteCKIv,R.mipmap.check_off);
            }
        }
        //使用recyclerview存放商品数据
        List<GoodEntity> gd=new ArrayList<>();
        // Copies the goods into a new list, so a null goods list gives an empty strip. A new
        // GoodAdapter and horizontal LinearLayoutManager are built on every bind.
        if(item.getGoodList()!=null){
            gd.addAll(item.getGoodList());
        }
        RecyclerView recyclerGood=helper.getView(R.id.rv_good);
        GoodAdapter gdad=new GoodAdapter(R.layout.item_good,gd);
        recyclerGood.setLayoutManager(new LinearLayoutManager(mContext
                ,LinearLayoutManager.HORIZONTAL
                ,false));
        recyclerGood.setAdapter(gdad);


        final TagView tagCloudView = helper.getView(R.id.tag_cloud_view);

        //更多按钮图标
        final ImageView moreTagIv=helper.getView(R.id.moreTagIv);
       tagCloudView.setTags(item.getTagList());
        // Each bind folds the tags to one line. The arrow below switches between one line and all
        // lines and swaps its icon to match.
        tagCloudView.singleLine(true);
        helper.getView(R.id.moreTagIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(tagCloudView.getSingleLine()){
                    tagCloudView.singleLine(false);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_d_up);
                }else{
                    tagCloudView.singleLine(true);
                    moreTagIv.setImageResource(R.mipmap.arrow_small_d_down);
                }
            }
        });

        // Toggles membership: with Shop_id "s1", the first tap stores the shop under "s1" and
        // shows the yellow check, and a second tap removes it. The icon is set directly on this
        // holder, with no rebind.
        helper.getView(R.id.noteCKIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!StringUtils.isEmpty(item.getShop_id())){
                    if(mapShop.containsKey(item.getShop_id())){
                        mapShop.remove(item.getShop_id());
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_off);
                    }else{
                        mapShop.put(item.getShop_id(),item);
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_yellow_on);
                    }
                }else{
                    if(mapShop.containsKey(item.getId())){
                        mapShop.remove(item.getId());
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_off);
                    }else{
                        mapShop.put(item.getId(),item);
                        helper.setImageResource(R.id.noteCKIv,R.mipmap.check_yellow_on);
                    }
                }

            }
        });

        //跳转到品牌详情
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // Card taps act only in browsing mode. In note mode, selection happens only through
              // the checkbox.
              if(isNote==0){
                  if(!MySelfInfo.getInstance().isLogin()){
                      ArmsUtils.startActivity(LoginMainActivity.class);
                      ToastUtils.showShort("请先登录!");
                      return;
                  }else{
                      Intent intent=new Intent(mContext, ShopMainDetailActivity.class);
                      intent.putExtra("data_id",item.getId());
                      ArmsUtils.startActivity(intent);
                  }
              }
            }
        });
    }
}
