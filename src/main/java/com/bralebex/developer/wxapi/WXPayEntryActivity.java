/*
 * Receives the result of a WeChat payment, publishes it on the event bus for subscribers of the
 * "wx_pay_notify" tag, then closes. onCreate and onNewIntent pass the delivering intent to the
 * SDK, which calls onResp with the reply.
 */
package com.bralebex.developer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * 微信支付回调：WeChat delivers the outcome of a PayReq here. It is posted on "wx_pay_notify" as
 * 1 when WeChat reports the payment made, 0 otherwise (failed or cancelled).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Each new delivery is handled too, after setIntent makes it the current intent.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts are not served; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("cdj", "微信支付回调：" + resp.errCode);
        // Replies of other types are dropped without a post; the screen closes either way.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0, "wx_pay_notify");
        }
        finish();
    }
}
