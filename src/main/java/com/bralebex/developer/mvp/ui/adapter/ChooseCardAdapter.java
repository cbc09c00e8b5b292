/*
 * Lists tickets for selection and marks with a checked icon the one whose id matches the ticketId
 * given at construction. Tapping the icon of an unselected ticket posts its id as a string on the
 * EventBus tag "select_send_ticket". The adapter never changes ticketId itself, so the mark moves
 * only when a new adapter is built.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class ChooseCardAdapter extends BaseQuickAdapter<ArchEntity, BaseViewHolder> {
    private String ticketId;



    public ChooseCardAdapter(int layoutResId, @Nullable List<ArchEntity> data,String ticketId) {
        super(layoutResId, data);
        this.ticketId=ticketId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchEntity item) {
        helper.setText(R.id.priceTv, item.getTicket_value());
        helper.setText(R.id.ticketNameTv, item.getTicket_name());
        helper.setText(R.id.ticketTypeTv, item.getLimit_money());
        helper.setText(R.id.timeTv, item.getValid_date());
        helper.setText(R.id.ticketDescTv, item.getUse_type());
        // Ids are compared as strings, so an item id of 42 matches a ticketId of "42".
        if(ticketId.equals(""+item.getId())){
            helper.setImageResource(R.id.useCheckIv,R.mipmap.check_white_on);
        }else{
            helper.setImageResource(R.id.useCheckIv,R.mipmap.check_white_off);
        }
        helper.getView(R.id.useCheckIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ticket that is already selected posts nothing.
                if(!ticketId.equals(""+item.getId())){
                    EventBus.getDefault().post(""+item.getId(), "select_send_ticket");
                }
            }
        });
    }
}
