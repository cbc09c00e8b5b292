/*
 * Lists interaction notices, each with the sender's avatar, nickname, time, title text and an
 * optional first picture. Tapping the picture opens the target note's detail page; tapping
 * anywhere else on the row opens the sender's user center.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.NoticeEntity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.bralebex.developer.mvp.ui.activity.find.UserCenterMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class NoticeBAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    RequestOptions options;//请求参数
    public NoticeBAdapter(int layoutResId, @Nullable List<NoticeEntity> data) {
        super(layoutResId, data);
        options=new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoticeEntity item) {
        ImageView picIv=(ImageView)helper.getView(R.id.picIv);
        // An empty pic_url hides the picture; otherwise the first comma-separated URL loads, so
        // "p1,p2" loads "p1". Visibility is set in both branches so recycled rows stay correct.
        if(StringUtils.isEmpty(item.getPic_url())){
            picIv.setVisibility(View.GONE);
        }else{
            picIv.setVisibility(View.VISIBLE);
            String firPicUrl=item.getPic_url().split(",")[0];
            Glide.with(mContext).load(firPicUrl).apply(options).into(picIv);
        }
        ImageView headerIv=(ImageView)helper.getView(R.id.headerIv);
        // The avatar uses the same default_icon placeholder and error image as the picture.
        Glide.with(mContext).load(item.getHeader()).apply(options).into(headerIv);
        helper.setText(R.id.nameTv,item.getNick_name());
        helper.setText(R.id.timeTv,item.getCreate_time());
        helper.setText(R.id.contentTv,item.getTitle());
        // The picture has its own listener, so its taps go to the detail page rather than to the
        // row's user-center handler.
        picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, FindDetailActivity.class);
                // target_id must be a decimal integer string, because Integer.valueOf throws
                // NumberFormatException otherwise; the id is passed as an Integer extra.
                intent.putExtra("data_id",Integer.valueOf(item.getTarget_id()));
                ArmsUtils.startActivity(intent);
            }
        });
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, UserCenterMainActivity.class);
                intent.putExtra("user_id",item.getFrom_user_id());
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
