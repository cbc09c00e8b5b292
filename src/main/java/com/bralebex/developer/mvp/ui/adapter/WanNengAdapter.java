/*
 * Renders coupon rows whose look depends on one channel value fixed at construction: "available",
 * "already" or "overdue". Every row writes the same five texts from the item. The channel then
 * picks the background, the exclusive marker, and the action text and colour. Only available
 * coupons get a tap action, which posts 0 on the "switch_home_tab" event tag.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.simple.eventbus.EventBus;

public class WanNengAdapter extends BaseQuickAdapter<ArchEntity, BaseViewHolder> {

    /**
     * Compared with equals on every bind, so it must be non-null; any other value skips all three
     * branches and leaves the layout defaults.
     */
    private String channelId;

    public WanNengAdapter(int layoutResId, @Nullable List<ArchEntity> data,String channel) {
        super(layoutResId, data);
        channelId = channel;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchEntity item) {
        TextView operateTv = helper.getView(R.id.operateTv);
        helper.setText(R.id.priceTv,item.getTicket_value());
        helper.setText(R.id.titleTv,item.getTicket_name());
        helper.setText(R.id.typeTv,item.getLimit_money());
        helper.setText(R.id.ticketDescTv,item.getUse_type());
        helper.setText(R.id.timeTv,item.getValid_date());
        if (channelId.equals("available")){
            helper.getView(R.id.allView).setBackgroundResource(R.mipmap.yhq_bg);
            // The marker shows only for an exclusive flag of exactly "y"; an empty or any other
            // value hides it.
            if (!StringUtils.isEmpty(item.getIs_exclusive()) && item.getIs_exclusive().equals("y")){
                helper.getView(R.id.bottomTv).setVisibility(View.VISIBLE);
            }else {
                helper.getView(R.id.bottomTv).setVisibility(View.GONE);
            }
            operateTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
            operateTv.setText("去使用");

            // The other branches set no listener. Because the channel is fixed per adapter, every
            // row takes the same branch, so no row can inherit a listener from an available row.
            operateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(0,"switch_home_tab");
                }
            });
        }else if (channelId.equals("already")){
            helper.getView(R.id.allView).setBackgroundResource(R.mipmap.yhq_gq_bg);
            helper.getView(R.id.bottomTv).setVisibility(View.GONE);
            operateTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
            operateTv.setText("已使用");
        }else if (channelId.equals("overdue")){
            helper.getView(R.id.allView).setBackgroundResource(R.mipmap.yhq_gq_bg);
            helper.getView(R.id.bottomTv).setVisibility(View.GONE);
            operateTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
            operateTv.setText("已过期");
        }

    }
}
