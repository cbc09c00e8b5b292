/*
 * Lets the user move their account to a new phone number by sending one SMS code to the current
 * number and one to the new number, then submitting both codes with the new number. Each code
 * request shows a loading dialog and is answered by a CodeCallBack whose type decides which
 * countdown timer and button to lock for 60 seconds. Submitting validates the inputs locally, then
 * a DataCallBack stores any refreshed token and either saves the masked new number and closes, or
 * on code 40020 clears the cached user and returns to the home screen. The timers are created in
 * initData and must exist before any code response arrives.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import com.bralebex.developer.di.component.DaggerUpdatePhoneComponent;
import com.bralebex.developer.mvp.contract.UpdatePhoneContract;
import com.bralebex.developer.mvp.presenter.UpdatePhonePresenter;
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

public class UpdatePhoneActivity extends BaseSupportActivity<UpdatePhonePresenter> implements UpdatePhoneContract.View {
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
    @BindView(R.id.phoneEt)
    EditText phoneEt;
    @BindView(R.id.codeBtn)
    TextView codeBtn;
    @BindView(R.id.codeEt)
    EditText codeEt;
    /**
     * The new number; it is read both when requesting the second code and when submitting.
     */
    @BindView(R.id.phoneEt2)
    EditText phoneEt2;
    @BindView(R.id.codeBtn2)
    TextView codeBtn2;
    @BindView(R.id.codeEt2)
    EditText codeEt2;
    @BindView(R.id.submitTv)
    TextView submitTv;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component with this activity as the
        // view, and inject fills the presenter field.
        DaggerUpdatePhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout whose ids the @BindView fields and @OnClick ids must match.
        return R.layout.activity_update_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("换绑手机");
        // With 1000 ms ticks the button text counts down once per second, for example 59999 ms
        // left shows "59秒重新获取".
        time1 = new TimeCount(60000, 1000);    //设置短信验证码的倒计时时间为60s
        time2 = new TimeCount2(60000, 1000);    //设置短信验证码的倒计时时间为60s
        // Fills in the current number from the cached user; after a successful rebind that cached
        // value is the masked form written by DataCallBack.
        phoneEt.setText(MySelfInfo.getInstance().getUser().getUserInfoMap().getUser_tel());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before it reaches the snackbar.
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

    @OnClick({R.id.img_left, R.id.codeBtn, R.id.codeBtn2, R.id.submitTv})
    public void onClick(View view) {
        String phone;
        String oldphoneCode;
        String newphoneCode;
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.codeBtn:
                // The code for the current number needs no input; only the context is sent, and
                // type 0 later starts time1 for codeBtn.
                LoadDialog.loadDialog(mContext, "验证码获取中...");
                HttpRequest.getSmsCodeByToken(mContext, new CodeCallBack(0));
                break;
            case R.id.codeBtn2:
                phone = phoneEt2.getText().toString().trim();
                // An empty number and a badly formed number each show their own toast and return
                // before any dialog or request.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请先输入新手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("请输入正确手机号");
                    return;
                }
                LoadDialog.loadDialog(mContext, "验证码获取中...");
                // The CodeCallBack type 1 routes a success to time2 and codeBtn2.
                HttpRequest.getSmsCode(mContext, phone, "3", new CodeCallBack(1));
                break;
            case R.id.submitTv:
                phone = phoneEt2.getText().toString().trim();
                oldphoneCode = codeEt.getText().toString().trim();
                newphoneCode = codeEt2.getText().toString().trim();
                // Checks run in this order and the first failure shows its toast and returns, so,
                // for example, an empty new code is reported only once the number and old code
                // pass.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("请输入新手机号");
                    return;
                }
                if (!CommonUtils.isMobileNoValid(phone)) {
                    ToastUtils.showShort("手机号码格式错误");
                    return;
                }
                if (StringUtils.isEmpty(oldphoneCode)) {
                    ToastUtils.showShort("请输入旧手机号验证码");
                    return;
                }
                if (StringUtils.isEmpty(newphoneCode)) {
                    ToastUtils.showShort("请输入新手机号验证码");
                    return;
                }
                LoadDialog.loadDialog(mContext, "换绑中...");
                // The phone is handed to the callback so a success can update the cached user
                // without reading the field again.
                HttpRequest.resetUserTel(mContext, oldphoneCode, phone, newphoneCode, new DataCallBack(phone));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls from touching the views after
        // destroy; the null checks cover a destroy before initData has created the timers.
        if (time1 != null) {
            time1.cancel();
        }
        if (time2 != null) {
            time2.cancel();
        }
    }

    /**
     * Countdown for the current-number code button; TimeCount2 does the same for the new-number
     * button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisForthFuture, long countDownInterval) {
            super(millisForthFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Re-enables the button once the 60 seconds are up, so another code can be requested.
            codeBtn.setText("重新获取");
            codeBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Skips the update if the button field is no longer set.
            if (codeBtn != null) {
                codeBtn.setClickable(false);
                codeBtn.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }
    }

    class TimeCount2 extends CountDownTimer {
        public TimeCount2(long millisForthFuture, long countDownInterval) {
            super(millisForthFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            codeBtn2.setText("重新获取");
            codeBtn2.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (codeBtn2 != null) {
                codeBtn2.setClickable(false);
                codeBtn2.setText(millisUntilFinished / 1000 + "秒重新获取");
            }
        }
    }

    private TimeCount time1;
    private TimeCount2 time2;

    private class CodeCallBack extends StringCallback {
        private int type;

        /**
         * @param type 0：旧手机号验证码，其他：新手机号验证码
         */
        public CodeCallBack(int type) {
            this.type = type;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // The loading dialog is dismissed on both error and response, so it never stays open
            // after the request ends.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "获取验证码回调：" + response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only code "200" starts a countdown; any other code shows the server message and
            // leaves the button clickable for a retry.
            if (baseResp.getCode().equals("200")) {
                JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("验证码已发送到您的手机");
                // Type 0 locks the current-number button; any other value locks the new-number
                // button.
                if (type == 0) {
                    time1.start();
                    codeBtn.setClickable(false);
                } else {
                    time2.start();
                    codeBtn2.setClickable(false);
                }
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    /**
     * 设置新（旧）手机号
     */
    private class DataCallBack extends StringCallback {

        private String phone;

        public DataCallBack(String phone) {
            this.phone = phone;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("换绑失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A refreshed token is saved before the result code is checked, so it is kept whether
            // the rebind succeeds or fails; it needs token_timeout equal to "y" and a non-empty
            // token.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }
            if (baseResp.getCode().equals("200")) {
                JSONObject.parseObject(baseResp.getData());
                ToastUtils.showShort("换绑成功");
                // Stores the new number masked: "13812345678" becomes "138" + "***" + "5678",
                // keeping the first three and the last four digits.
                MySelfInfo.getInstance().getUser().getUserInfoMap().setUser_tel(phone.substring(0, 3) + "***" + phone.substring(7, phone.length()));
                finish();
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }
}
