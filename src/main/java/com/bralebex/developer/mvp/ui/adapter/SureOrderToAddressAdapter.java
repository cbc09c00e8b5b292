/*
 * Binds delivery addresses in one of two styles fixed by the constructor's type. For type 0, a
 * label icon is shown and the address text is darker. For any other type, a text label is shown
 * and the address text is lighter. Both styles show the address, an optional house number, and a
 * "name(sex)tel" line. The edit button opens AddAddressActivity with data_type 1 and the row's
 * entity.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class SureOrderToAddressAdapter extends BaseQuickAdapter<AddressEntity, BaseViewHolder> {
    /**
     * Set once in the constructor; type 0 picks the icon style and any other value picks the
     * text-label style, for every row.
     */
    private int type = 0;

    public SureOrderToAddressAdapter(int layoutResId, @Nullable List<AddressEntity> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddressEntity item) {
        TextView addressTv = (TextView) helper.getView(R.id.addressTv);
        if (type == 0) {
            helper.getView(R.id.inTagIv).setVisibility(View.VISIBLE);
            helper.getView(R.id.outTagTv).setVisibility(View.GONE);
            addressTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));

            // Only the labels "家", "公司" and "学校" map to an icon here; for any other or empty
            // label, this code sets no image.
            if (!StringUtils.isEmpty(item.getLabel()) && item.getLabel().equals("家")) {
                helper.setImageResource(R.id.inTagIv, R.mipmap.jia_icon);
            } else if (!StringUtils.isEmpty(item.getLabel()) && item.getLabel().equals("公司")) {
                helper.setImageResource(R.id.inTagIv, R.mipmap.company_icon);
            } else if (!StringUtils.isEmpty(item.getLabel()) && item.getLabel().equals("学校")) {
                helper.setImageResource(R.id.inTagIv, R.mipmap.school_icon);
            }
        } else {
            helper.getView(R.id.inTagIv).setVisibility(View.GONE);
            helper.getView(R.id.outTagTv).setVisibility(View.VISIBLE);
            addressTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
            // outTagTv was made visible just above and is hidden again here when the label is
            // empty, so only non-empty labels show.
            if (!StringUtils.isEmpty(item.getLabel())) {
                helper.setText(R.id.outTagTv, item.getLabel());
                helper.getView(R.id.outTagTv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.outTagTv).setVisibility(View.GONE);
            }
        }


        addressTv.setText(item.getConsignee_address());

        // An empty house number hides its view, so no blank line is left.
        if (StringUtils.isEmpty(item.getHouse_number())) {
            helper.getView(R.id.houseNumberTv).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.houseNumberTv).setVisibility(View.VISIBLE);
            helper.setText(R.id.houseNumberTv, item.getHouse_number());
        }
        // Joined with no spaces; for example, name "N", sex "男" and tel "100" give "N(男)100".
        helper.setText(R.id.userNameTv, item.getConsignee_name() + "(" +
                item.getConsignee_sex() + ")" +
                item.getConsignee_tel());
        helper.getView(R.id.editIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data_type 1 and the entity are sent together with the address to edit, so
                // putExtra requires AddressEntity to be Serializable or Parcelable.
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("data_type", 1);
                intent.putExtra("data_entity", item);
                ArmsUtils.startActivity(intent);
            }
        });
    }
}
