/*
 * Shows groups of categories, each with its name and a non-scrolling grid filled by the inner
 * ClassifyThreeAdapter. Each grid cell shows a type name and the first image from its icon list,
 * loaded by Glide. A tap on a cell opens SearchShopNewActivity with data_type 1 plus the cell's
 * search key and id.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNewActivity;
import com.bralebex.developer.widget.GridNoScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class ClassifySecListAdapter extends BaseQuickAdapter<ServiceEntity.SecondShopTypeListEntity, BaseViewHolder> {
    ServiceEntity parentEntity;
    /**
     * One shared set of Glide options: the default icon stands in while loading and on error, and
     * both source and transformed images are cached on disk.
     */
    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);

    public ClassifySecListAdapter(int layoutResId, @Nullable List<ServiceEntity.SecondShopTypeListEntity> data) {
        super(layoutResId, data);
    }

    public void setParentEntity(ServiceEntity parentEntity) {
        this.parentEntity = parentEntity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ServiceEntity.SecondShopTypeListEntity item) {
        holder.setText(R.id.nameTv, item.getGroup_name());
        GridNoScrollView mGridView = (GridNoScrollView) holder.getView(R.id.mGridView);
        // A new grid adapter is created on each bind, so a recycled row always shows the grid of
        // the item now bound. getSecondShopTypeList on the group returns the ThreeShopTypeEntity
        // entries that the grid shows.
        mGridView.setAdapter(new ClassifyThreeAdapter(item.getSecondShopTypeList()));
    }

    private class ClassifyThreeAdapter extends BaseAdapter {
        /**
         * This list is replaced by the constructor's argument, and the grid reads from whichever
         * list was passed in.
         */
        private List<ServiceEntity.ThreeShopTypeEntity> datas = new ArrayList<>();

        public ClassifyThreeAdapter(List<ServiceEntity.ThreeShopTypeEntity> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position itself is used as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is inflated anew with no parent and convertView is not reused, so every
            // call builds a fresh view.
            View itemView = View.inflate(mContext, R.layout.item_three_classify, null);
            TextView nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            ImageView goodPicIv = (ImageView) itemView.findViewById(R.id.goodPicIv);
            ServiceEntity.ThreeShopTypeEntity threeTypeEntity = datas.get(position);
            nameTv.setText(threeTypeEntity.getType_name());
            // An empty or missing icon string skips the load, so the image view keeps whatever the
            // layout gives it.
            if (!StringUtils.isEmpty(threeTypeEntity.getType_icon())) {
                // The icon field holds comma-separated URLs and only the part before the first
                // comma is loaded, so 'a.png,b.png' loads 'a.png'. Glide is bound to the
                // application, so the load does not follow an activity lifecycle.
                Glide.with(MyApplication.getInstance()).load(threeTypeEntity.getType_icon().split(",")[0]).apply(options).into(goodPicIv);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SearchShopNewActivity.class);
                    // data_type 1 travels with the search key and id; what these values mean is
                    // decided by SearchShopNewActivity.
                    intent.putExtra("data_type", 1);
                    intent.putExtra("data_key", threeTypeEntity.getType_search_key());
                    intent.putExtra("data_id", threeTypeEntity.getId());
                    ArmsUtils.startActivity(intent);
                }
            });
            return itemView;
        }
    }
}
