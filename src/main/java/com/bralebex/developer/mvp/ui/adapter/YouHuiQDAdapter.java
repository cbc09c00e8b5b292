/*
 * Lists coupons with a claim button and claims a coupon on tap. Each bind writes the coupon texts
 * and sets the button from the pick flag. A tap sends a logged-out user to login and otherwise
 * sends the claim request for that coupon's id. Code 200 marks the coupon taken and redraws, 40020
 * clears the stored session and restarts HomeMainActivity, and other codes show the server
 * message. A renewed token is stored afterwards in every case.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class YouHuiQDAdapter extends BaseQuickAdapter<ArchEntity,BaseViewHolder> {



    public YouHuiQDAdapter(int layoutResId, @Nullable List<ArchEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArchEntity item) {
        helper.setText(R.id.valueTv,item.getTicket_value());
        helper.setText(R.id.ticketNameTv,item.getTicket_name());
        helper.setText(R.id.ticketTypeTv,item.getLimit_money());
        helper.setText(R.id.ticketDescTv,item.getUse_type());
        helper.setText(R.id.timeTv,item.getValid_date());

        // "n" marks a coupon already taken; the button is set on every bind, so a reused row shows
        // its own coupon's state.
        if ("n".equals(item.getIs_enable_pick())){
            helper.setText(R.id.pickTv,"已领取");
            helper.getView(R.id.pickTv).setEnabled(false);
        }else {
            helper.setText(R.id.pickTv,"领取");
            helper.getView(R.id.pickTv).setEnabled(true);
        }

        // The listener is replaced on each bind and holds that bind's item, so a reused row claims
        // the coupon it currently shows.
        helper.getView(R.id.pickTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                }else {
                    // The flag is not checked here. A disabled view receives no clicks, so the
                    // disabled state set above is what stops a taken coupon from sending a
                    // request.
                    HttpRequest.takeTicket(mContext, "" + item.getId(), new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed request only toasts; the flag and the row stay as they
                            // were, so the user can tap again.
                            ToastUtils.showShort("领取失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            //处理返回结果
                            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

                            // The coupon itself is marked taken, and the list redraws it wherever
                            // its row now is.
                            if (resp.getCode().equals("200")) {
                                ToastUtils.showShort("领取成功");
                                item.setIs_enable_pick("n");
                                notifyDataSetChanged();
                            } else if (resp.getCode().equals("40020")){
                                ToastUtils.showShort(resp.getMsg());
                                MySelfInfo.getInstance().clearCache(mContext);
                                Intent intent = new Intent(mContext, HomeMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                mContext.startActivity(intent);
                            }else {
                                ToastUtils.showShort(resp.getMsg());
                            }

                            //刷新token
                            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")){
                                if (!StringUtils.isEmpty(resp.getToken())){
                                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                                }
                            }

                        }
                    });
                }

            }
        });
    }
}
