/*
 * Binds service types into a cell layout that also holds a big-icon view. This adapter always
 * shows the small icon with the type name, loading the icon from type_icon with user_head as
 * placeholder.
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
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeServiceAdapter extends BaseQuickAdapter<ServiceEntity, BaseViewHolder> {
    RequestOptions options;//请求参数
    public HomeServiceAdapter(int layoutResId, @Nullable List<ServiceEntity> data) {
        super(layoutResId, data);
        options = new RequestOptions()
                .placeholder(R.mipmap.user_head)
                .error(R.mipmap.user_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceEntity item) {
        ImageView bigIconIv=(ImageView)helper.getView(R.id.bigIcon);
        ImageView smallIconIv=(ImageView)helper.getView(R.id.smallIcon);
        TextView nameTv=(TextView)helper.getView(R.id.name);
        // Both visibilities are set on every bind so the shared layout never shows the big icon
        // here.
        bigIconIv.setVisibility(View.GONE);
        smallIconIv.setVisibility(View.VISIBLE);
        // An entry with id -1 uses the bundled all-types icon instead of a network load, so it
        // needs no type_icon.
        if(item.getId()==-1){//全部分类
            smallIconIv.setImageResource(R.mipmap.alltype_icon);
        }else {
            Glide.with(mContext).load(item.getType_icon()).apply(options).into(smallIconIv);
        }
        nameTv.setText(item.getType_name());
    }
}
