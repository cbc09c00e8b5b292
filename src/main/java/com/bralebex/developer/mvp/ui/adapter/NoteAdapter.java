/*
 * Renders note cards (first picture, view count, title, author, like state) and handles three
 * actions from each card: open, delete and like. Opening goes to the draft editor or the detail
 * screen, chosen by the channelId given at construction. Delete and like each call HttpRequest
 * with a StringCallback: DataCallBack changes the bound entity and redraws the list, while
 * DelCallBack only announces success over EventBus. Both callbacks store a fresh token when the
 * server reports a timeout and sends one. On code 40020 they clear the cached user and return to
 * HomeMainActivity.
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
import com.bralebex.developer.mvp.ui.activity.profile.EditToNoteActivity;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class NoteAdapter extends BaseQuickAdapter<NoteEntity, BaseViewHolder> {
    RequestOptions options;//请求参数
    /**
     * Compared against "my_draft" on every row tap; any other value opens the detail screen.
     */
    private String channelId;
    public NoteAdapter(int layoutResId, @Nullable List<NoteEntity> data,String channelId) {
        super(layoutResId, data);
        this.channelId=channelId;
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NoteEntity item) {
        ImageView picIv=(ImageView)helper.getView(R.id.picIv);
        String firPicUrl="";
        if(!StringUtils.isEmpty(item.getPic_url())){
            // Only the first comma-separated URL is used; an empty pic_url leaves an empty string
            // to load.
            firPicUrl=item.getPic_url().split(",")[0];
        }
        // Loading through the application context means the request is not tied to the hosting
        // screen's lifecycle.
        Glide.with(MyApplication.getInstance()).load(firPicUrl).apply(options).into(picIv);
        // deletIv and lookView show only for a logged-in user whose id, as a string, equals the
        // note's user_id. Both are set on every bind so recycled rows do not keep another note's
        // state.
        if(!MySelfInfo.getInstance().isLogin()) {
            helper.getView(R.id.deletIv).setVisibility(View.GONE);
            helper.getView(R.id.lookView).setVisibility(View.GONE);
        }else{
            if(item.getUser_id().equals(""+MySelfInfo.getInstance().getUser().getUserInfoMap().getId())){
                helper.getView(R.id.deletIv).setVisibility(View.VISIBLE);
                helper.getView(R.id.lookView).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.deletIv).setVisibility(View.GONE);
                helper.getView(R.id.lookView).setVisibility(View.GONE);
            }
        }
        helper.setText(R.id.browseNumTv, DisplayUtil.intChange2Str(item.getBrowse_num()));
        helper.setText(R.id.titleTv,item.getDiscuss_title());
        CircleImageView headerIv=(CircleImageView)helper.getView(R.id.headerIv);
        Glide.with(MyApplication.getInstance()).load(item.getHeader()).apply(options).into(headerIv);
        helper.setText(R.id.nickTv,item.getNick_name());
        if(item.getIs_like().equals("y")){//已点赞
            helper.setImageResource(R.id.zanIv,R.mipmap.zan_on_icon);
        }else{//未点赞
            helper.setImageResource(R.id.zanIv,R.mipmap.zan_off_icon);
        }
        // A count of 0 or less shows the fixed like label instead of a number: 0 shows the label,
        // while 12 shows intChange2Str(12).
        if(item.getLike_num()>0) {
            helper.setText(R.id.zanNumTv, DisplayUtil.intChange2Str(item.getLike_num()));
        }else{
            helper.setText(R.id.zanNumTv, "赞");
        }
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(channelId.equals("my_draft")){
                    Intent intent = new Intent(mContext, EditToNoteActivity.class);
                    intent.putExtra("data_entity", item);
                    ArmsUtils.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, FindDetailActivity.class);
                    intent.putExtra("data_id", item.getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        helper.getView(R.id.deletIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is sent only from the dialog's submit listener.
                new CustomDialog(mContext).showAction("取消", "确定", "确定要删除该笔记？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        HttpRequest.delDiscuss(mContext,item.getId()+"",new DelCallBack());
                    }
                });
            }
        });
        helper.getView(R.id.zanIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like tap from a logged-out user shows a toast and opens login instead of
                // calling the server.
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // The callback puts the entity back where it stands when the response arrives.
                HttpRequest.publishUserBehavior(mContext, "like", "discuss",
                        item.getId()+"", new DataCallBack(item));
            }
        });
    }
    /**
     * 点赞操作回调
     */
    private class DataCallBack extends StringCallback {
        /**
         * The same entity object that was bound to the row; it is changed in place when the server
         * accepts the like.
         */
        private NoteEntity entity;
        public DataCallBack(NoteEntity entity) {
            this.entity = entity;
        }
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            Log.e("cdj","操作回调："+resp.getCode());
            // A new token is stored only when token_timeout is "y" and a non-empty token came
            // back; otherwise the stored token is kept.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                // Success flips the local state: is_like "n" with like_num 3 becomes "y" with 4,
                // and "y" with 4 becomes "n" with 3.
                if(entity.getIs_like().equals("y")){//取消点赞
                    entity.setIs_like("n");
                    entity.setLike_num(entity.getLike_num()-1);
                }else{//点赞
                    entity.setLike_num(entity.getLike_num()+1);
                    entity.setIs_like("y");
                }
                // indexOf relies on NoteEntity equality. If the entity is no longer in the list
                // nothing is replaced, but the list is still redrawn.
                int current = getData().indexOf(entity);
                if (current >= 0) {
                    getData().remove(current);
                    getData().add(current, entity);
                }
                notifyDataSetChanged();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // CLEAR_TOP drops the activities above HomeMainActivity, and NEW_TASK lets the
                // start work from a context that is not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
    /**
     * Handles the delete response. On success it leaves the adapter's data untouched and posts a
     * bare Object under "refresh_my_note_list", so removing the card depends on whatever handles
     * that tag.
     */
    private class DelCallBack extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("删除失败");
        }

        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("删除成功");
                EventBus.getDefault().post(new Object(),"refresh_my_note_list");
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
