/*
 * Binds inviter rows with avatar and nickname in one of two layouts chosen by tabType. A value of
 * 1 gives a ranking with position badges and earned money; any other value shows the user's status
 * text instead.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.InviterEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;

import java.util.List;

public class ShareMainAdapter extends BaseQuickAdapter<InviterEntity, BaseViewHolder> {
    RequestOptions options;
    private int tabType = 0;

    public ShareMainAdapter(int layoutResId, @Nullable List<InviterEntity> data) {
        super(layoutResId, data);
        // Avatars fall back to the user_head image while loading and on failure, and are kept in
        // Glide's disk cache.
        options = new RequestOptions().placeholder(R.mipmap.user_head).error(R.mipmap.user_head).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Only the type is stored; rows already bound keep their layout until they are next rebound.
     */
    public void setType(int i) {
        tabType = i;
    }

    @Override
    protected void convert(BaseViewHolder helper, final InviterEntity item) {
        CircleImageView headerIv = helper.getView(R.id.headerIv);
        Glide.with(mContext).load(item.getHeader()).apply(options).into(headerIv);
        helper.setText(R.id.userNameTv, item.getNick_name());
        ImageView sortIv = helper.getView(R.id.sortIv);
        TextView sortTv = helper.getView(R.id.sortTv);
        TextView timeTv = helper.getView(R.id.timeTv);
        TextView moneyTv = helper.getView(R.id.moneyTv);
        // Positions 0, 1 and 2 get the sort_a, sort_b and sort_c images. Later rows show a 1-based
        // number, so position 3 shows "4".
        if (tabType == 1) {
            if (helper.getAdapterPosition() == 0) {
                sortIv.setImageResource(R.mipmap.sort_a);
                sortTv.setVisibility(View.GONE);
                sortIv.setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 1) {
                sortIv.setImageResource(R.mipmap.sort_b);
                sortTv.setVisibility(View.GONE);
                sortIv.setVisibility(View.VISIBLE);
            } else if (helper.getAdapterPosition() == 2) {
                sortIv.setImageResource(R.mipmap.sort_c);
                sortTv.setVisibility(View.GONE);
                sortIv.setVisibility(View.VISIBLE);
            } else {
                sortIv.setVisibility(View.GONE);
                sortTv.setVisibility(View.VISIBLE);
                sortTv.setText("" + (helper.getAdapterPosition() + 1));
            }
            // Ranking rows hide the time text and show the money with a "元" suffix.
            timeTv.setVisibility(View.GONE);
            moneyTv.setVisibility(View.VISIBLE);
            moneyTv.setText(item.getShare_money() + "元");
        } else {
            // Both branches set every view's visibility, because a recycled holder may still carry
            // the other layout's state.
            timeTv.setVisibility(View.VISIBLE);
            sortTv.setVisibility(View.GONE);
            sortIv.setVisibility(View.GONE);
            moneyTv.setVisibility(View.GONE);
            timeTv.setText(item.getUser_status());
        }

    }
}
