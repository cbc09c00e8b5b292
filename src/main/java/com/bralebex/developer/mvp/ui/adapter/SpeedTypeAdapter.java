/*
 * Renders a row of type tabs in which exactly the tab at position key shows its underline and dark
 * text. A click on a different tab moves key, redraws every row, and posts "111" on the
 * "refresh_shop_list" tag so that listeners can reload shops using getSelect().
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.SpeedTypeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class SpeedTypeAdapter extends BaseQuickAdapter<SpeedTypeEntity, BaseViewHolder> {

    /**
     * Selected position; it starts at 0, so the first tab is selected before any click.
     */
    private int key = 0;

    /**
     * Returns the current selection, which is what a refresh_shop_list listener reads after the
     * event.
     */
    public int getSelect() {
        return key;
    }

    RequestOptions options;

    public SpeedTypeAdapter(int layoutResId, @Nullable List<SpeedTypeEntity> data) {
        super(layoutResId, data);
        // The RoundedCorners radius of 10 is in pixels.
        RoundedCorners roundedCorners = new RoundedCorners(10);
        options = new RequestOptions();
        options = RequestOptions.bitmapTransform(roundedCorners).placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);//圆角半径;
    }

    @Override
    protected void convert(BaseViewHolder helper, SpeedTypeEntity item) {
        final View lineView = helper.getView(R.id.lineView);
        final TextView nameTv = (TextView) helper.getView(R.id.nameTv);
        nameTv.setText(item.getType_name());
        // Every row is compared with key each time it binds, which is why notifyDataSetChanged
        // below is enough to move the highlight.
        if (key == helper.getAdapterPosition()) {
            lineView.setVisibility(View.VISIBLE);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
        } else {
            lineView.setVisibility(View.INVISIBLE);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        }

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存改变的选择tab
                if (key != helper.getAdapterPosition()) {
                    // Only reached when a different tab is clicked, so tapping the selected tab
                    // neither redraws nor posts an event.
                    key = helper.getAdapterPosition();
                    //刷新列表
                    notifyDataSetChanged();
                    //通知刷新店铺列表
                    EventBus.getDefault().post("111", "refresh_shop_list");
                }
            }

        });
    }

}
