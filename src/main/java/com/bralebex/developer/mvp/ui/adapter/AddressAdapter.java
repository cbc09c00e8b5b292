/*
 * Binds each address entry to a list row: address text, an optional label icon, an optional house
 * number, and a contact line.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * <pre>
 *     desc   : 地址管理列表adapter
 * </pre>
 */

public class AddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {

    public AddressAdapter(int layoutResId, @Nullable List<AddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntity item) {
        helper.setText(R.id.consigneeAddressTv,item.getConsignee_address());
        // An empty or null label hides the icon. Otherwise one of three known label texts picks
        // the icon image.
        if(StringUtils.isEmpty(item.getLabel())){
            helper.getView(R.id.labelIv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.labelIv).setVisibility(View.VISIBLE);
            if(item.getLabel().equals("家")){
                helper.setImageResource(R.id.labelIv,R.mipmap.jia_icon);
            }else if(item.getLabel().equals("公司")){
                helper.setImageResource(R.id.labelIv,R.mipmap.company_icon);
            }else if(item.getLabel().equals("学校")){
                helper.setImageResource(R.id.labelIv,R.mipmap.school_icon);
            }
        }
        // The house-number view is hidden when there is no house number, so no blank line is left
        // behind.
        if(StringUtils.isEmpty(item.getHouse_number())){
            helper.getView(R.id.houseNumberTv).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.houseNumberTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.houseNumberTv,item.getHouse_number());
        }
        // The contact line is built as name(sex) tel; for example, name "A", sex "女" and tel "123"
        // give "A(女) 123".
        helper.setText(R.id.userNameTv,item.getConsignee_name()+"("+item.getConsignee_sex()+") "+item.getConsignee_tel());
    }
}
