/*
 * Binds the list of delivery dates as tabs and highlights the one whose adapter position equals
 * index. setPosition moves the highlight and getPosition reports it.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.SendTimeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SendTimeTypeAdapter extends BaseQuickAdapter<SendTimeEntity, BaseViewHolder> {
    private int index = 0;

    public SendTimeTypeAdapter(int layoutResId, @Nullable List<SendTimeEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Every row is rebound so the previously highlighted tab goes back to the unselected colours.
     */
    public void setPosition(int i) {
        index = i;
        notifyDataSetChanged();
    }

    public int getPosition() {
        return index;
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTimeEntity item) {
        TextView nameTv = helper.getView(R.id.tv_name);
        // With index 1, row 1 gets a white background and main_black_3 text, while every other row
        // gets main_bg and main_black_9. Both branches set both colours because holders are
        // recycled.
        if (index == helper.getAdapterPosition()) {
            helper.getView(R.id.item_main).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
        } else {
            helper.getView(R.id.item_main).setBackgroundColor(mContext.getResources().getColor(R.color.main_bg));
            nameTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        }
        nameTv.setText(item.getDate_desc());
    }
}
