/*
 * Lists saved delivery addresses, each with the address, an optional label icon, an optional house
 * number and a contact line. Tapping a row opens AddAddressActivity with that entity attached.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ManagerAddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    public ManagerAddressAdapter(int layoutResId, @Nullable List<AddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressEntity item) {
        helper.setText(R.id.addressTv,item.getConsignee_address());
        // An empty or null label hides the icon. A non-empty label is compared against three fixed
        // strings; one matching none of them leaves the icon visible with whatever image it last
        // held.
        if(StringUtils.isEmpty(item.getLabel())){
            helper.getView(R.id.inTagIv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.inTagIv).setVisibility(View.VISIBLE);
            if(item.getLabel().equals("家")){
                helper.setImageResource(R.id.inTagIv,R.mipmap.jia_icon);
            }else if(item.getLabel().equals("公司")){
                helper.setImageResource(R.id.inTagIv,R.mipmap.company_icon);
            }else if(item.getLabel().equals("学校")){
                helper.setImageResource(R.id.inTagIv,R.mipmap.school_icon);
            }
        }
        // Same rule as the label: the house number is hidden when empty and otherwise shown with
        // its text.
        if(StringUtils.isEmpty(item.getHouse_number())){
            helper.getView(R.id.houseNumberTv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.houseNumberTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.houseNumberTv,item.getHouse_number());
        }
        // Built as name(sex) tel, so name "N", sex "S" and tel "T" give "N(S) T".
        helper.setText(R.id.userNameTv,item.getConsignee_name()+"("+item.getConsignee_sex()+") "+item.getConsignee_tel());
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, AddAddressActivity.class);
                // Passing the entity through putExtra requires AddressEntity to be Serializable or
                // Parcelable.
                intent.putExtra("data_type",1);
                intent.putExtra("data_entity",item);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
