/*
 * Binds a comment thread: each top-level FindCommentEntity row shows its author, time, like state
 * and text, and holds a nested non-scrolling list of replies drawn by the inner Replydapter.
 * Replies start collapsed to the first one, and a toggle switches between that one and the full
 * list; convert and Replydapter share a single list object for this. Tapping a like icon sends a
 * like request for that comment or reply. Its callback flips is_like and like_num only after a 200
 * response, saves a new session token when one is returned, and on 40020 clears the cached user
 * and returns to HomeMainActivity. Tapping a reply opens a popup that copies its text or, for a
 * logged-in user, posts the reply on the event bus.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.FindCommentEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.ListNoScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * getData() is the backing list that ZanCallBack edits in place, and tUserId marks which replies
 * get the owner badge.
 */
public class FindDetailCommentAdapter extends BaseQuickAdapter<FindCommentEntity, BaseViewHolder> {
    /**
     * Used by both comment and reply rows: default_icon shows while loading and on failure, and
     * DiskCacheStrategy.ALL caches the source and the resized images.
     */
    RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_icon).
            error(R.mipmap.default_icon).diskCacheStrategy(DiskCacheStrategy.ALL);
    /**
     * Compared with each reply's user_id to show the owner badge; it must be non-null, since
     * equals is called on it.
     */
    String tUserId;

    /**
     * id becomes tUserId; data goes to BaseQuickAdapter, which binds each element through convert.
     */
    public FindDetailCommentAdapter(int layoutResId, @Nullable List<FindCommentEntity> data,String id) {
        super(layoutResId, data);
        tUserId = id;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FindCommentEntity item) {
        CircleImageView circleImageView = helper.getView(R.id.headerIv);
        Glide.with(mContext).load(item.getHeader()).apply(options).into(circleImageView);
        helper.setText(R.id.nameTv, item.getNick_name());
        helper.setText(R.id.timeTv, item.getCreate_time());
        // Expects is_like to be non-null here; only the exact value "y" counts as liked, and
        // anything else shows the off icon.
        if (item.getIs_like().equals("y")) {
            helper.setImageResource(R.id.zanIv, R.mipmap.zan_on_icon);
        } else {
            helper.setImageResource(R.id.zanIv, R.mipmap.zan_off_icon);
        }
        // A count of zero or less shows the word label instead of a number, e.g. like_num 0 shows
        // the label and 12 shows DisplayUtil's form of 12.
        if (item.getLike_num() > 0) {
            helper.setText(R.id.zanNumTv, DisplayUtil.intChange2Str(item.getLike_num()));
        } else {
            helper.setText(R.id.zanNumTv, "赞");
        }
        helper.setText(R.id.contentTv, item.getComment_content());
        ListNoScrollView listView = helper.getView(R.id.listView);

        // A new list and adapter are made on every bind, so the expanded state is lost whenever
        // the row is rebound, for example after ZanCallBack calls notifyDataSetChanged.
        // Replydapter keeps this same list object, so the toggle only has to edit replys and
        // notify.
        final List<FindCommentEntity.CommentTwoListEntity> replys = new ArrayList<>();
        Replydapter replydapter = new Replydapter(replys);
        listView.setAdapter(replydapter);

        // Trace: with 3 replies the toggle shows the expand text with 3 and only reply 0 is
        // listed; with 1 reply the toggle is hidden since there is nothing more to show; with 0
        // nothing is listed and the toggle stays hidden, which keeps the get(0) calls in its
        // listener from running.
        if (item.getCommentTwoList().size() > 0) {
            if (item.getCommentTwoList().size() > 1) {
                helper.setText(R.id.moreTv, "展开" + item.getCommentTwoList().size() + "条回复》");
                helper.getView(R.id.moreTv).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.moreTv).setVisibility(View.GONE);
            }
            replys.add(item.getCommentTwoList().get(0));
            replydapter.notifyDataSetChanged();
        } else {
            helper.getView(R.id.moreTv).setVisibility(View.GONE);
        }

        helper.getView(R.id.moreTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A list size of 1 is read as collapsed, so expanding copies every reply in and
                // collapsing keeps only the first.
                if (replys.size() == 1) {
                    helper.setText(R.id.moreTv,"收起回复》");
                    replys.clear();
                    replys.addAll(item.getCommentTwoList());
                }else{
                    helper.setText(R.id.moreTv,"展开" + item.getCommentTwoList().size() + "条回复》");
                    replys.clear();
                    replys.add(item.getCommentTwoList().get(0));
                }

                // Only the inner reply list is refreshed; the outer row is not rebound.
                replydapter.notifyDataSetChanged();

            }
        });

        helper.getView(R.id.zanIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback puts the entity back where it stands when the response arrives. No
                // login check is made here, unlike the note list.
                HttpRequest.publishUserBehavior(mContext, "like", "comment", item.getId() + "", new ZanCallBack(item));
            }
        });

    }

    /**
     * 弹出评论和复制操作
     */
    private void showCommentOrCopy(View view, final FindCommentEntity.CommentTwoListEntity entity) {
        // A new popup is built from widget_pop_comment_copy on each tap and sized to its content.
        View inflate = View.inflate(mContext, R.layout.widget_pop_comment_copy, null);
        TextView replyTv = inflate.findViewById(R.id.replyTv);
        TextView copyTv = inflate.findViewById(R.id.copyTv);
        final PopupWindow window = new PopupWindow(inflate, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // 点击空白处时，隐藏掉pop窗口
        window.setBackgroundDrawable(new BitmapDrawable());
        // Because it is focusable and touchable outside and has a background set, a tap outside
        // the popup or the back key dismisses it.
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);

        // getLocationOnScreen fills x into [0] and y into [1]. Only y is used, so the popup's top
        // lines up with the tapped reply while its left edge sits a third of the way across, e.g.
        // 360 px on a 1080 px-wide screen.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // 与控件顶部对齐显示
        window.showAtLocation(view, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth() / 3, location[1]);

        copyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast is shown before the copy runs, and the popup closes afterwards.
                ToastUtils.showShort("复制成功");
                CopyToClipboard(mContext, entity.getComment_content());
                window.dismiss();
            }
        });

        replyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is dismissed before the login check, so it closes even when the user
                // is sent to log in.
                window.dismiss();
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }

                // Hands the reply entity to subscribers of the open_find_comment tag; the adapter
                // does nothing more with it.
                EventBus.getDefault().post(entity, "open_find_comment");
            }
        });
    }


    /**
     * 复制内容到剪切板
     */
    public static void CopyToClipboard(Context context, String copyStr) {
        // Static, so it can be called without an adapter instance; it places plain text on the
        // clipboard, replacing whatever was there.
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        clip.setText(copyStr);
    }

    /**
     * 点赞的回调
     */
    private class ZanCallBack extends StringCallback {
        /**
         * The tapped comment, captured when the request is sent and edited in place on success.
         */
        FindCommentEntity entity;

        public ZanCallBack(FindCommentEntity entity) {
            this.entity = entity;
        }


        @Override
        public void onError(Call call, Exception e, int id) {
            // is_like still holds its value from before the request, because it flips only on
            // success, so "y" means an unlike was attempted.
            if (entity.getIs_like().equals("y")) {
                ToastUtils.showShort("取消关注失败");
            } else {
                ToastUtils.showShort("关注失败");
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // Maps the JSON body onto CaiJianBaseResp; the checks below call equals on getCode, so
            // it must be non-null.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            Log.e("cdj", "操作回调：" + baseResp.getCode());

            // The token is replaced only when token_timeout is exactly "y" and a non-empty token
            // came back. This runs before the code check, so it applies even when the like failed.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(baseResp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }

            // Worked case: like_num 4 with is_like "n" becomes 5 and "y", while 5 with "y" becomes
            // 4 and "n"; the count is not clamped at zero.
            if (baseResp.getCode().equals("200")) {
                // 成功
                if (entity.getIs_like().equals("y")) {
                    entity.setIs_like("n");
                    entity.setLike_num(entity.getLike_num() - 1);
                } else {
                    entity.setLike_num(entity.getLike_num() + 1);
                    entity.setIs_like("y");
                }
                // indexOf matches by equals. If the comment is no longer listed, the detached
                // entity is still changed but not reinserted, and every row is redrawn either way.
                int current = FindDetailCommentAdapter.this.getData().indexOf(entity);
                if (current >= 0) {
                    FindDetailCommentAdapter.this.getData().remove(current);
                    FindDetailCommentAdapter.this.getData().add(current, entity);
                }
                FindDetailCommentAdapter.this.notifyDataSetChanged();

            } else if (baseResp.getCode().equals("40020")) {
                // Code 40020 logs the user out locally: it shows the server message, drops the
                // cached user data and returns to HomeMainActivity.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // NEW_TASK lets startActivity work from a context that is not an Activity, and
                // CLEAR_TOP removes activities stacked above an existing HomeMainActivity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                // Any other code only shows the server message and leaves the comment unchanged.
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }


    /**
     * 回复列表
     */
    private class Replydapter extends BaseAdapter {
        /**
         * Replaced in the constructor by the caller's list, so it is the same list that convert's
         * toggle edits.
         */
        private List<FindCommentEntity.CommentTwoListEntity> data = new ArrayList<>();

        public Replydapter(List<FindCommentEntity.CommentTwoListEntity> data) {
            this.data = data;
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
            // Positions double as ids, so ids change when the list is expanded or collapsed.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call inflates a new row and ignores convertView, so no view is reused and all
            // listeners are set again on each call.
            View inflate = View.inflate(mContext, R.layout.item_find_to_reply_comment, null);
            CircleImageView headerIv = inflate.findViewById(R.id.headerIv);
            TextView nameTv = inflate.findViewById(R.id.nameTv);
            TextView luozhuTv = inflate.findViewById(R.id.luozhuTv);
            TextView timeTv = inflate.findViewById(R.id.timeTv);
            ImageView zanIv = inflate.findViewById(R.id.zanIv);
            TextView zanNumTv = inflate.findViewById(R.id.zanNumTv);
            TextView contentTv = inflate.findViewById(R.id.contentTv);

            final FindCommentEntity.CommentTwoListEntity entity = data.get(position);

            Glide.with(mContext).load(entity.getHeader()).apply(options).into(headerIv);
            nameTv.setText(entity.getNick_name());
            // 判断显示楼主
            if(tUserId.equals(entity.getUser_id())){
                luozhuTv.setVisibility(View.VISIBLE);
                contentTv.setText(entity.getComment_content());
            }else{
                luozhuTv.setVisibility(View.GONE);
                contentTv.setText(Html.fromHtml("回复<font color=#ffaa00>" + entity.getTarget_user_nick_name() + "</font>:" + entity.getComment_content()));
            }
            timeTv.setText(entity.getCreate_time());
            if (entity.getIs_like().equals("y")) {
                zanIv.setImageResource(R.mipmap.zan_on_icon);
            } else {
                zanIv.setImageResource(R.mipmap.zan_off_icon);
            }
            if (entity.getLike_num() > 0) {
                zanNumTv.setText(DisplayUtil.intChange2Str(entity.getLike_num()));
            } else {
                zanNumTv.setText("赞");
            }

            zanIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same request as the top-level comment like, keyed by this reply's id.
                    HttpRequest.publishUserBehavior(mContext, "like", "comment", entity.getId() + "", new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (entity.getIs_like().equals("y")) {
                                ToastUtils.showShort("取消关注失败");
                            } else {
                                ToastUtils.showShort("关注失败");
                            }
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);

                            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")
                                    && !StringUtils.isEmpty(baseResp.getToken())) {
                                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                            }

                            // Follows ZanCallBack's success path, but it edits the reply list and
                            // notifies only this inner adapter.
                            if (baseResp.getCode().equals("200")) {
                                // 成功
                                if (entity.getIs_like().equals("y")) {
                                    entity.setIs_like("n");
                                    entity.setLike_num(entity.getLike_num() - 1);
                                } else {
                                    entity.setLike_num(entity.getLike_num() + 1);
                                    entity.setIs_like("y");
                                }

                                // remove(entity) matches by equals, and the entity is then
                                // re-inserted at the position captured when the row was bound,
                                // only if it is still shown in the list.
                                if (data.remove(entity)) {
                                    data.add(position, entity);
                                }
                                notifyDataSetChanged();

                            } else if (baseResp.getCode().equals("40020")) {
                                // Same local logout as in ZanCallBack.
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

            // A tap on the reply row outside the like icon opens the copy/reply popup anchored to
            // this row.
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 弹出评论和复制
                    showCommentOrCopy(v,entity);
                }
            });
            return inflate;
        }
    }
}
