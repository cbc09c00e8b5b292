/*
 * Lists address results, with each row showing the joined region path as its description and the
 * detailed address as its title. The first row gets the reset-location icon unless type is 1, and
 * every other row gets a grey dot.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CurAddressAdapter extends BaseQuickAdapter<PoiAddressEntity,BaseViewHolder> {
      private int type=0;
    public CurAddressAdapter(int layoutResId, @Nullable List<PoiAddressEntity> data,int type) {
        super(layoutResId, data);
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiAddressEntity item) {
        ImageView iconIv = (ImageView) helper.getView(R.id.iconIv);
        // With any type other than 1, position 0 takes the distinct icon; with type 1, every row
        // gets the dot.
        if (helper.getAdapterPosition() == 0&&type!=1) {
            iconIv.setImageResource(R.mipmap.reset_location);
        } else {
            iconIv.setImageResource(R.mipmap.dolt_gray_icon);
        }
       // Province, city, district and text are joined with no separator, so 'P', 'C', 'D' and 'T'
       // give 'PCDT'.
       helper.setText(R.id.descTv,item.getProvince()+item.getCity()+item.getDistrict()+item.getText());
       helper.setText(R.id.titleTv,item.getDetailAddress());
    }
}
