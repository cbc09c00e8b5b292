/*
 * Runs the sign-up screen, where the user enters a phone number, an SMS code and a password. The
 * code button checks the phone number, shows a loading dialog and calls HttpRequest.getSmsCode
 * with a CodeCallBack. On a "200" reply, that callback starts the shared 60-second TimeCount,
 * which locks the button and unlocks it when the countdown ends. Submit checks all three fields,
 * then calls HttpRequest.register with a RegisterCallBack. That callback saves the returned token
 * and opens HomeMainActivity. The two agreement links open WebViewActivity with URLs read from
 * MySelfInfo's static entity.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerRegisterComponent;
import com.bralebex.developer.mvp.contract.RegisterContract;
import com.bralebex.developer.mvp.presenter.RegisterPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.util.AppHelper;
import com.bralebex.developer.mvp.ui.util.CommonUtils;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class RegisterActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.img_left)
    ImageView imgLeft;

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.codeBtn)
    TextView codeBtn;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.ruleTv)
    TextView ruleTv;
    @BindView(R.id.ruleTv2)
    TextView ruleTv2;

    /**
     * Countdown for the code button. It is built in initData, started by CodeCallBack and
     * cancelled in onDestroy, so initData must run before any code request can succeed.
     */
    private TimeCount time;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource that holds every view bound by the fields above.
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("注册");
        // 60000 ms in total with a tick every 1000 ms. The first tick reports about 60000 ms, so
        // the button reads 60, then 59 and so on. Integer division truncates, so 59990 shows as
        // 59.
        time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
    }


    /**
     * One handler for five views, chosen by view id. Each validation failure shows a toast and
     * returns before any request is sent.
     */
    @OnClick({R.id.img_left, R.id.ruleTv, R.id.ruleTv2, R.id.codeBtn, R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.ruleTv:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("data_title", "用户协议");
                // The agreement URL comes from the cached static entity in MySelfInfo, so that
                // entity must already be loaded before this link is tapped.
                intent.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getUser_agreement());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ruleTv2:
                Intent intent2 = new Intent(mContext, WebViewActivity.class);
                intent2.putExtra("data_title", "隐私协议");
                intent2.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getPrivacy());
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.codeBtn:
                Log.e("cdj","设备序列："+ AppHelper.getDeviceId(mContext));
                String phone = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }
                // The format check runs only after the empty check, so an empty field gets its own
                // message instead of the format message.
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                // The dialog stays open until CodeCallBack closes it, and it does so in both
                // onError and onResponse.
                LoadDialog.loadDialog(mContext, "验证码获取中...");
                // Sends the trimmed phone number and the fixed value "1"; the reply is handled by
                // a new CodeCallBack.
                HttpRequest.getSmsCode(mContext, phone, "1", new RegisterActivity.CodeCallBack());
                break;
            case R.id.submitTv:
                // The checks run in order: phone present, phone format, code present, password
                // present, then password length of at least 6 after trimming. For example, "12345"
                // has length 5 and is refused, while "123456" passes.
                String phone2 = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();
                if (StringUtils.isEmpty(phone2)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone2)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请设置密码");
                    return;
                }
                if (pwd.length() < 6) {
                    ToastUtils.showShort("密码过于简单");
                    return;
                }
                LoadDialog.loadDialog(mContext, "注册中...");
                // The reply is handled by RegisterCallBack, which also closes the dialog opened
                // just above.
                HttpRequest.register(mContext, phone2, pwd, code, new RegisterActivity.RegisterCallBack());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks, so the countdown no longer calls back into this
        // screen after it is destroyed.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * An inner class, so it reads the activity's codeBtn directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            //参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() { //计时完毕时触发
             // Restores the retry label and lets the button be tapped again once the 60 seconds
             // run out.
             codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            // codeBtn becomes null when the view binding is cleared, and this guard skips the
            // update in that case. For example, 42000 ms left shows 42 in the label.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                codeBtn.setText(millisUntilFinished / 1000 + "秒重新获取");
            }

        }

    }

    /**
     * Handles the SMS code request. The loading dialog is closed first in both outcomes.
     */
    private class CodeCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","获取验证码回调："+response);
            LoadDialog.cancleDialog();
            // The body is parsed into CaiJianBaseResp. Success means the code string equals "200";
            // any other code shows the server's msg.
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (caiJianBaseResp.getCode().equals("200")) {
                JSONObject.parseObject(caiJianBaseResp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                // Starts the countdown. The button is also disabled at once, without waiting for
                // the first tick to do it.
                time.start();// 开始计时
                codeBtn.setClickable(false);
            } else {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
        }
    }

    /**
     * Handles the sign-up request, closing the loading dialog before looking at the result.
     */
    private class RegisterCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("注册失败,请重试");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();

            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (caiJianBaseResp.getCode().equals("200")) {
                // On success, data holds a JSON object whose "token" field is saved through
                // MySelfInfo.
                JSONObject jsonObject = JSONObject.parseObject(caiJianBaseResp.getData());
                MySelfInfo.getInstance().setToken(mContext, jsonObject.getString("token"));//保存token
                //跳转到主页面
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                //清空堆栈
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Opens the home screen with the flags set above, then finish closes this screen.
                ArmsUtils.startActivity(intent);
                ToastUtils.showShort("注册成功");
                finish();
            } else {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
        }
    }

    /**
     * Left empty; this screen shows progress through LoadDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message must not be null; it is shown as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // The intent must not be null before it is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes this screen when the presenter asks it to.
        finish();
    }
}
