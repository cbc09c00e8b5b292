/*
 * Binds merchant comment rows: avatar, a nickname masked for anonymous comments, time, text, a
 * grid of attached photos and an optional shop reply with a grey HTML label. The type passed at
 * construction decides whether the like icon and count are shown. Each bind builds a fresh
 * PicAdapter over the comment's comma-separated photo URLs, and tapping a photo opens the photo
 * browser at that index with the whole list. Tapping the comment area posts the comment under the
 * "open_good_comment_replay" tag for whatever handles replies.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.bralebex.developer.mvp.model.entity.CommentEntity;
import com.bralebex.developer.mvp.ui.activity.PhotoBrowseActivity;
import com.bralebex.developer.widget.GridNoScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.jess.arms.utils.ArmsUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 商家评论列表
 */
public class ShopToCommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {

    /**
     * Shared Glide options for avatars and comment photos: the default icon while loading or on
     * error, plus full disk caching.
     */
    RequestOptions options;

    //0 hides the like area
    private int type = 0;

    public ShopToCommentAdapter(int layoutResId, @Nullable List<CommentEntity> data, int type) {
        super(layoutResId, data);
        this.type = type;
        options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);

    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        if (type == 0) {
            helper.getView(R.id.zanCollectView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.zanCollectView).setVisibility(View.VISIBLE);
            // Any is_like value other than "y" shows the off icon, and a like count of zero shows
            // the "点赞" label instead of a number.
            if (item.getIs_like().equals("y")) {
                helper.setImageResource(R.id.likeIv, R.mipmap.zan_on_icon);
            } else {
                helper.setImageResource(R.id.likeIv, R.mipmap.zan_off_icon);
            }
            if (item.getLike_num() > 0) {
                helper.setText(R.id.likeNumTv, item.getLike_num() + "");
            } else {
                helper.setText(R.id.likeNumTv, "点赞");
            }
        }

        CircleImageView headerIv = helper.getView(R.id.headerIv);
        Glide.with(mContext).load(item.getHeader()).apply(options).into(headerIv);

        if (item.getIs_anonymous().equals("y")) {
            // Anonymous names keep only the first and last character around "**"; for example,
            // "Alice" becomes "A**e" and a one-character "A" becomes "A**A".
            helper.setText(R.id.nickNameTv, item.getNick_name().substring(0, 1) + "**" + item.getNick_name().substring(item.getNick_name().length() - 1, item.getNick_name().length()));
        } else {
            helper.setText(R.id.nickNameTv, item.getNick_name());
        }
        helper.setText(R.id.timeTv, item.getCreate_time());

        // The type label is cleared on every bind, so a recycled row shows no leftover text.
        helper.setText(R.id.typeTv, "");
        helper.setText(R.id.commentContentTv, item.getComment_content());
        //照片
        List<String> list = new ArrayList<>();
        if (!StringUtils.isEmpty(item.getPic())) {
            // An empty pic field leaves the list empty and the grid shows no cells; "a.jpg,b.jpg"
            // gives two cells.
            list.addAll(Arrays.asList(item.getPic().split(",")));
        }
        GridNoScrollView gridView = helper.getView(R.id.gridView);
        // A new adapter on each bind replaces the grid's previous one, so a recycled row never
        // shows another comment's photos.
        gridView.setAdapter(new PicAdapter(list));

        //商家回复
        TextView replyView = helper.getView(R.id.replyTv);
        if (!StringUtils.isEmpty(item.getShop_replay())) {
            replyView.setVisibility(View.VISIBLE);
            // Html.fromHtml renders the label in #999999 grey, while the reply text keeps the
            // view's own color.
            replyView.setText(Html.fromHtml("<font color=#999999>商家回复：</font>" + item.getShop_replay()));
        } else {
            replyView.setVisibility(View.GONE);
        }


        helper.getView(R.id.commentView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(item, "open_good_comment_replay");
            }
        });


    }

    private class Replydapter extends BaseAdapter {
        private List<String> data = new ArrayList<>();

        public Replydapter(List<String> list) {
            this.data = list;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = View.inflate(mContext, R.layout.item_reply_comment, null);
            TextView textView = (TextView) convertView.findViewById(R.id.contentTv);
            textView.setText(Html.fromHtml("<font color=#999999>商家回复：</font>" + "不好意思下次这种情况，请给我们打电话。"));
            return convertView;
        }
    }


    /**
     * Feeds the photo grid: each cell shows one URL and opens the browser for the full set.
     */
    private class PicAdapter extends BaseAdapter {
        private List<String> data = new ArrayList<>();

        public PicAdapter(List<String> list) {
            this.data = list;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell view is inflated on every call and convertView is never reused, so every
            // cell gets its own click listener bound to its position.
            convertView = View.inflate(mContext, R.layout.item_pic, null);
            ImageView picIv = (ImageView) convertView.findViewById(R.id.picIv);
            Glide.with(mContext).load(data.get(position)).apply(options).into(picIv);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, PhotoBrowseActivity.class);
                    // The list is the ArrayList built in convert, which is why the Serializable
                    // cast holds; browser_id is the tapped index, for example 1 for the second
                    // photo.
                    intent.putExtra("browser_imgs", (Serializable) data);
                    intent.putExtra("browser_id", position);
                    ArmsUtils.startActivity(intent);
                }
            });

            return convertView;
        }
    }
}
