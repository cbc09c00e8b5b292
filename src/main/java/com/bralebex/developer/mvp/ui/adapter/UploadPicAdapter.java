/*
 * Shows a grid of picked images, at most nine, plus a trailing "add" tile while fewer than nine
 * are held. getCount adds one slot for that tile, and isShowAddItem finds it as the position equal
 * to the image count. getView then loads either the add icon or the image path through Glide.
 * Tapping the add tile calls the onAddPicClickListener given to the constructor, and a delete icon
 * removes its image from the held list. An optional item listener gets every row tap.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class UploadPicAdapter extends BaseAdapter {

    /**
     * After setList this is the caller's own list held by reference, so deletions made here also
     * change that list.
     */
    private List<LocalMedia> images = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private onAddPicClickListener mOnAddPicClickListener;
    protected OnItemClickListener mItemClickListener;

    public UploadPicAdapter(Context content,onAddPicClickListener onAddPicClickListener) {
        this.mContext = content;
        mInflater = LayoutInflater.from(mContext);
        mOnAddPicClickListener = onAddPicClickListener;
    }

    /**
     * Only swaps the reference; no redraw is triggered here.
     */
    public void setList(List<LocalMedia> list) {
        images = list;
    }

    @Override
    public int getCount() {
        // For example, 3 images give 4 slots with the last one the add tile, while 9 images give
        // exactly 9 slots and no add tile.
        return images.size() < 9 ? images.size() + 1 : images.size();
    }

    @Override
    public Object getItem(int position) {
        if (images != null && images.size() == 1) {
            return images.get(position);
        } else {
            if (images != null && (position - 1) >= 0 && position <= images.size()) {
                return images.get(position - 1);
            }
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_publish_pic, null);
        }

        ImageView picIv = convertView.findViewById(R.id.picIv);
        final ImageView deletImageView = convertView.findViewById(R.id.deletIv);

        deletImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by index (the int overload of List.remove), using the position captured
                // when this row was bound; the redraw then shifts later images back one slot.
                images.remove(position);
                notifyDataSetChanged();
            }
        });

        picIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the trailing add tile reacts. With 3 images, only position 3 (getCount() -
                // 1) calls onAddPicClick.
                if (images.size() < 9 && position == getCount() - 1){
                    mOnAddPicClickListener.onAddPicClick();
                }
            }
        });

        // Attached only if a listener was already set when this row was bound, so rows bound
        // before setOnItemClickListener lack it until they are redrawn.
        if (mItemClickListener != null) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.onItemClick(position, v);
                }
            });
        }

        if (isShowAddItem(position)) {
            deletImageView.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.add_pic).into(picIv);
        } else {
            deletImageView.setVisibility(View.VISIBLE);
            LocalMedia media = images.get(position);
            media.getMimeType();
            String path = media.getPath();
            PictureMimeType.isPictureType(media.getPictureType());
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(mContext).load(path).apply(options).into(picIv);

        }
        return convertView;
    }


    private Bitmap stringToBitmap(String image) {
        byte[] bytes = Base64.decode(image, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }


    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    /**
     * With 9 images getCount stops at 9, so no position reaches 9 and the add tile disappears once
     * the limit is hit.
     */
    private boolean isShowAddItem(int position) {
        int size = images == null ? 0 : images.size();
        return position == size;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
