/*
 * Feeds a plain AdapterView with image URLs, loading each one with Glide into a freshly inflated
 * item view, with a shared placeholder and error icon.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> data = new ArrayList<>();
    RequestOptions options;

    public PicAdapter(Context context, List<String> data) {
        mContext = context;
        // The caller's list is kept rather than copied, so changes to it show once the adapter is
        // notified.
        this.data=data;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they stay stable only while the list is not reordered.
        return i;
    }


    @Override
    public View getView(final int i, View v, ViewGroup viewGroup) {
        // A new view is inflated on every call and the passed-in view v is not reused, so each row
        // gets its own ImageView.
        View view=View.inflate(mContext, R.layout.item_pic,null);
        ImageView picIv=(ImageView)view.findViewById(R.id.picIv);
        Glide.with(mContext)
                .load(data.get(i))
                .apply(options)
                .into(picIv);
        return view;
    }

}
