/*
 * Binds service types into the same cell layout as HomeServiceAdapter, but inverted: only the big
 * icon is shown, loaded from type_icon, and the name text is hidden.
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

public class HomeServiceAdapter2 extends BaseQuickAdapter<ServiceEntity, BaseViewHolder> {
    RequestOptions options;//请求参数
    public HomeServiceAdapter2(int layoutResId, @Nullable List<ServiceEntity> data) {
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
        // There is no id -1 case here, so every entry goes through Glide, and a failed load shows
        // the user_head error image.
        bigIconIv.setVisibility(View.VISIBLE);
        smallIconIv.setVisibility(View.GONE);
        Glide.with(mContext).load(item.getType_icon()).apply(options).into(bigIconIv);
        nameTv.setVisibility(View.GONE);
    }
}
