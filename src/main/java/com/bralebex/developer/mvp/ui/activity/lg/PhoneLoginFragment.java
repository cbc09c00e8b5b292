/*
 * Phone-number and SMS-code login screen. Tapping the code button validates the number, shows a
 * loading dialog and requests a code; a successful reply starts a 60-second countdown that
 * relabels and disables the button. Tapping submit validates the number and the code and sends the
 * login request. On success it stores the returned token, opens the home activity with
 * stack-clearing flags and finishes the host activity. The two agreement links open a web view
 * with a title and a URL read from cached static settings, and both network callbacks close the
 * loading dialog before they read the result.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerPhoneLoginComponent;
import com.bralebex.developer.mvp.contract.PhoneLoginContract;
import com.bralebex.developer.mvp.presenter.PhoneLoginPresenter;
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
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PhoneLoginFragment extends BaseSupportFragment<PhoneLoginPresenter> implements PhoneLoginContract.View {

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeBtn)
    TextView codeBtn;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.ruleTv2)
    TextView ruleTv2;
    @BindView(R.id.submitTv)
    TextView submitTv;


    /**
     * Created in initData and cancelled in onDestroy; CodeCallBack starts it, so initData must
     * have run before a code reply arrives.
     */
    private TimeCount time;

    public static PhoneLoginFragment newInstance() {
        PhoneLoginFragment fragment = new PhoneLoginFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPhoneLoginComponent //必须使用Dagger生成
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_phone_login, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A total of 60000 ms with a 1000 ms interval gives about one label update per second for
        // one minute.
        time = new TimeCount(60000, 1000);

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
     * One handler serves all four bound views and dispatches on the id. A validation failure shows
     * a toast and returns before any dialog or request starts, so no dialog is left open.
     */
    @OnClick({R.id.codeBtn, R.id.ruleTv, R.id.ruleTv2, R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.codeBtn:
                String phone = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                // The dialog stays up until CodeCallBack closes it, in either onError or
                // onResponse.
                LoadDialog.loadDialog(mContext, "验证码获取中...");
                HttpRequest.getSmsCode(mContext, phone, "4", new CodeCallBack());
                break;
            case R.id.ruleTv:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("data_title", "用户协议");
                // The URL comes from the singleton's cached static entity, so that entity must
                // already be loaded when the link is tapped.
                intent.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getUser_agreement());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ruleTv2:
                Intent intent1 = new Intent(mContext, WebViewActivity.class);
                intent1.putExtra("data_title", "隐私协议");
                intent1.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getPrivacy());
                ArmsUtils.startActivity(intent1);
                break;
            case R.id.submitTv:
                // The checks run in order (empty number, bad number format, empty code), so only
                // the first failing one is reported.
                String phone1 = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone1)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone1)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                LoadDialog.loadDialog(mContext, "登录中...");
                HttpRequest.loginByCode(mContext, phone1, code, new LoginCallBack());
                break;
        }
    }

    /**
     * Handles the SMS-code request result; a transport error only shows a toast, and the code
     * button stays clickable for another try.
     */
    private class CodeCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "获取验证码回调：" + response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Success is the string code "200"; any other code shows the server's message and does
            // not start the countdown.
            if (baseResp.getCode().equals("200")) {
                JSONObject dataObject = JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                // Starting the timer and disabling the button together stops a second request
                // during the countdown, and onTick disables the button again on every tick.
                time.start();
                codeBtn.setClickable(false);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }

    }

    /**
     * Handles the login result; only a "200" code logs the user in, and any other code shows the
     * server message and leaves the form as it is.
     */
    private class LoginCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("登录失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                JSONObject dataObject = JSONObject.parseObject(baseResp.getData());
                // The token is read from the data object nested in the response and passed to the
                // singleton along with the context before navigation.
                MySelfInfo.getInstance().setToken(mContext,dataObject.getString("token"));
                ToastUtils.showShort("登录成功");
                Intent intent=new Intent(mContext,HomeMainActivity.class);
                // These flags ask to clear the existing back stack so the login screens are not
                // returned to from home; finishing the host activity removes it as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ArmsUtils.startActivity(intent);
                getActivity().finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }

    }

    /**
     * Runs the countdown on the code button: onTick shows the whole seconds left, and onFinish
     * restores a clickable retry label.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        // 计时完毕的方法
        public void onFinish() {
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        // 计时过程显示
        public void onTick(long millisUntilFinished) {
            // Skips the update once the view binding has been released and codeBtn is null.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                // Integer division truncates, so 59999 ms left shows as 59.
                codeBtn.setText((millisUntilFinished / 1000) + "秒重新获取");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after the fragment is destroyed; time is null only if
        // initData never ran.
        if (time != null) {
            time.cancel();
        }
    }
}
