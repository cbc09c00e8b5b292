/*
 * Binds topic rows in a list: each row shows the title wrapped in '#' marks, participant and view
 * counts, and a follow label chosen from the topic's attention flag. Tapping the label sends a
 * logged-out user to the login screen. For a logged-in user it posts an "attention" behaviour for
 * the topic through HttpRequest, with a DataCallBack holding that topic. The callback parses the
 * reply and stores any refreshed token. Code 200 drops the topic from the adapter data, code 40020
 * clears the cached user and restarts at the home screen, and any other code shows the server
 * message.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class CareTopicsAdapter extends BaseQuickAdapter<TopicsEntity, BaseViewHolder> {
    public CareTopicsAdapter(int layoutResId, @Nullable List<TopicsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TopicsEntity item) {
        // A title that already starts with '#' is shown as is, while any other title is wrapped,
        // so 'Travel' becomes '#Travel#'. A title that starts with '#' but has no closing one is
        // left as it is.
        if (item.getTopic_title().startsWith("#")) {
            helper.setText(R.id.userNameTv, item.getTopic_title());
        } else {
            helper.setText(R.id.userNameTv, "#" + item.getTopic_title() + "#");
        }
        // Both counts pass through DisplayUtil.intChange2Str before their labels are appended, and
        // the two parts are joined by a spaced bar.
        helper.setText(R.id.timeAddressTv, DisplayUtil.intChange2Str(item.getPartake_people()) + "人参与" + "  |  " + DisplayUtil.intChange2Str(item.getBrowse_num()) + "人浏览");
        // Either 'y' or 'true' counts as followed, and any other value, such as 'n', shows the
        // plain follow label.
        if (item.getIs_topic_attention().equals("y") || item.getIs_topic_attention().equals("true")) {
            helper.setText(R.id.attentionTv, "已关注");
        } else {
            helper.setText(R.id.attentionTv, "关注");
        }
        // A fresh listener is set on each bind, so a recycled view acts on the item it was last
        // bound to.
        helper.getView(R.id.attentionTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked on each tap rather than at bind time, so a login made after the
                // row was drawn takes effect without a rebind.
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // The topic is captured at click time, so the callback removes the row that was
                // clicked even if the list has changed since.
                HttpRequest.publishUserBehavior(mContext, "attention", "topic", "" + item.getId(), new DataCallBack(item));
            }
        });
    }


    /**
     * Handles the follow response for one row; on success the stored topic is removed from the
     * adapter data wherever it now stands.
     */
    private class DataCallBack extends StringCallback {
        /**
         * The topic to remove on success, fixed when the request is made.
         */
        TopicsEntity topic;

        public DataCallBack(TopicsEntity topic) {
            this.topic = topic;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed request leaves the list unchanged and only shows a failure toast.
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "操作回调：" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A reply marked token_timeout 'y' that also carries a token replaces the stored token
            // before the code is checked, so the new token is kept whatever the outcome.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                // A topic already removed by an earlier reply is left as is.
                getData().remove(topic);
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
    }
}
