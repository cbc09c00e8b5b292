/*
 * Drives the profile screens through Robolectric. It covers changing the bound phone with SMS
 * codes to both numbers, the order of that form's checks, uploading an avatar picked in the
 * gallery, editing the nickname, and unbinding WeChat. It also covers the settings screen's cache,
 * version and log-out, and the agreement links on the login screen. Each test makes its own
 * account, signs in, then compares what the screens show with what the server returns, through
 * serverUser or by logging in again with AccountJobTest.login. The helpers at the end open the
 * account screen from the profile tab, create an account the way a WeChat sign-in does, and build
 * a small PNG for the gallery.
 */
package com.bralebex.developer.jobs;

import static com.bralebex.developer.jobs.AccountJobTest.login;
import static com.bralebex.developer.jobs.AccountJobTest.loadUser;
import static com.bralebex.developer.jobs.AccountJobTest.type;
import static com.bralebex.developer.jobs.AccountJobTest.assertStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.activity.lg.AccountLoginFragment;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.EditUserNameActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ProfileDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SetMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.UpdatePhoneActivity;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J8-J10, reached from the profile tab: change the bound phone, edit the profile (avatar through
 * the picker and OSS, nickname, WeChat unbinding), and the settings (cache, version, agreements,
 * log out). Accounts are fresh numbers 1391100xxxx.
 */
public class ProfileJobTest extends AppTestCase {

    // ------------------------------------------------------------------ J8 change phone

    @Test
    public void boundPhoneIsChangedWithCodesToBothNumbersAndTheNewOneLogsIn() {
        locate();
        registerAccount("13911000010", "phone10");
        signIn("13911000010", "phone10");
        ProfileDetailActivity detail = openProfileDetail();
        click(detail, R.id.phoneView);
        UpdatePhoneActivity update = follow(UpdatePhoneActivity.class);
        // The form starts with the bound number already filled in as the old phone.
        assertEquals("13911000010", ((EditText) update.findViewById(R.id.phoneEt)).getText().toString());

        click(update, R.id.codeBtn);
        waitForToast("验证码已发送到您的手机");
        // The code sent to the old number is read back from the server and typed into the first
        // code field.
        type(update, R.id.codeEt, server.lastSmsCode("13911000010", "0"));
        type(update, R.id.phoneEt2, "13911000011");
        // Clears the first 验证码已发送 toast, so the next wait can only be met by the toast for the new
        // number.
        ShadowToast.reset();
        click(update, R.id.codeBtn2);
        waitForToast("验证码已发送到您的手机");
        // The send button for the new number is disabled once a code has been sent.
        assertFalse(((TextView) update.findViewById(R.id.codeBtn2)).isClickable());
        type(update, R.id.codeEt2, server.lastSmsCode("13911000011", "3"));
        click(update, R.id.submitTv);
        waitForToast("换绑成功");

        assertTrue(update.isFinishing());
        // The stored user shows the new number masked in the middle.
        assertEquals("139***0011", MySelfInfo.getInstance().getUser().getUserInfoMap().getUser_tel());
        // The new number signs in with the unchanged password, and the old number is no longer
        // registered.
        assertEquals("200", login("13911000011", "phone10").getCode());
        assertEquals("该手机号未注册", login("13911000010", "phone10").getMsg());
    }

    @Test
    public void changePhoneChecksTheFormInOrderAndRefusesATakenNumber() {
        registerAccount("13911000012", "phone12");
        signIn("13911000012", "phone12");
        loadUser();
        UpdatePhoneActivity update = launch(UpdatePhoneActivity.class);

        // Each click reveals the next missing or wrong field, so the order of checks is fixed by
        // these steps.
        click(update, R.id.codeBtn2);
        assertEquals("请先输入新手机号", toast());
        click(update, R.id.submitTv);
        assertEquals("请输入新手机号", toast());
        // A ten-digit number is refused as badly formed.
        type(update, R.id.phoneEt2, "1391100001");
        click(update, R.id.submitTv);
        assertEquals("手机号码格式错误", toast());
        type(update, R.id.phoneEt2, "13800000002");
        click(update, R.id.submitTv);
        assertEquals("请输入旧手机号验证码", toast());
        type(update, R.id.codeEt, "111111");
        click(update, R.id.submitTv);
        assertEquals("请输入新手机号验证码", toast());
        type(update, R.id.codeEt2, "222222");
        click(update, R.id.submitTv);
        // A number already in use is refused by the server before the codes are checked.
        waitForToast("该手机号已被使用");

        // With a free number the server goes on to the codes, which are wrong here, so the screen
        // stays open and the old number still signs in.
        type(update, R.id.phoneEt2, "13911000013");
        click(update, R.id.submitTv);
        waitForToast("验证码错误");
        assertFalse(update.isFinishing());
        assertEquals("200", login("13911000012", "phone12").getCode());
    }

    // ------------------------------------------------------------------ J9 profile

    @Test
    public void avatarPickedInTheGalleryIsUploadedThroughOssAndSaved() throws IOException {
        locate();
        registerAccount("13911000020", "avatar20");
        signIn("13911000020", "avatar20");
        // The PNG is written to the public pictures folder so the gallery lists it as its first
        // item.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "me.png");
        picture.getParentFile().mkdirs();
        Files.write(picture.toPath(), png());
        ProfileDetailActivity detail = openProfileDetail();

        click(detail, R.id.headerIv);
        // The request intent is kept because Robolectric does not route the gallery's result back
        // by itself; receiveResult below hands it over.
        Intent pick = shadowOf(detail).peekNextStartedActivityForResult().intent;
        PictureSelectorActivity gallery = follow(PictureSelectorActivity.class);
        ListView list = findOfType(gallery.getWindow().getDecorView(), ListView.class);
        shadowOf(list).performItemClick(0);
        // Ticks the first listed picture and presses the gallery's button to return the choice.
        findOfType(gallery.getWindow().getDecorView(), Button.class).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        Intent picked = shadowOf(gallery).getResultIntent();
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, picked);
        waitForToast("图片上传成功");

        String header = MySelfInfo.getInstance().getUser().getUserInfoMap().getHeader();
        // The new header URL lies under the static picture domain in user_header, and the server
        // stores the same URL.
        assertTrue(header, header.startsWith(MySelfInfo.getInstance().getStaticEntity().getPic_url_domain() + "/user_header/"));
        assertEquals(header, serverUser().getString("header"));
        byte[] stored;
        try (InputStream in = new URL(header).openStream()) {
            stored = in.readAllBytes();
        }
        // The bytes stored online are compared with the picker's compressed file, not the original
        // PNG, since the compressed file is what gets uploaded.
        String upload = PictureSelector.obtainMultipleResult(picked).get(0).getCompressPath();
        assertArrayEquals(Files.readAllBytes(new File(upload).toPath()), stored);
    }

    @Test
    public void nicknameIsCheckedThenSavedOnTheServer() {
        registerAccount("13911000021", "nick21");
        signIn("13911000021", "nick21");
        loadUser();
        ProfileDetailActivity detail = launch(ProfileDetailActivity.class);
        click(detail, R.id.userNameView);
        EditUserNameActivity edit = follow(EditUserNameActivity.class);
        // A new account's default nickname is 用户 followed by the last four digits of its number.
        assertEquals("用户0021", ((EditText) edit.findViewById(R.id.nameEt)).getText().toString());

        // The name checks run in this order: unchanged, blank, fewer than five characters, then
        // saved.
        click(edit, R.id.sureTv);
        assertEquals("请输入新名称", toast());
        type(edit, R.id.nameEt, " ");
        click(edit, R.id.sureTv);
        assertEquals("请输入名称", toast());
        type(edit, R.id.nameEt, "小明同学");
        click(edit, R.id.sureTv);
        // Four characters are refused; the next name has five and passes.
        assertEquals("名称最少5个字", toast());
        type(edit, R.id.nameEt, "小明同学呀");
        click(edit, R.id.sureTv);
        waitForToast("修改成功");

        assertTrue(edit.isFinishing());
        assertEquals("小明同学呀", MySelfInfo.getInstance().getUser().getUserInfoMap().getNick_name());
        assertEquals("小明同学呀", serverUser().getString("nick_name"));
    }

    @Test
    public void weChatIsUnboundAfterConfirmationAndBindingAgainNeedsWeChat() {
        bindByWeChat("13911000022", "wechat22", "auth-j9-22");
        signIn("13911000022", "wechat22");
        loadUser();
        ProfileDetailActivity detail = launch(ProfileDetailActivity.class);
        // Advances the main looper by 700 ms so delayed work on the screen has run before the
        // binding label is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        TextView wechat = detail.findViewById(R.id.wechatTv);
        assertEquals("已绑定", wechat.getText().toString());

        click(detail, R.id.wechatView);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // button1 is the dialog's positive button, so this confirms the unbinding.
        confirm.findViewById(android.R.id.button1).performClick();
        waitForToast("解绑成功");

        assertEquals("未绑定", wechat.getText().toString());
        assertEquals("n", serverUser().getString("is_build_wechat"));
        click(detail, R.id.wechatView);
        // No WeChat app is installed under Robolectric, so binding again stops at once with a
        // toast.
        assertEquals("未安装微信客户端", toast());
    }

    // ------------------------------------------------------------------ J10 settings

    @Test
    public void settingsShowAndClearTheCacheCheckTheVersionAndLogOut() throws IOException {
        locate();
        registerAccount("13911000030", "setting30");
        signIn("13911000030", "setting30");
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        // 5120 bytes is 5 KB, so the settings screen reports the cache size in KB.
        Files.write(new File(cache, "cached.bin").toPath(), new byte[5120]);
        HomeMainActivity home = launch(HomeMainActivity.class);
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        waitFor(() -> MySelfInfo.getInstance().getUser().getUserInfoMap() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(profile, R.id.settingView);
        SetMainActivity settings = follow(SetMainActivity.class);

        TextView cacheTv = settings.findViewById(R.id.cashTv);
        assertTrue(cacheTv.getText().toString(), cacheTv.getText().toString().endsWith("KB"));
        click(settings, R.id.cashView);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals("清除成功", toast());
        // After clearing, the size reads 0K and the cache folder is empty.
        assertEquals("0K", cacheTv.getText().toString());
        assertEquals(0, cache.listFiles().length);

        assertEquals("V1.0", ((TextView) settings.findViewById(R.id.versionTv)).getText().toString());
        click(settings, R.id.versionView);
        waitForToast("已是最新版本");

        click(settings, R.id.logoutTv);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // button2 is the negative button: declining leaves the user signed in.
        confirm.findViewById(android.R.id.button2).performClick();
        assertTrue(MySelfInfo.getInstance().isLogin());
        click(settings, R.id.logoutTv);
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(MySelfInfo.getInstance().isLogin());
        assertNull(MySelfInfo.getInstance().getUser().getUserInfoMap());
        // Reloading the saved state does not sign the user back in, so logging out also cleared
        // what is kept on disk.
        MySelfInfo.getInstance().getCache(RuntimeEnvironment.getApplication());
        assertFalse(MySelfInfo.getInstance().isLogin());
        // Logging out opens the home screen.
        assertStarted(HomeMainActivity.class);
    }

    @Test
    public void agreementsOpenInTheWebScreen() {
        locate();
        LoginMainActivity login = launch(LoginMainActivity.class);
        AccountLoginFragment pane = fragment(login, AccountLoginFragment.class);

        click(pane, R.id.ruleTv);
        WebViewActivity agreement = follow(WebViewActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.common_toolbar_title_tv)).getText().toString());
        // Each agreement screen loads the URL from the static settings and titles itself after the
        // link tapped.
        assertEquals(MySelfInfo.getInstance().getStaticEntity().getUser_agreement(),
                shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadedUrl());

        click(pane, R.id.ruleTv2);
        WebViewActivity privacy = follow(WebViewActivity.class);
        assertEquals("隐私协议", ((TextView) privacy.findViewById(R.id.common_toolbar_title_tv)).getText().toString());
        assertEquals(MySelfInfo.getInstance().getStaticEntity().getPrivacy(),
                shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        click(privacy, R.id.img_left);
        assertTrue(privacy.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** The profile tab loads the signed-in user; its header row opens the account screen. */
    private ProfileDetailActivity openProfileDetail() {
        // Waits until the profile tab has loaded the user before clicking, then clears the
        // activities started while the home screen launched, so follow picks up the detail screen.
        HomeMainActivity home = launch(HomeMainActivity.class);
        ProfileFragment profile = fragment(home, ProfileFragment.class);
        waitFor(() -> MySelfInfo.getInstance().getUser().getUserInfoMap() != null);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(profile, R.id.userView);
        return follow(ProfileDetailActivity.class);
    }

    /** The user's profile as the server now holds it. */
    private static JSONObject serverUser() {
        // The reply's data field is a JSON string; the user record sits under userInfoMap inside
        // it.
        CaiJianBaseResp user = reply(cb -> HttpRequest.getUserData(RuntimeEnvironment.getApplication(), cb));
        return JSONObject.parseObject(user.getData()).getJSONObject("userInfoMap");
    }

    /**
     * Creates the account as a WeChat sign-in does: the auth code finds no account, then
     * BindPhoneActivity's request binds the number with a type 3 SMS code.
     */
    private static void bindByWeChat(String phone, String password, String authCode) {
        // The auth code must find no account yet: is_bind_tel is n.
        CaiJianBaseResp signIn = reply(cb -> HttpRequest.thirdPartyUserLogin(RuntimeEnvironment.getApplication(), authCode, cb));
        JSONObject data = JSONObject.parseObject(signIn.getData());
        assertEquals("n", data.getString("is_bind_tel"));
        reply(cb -> HttpRequest.getSmsCode(RuntimeEnvironment.getApplication(), phone, "3", cb));
        // The token, nickname and header from the sign-in reply are passed back with the number,
        // password and the type 3 code read from the server.
        CaiJianBaseResp bound = reply(cb -> HttpRequest.thirdPartyUserLoginBindUserTel(RuntimeEnvironment.getApplication(),
                data.getString("third_token"), data.getString("nick_name"), data.getString("header"), phone, password,
                server.lastSmsCode(phone, "3"), cb));
        // The server's message is the assertion message, so a refused binding shows its reason.
        assertEquals(bound.getMsg(), "200", bound.getCode());
    }

    /**
     * Builds a 32 by 32 PNG in memory whose colour changes across the whole image.
     */
    private static byte[] png() throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) {
            for (int x = 0; x < 32; x++) {
                // Red comes from x*8 and blue from y*8, so each runs from 0 to 248; for example x
                // = 2, y = 3 gives red 16, blue 24.
                image.setRGB(x, y, x * 8 << 16 | y * 8);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
