/*
 * Shows a bottom panel with two WeChat targets and a cancel button. Tapping a target calls
 * share(), which checks that WeChat is installed, builds the link with shareUrl(), wraps it in a
 * webpage message titled with "data_desc" and sends it through the WeChat open SDK, then closes.
 * The three intent extras are read once in onCreate and used later by shareUrl() and share().
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.StaticEntity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享：shares a page to a WeChat chat or the WeChat moments, described by "data_desc".
 * "data_type" 1 is a shop ("shop_id"), 2 an invitation, anything else a note or a user. The
 * result comes back to wxapi.WXEntryActivity.
 */
public class ShareActivity extends Activity {

    private IWXAPI api;
    private int type;
    private String desc;
    private String shopId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to run before the content view is set, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Pins the window to the bottom edge at full width, with its height fitting the panel.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // A missing extra gives 0, so the general share link is used.
        type = getIntent().getIntExtra("data_type", 0);
        desc = getIntent().getStringExtra("data_desc");
        shopId = getIntent().getStringExtra("shop_id");

        findViewById(R.id.wxFriendTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneSession);
            }
        });
        findViewById(R.id.wxCircleTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share(SendMessageToWX.Req.WXSceneTimeline);
            }
        });
        findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The page comes from the static data. A shop link carries the shop as its "id" query
     * parameter, which is what ShopMainDetailActivity reads from a link.
     */
    private String shareUrl() {
        // Without static data there is no link, and share() reports the failure.
        StaticEntity entity = MySelfInfo.getInstance().getStaticEntity();
        if (entity == null) {
            return null;
        }
        if (type == 1) {
            String url = entity.getUser_shop_share_url();
            // An empty or null shop link is returned as is, so share() shows the failure toast
            // instead of sending a bare id query.
            if (StringUtils.isEmpty(url)) {
                return url;
            }
            // Appends with & when the link already has a query, else with ?; for shop 7 a link
            // ending in /shop becomes /shop?id=7, and one ending in ?a=1 becomes ?a=1&id=7.
            return url + (url.contains("?") ? "&" : "?") + "id=" + shopId;
        } else if (type == 2) {
            return entity.getUser_recommend_url();
        }
        return entity.getUser_share_url();
    }

    private void share(int scene) {
        // Checked first, so no link or message is built when WeChat is not installed.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信客户端");
            return;
        }
        String url = shareUrl();
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("分享失败");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        // The one description text serves as both the title and the description of the shared
        // card.
        msg.title = desc;
        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes each request's transaction distinct, so a response can be matched to
        // its request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
        // Closes as soon as the request is handed off; the outcome is not seen by this screen.
        finish();
    }
}
