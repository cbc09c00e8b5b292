/*
 * Lists top-level categories and highlights the row at the selected index with the main background
 * colour and a visible line. Every other row is drawn white with its line gone.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClassifyTypeAdapter extends BaseQuickAdapter<ServiceEntity, BaseViewHolder> {
    /**
     * The selected row position. It starts at 0, so the first row is highlighted before any call
     * to setPosition.
     */
    private int index = 0;

    public ClassifyTypeAdapter(int layoutResId, @Nullable List<ServiceEntity> data) {
        super(layoutResId, data);
    }

    public void setPosition(int position) {
        this.index = position;
        // All rows must be rebound so that the old row loses its highlight and the new row gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceEntity item) {
        holder.setText(R.id.tv_name, item.getType_name());
        View lineView = holder.getView(R.id.lineView);
        // The highlight follows the holder's adapter position, not the item, so it stays on a
        // position if the data is reordered.
        if (index==holder.getAdapterPosition()) {
            holder.getView(R.id.item_main).setBackgroundColor(mContext.getResources().getColor(R.color.main_bg));
            lineView.setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_main).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            lineView.setVisibility(View.GONE);
        }
    }
}
