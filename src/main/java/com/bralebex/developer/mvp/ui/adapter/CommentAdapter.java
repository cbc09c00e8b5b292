/*
 * Binds comment rows with an avatar, a name masked for anonymous comments, the time, the like
 * state and count, and a reply line naming the target user. A tag appears on comments whose
 * user_id equals the id given through setUserId, and a delete control appears only on the
 * logged-in user's own comments. Deleting asks for confirmation, then sends the request with a
 * DelCallBack that drops the comment on code 200. Liking requires login, and on code 200 the
 * inline callback flips the comment's like flag and count in place. Both callbacks store a
 * refreshed token, handle 40020 by clearing the cached user and restarting at home, and show the
 * server message for other codes.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.CommentEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CommentAdapter extends BaseQuickAdapter<CommentEntity, BaseViewHolder> {
    /**
     * Defaults to '-1', so no comment is tagged until setUserId supplies an id; the value is
     * compared with each comment's user_id as a string.
     */
    private String userId = "-1";
    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_icon).error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);

    public CommentAdapter(int layoutResId, @Nullable List<CommentEntity> data) {
        super(layoutResId, data);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentEntity item) {
        CircleImageView headerIv = (CircleImageView) helper.getView(R.id.headerIv);
        Glide.with(mContext).load(item.getHeader()).apply(options).into(headerIv);
        if (item.getIs_anonymous().equals("y")) {
            // An anonymous name keeps only its first and last characters around '**', so 'Alice'
            // shows 'A**e' and a one-letter name 'A' shows 'A**A'.
            helper.setText(R.id.nickNameTv, item.getNick_name().substring(0, 1) + "**" + item.getNick_name().substring(item.getNick_name().length() - 1, item.getNick_name().length()));
        } else {
            helper.setText(R.id.nickNameTv, item.getNick_name());
        }

        if (userId.equals(item.getUser_id())) {
            helper.setVisible(R.id.upTv, true);
        } else {
            helper.setVisible(R.id.upTv, false);
        }

        // The logged-in user's numeric id is turned into a string before the comparison, so id 7
        // matches user_id '7'. A logged-out user never sees the delete control.
        if (MySelfInfo.getInstance().isLogin() && ("" + MySelfInfo.getInstance().getUser().getUserInfoMap().getId()).equals(item.getUser_id())) {
            helper.setVisible(R.id.deletView, true);
        } else {
            helper.setVisible(R.id.deletView, false);
        }
        helper.setText(R.id.timeTv, item.getCreate_time());
        if (item.getIs_like().equals("y")) {
            helper.setImageResource(R.id.likeIv, R.mipmap.zan_on_icon);
        } else {
            helper.setImageResource(R.id.likeIv, R.mipmap.zan_off_icon);
        }
        // A count of zero or less shows the like label instead of a number.
        if (item.getLike_num() > 0) {
            helper.setText(R.id.likeNumTv, item.getLike_num() + "");
        } else {
            helper.setText(R.id.likeNumTv, "点赞");
        }
        TextView contentTv = (TextView) helper.getView(R.id.contentTv);
        // The reply prefix and target nickname are wrapped in a coloured font tag, and the comment
        // content follows. Html.fromHtml parses the whole string, so any markup inside the comment
        // text is parsed as well.
        contentTv.setText(Html.fromHtml("<font color=#2cb3fc>" + "回复" + item.getTarget_user_nick_name() + "：" + "</font>" + item.getComment_content()));
        helper.getView(R.id.deletView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog customDialog = new CustomDialog(mContext);
                // The delete request goes out only when the confirm button is pressed.
                customDialog.showAction("取消", "确定", "确定删除该评论？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        HttpRequest.delGoodComment(mContext, "" + item.getId(), new DelCallBack(item));
                    }
                });
            }
        });
        helper.getView(R.id.likeView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // Liking and unliking send the same "like" behaviour, and the local state flips
                // only after the server answers with code 200.
                HttpRequest.publishUserBehavior(mContext, "like", "good_comment", "" + item.getId(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The failure message is chosen from the like state as it was before the
                        // tap, since an error leaves that state unchanged.
                        if (item.getIs_like().equals("y")) {
                            ToastUtils.showShort("取消点赞失败");
                        } else {
                            ToastUtils.showShort("点赞失败");
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                        if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                            if (!StringUtils.isEmpty(baseResp.getToken())) {
                                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                            }
                        }
                        if (baseResp.getCode().equals("200")) {
                            // The flag and count change together: 'y' with 5 likes becomes 'n'
                            // with 4, and any other flag becomes 'y' with one more like.
                            if (item.getIs_like().equals("y")) {
                                item.setIs_like("n");
                                item.setLike_num(item.getLike_num() - 1);
                            } else {
                                item.setLike_num(item.getLike_num() + 1);
                                item.setIs_like("y");
                            }
                            // Removing then re-adding at the item's own index keeps the item in
                            // place; an item no longer in the list is not re-added.
                            int index = getData().indexOf(item);
                            if (index >= 0) {
                                getData().remove(index);
                                getData().add(index, item);
                            }
                            // All rows are rebound so this row shows its new icon and count.
                            notifyDataSetChanged();
                        } else if (baseResp.getCode().equals("40020")) {
                            ToastUtils.showShort(baseResp.getMsg());
                            MySelfInfo.getInstance().clearCache(mContext);
                            Intent intent = new Intent(mContext, HomeMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mContext.startActivity(intent);
                        } else {
                            ToastUtils.showShort(baseResp.getMsg());
                        }
                    }
                });
            }
        });
    }


    /**
     * Holds the comment that a delete request targets, and removes that same object when the
     * delete succeeds.
     */
    private class DelCallBack extends StringCallback {
        CommentEntity item;

        public DelCallBack(CommentEntity item) {
            this.item = item;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("删除失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // The loading dialog is closed before parsing, on every response whatever its code.
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                ToastUtils.showShort("删除成功");
                // Removal is by object, so the right row goes even if its position has moved, and
                // a comment that is already gone leaves the list as is.
                getData().remove(item);
                notifyDataSetChanged();
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
            // Here the token is stored after the code branch, so on 40020 it is saved after the
            // cached user has been cleared.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
        }
    }
}
