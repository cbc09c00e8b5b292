/*
 * Binds coupon rows whose look depends on the tab id given at construction. "available" coupons
 * get the active background, an exclusive marker when is_exclusive is "y", and a button that opens
 * the coupon's shop. "already" and "overdue" coupons get the expired background, grey button text
 * and a used or expired label.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

/**
 * 优惠券adapter
 */
public class ShopCardAdapter extends BaseQuickAdapter<ArchEntity, BaseViewHolder> {

    /**
     * Holds the tab id; every bind calls equals on it, so it must not be null.
     */
    private String channelId;

    public ShopCardAdapter(int layoutResId, @Nullable List<ArchEntity> data, String tabId) {
        super(layoutResId, data);
        this.channelId = tabId;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchEntity item) {
        TextView operateView = helper.getView(R.id.operateTv);
        // These five text fields are set the same way for every tab; only the background, the
        // marker and the button below depend on the tab.
        helper.setText(R.id.priceTv, item.getTicket_value());
        helper.setText(R.id.titleTv, item.getTicket_name());
        helper.setText(R.id.typeTv, item.getLimit_money());
        helper.setText(R.id.ticketDescTv, item.getUse_type());
        helper.setText(R.id.timeTv, item.getValid_date());
        // A tab id that matches none of the three strings leaves the background, the marker and
        // the button as the layout or a previous bind left them.
        if (channelId.equals("available")) {
            helper.getView(R.id.allView).setBackgroundResource(R.mipmap.yhq_bg);
            if (!StringUtils.isEmpty(item.getIs_exclusive()) && item.getIs_exclusive().equals("y")) {
                helper.getView(R.id.bottomTv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.bottomTv).setVisibility(View.GONE);
            }

            operateView.setTextColor(mContext.getResources().getColor(R.color.main_color));
            operateView.setText("进店使用");
            // Only the available tab sets a click listener; it passes the coupon's shop id under
            // "data_id" to the shop detail screen.
            operateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                    intent.putExtra("data_id", item.getShop_id());
                    ArmsUtils.startActivity(intent);
                }
            });
        } else if (channelId.equals("already")) {
            helper.getView(R.id.allView).setBackgroundResource(R.mipmap.yhq_gq_bg);
            helper.getView(R.id.bottomTv).setVisibility(View.GONE);
            operateView.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
            operateView.setText("已使用");
        } else if (channelId.equals("overdue")) {
            helper.getView(R.id.allView).setBackgroundResource(R.mipmap.yhq_gq_bg);
            helper.getView(R.id.bottomTv).setVisibility(View.GONE);
            operateView.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
            operateView.setText("已过期");
        }

    }
}
