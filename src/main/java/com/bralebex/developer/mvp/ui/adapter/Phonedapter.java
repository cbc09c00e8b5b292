/*
 * Lists phone numbers, labelled as rider or shop numbers according to the type given at
 * construction, and opens the dialer for a tapped number.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralebex.developer.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 电话号码列表（骑手或商家）
 */
public class Phonedapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int type;
    public Phonedapter(int layoutResId, @Nullable List<String> data,int type) {
        super(layoutResId, data);
        this.type=type;

    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        // Type 0 labels every row as a rider number; any other value labels every row as a shop
        // number.
        if(type==0){
            helper.setText(R.id.nameTv,"骑手电话:"+item);
        }else{
            helper.setText(R.id.nameTv,"商家电话:"+item);
        }

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialer opens only when the list holds more than one number; with a single
                // number, tapping does nothing.
                if(getData().size()>1){
                    callPhone(item);
                }
            }
        });
    }

    /**
     * 打开拨号界面
     * @param phoneNum 电话号码
     */
    public void callPhone(String phoneNum){
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed and
        // the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
         mContext.startActivity(intent);
    }

}
