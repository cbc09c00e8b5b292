package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Compact coupon adapter showing value, name and end date; type is stored but not read here.
 */
public class YouHuiQDAdapter2 extends BaseQuickAdapter<ArchEntity,BaseViewHolder> {


    private int type;

    public YouHuiQDAdapter2(int layoutResId, @Nullable List<ArchEntity> data,int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArchEntity item) {
        helper.setText(R.id.valueTv,item.getTicket_value());
        helper.setText(R.id.ticketNameTv,item.getTicket_name());
        // For a range like "A至B" only the part after the first "至" is shown, e.g.
        // "2020-01-01至2020-12-31" gives "有效期至：2020-12-31"; a value ending in "至" has an empty
        // second part.
        if (!StringUtils.isEmpty(item.getValid_date()) && item.getValid_date().contains("至")){
            helper.setText(R.id.timeTv,"有效期至："+item.getValid_date().split("至", -1)[1]);
        }else {
            helper.setText(R.id.timeTv,item.getValid_date());

        }

    }

}
