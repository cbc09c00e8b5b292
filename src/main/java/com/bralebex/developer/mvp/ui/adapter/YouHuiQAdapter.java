/*
 * Lists claimable coupons and claims one on tap. Each bind writes the coupon texts and sets the
 * button from the item's pick flag. A tap sends a logged-out user to login, sends a claim request
 * for a "y" coupon, and otherwise only toasts. Code 200 posts "-1" on the "refresh_cart_data" tag,
 * 40020 clears the stored session and restarts HomeMainActivity, and other codes show the server
 * message. A renewed token in the response is then stored whatever the code was.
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

import org.simple.eventbus.EventBus;

public class YouHuiQAdapter extends BaseQuickAdapter<ArchEntity,BaseViewHolder> {


    public YouHuiQAdapter(int layoutResId, @Nullable List<ArchEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArchEntity item) {
        helper.setText(R.id.priceTv,item.getTicket_value());
        helper.setText(R.id.ticketNameTv,item.getTicket_name());
        helper.setText(R.id.ticketTypeTv,item.getLimit_money());
        helper.setText(R.id.ticketDescTv,item.getUse_type());
        helper.setText(R.id.timeTv,item.getValid_date());

        // The flag is read by calling equals on it, so it must be non-null. Only "n" disables the
        // button; any other value, such as "x", leaves it enabled.
        if (item.getIs_enable_pick().equals("n")){
            helper.setText(R.id.operateTv,"已领取");
            helper.getView(R.id.operateTv).setEnabled(false);
        }else {
            helper.setText(R.id.operateTv,"领取");
            helper.getView(R.id.operateTv).setEnabled(true);
        }

        helper.getView(R.id.operateTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()){
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                }else {

                    // Only "y" sends a request, so a flag such as "x" shows an enabled button that
                    // just toasts on tap.
                    if (item.getIs_enable_pick().equals("y")){
                        // The id is turned into text by concatenating it with an empty string.
                        HttpRequest.takeTicket(mContext, "" + item.getId(), new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                ToastUtils.showShort("领取失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                //处理返回结果
                                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

                                // A success leaves the item's flag untouched, so this row keeps
                                // its claim state until its data is rebound.
                                if (resp.getCode().equals("200")) {
                                    ToastUtils.showShort("领取成功");
                                    EventBus.getDefault().post("-1","refresh_cart_data");
                                } else if (resp.getCode().equals("40020")){
                                    ToastUtils.showShort(resp.getMsg());
                                    MySelfInfo.getInstance().clearCache(mContext);
                                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                                    // NEW_TASK lets the start work from a context that is not an
                                    // Activity. CLEAR_TOP removes any activities above an existing
                                    // HomeMainActivity.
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
                    }else {
                        ToastUtils.showShort("暂时无法领取");
                    }

                }

            }
        });
    }
}
