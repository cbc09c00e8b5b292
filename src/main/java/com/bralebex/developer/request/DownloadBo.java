/*
 * Posts to the server's getVersion endpoint, parses the reply envelope and then its data text as
 * JSON, and compares version_code with the installed versionCode. Feedback toasts appear only for
 * type 1. The update dialog appears for either type whenever the server's code is higher. Choosing
 * update hands the download URL to whatever app handles it, in a new task.
 */
package com.bralebex.developer.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.widget.CustomDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The version check: asks the server for the current version and compares it with the app's
 * versionCode. type 0 (start) stays silent when current; type 1 (settings) says so. When the
 * server has a newer one, a dialog offers its download URL.
 */
public class DownloadBo {

    public void getVersion(final Context ctx, final int type) {
        // The request is tagged with the context, and the base URL comes from the same helper that
        // every HttpRequest call uses.
        OkHttpUtils.post().url(HttpRequest.baseUrl(ctx) + "getVersion").tag(ctx)
                .addParams("platform", "android").build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (type == 1) {
                    ToastUtils.showShort("检查更新失败");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                // Any code other than "200" ends here, so the data field is parsed only on
                // success.
                if (!resp.getCode().equals("200")) {
                    if (type == 1) {
                        ToastUtils.showShort(resp.getMsg());
                    }
                    return;
                }
                JSONObject data = JSONObject.parseObject(resp.getData());
                // Example: server 12 against installed 11 shows the dialog, while equal codes fall
                // through to the type 1 toast. getIntValue reads a missing version_code as 0,
                // which is never above a real versionCode.
                if (data.getIntValue("version_code") > appVersionCode(ctx)) {
                    final String url = data.getString("download_url");
                    new CustomDialog(ctx).showAction("以后再说", "立即更新",
                            "发现新版本 " + data.getString("version_name") + "\n" + data.getString("update_desc"),
                            "版本更新", new CustomDialog.SubmitOnclickListener() {
                                @Override
                                public void onClick() {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a
                                    // context that is not an Activity fails.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ctx.startActivity(intent);
                                }
                            });
                } else if (type == 1) {
                    ToastUtils.showShort("已是最新版本");
                }
            }
        });
    }

    /**
     * Returns 0 when the package lookup fails, so any positive server version then counts as
     * newer.
     */
    private static int appVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
