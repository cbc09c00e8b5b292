/*
 * Lets a user reset a forgotten password with an SMS code. The code button checks the phone
 * number, shows a loading dialog and requests a code. On success, CodeCallBack starts a 60-second
 * TimeCount that keeps the button disabled and shows the seconds left. The submit button checks
 * the phone, the code and both password entries in turn, then sends the reset request.
 * SubmitCallBack saves the returned token and opens HomeMainActivity. Every callback closes the
 * loading dialog first, whatever the outcome, and onDestroy cancels the timer.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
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
import com.bralebex.developer.di.component.DaggerForgetPwdComponent;
import com.bralebex.developer.mvp.contract.ForgetPwdContract;
import com.bralebex.developer.mvp.presenter.ForgetPwdPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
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

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseSupportActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    /**
     * Created in initData and started only after a code request succeeds; onDestroy cancels it.
     */
    private TimeCount time;
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeEt)
    EditText codeEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.pwdAEt)
    EditText pwdAEt;
    @BindView(R.id.submitTv)
    TextView submitTv;
    @BindView(R.id.codeBtn)
    TextView codeBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and this view, then injects the
        // presenter into the activity.
        DaggerForgetPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id rather than inflating it. initData uses the bound view fields
        // directly, so binding must be finished before it runs.
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The default toast maker is shared, so centring it here also centres toasts shown later
        // from other screens.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("忘记密码");

        // 60000 ms in 1000 ms steps gives about 60 ticks. The first label reads about 59 or 60
        // seconds; for example, 59980 / 1000 = 59.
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
        finish();
    }

    @OnClick({R.id.img_left, R.id.codeBtn,R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.codeBtn:
                // The input is trimmed so that surrounding spaces neither count as input nor make
                // the format check fail.
                String phoneNumber = phoneEt.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phoneNumber)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                // Both branches of CodeCallBack close this dialog, so it never stays up after a
                // response or an error.
                LoadDialog.loadDialog(mContext, "验证码获取中...");
                HttpRequest.getSmsCode(mContext, phoneNumber, "2", new CodeCallBack());
                break;
            case R.id.submitTv:
                String phone = phoneEt.getText().toString().trim();
                String code = codeEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();
                String pwdAgain = pwdAEt.getText().toString().trim();
                // The checks run in this order and stop at the first failure, so only one toast
                // appears. For example, a five-character password that matches its confirmation
                // still fails at the length check.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                // Length is counted after trimming, so "  12345 " counts as 5 characters and is
                // rejected.
                if (pwd.length() < 6) {
                    ToastUtils.showShort("密码太简单啦！");
                    return;
                }
                if (StringUtils.isEmpty(pwdAgain)) {
                    ToastUtils.showShort("请再次输入新密码");
                    return;
                }
                if (!pwd.equals(pwdAgain)) {
                    ToastUtils.showShort("两次密码不一致");
                    return;
                }
                LoadDialog.loadDialog(mContext, "提交中...");
                // The arguments go in as phone, password, code, which is not the order in which
                // the fields were read above.
                HttpRequest.resetPassword(mContext, phone, pwd, code, new SubmitCallBack());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // time is null only if initData never ran. Cancelling it stops later ticks from touching
        // the button once the screen is gone.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * Runs the code button's cooldown. onTick disables the button and shows the whole seconds
     * left; onFinish sets a retry label and enables the button again.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division rounds down, so 4500 ms remaining shows as 4.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                codeBtn.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }

    }

    private class CodeCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String s, int i) {
            Log.e("cdj","获取验证码回调："+s);
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            // Success means the string code "200". Any other code shows the server's message and
            // leaves the button clickable so the user can try again.
            if (resp.getCode().equals("200")) {
                JSONObject.parseObject(resp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                // The countdown starts only after the server accepts the request, so a failed
                // request does not lock the button.
                time.start();
                codeBtn.setClickable(false);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    private class SubmitCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试");
        }

        @Override
        public void onResponse(String s, int i) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp resp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject data = JSONObject.parseObject(resp.getData());
                // The token in the response data is saved before navigating, so it is already
                // stored when the home screen opens.
                MySelfInfo.getInstance().setToken(mContext, data.getString("token"));
                ToastUtils.showShort("提交成功");
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // CLEAR_TOP removes any activities above an existing HomeMainActivity, and this
                // screen then finishes itself.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ArmsUtils.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
