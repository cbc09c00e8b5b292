/*
 * Binds user entries to rows with avatar, name, note and fan counts, and a follow label. Tapping a
 * row opens the signed-in user's own note page when the ids match, and another user's center
 * otherwise. Tapping the label requires a login. It then sends an "attention" request for that
 * user with a DataCallBack holding the entity. On success the callback flips the follow flag,
 * moves the fan count by one, puts the entity back at its current index, and redraws the list.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.AppUserEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.UserCenterMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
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

/**
 * <pre>
 *     desc   : 已关注用户列表adapter
 * </pre>
 */

public class CareOrFansAdapter extends BaseQuickAdapter<AppUserEntity, BaseViewHolder> {

    /**
     * Shared by every row: the default head image shows while loading and on failure, and all
     * image data is cached on disk.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.user_head)
            .error(R.mipmap.user_head)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public CareOrFansAdapter(int layoutResId, @Nullable List<AppUserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppUserEntity item) {
        CircleImageView headerIv = helper.getView(R.id.headerIv);
        Glide.with(mContext).load(item.getHeader()).apply(options).into(headerIv);
        helper.setText(R.id.userNameTv, item.getNick_name());
        // With 3 notes and 10 fans this reads "3篇笔记  |  10个粉丝".
        helper.setText(R.id.timeAddressTv, item.getDiscuss_num() + "篇笔记  |  " + item.getFans_num() + "个粉丝");
        // Only the exact value "y" counts as followed; any other value shows as not followed.
        if (item.getIs_user_attention().equals("y")) {
            helper.setText(R.id.collectTv, "已关注");
        } else {
            helper.setText(R.id.collectTv, "未关注");
        }

        // The login check comes first, so a signed-out user always goes to the other-user page,
        // even for their own entry.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MySelfInfo.getInstance().isLogin() && MySelfInfo.getInstance().getUser().getUserInfoMap().getId() == item.getId()) {
                    Intent intent = new Intent(mContext, MyNoteMainActivity.class);
                    intent.putExtra("user_id", item.getId() + "");
                    ArmsUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, UserCenterMainActivity.class);
                    intent.putExtra("user_id", item.getId() + "");
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        //关注
        TextView collectTv = (TextView) helper.getView(R.id.collectTv);
        collectTv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 1.先判断是否登录 没登录则跳登录界面
                if (!MySelfInfo.getInstance().isLogin()) {
                    // Without a login, the user is sent to the login screen and no request is
                    // made.
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // The callback later replaces the entity where it stands then.
                HttpRequest.publishUserBehavior(mContext, "attention", "user", item.getId() + "", new DataCallBack(item));
            }
        });
    }

    /**
     * Holds the same entity object that was bound, so changes made here show on the next redraw.
     */
    private class DataCallBack extends StringCallback {

        AppUserEntity entity;

        public DataCallBack(AppUserEntity entity) {
            this.entity = entity;
        }

        /**
         * The failure message depends on the state before the attempt: a followed user gets the
         * unfollow-failed text.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            if (entity.getIs_user_attention().equals("y")) {
                ToastUtils.showShort("取消关注失败");
            } else {
                ToastUtils.showShort("关注失败");
            }
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "操作回调：" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            // The stored token is replaced only when the reply marks it timed out and also carries
            // a new non-empty token. This happens before the result code is checked.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
            // Code "200" toggles the state, so one request serves both follow and unfollow. For
            // example, a followed user with 10 fans becomes not followed with 9.
            if (resp.getCode().equals("200")) {
                if (entity.getIs_user_attention().equals("y")) {
                    entity.setIs_user_attention("n");
                    entity.setFans_num(entity.getFans_num() - 1);
                } else {
                    entity.setFans_num((entity.getFans_num() + 1));
                    entity.setIs_user_attention("y");
                }
                // Replaces the entry where it now stands and redraws the whole list.
                int current = getData().indexOf(entity);
                // If the entity is no longer in the list, nothing is replaced, but the list is
                // still redrawn.
                if (current >= 0) {
                    getData().remove(current);
                    getData().add(current, entity);
                }
                notifyDataSetChanged();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                // Any other code only shows the server's message; the entity and the list stay
                // unchanged.
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
