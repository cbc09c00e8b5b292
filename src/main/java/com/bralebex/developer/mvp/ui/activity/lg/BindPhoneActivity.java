/*
 * Binds a phone number to a login by getting an SMS code, then sending phone, code and a new
 * password together with the token, name and photo the screen was started with. initData reads
 * data_type, which defaults to 0. Only type 0 reads data_token, data_name and data_photo and asks
 * for the code by phone, while other types ask by the saved token. A successful code request
 * starts the 60-second TimeCount that locks codeBtn, and onDestroy cancels it. BindCallBack saves
 * any refreshed token, and on code "200" it stores the returned token and replaces the task with
 * HomeMainActivity.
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
import com.bralebex.developer.di.component.DaggerBindPhoneComponent;
import com.bralebex.developer.mvp.contract.BindPhoneContract;
import com.bralebex.developer.mvp.presenter.BindPhonePresenter;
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

public class BindPhoneActivity extends BaseSupportActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar)
    Toolbar   commonToolbar;

    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeEt)
    EditText codeEt;

    @BindView(R.id.pwdEt)
    EditText  pwdEt;

    @BindView(R.id.common_toolbar_title_tv)
    TextView  commonToolbarTitleTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;

    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.codeBtn)
    TextView codeBtn;

    @BindView(R.id.submitTv)
    TextView  submitTv;

    /**
     * type selects how the SMS code is requested. token, nickName and photo stay null unless type
     * is 0.
     */
    private int    type;
    private String token;
    private String nickName;
    private String photo;


    /**
     * Created in initData and started by CodeCallBack.
     */
    private TimeCount time;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindPhoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("绑定手机");

        // AccountLoginFragment puts no data_type when it starts this screen, so that path takes
        // the default 0.
        type = getIntent().getIntExtra("data_type", 0);

        time = new TimeCount(60000, 1000);

        if (type == 0) {
            token = getIntent().getStringExtra("data_token");
            nickName = getIntent().getStringExtra("data_name");
            photo = getIntent().getStringExtra("data_photo");
        }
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

    @OnClick({R.id.codeBtn, R.id.img_left, R.id.submitTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.codeBtn:
                // The phone is checked even when type is not 0, although the token-based request
                // does not send it.
                String phone = phoneEt.getText().toString().trim();

                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入手机号");
                    return;
                }

                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }

                LoadDialog.loadDialog(mContext, "验证码获取中...");

                // Type 0 passes the phone with the fixed value "3" to getSmsCode. Any other type
                // calls getSmsCodeByToken.
                if (type == 0)
                    HttpRequest.getSmsCode(mContext, phone, "3", new CodeCallBack());
                else
                    HttpRequest.getSmsCodeByToken(mContext, new CodeCallBack());

                break;
            case R.id.submitTv:

                // The checks run in order and stop at the first failure: empty phone, phone
                // format, empty code, empty password, then a password under 6 characters after
                // trimming. So "abc12" is refused and "abc123" passes.
                String phone2 = phoneEt.getText().toString().trim();
                String codeStr = codeEt.getText().toString().trim();
                String pwd = pwdEt.getText().toString().trim();

                if (StringUtils.isEmpty(phone2)) {
                    ToastUtils.showShort("请输入手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone2)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(codeStr)) {
                    ToastUtils.showShort("请输入验证码");
                    return;
                }

                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.showShort("请设置新密码");
                    return;
                }
                if (pwd.length() < 6) {
                    ToastUtils.showShort("密码过于简单");
                    return;
                }

                LoadDialog.loadDialog(mContext, "绑定中...");
                // token, nickName and photo come from the starting intent and are null when type
                // is not 0.
                HttpRequest.thirdPartyUserLoginBindUserTel(mContext, token, nickName, photo, phone2, pwd, codeStr, new BindCallBack());

                break;
        }
    }

    /**
     * Drives the countdown text on codeBtn. It is an inner class, so it reaches the bound button
     * directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button gets its retry text and becomes clickable again.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The null check skips the update when codeBtn is not bound.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                // Integer division truncates, so 59987 ms left shows as 59.
                codeBtn.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls once the activity is gone.
        super.onDestroy();
        if (time!=null)
            time.cancel();
    }

    private class CodeCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String s, int i) {

            // Logs the raw response body under the tag "cdj" before parsing.
            Log.e("cdj", "获取验证码回调：" + s);

            LoadDialog.cancleDialog();

            CaiJianBaseResp data = JSONObject.parseObject(s, CaiJianBaseResp.class);

            // Only code "200" starts the countdown. Any other code shows the server msg and leaves
            // the button usable.
            if (data.getCode().equals("200")) {
                JSONObject.parseObject(data.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                time.start();
                // Disabling here takes effect at once, instead of waiting for the first onTick.
                codeBtn.setClickable(false);
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }
    }

    private class BindCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("绑定失败");
        }

        @Override
        public void onResponse(String s, int i) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp data = JSONObject.parseObject(s, CaiJianBaseResp.class);

            // A token_timeout of "y" with a non-empty token stores that token before the result
            // code is checked, so the token is kept even when the bind itself fails.
            if (!StringUtils.isEmpty(data.getToken_timeout())) {
                if (data.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(data.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, data.getToken());
                    }
                }
            }

            // On "200" the token inside data is saved, replacing any token stored just above.
            // HomeMainActivity then starts with CLEAR_TASK and CLEAR_TOP, and this screen
            // finishes.
            if (data.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(data.getData());
                ToastUtils.showShort("绑定成功");

                MySelfInfo.getInstance().setToken(mContext, jsonObject.getString("token"));
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ArmsUtils.startActivity(intent);
                finish();

            } else {
                // Code "40020" shows the message, clears the cached user data through
                // MySelfInfo.clearCache and returns to HomeMainActivity with NEW_TASK and
                // CLEAR_TOP. Any other code only shows the message.
                if (data.getCode().equals("40020")) {
                    ToastUtils.showShort(data.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    finish();

                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }
        }
    }

}
