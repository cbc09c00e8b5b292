/*
 * Shows a grid of image URLs. On tap it opens the photo browser with the whole list and the tapped
 * position, so browsing starts at that picture.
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
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    RequestOptions options;

    public PictureAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        ImageView picIv = helper.getView(R.id.picIv);
        Glide.with(mContext)
                .load(item)
                .apply(options)
                .into(picIv);
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PhotoBrowseActivity.class);
                // The full list is cast to Serializable for the Intent extra, so the browser can
                // page through every picture.
                intent.putExtra("browser_imgs", (Serializable)getData());
                // The position is read at click time rather than bind time, so it stays correct
                // after items are inserted or removed above.
                intent.putExtra("browser_id",helper.getAdapterPosition());
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
