/*
 * Binds delivery time slots, with each row showing the slot's time and its fee followed by a
 * "元配送费" suffix.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.SendTimeEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SendTimeAdapter extends BaseQuickAdapter<SendTimeEntity.DeliveryTimesEntity, BaseViewHolder> {
    private int index = 0;

    public SendTimeAdapter(int layoutResId, @Nullable List<SendTimeEntity.DeliveryTimesEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Stores the chosen index and rebinds every row.
     */
    public void setPosition(int i) {
        index = i;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, SendTimeEntity.DeliveryTimesEntity item) {
        helper.setText(R.id.timeTv, item.getDelivery_time());
        // The fee is joined as text, so a fee of 5 appears as "5元配送费".
        helper.setText(R.id.feeTv, item.getDelivery_fee() + "元配送费");
    }
}
