/*
 * Drives the account screens end to end under Robolectric. Each test fills EditTexts by id,
 * clicks, and then checks four things: the toast, the MySelfInfo login flag, whether the screen is
 * finishing, and which activity was started next. Local form checks are read with toast() right
 * after a click, while server answers are awaited with waitForToast. Accounts that a test needs
 * are first registered with registerAccount, and SMS codes are read back from the server object by
 * phone number. Two helpers rebuild a WeChat auth reply and call the login endpoint directly, so a
 * test can show which password the server now accepts.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.UserEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.AccountLoginFragment;
import com.bralebex.developer.mvp.ui.activity.lg.BindPhoneActivity;
import com.bralebex.developer.mvp.ui.activity.lg.ForgetPwdActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.PhoneLoginFragment;
import com.bralebex.developer.mvp.ui.activity.lg.RegisterActivity;
import com.bralebex.developer.mvp.ui.activity.lg.UpdatePwdActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SetMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J2-J7: log in with password or SMS code, register, reset a forgotten password, change the
 * password, sign in with WeChat and bind a phone. Accounts are fresh numbers 1391000xxxx
 * registered through the server's register flow.
 */
public class AccountJobTest extends AppTestCase {

    // ------------------------------------------------------------------ J2 password login

    @Test
    public void passwordLoginStoresTheTokenAndOpensHome() {
        locate();
        // The account must exist on the server before the form can log into it.
        registerAccount("13910000001", "secret1");
        LoginMainActivity login = launch(LoginMainActivity.class);
        AccountLoginFragment pane = fragment(login, AccountLoginFragment.class);

        type(pane, R.id.accountEt, "13910000001");
        type(pane, R.id.accountPwdEt, "secret1");
        click(pane, R.id.submitTv);
        // The login answer comes back asynchronously, so the login flag is only checked after the
        // success toast has appeared.
        waitForToast("登录成功");

        assertTrue(MySelfInfo.getInstance().isLogin());
        // A successful login finishes the login screen, and home is the next activity.
        assertTrue(login.isFinishing());
        HomeMainActivity home = follow(HomeMainActivity.class);
        assertFalse(home.isFinishing());
    }

    @Test
    public void passwordLoginChecksTheFormInOrderThenShowsTheServersMessage() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        AccountLoginFragment pane = fragment(login, AccountLoginFragment.class);

        // With every field empty, the phone check fires first.
        click(pane, R.id.submitTv);
        assertEquals("请输入手机号", toast());
        // "1381234" has only 7 digits, so it gets past the empty check but fails the format check.
        type(pane, R.id.accountEt, "1381234");
        click(pane, R.id.submitTv);
        assertEquals("手机号码格式错误", toast());
        type(pane, R.id.accountEt, "13800000001");
        // Three spaces count as no password, so blank input stops at the local check and is not
        // sent.
        type(pane, R.id.accountPwdEt, "   ");
        click(pane, R.id.submitTv);
        assertEquals("请输入密码", toast());

        // The form now passes locally, so this message and the next come from the server.
        // 13800000001 is a number the server knows, and it answers that the password is wrong.
        type(pane, R.id.accountPwdEt, "wrong-password");
        click(pane, R.id.submitTv);
        waitForToast("密码错误");
        // 13910009999 is not registered anywhere in these tests, so the server answers that the
        // number is unknown.
        type(pane, R.id.accountEt, "13910009999");
        click(pane, R.id.submitTv);
        waitForToast("该手机号未注册");
        assertFalse(MySelfInfo.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    // ------------------------------------------------------------------ J3 SMS code login

    @Test
    public void smsLoginStartsTheCountdownAndTheIssuedCodeLogsIn() {
        registerAccount("13910000002", "secret2");
        LoginMainActivity login = launch(LoginMainActivity.class);
        PhoneLoginFragment pane = fragment(login, PhoneLoginFragment.class);

        type(pane, R.id.phoneEt, "13910000002");
        // Asking for a code starts a countdown on the same button, which stays unclickable until
        // the countdown ends.
        click(pane, R.id.codeBtn);
        waitForToast("验证码已发送到您的手机");
        TextView codeBtn = pane.getView().findViewById(R.id.codeBtn);
        assertTrue(codeBtn.getText().toString().endsWith("秒重新获取"));
        assertFalse(codeBtn.isClickable());
        // Advancing the main looper's clock by 61 seconds runs the countdown out, after which the
        // button shows the retry label and can be clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", codeBtn.getText().toString());
        assertTrue(codeBtn.isClickable());

        // The second argument to lastSmsCode differs by flow: this login uses "4", register "1",
        // password reset "2" and phone binding "3".
        type(pane, R.id.codeEt, server.lastSmsCode("13910000002", "4"));
        click(pane, R.id.submitTv);
        waitForToast("登录成功");
        assertTrue(MySelfInfo.getInstance().isLogin());
        // assertStarted skips intents queued earlier until it reaches one for HomeMainActivity.
        assertStarted(HomeMainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsLoginRefusesBadNumbersUnknownUsersAndWrongCodes() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        PhoneLoginFragment pane = fragment(login, PhoneLoginFragment.class);
        TextView codeBtn = pane.getView().findViewById(R.id.codeBtn);

        // A code request with no number is refused locally before any request is made.
        click(pane, R.id.codeBtn);
        assertEquals("请先输入手机号", toast());
        // "2391000000" is ten digits and starts with 2, so it fails the local phone check.
        type(pane, R.id.phoneEt, "2391000000");
        click(pane, R.id.codeBtn);
        assertEquals("请输入正确手机号", toast());
        type(pane, R.id.phoneEt, "13910009998");
        click(pane, R.id.codeBtn);
        waitForToast("该手机号未注册");
        // The server refused the number, so no countdown started and the button is still
        // clickable.
        assertTrue(codeBtn.isClickable());

        // The phone field still holds 13910009998, so the next check to fire is the one for the
        // empty code.
        click(pane, R.id.submitTv);
        assertEquals("请输入验证码", toast());
        type(pane, R.id.phoneEt, "13800000003");
        // "000000x" passes the local check and reaches the server, which rejects it as a wrong
        // code.
        type(pane, R.id.codeEt, "000000x");
        click(pane, R.id.submitTv);
        waitForToast("验证码错误");
        assertFalse(MySelfInfo.getInstance().isLogin());
    }

    // ------------------------------------------------------------------ J4 register

    @Test
    public void registerFromTheLoginScreenStoresTheTokenAndTheAccountLogsIn() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        // The top-right text on the login screen opens registration.
        click(login, R.id.topRightTv);
        RegisterActivity register = follow(RegisterActivity.class);

        type(register, R.id.phoneEt, "13910000003");
        click(register, R.id.codeBtn);
        waitForToast("验证码已发送到您的手机");
        assertFalse(((TextView) register.findViewById(R.id.codeBtn)).isClickable());
        type(register, R.id.codeEt, server.lastSmsCode("13910000003", "1"));
        type(register, R.id.pwdEt, "newpass3");
        click(register, R.id.submitTv);
        waitForToast("注册成功");

        assertTrue(MySelfInfo.getInstance().isLogin());
        assertStarted(HomeMainActivity.class);
        assertTrue(register.isFinishing());
        // A direct login with the new password returns code "200", which shows the account exists
        // with that password.
        assertEquals("200", login("13910000003", "newpass3").getCode());
    }

    @Test
    public void registerChecksTheFormInOrderAndRefusesTakenNumbersAndWrongCodes() {
        RegisterActivity register = launch(RegisterActivity.class);
        click(register, R.id.submitTv);
        assertEquals("请输入手机号", toast());
        // "139100000" has 9 digits, so it is rejected as the wrong format.
        type(register, R.id.phoneEt, "139100000");
        click(register, R.id.submitTv);
        assertEquals("手机号码格式错误", toast());
        type(register, R.id.phoneEt, "13910000004");
        click(register, R.id.submitTv);
        assertEquals("请输入验证码", toast());
        type(register, R.id.codeEt, "123456");
        click(register, R.id.submitTv);
        assertEquals("请设置密码", toast());
        // Five characters are too simple. The six-character "123456" below passes the local check.
        type(register, R.id.pwdEt, "12345");
        click(register, R.id.submitTv);
        assertEquals("密码过于简单", toast());

        type(register, R.id.pwdEt, "123456");
        click(register, R.id.submitTv);
        // No code was ever requested for 13910000004, so "123456" is rejected by the server.
        waitForToast("验证码错误");
        type(register, R.id.phoneEt, "13800000001");
        // For a number that is already taken, the code request itself is refused, and the button
        // stays clickable.
        click(register, R.id.codeBtn);
        waitForToast("该手机号已注册");
        assertTrue(((TextView) register.findViewById(R.id.codeBtn)).isClickable());
        assertFalse(MySelfInfo.getInstance().isLogin());
    }

    // ------------------------------------------------------------------ J5 forgotten password

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeAndTheNewOneLogsIn() {
        registerAccount("13910000005", "oldpass5");
        LoginMainActivity login = launch(LoginMainActivity.class);
        // The forgotten-password link sits on the account login pane.
        click(fragment(login, AccountLoginFragment.class), R.id.forgetTv);
        ForgetPwdActivity forget = follow(ForgetPwdActivity.class);

        type(forget, R.id.phoneEt, "13910000005");
        click(forget, R.id.codeBtn);
        waitForToast("验证码已发送到您的手机");
        type(forget, R.id.codeEt, server.lastSmsCode("13910000005", "2"));
        type(forget, R.id.pwdEt, "newpass5");
        // pwdAEt holds the repeated new password and must match pwdEt.
        type(forget, R.id.pwdAEt, "newpass5");
        click(forget, R.id.submitTv);
        waitForToast("提交成功");

        // A successful reset also signs the user in and opens home.
        assertTrue(MySelfInfo.getInstance().isLogin());
        assertStarted(HomeMainActivity.class);
        assertEquals("200", login("13910000005", "newpass5").getCode());
        // After the reset, the old password gets the wrong-password message from the server.
        assertEquals("密码错误", login("13910000005", "oldpass5").getMsg());
    }

    @Test
    public void forgottenPasswordChecksTheFormInOrderAndKnowsOnlyRegisteredNumbers() {
        ForgetPwdActivity forget = launch(ForgetPwdActivity.class);
        // The phone and code are filled first, so the checks shown here reach the password fields.
        // The phone number itself is only judged by the server.
        type(forget, R.id.phoneEt, "13910009997");
        type(forget, R.id.codeEt, "123456");
        click(forget, R.id.submitTv);
        assertEquals("请输入新密码", toast());
        type(forget, R.id.pwdEt, "abc");
        click(forget, R.id.submitTv);
        assertEquals("密码太简单啦！", toast());
        type(forget, R.id.pwdEt, "abcdef");
        click(forget, R.id.submitTv);
        assertEquals("请再次输入新密码", toast());
        // "abcdeg" differs from "abcdef" in its last letter, which triggers the mismatch message.
        type(forget, R.id.pwdAEt, "abcdeg");
        click(forget, R.id.submitTv);
        assertEquals("两次密码不一致", toast());

        click(forget, R.id.codeBtn);
        waitForToast("该手机号未注册");
        // Both waits expect the same text, so the recorded toasts are cleared and the second wait
        // can only match a toast raised by the submit.
        ShadowToast.reset();
        type(forget, R.id.pwdAEt, "abcdef");
        click(forget, R.id.submitTv);
        waitForToast("该手机号未注册");
        assertFalse(MySelfInfo.getInstance().isLogin());
    }

    // ------------------------------------------------------------------ J6 change password

    @Test
    public void passwordIsChangedFromTheSettingsAndTheNextLoginNeedsTheNewOne() {
        registerAccount("13910000006", "oldpass6");
        // The settings flow needs a signed-in user, so signIn runs before any screen is launched.
        signIn("13910000006", "oldpass6");
        SetMainActivity settings = launch(SetMainActivity.class);
        click(settings, R.id.pwdView);
        UpdatePwdActivity update = follow(UpdatePwdActivity.class);

        type(update, R.id.oldPwdEt, "oldpass6");
        type(update, R.id.pwdEt, "newpass6");
        type(update, R.id.pwdAEt, "newpass6");
        click(update, R.id.submitTv);
        waitForToast("重置成功");

        // A successful change finishes the change-password screen.
        assertTrue(update.isFinishing());
        assertEquals("200", login("13910000006", "newpass6").getCode());
        assertEquals("密码错误", login("13910000006", "oldpass6").getMsg());
    }

    @Test
    public void changePasswordChecksTheFormInOrderAndTheServerChecksTheOldPassword() {
        registerAccount("13910000007", "oldpass7");
        signIn("13910000007", "oldpass7");
        UpdatePwdActivity update = launch(UpdatePwdActivity.class);

        click(update, R.id.submitTv);
        assertEquals("请输入原密码", toast());
        // "old" is refused locally with the wrong-old-password message, whereas "oldpass-wrong"
        // below passes the local check.
        type(update, R.id.oldPwdEt, "old");
        click(update, R.id.submitTv);
        assertEquals("原密码错误", toast());
        type(update, R.id.oldPwdEt, "oldpass-wrong");
        click(update, R.id.submitTv);
        assertEquals("请输入新密码", toast());
        type(update, R.id.pwdEt, "new");
        click(update, R.id.submitTv);
        assertEquals("新密码太简单了", toast());
        type(update, R.id.pwdEt, "newpass7");
        click(update, R.id.submitTv);
        assertEquals("请再次输入新密码", toast());
        // "Newpass7" differs from "newpass7" only in case, and the comparison still reports a
        // mismatch.
        type(update, R.id.pwdAEt, "Newpass7");
        click(update, R.id.submitTv);
        assertEquals("两次新密码不一致", toast());

        type(update, R.id.pwdAEt, "newpass7");
        // The same wrong-old-password text was shown locally earlier, so the toasts are cleared
        // and the wait can only match the server's answer.
        ShadowToast.reset();
        click(update, R.id.submitTv);
        waitForToast("原密码错误");
        assertFalse(update.isFinishing());
        // The old password still logs in, which shows the refused change left the account
        // unchanged.
        assertEquals("200", login("13910000007", "oldpass7").getCode());
    }

    // ------------------------------------------------------------------ J7 WeChat sign-in

    @Test
    public void weChatSignInWithoutAPhoneLeadsToBindingOneAndThenLogsInDirectly() {
        LoginMainActivity login = launch(LoginMainActivity.class);
        click(fragment(login, AccountLoginFragment.class), R.id.wxLgView);
        // No WeChat app is present here, so the WeChat button only shows the not-installed toast.
        assertEquals("未安装微信客户端", toast());

        // WeChat answers the sign-in with an auth code; the server knows no account for it yet.
        WXEntryActivity entry = launch(WXEntryActivity.class, weChatReply(BaseResp.ErrCode.ERR_OK, "auth-j7-1"));
        // The server has no account for this auth code yet, so the entry screen finishes without
        // logging in and opens phone binding instead.
        waitFor(entry::isFinishing);
        assertFalse(MySelfInfo.getInstance().isLogin());
        BindPhoneActivity bind = follow(BindPhoneActivity.class);

        type(bind, R.id.phoneEt, "13910000008");
        click(bind, R.id.codeBtn);
        waitForToast("验证码已发送到您的手机");
        type(bind, R.id.codeEt, server.lastSmsCode("13910000008", "3"));
        type(bind, R.id.pwdEt, "wxpass8");
        click(bind, R.id.submitTv);
        // Binding logs the user in, and the password chosen during binding then works for a
        // password login.
        waitForToast("绑定成功");
        assertTrue(MySelfInfo.getInstance().isLogin());
        assertStarted(HomeMainActivity.class);
        assertEquals("200", login("13910000008", "wxpass8").getCode());

        // The same WeChat user now signs straight in.
        MySelfInfo.getInstance().clearCache(RuntimeEnvironment.getApplication());
        // This clears the earlier toasts so the wait below matches a toast from the second
        // sign-in.
        ShadowToast.reset();
        // The same auth code as before now leads straight to a login, with no binding step.
        WXEntryActivity again = launch(WXEntryActivity.class, weChatReply(BaseResp.ErrCode.ERR_OK, "auth-j7-1"));
        waitForToast("登录成功");
        assertTrue(again.isFinishing());
        assertTrue(MySelfInfo.getInstance().isLogin());
        assertStarted(HomeMainActivity.class);
    }

    @Test
    public void cancelledWeChatSignInAndBindFormErrorsLogNobodyIn() {
        WXEntryActivity entry = launch(WXEntryActivity.class, weChatReply(BaseResp.ErrCode.ERR_USER_CANCEL, null));
        assertEquals("登录失败", toast());
        assertTrue(entry.isFinishing());
        // A cancelled reply starts no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The bind screen is launched directly with a data_token extra instead of being reached
        // through WeChat.
        BindPhoneActivity bind = launch(BindPhoneActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                BindPhoneActivity.class).putExtra("data_token", "oauth-j7-2"));
        type(bind, R.id.phoneEt, "13910000009");
        // With a phone number but no code, the code check fires first.
        click(bind, R.id.submitTv);
        assertEquals("请输入验证码", toast());
        type(bind, R.id.codeEt, "123456");
        click(bind, R.id.submitTv);
        assertEquals("请设置新密码", toast());
        // "12345 " is six characters with a trailing space, yet it is still too simple, so the
        // space does not count towards the length.
        type(bind, R.id.pwdEt, "12345 ");
        click(bind, R.id.submitTv);
        assertEquals("密码过于简单", toast());
        type(bind, R.id.pwdEt, "wxpass9");
        click(bind, R.id.submitTv);
        // "123456" was never issued for this number, so the server rejects it.
        waitForToast("验证码错误");
        assertFalse(MySelfInfo.getInstance().isLogin());
    }

    // ------------------------------------------------------------------ helpers

    /** The server's answer to a password login, as the login screen sends it. */
    static CaiJianBaseResp login(String phone, String password) {
        // The callback-based request is passed to reply, which returns its response. Tests read
        // getCode() "200" on success and getMsg() for the server's error text.
        return reply(cb -> HttpRequest.login(RuntimeEnvironment.getApplication(), phone, password, cb));
    }

    /**
     * The WeChat app's answer to a SendAuth request, as it delivers it to the app's wxapi entry
     * activity: the response's own bundle plus WeChat's message envelope, whose checksum the
     * SDK's handleIntent checks with its own function (channel.a.a.a).
     */
    static Intent weChatReply(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The state string is fixed. The same state and auth code always produce the same reply.
        resp.state = "wechat_sdk_demo_test";
        Bundle bundle = new Bundle();
        // toBundle writes errCode, code and state into the extras that the SDK reads back on the
        // receiving side.
        resp.toBundle(bundle);
        // The content, the sdkVersion value and the package name all feed the checksum, so
        // changing any of them here must also change the checksum argument.
        String content = "weixin://sendresp?errcode=" + errCode;
        // The same value is put in the extra and passed to the checksum function, and the two must
        // match.
        int sdkVersion = 638058496;
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum",
                        com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
    }

    /** Fetches and stores the signed-in user as the profile tab does. */
    static void loadUser() {
        // getData() holds the user JSON, which fastjson parses into a UserEntity before it is
        // stored on MySelfInfo.
        CaiJianBaseResp user = reply(cb -> HttpRequest.getUserData(RuntimeEnvironment.getApplication(), cb));
        MySelfInfo.getInstance().setUser(RuntimeEnvironment.getApplication(),
                JSONObject.parseObject(user.getData(), UserEntity.class));
    }

    /**
     * The view with this id must be an EditText, or the cast fails.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * This works only once the fragment's view has been created, since it searches getView().
     */
    static void type(Fragment pane, int id, String text) {
        ((EditText) pane.getView().findViewById(id)).setText(text);
    }

    /**
     * The loop pops started intents one by one, discarding each until one names the given class.
     * It fails once the queue is empty, and intents without a component are skipped.
     */
    static void assertStarted(Class<? extends Activity> screen) {
        Intent intent;
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertNotNull("no " + screen.getSimpleName() + " was started", intent);
        } while (intent.getComponent() == null || !screen.getName().equals(intent.getComponent().getClassName()));
    }
}
