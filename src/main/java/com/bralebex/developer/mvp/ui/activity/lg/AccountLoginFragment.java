/*
 * Runs the phone-and-password login screen and sends the IWXAPI authorization request for the
 * "weixin" login. The submit click checks the trimmed fields, shows a loading dialog and posts the
 * credentials through HttpRequest.login with a LoginCallBack. That callback closes the dialog and,
 * on code "200", either saves the returned token and opens HomeMainActivity or, for a third-party
 * login whose is_bind_tel is "n", opens BindPhoneActivity. The click handler and the callback
 * share threeType, which must be set before the request is sent because the callback reads it to
 * pick its branch. The press counter, reset in onResume, decides whether a wxLgView tap sends the
 * authorization request.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.telecom.VideoProfile;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerAccountLoginComponent;
import com.bralebex.developer.mvp.contract.AccountLoginContract;
import com.bralebex.developer.mvp.presenter.AccountLoginPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.util.CommonUtils;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The loading hooks showLoading and hideLoading are empty, so progress shows only through the
 * LoadDialog calls in onClick and LoginCallBack.
 */
public class AccountLoginFragment extends BaseSupportFragment<AccountLoginPresenter> implements AccountLoginContract.View {

    @BindView(R.id.accountEt)
    EditText accountEt;
    @BindView(R.id.accountPwdEt)
    EditText accountPwdEt;
    @BindView(R.id.forgetTv)
    TextView forgetTv;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.ruleTv2)
    TextView ruleTv2;
    @BindView(R.id.submitTv)
    TextView submitTv;

    @BindView(R.id.wxLgView)
    ImageView wxLgView;

    /**
     * Created and registered in initData, which must run before any wxLgView click reaches
     * isWXAppInstalled or sendReq.
     */
    private IWXAPI iwxapi;
    /**
     * phone and password hold the last trimmed values read by the submit click.
     */
    private String phone;
    private String password;
    /**
     * An empty value means a password login, and the wxLgView click sets "weixin". LoginCallBack
     * tests it with StringUtils.isEmpty, so "" and null both count as a password login.
     */
    private String threeType = "";
    /**
     * Passed as data_token, data_name and data_photo to BindPhoneActivity when an unbound
     * third-party login comes back. All three start empty.
     */
    private String bandId = "";
    private String nickName = "";
    private String userPhoto = "";

    /**
     * Takes no arguments and sets no Bundle, so the fragment needs nothing from its caller.
     */
    public static AccountLoginFragment newInstance() {
        AccountLoginFragment fragment = new AccountLoginFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app-wide AppComponent and this view, then injects this
     * fragment. That injection is how the presenter is set (see
     * AccountLoginFragment_MembersInjector).
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAccountLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_account_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The third argument asks the SDK to check the app signature, and the same app id is
        // registered right after so that later requests can be sent.
        iwxapi = WXAPIFactory.createWXAPI(getContext(), "WX_APP_ID_PLACEHOLDER", true);
        iwxapi.registerApp("WX_APP_ID_PLACEHOLDER");

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull fails fast on a null message before ArmsUtils shows it as a
        // snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * One handler for all five click targets, dispatched by view id. The ButterKnife binding
     * routes each click here.
     */
    @OnClick({R.id.forgetTv, R.id.ruleTv, R.id.ruleTv2, R.id.submitTv, R.id.wxLgView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgetTv:
                ArmsUtils.startActivity(ForgetPwdActivity.class);
                break;
            // ruleTv and ruleTv2 both open WebViewActivity, passing a title in data_title and a
            // URL in data_url read from the static entity cached in MySelfInfo.
            case R.id.ruleTv:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("data_title", "用户协议");
                intent.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getUser_agreement());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ruleTv2:
                Intent intent2 = new Intent(mContext, WebViewActivity.class);
                intent2.putExtra("data_title", "隐私协议");
                intent2.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getPrivacy());
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.submitTv:

                // Both fields are trimmed, so input of only spaces counts as empty in the checks
                // below.
                phone = accountEt.getText().toString().trim();
                password = accountPwdEt.getText().toString().trim();

                // The checks run in order: empty phone, then phone format by
                // CommonUtils.isMobileNoValid, then empty password. The first failure shows a
                // toast and returns without sending anything.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }

                // Clearing threeType marks this as a password login, so LoginCallBack takes its
                // plain branch even if an earlier wxLgView click set "weixin".
                threeType = "";

                // LoginCallBack closes this dialog in both onError and onResponse.
                LoadDialog.loadDialog(mContext, "登录中...");
                HttpRequest.login(mContext, phone, password, new LoginCallBack());
                break;
            case R.id.wxLgView:
                // threeType is set before the install check, so it stays "weixin" even when no
                // request goes out.
                threeType = "weixin";
                if (!iwxapi.isWXAppInstalled()) {
                    ToastUtils.showShort("未安装微信客户端");
                    return;
                }
                // press flips between 0 and 1. Starting at 0, the first tap sets 1 and sends the
                // SendAuth request, the second tap only drops it back to 0, and the third sends
                // again. onResume resets it to 0, so after returning to this screen the next tap
                // sends, provided the client app is installed.
                if (press == 0) {
                    press = 1;

                    SendAuth.Req req = new SendAuth.Req();
                    // Asks for the snsapi_userinfo scope with a fixed state value.
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_demo_test";
                    iwxapi.sendReq(req);
                } else {
                    press--;
                }

                break;
        }
    }

    /**
     * Builds an ACTION_CALL intent for a tel: URI of the given number, with the start-call video
     * state extra set to VideoProfile.STATE_BIDIRECTIONAL. The number is appended to "tel:" as
     * given, with no encoding.
     */
    @NonNull
    public static Intent getVideoCallIntent(String number) {
        return new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number))
                .putExtra("android.telecom.extra.START_CALL_WITH_VIDEO_STATE",
                        VideoProfile.STATE_BIDIRECTIONAL);
    }


    /**
     * An inner class, so it reads threeType and the bind fields of the fragment when the response
     * arrives, not when the request was sent.
     */
    private class LoginCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            // A transport failure closes the dialog and shows a generic failure toast, since no
            // server message is available here.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("登录失败");
        }

        @Override
        public void onResponse(String s, int i) {
            LoadDialog.cancleDialog();
            // The body is parsed into CaiJianBaseResp. Only code "200" counts as success, and any
            // other code shows the server's msg.
            CaiJianBaseResp data = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if (data.getCode().equals("200")) {
                // data carries a JSON string, which is parsed again to read token and is_bind_tel.
                JSONObject jsonObject = JSONObject.parseObject(data.getData());

                // A non-empty threeType means a third-party login. An is_bind_tel of "n" sends the
                // user to BindPhoneActivity, and any other value, or a missing one, logs in
                // directly.
                if (!StringUtils.isEmpty(threeType)) {

                    String bindMode = jsonObject.getString("is_bind_tel");
                    if (!StringUtils.isEmpty(bindMode)) {
                        if (bindMode.equals("n")) {
                            // No data_type extra is put, so BindPhoneActivity falls back to 0 and
                            // reads the three extras below. The host activity is not finished on
                            // this path.
                            Intent intent = new Intent(mContext, BindPhoneActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("data_token", bandId);
                            intent.putExtra("data_name", nickName);
                            intent.putExtra("data_photo", userPhoto);
                            startActivity(intent);
                        } else {
                            // This is the same login step as the other two success branches: save
                            // the token in MySelfInfo, show a toast, open HomeMainActivity with
                            // CLEAR_TASK and CLEAR_TOP, then finish the host activity.
                            MySelfInfo.getInstance().setToken(mContext, jsonObject.getString("token"));

                            ToastUtils.showShort("登录成功");
                            Intent intent = new Intent(mContext, HomeMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            ArmsUtils.startActivity(intent);
                            // getActivity() returns null if the fragment was detached while the
                            // request was in flight, so the check keeps finish from being called
                            // on null.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    } else {
                        MySelfInfo.getInstance().setToken(mContext, jsonObject.getString("token"));

                        ToastUtils.showShort("登录成功");
                        Intent intent = new Intent(mContext, HomeMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ArmsUtils.startActivity(intent);
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }

                } else {
                    // Password-login path, which saves the token from data before leaving for
                    // HomeMainActivity.
                    MySelfInfo.getInstance().setToken(mContext, jsonObject.getString("token"));

                    ToastUtils.showShort("登录成功");
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ArmsUtils.startActivity(intent);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }

        }
    }

    /**
     * Tap counter for wxLgView, read and changed in onClick.
     */
    int press = 0 ;

    @Override
    public void onResume() {
        super.onResume();
        // Reset on every resume, so the first tap after coming back sends a request.
        press = 0 ;
    }
}
