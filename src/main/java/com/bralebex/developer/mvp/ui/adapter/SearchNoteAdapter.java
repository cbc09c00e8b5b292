/*
 * Binds each NoteEntity search result to a row showing its picture, its title and an author line
 * with the like count. Tapping the row opens FindDetailActivity for that note, with no login
 * check.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SearchNoteAdapter extends BaseQuickAdapter<NoteEntity, BaseViewHolder> {
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.default_icon)
            .error(R.mipmap.default_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    public SearchNoteAdapter(int layoutResId, @Nullable List<NoteEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoteEntity item) {
       final ImageView headerIv=helper.getView(R.id.headerIv);
        Glide.with(mContext)
                .load(item.getPic())
                .apply(options)
                .into(headerIv);
        helper.setText(R.id.titleNameTv,item.getDiscuss_title());
        // The author and the likes share one TextView, so nick "abc" with 12 likes shows "作者：abc
        // |  12个赞".
        helper.setText(R.id.ouathTv,"作者："+item.getNick_name()+"  |  "+item.getLike_num()+"个赞");


        // Reinstalled on each bind, so a recycled row opens the note it shows now. The note id is
        // passed as "data_id" unchanged.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, FindDetailActivity.class);
                intent.putExtra("data_id",item.getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
