/*
 * Shows discussion notes as cards with the first picture, title, author and like count, and opens
 * the detail screen when a card is tapped. For a logged-in user, the like icon sends a like
 * request for the note. DataCallBack then flips the note's like state and count on a 200 response,
 * saves a refreshed session token, and on 40020 clears the cached user and returns to
 * HomeMainActivity. The NoteEntity objects in getData() are edited directly, so they hold what
 * each card shows.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class FindListAdapter extends BaseQuickAdapter<NoteEntity, BaseViewHolder> {
    /**
     * Default icon while loading and on failure; DiskCacheStrategy.ALL caches source and
     * transformed images.
     */
    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_icon).
            error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);

    public FindListAdapter(int layoutResId, @Nullable List<NoteEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NoteEntity item) {
        // pic_url is a comma-separated list and only its first entry is shown, e.g.
        // "p1.jpg,p2.jpg" gives "p1.jpg". With no pictures, picUrl stays empty.
        ImageView picIv = helper.getView(R.id.picIv);
        String picUrl = "";
        if(!StringUtils.isEmpty(item.getPic_url())){
            picUrl = item.getPic_url().split(",")[0];
        }
        // Glide is tied to the application instance rather than the activity, so these loads do
        // not follow the activity's lifecycle.
        Glide.with(MyApplication.getInstance()).load(picUrl).apply(options).into(picIv);
        helper.setText(R.id.titleTv,item.getDiscuss_title());
        CircleImageView headerIv = helper.getView(R.id.headerIv);
        Glide.with(MyApplication.getInstance()).load(item.getHeader()).apply(options).into(headerIv);
        helper.setText(R.id.nickTv,item.getNick_name());
        // An empty is_like is written back to the entity as "n", so the check below and a later
        // DataCallBack see a set value.
        if(StringUtils.isEmpty(item.getIs_like())){
            item.setIs_like("n");
        }
        if(item.getIs_like().equals("y")){
            helper.setImageResource(R.id.zanIv,R.mipmap.zan_on_icon);
        }else{
            helper.setImageResource(R.id.zanIv,R.mipmap.zan_off_icon);
        }
        // Counts above zero show the formatted number; zero or less shows the label.
        if(item.getLike_num() > 0){
            helper.setText(R.id.zanNumTv,DisplayUtil.intChange2Str(item.getLike_num()));
        }else{
            helper.setText(R.id.zanNumTv, "赞");
        }

        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data_id carries getId() as returned, unlike the like request, which turns it
                // into a String.
                Intent intent = new Intent(mContext, FindDetailActivity.class);
                intent.putExtra("data_id", item.getId());
                ArmsUtils.startActivity(intent);
            }
        });

        helper.getView(R.id.zanIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in gets a toast and the login screen, and no request is
                // sent.
                if(!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // Likes a discuss item; the callback finds the item in the list when the response
                // arrives.
                HttpRequest.publishUserBehavior(mContext, "like", "discuss", item.getId()+"", new DataCallBack(item));
            }
        });
    }

    /**
     * 点赞的回调
     */
    private class DataCallBack extends StringCallback {
        NoteEntity entity;

        public DataCallBack(NoteEntity entity) {
            this.entity = entity;
        }


        @Override
        public void onError(Call call, Exception e, int id) {
            // One message for every failure, whether the user was liking or unliking.
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            Log.e("cdj","操作回调：" + baseResp.getCode());

            // A new token is saved only when token_timeout is "y" and a token was sent. It is
            // saved before the result code is checked, so failed likes apply it too.
            if(!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(baseResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }

            // Example: like_num 9 with is_like "n" becomes 10 and "y"; a second successful tap
            // returns it to 9 and "n".
            if(baseResp.getCode().equals("200")){
                // 成功
                if(entity.getIs_like().equals("y")){
                    entity.setIs_like("n");
                    entity.setLike_num(entity.getLike_num() - 1);
                }else{
                    entity.setLike_num(entity.getLike_num() + 1);
                    entity.setIs_like("y");
                }
                // Swapping the entity in place at its current position keeps the order, and then
                // every row is redrawn.
                int current = FindListAdapter.this.getData().indexOf(entity);
                // If the note has left the list, the index is -1 and only the detached entity
                // changes; the full refresh still runs.
                if(current >= 0){
                    FindListAdapter.this.getData().remove(current);
                    FindListAdapter.this.getData().add(current,entity);
                }
                FindListAdapter.this.notifyDataSetChanged();

            }else if(baseResp.getCode().equals("40020")){
                // Code 40020 shows the server message, drops the cached user and restarts
                // HomeMainActivity with NEW_TASK and CLEAR_TOP.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            }else{
                // Other codes only show the server message and leave the note untouched.
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }
}
