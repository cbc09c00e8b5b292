/*
 * Draws goods-category rows where one row at a time is selected, tracked by adapter position in
 * index. Each bind writes the name and shows a count badge only for a positive added-goods number.
 * The selected row gets main_bg and a visible line view, and every other row gets white with the
 * line hidden.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ShopDetailEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<ShopDetailEntity.GoodTypeListEntity, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected before setPosition is ever called.
     */
    private int index = 0;

    public TypeAdapter(@LayoutRes int layoutResId, @Nullable List<ShopDetailEntity.GoodTypeListEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Redraws every row, so the old selection is repainted white in the same pass that marks the
     * new one.
     */
    public void setPosition(int position){
        index = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopDetailEntity.GoodTypeListEntity item) {

        helper.setText(R.id.tv_name,item.getName());
        View view = helper.getView(R.id.lineView);

        if (item.getAdd_good_num() > 0){
            helper.setText(R.id.item_badge,item.getAdd_good_num()+"");
            helper.setVisible(R.id.item_badge,true);
        }else {
            helper.setVisible(R.id.item_badge,false);
        }

        // Both branches set the background and the line, so a reused row never keeps the look of
        // its last item. For example, after setPosition(2) only position 2 shows main_bg.
        if (index == helper.getAdapterPosition()){
            helper.getView(R.id.item_main).setBackgroundColor(mContext.getResources().getColor(R.color.main_bg));
            view.setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.item_main).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            view.setVisibility(View.GONE);
        }
    }
}
