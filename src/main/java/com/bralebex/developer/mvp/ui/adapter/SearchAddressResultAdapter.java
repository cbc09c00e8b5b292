/*
 * Lists address search results with their region and title and, when the user's location is known,
 * the straight-line distance to each place.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchAddressResultAdapter extends BaseQuickAdapter<PoiAddressEntity, BaseViewHolder> {
    public SearchAddressResultAdapter(int layoutResId, @Nullable List<PoiAddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiAddressEntity item) {
        ImageView iconIv=helper.getView(R.id.iconIv);
        iconIv.setImageResource(R.mipmap.dolt_gray_icon);
        // Province, city, district and text are joined with no separator.
        helper.setText(R.id.descTv,item.getProvince()+item.getCity()+item.getDistrict()+item.getText());
        helper.setText(R.id.titleTv,item.getDetailAddress());
        // Distance is shown only when a location exists and its city is not empty;
        // calculateLineDistance returns metres, so 1234.5 m becomes "1.23km" after dividing by
        // 1000 and formatting to two decimals.
        if(MySelfInfo.getInstance().getLocation()!=null&&!StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())){
            // straight-line distance from the current location, in kilometres
            helper.setText(R.id.distanceTv,String.format("%.2f",AMapUtils.calculateLineDistance(new LatLng(Double.valueOf(MySelfInfo.getInstance().getLocation().getLatitude()),
                    Double.valueOf(MySelfInfo.getInstance().getLocation().getLongitude())),
                    new LatLng(Double.valueOf(item.getLatitude()), Double.valueOf(item.getLongitude())))/1000)+"km");
        }

    }
}
