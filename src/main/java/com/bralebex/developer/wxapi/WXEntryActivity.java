/*
 * Receives what WeChat sends back after a sign-in or share request made from this app and turns it
 * into toasts, a server call and the next screen. onCreate and onNewIntent hand the delivering
 * intent to the SDK, which calls onResp with the reply. onResp reads and clears the shared
 * MyApplication.wxLogin flag to tell binding from sign-in. For a successful sign-in answer it
 * sends the code to the server and leaves finishing to BindCallBack or LoginCallBack, each of
 * which updates the saved token through refreshToken before closing.
 */
package com.bralebex.developer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.BindPhoneActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 微信回调：the answer to a SendAuth request (sign-in, or binding when MyApplication.wxLogin is
 * 1, set by ProfileDetailActivity) and to a share from ShareActivity. The sign-in code goes to the
 * server: binding through updateUserData, sign-in through thirdPartyUserLogin, whose reply is
 * handled as AccountLoginFragment handles a WeChat login (bind a phone first, or log in).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate and reused by onNewIntent, which the platform calls only on an activity
     * that has already been created.
     */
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
        // Replaces the stored intent so that getIntent later returns this reply rather than the
        // one that first opened the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests that WeChat starts are not served; the screen only closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("cdj", "微信回调：" + resp.getType() + "," + resp.errCode);
        // Every reply whose type is not a sign-in answer is reported as a share, counted as a
        // success only for ERR_OK.
        if (resp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
            ToastUtils.showShort(resp.errCode == BaseResp.ErrCode.ERR_OK ? "分享成功" : "分享失败");
            finish();
            return;
        }
        // The flag holds for one answer only.
        boolean bind = MyApplication.wxLogin == 1;
        // Cleared before the error check, so a cancelled or failed binding does not make the next
        // sign-in count as a binding.
        MyApplication.wxLogin = 0;
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            ToastUtils.showShort(bind ? "绑定失败" : "登录失败");
            finish();
            return;
        }
        // The cast holds because the type was checked as COMMAND_SENDAUTH above.
        String code = ((SendAuth.Resp) resp).code;
        if (bind) {
            Map<String, String> map = new HashMap<>();
            map.put("weixin_code", code);
            // The screen stays open here; the callback closes it when the server answers.
            HttpRequest.updateUserData(this, map, new BindCallBack());
        } else {
            HttpRequest.thirdPartyUserLogin(this, code, new LoginCallBack());
        }
    }

    private void refreshToken(CaiJianBaseResp resp) {
        // Saves the server's token only when token_timeout is exactly "y" and a token is present;
        // for example "n", or "y" with an empty token, keeps the token already stored.
        if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                && !StringUtils.isEmpty(resp.getToken())) {
            MySelfInfo.getInstance().setToken(this, resp.getToken());
        }
    }

    /**
     * 绑定微信：on success the cached user shows WeChat as bound, which ProfileDetailActivity
     * reads when it resumes.
     */
    private class BindCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("绑定失败");
            finish();
        }

        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                ToastUtils.showShort("绑定成功");
                if (MySelfInfo.getInstance().getUser() != null) {
                    MySelfInfo.getInstance().getUser().getUserInfoMap().setIs_build_wechat("y");
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                // A 40020 reply drops the cached user, then brings up the home screen, clearing
                // any screens above an existing one in its task.
                MySelfInfo.getInstance().clearCache(WXEntryActivity.this);
                Intent intent = new Intent(WXEntryActivity.this, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs for every parsed reply, so a token renewal is kept even when the binding itself
            // failed.
            refreshToken(resp);
            finish();
        }
    }

    /**
     * 微信登录：is_bind_tel "n" means no phone is bound yet, so BindPhoneActivity gets the
     * third-party token, name and photo; otherwise the token is kept and the home screen opens.
     */
    private class LoginCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("登录失败");
            finish();
        }

        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject data = JSONObject.parseObject(resp.getData());
                // Compared from the constant side, so a missing is_bind_tel reads as bound and
                // takes the token branch.
                if ("n".equals(data.getString("is_bind_tel"))) {
                    Intent intent = new Intent(WXEntryActivity.this, BindPhoneActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("data_token", data.getString("third_token"));
                    intent.putExtra("data_name", data.getString("nick_name"));
                    intent.putExtra("data_photo", data.getString("header"));
                    startActivity(intent);
                } else {
                    MySelfInfo.getInstance().setToken(WXEntryActivity.this, data.getString("token"));
                    ToastUtils.showShort("登录成功");
                    Intent intent = new Intent(WXEntryActivity.this, HomeMainActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the task first, so Back from the home
                    // screen does not lead back to the login screens.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            refreshToken(resp);
            finish();
        }
    }
}
