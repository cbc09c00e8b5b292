/*
 * Runs the change-password screen, which reads the old, new and confirm fields and checks them in
 * order. It sends old_password and new_password through HttpRequest.updateUserData with a
 * ResetCallBack. A loading dialog opens before the request, and the callback closes it on every
 * path. The callback first saves a refreshed token if the server reports a token timeout, then
 * acts on the code. On "200" it closes the screen; on "40020" it clears the cached user data and
 * goes to HomeMainActivity; any other code shows the server message.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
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
import com.bralebex.developer.di.component.DaggerUpdatePwdComponent;
import com.bralebex.developer.mvp.contract.UpdatePwdContract;
import com.bralebex.developer.mvp.presenter.UpdatePwdPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UpdatePwdActivity extends BaseSupportActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {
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

    @BindView(R.id.oldPwdEt)
    EditText oldPwdEt;
    @BindView(R.id.pwdEt)
    EditText pwdEt;
    @BindView(R.id.pwdAEt)
    EditText pwdAEt;
    @BindView(R.id.submitTv)
    TextView submitTv;
    

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects the
        // presenter.
        DaggerUpdatePwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the back arrow, which is handled in onClick.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("修改密码");

    }


    /**
     * The back arrow closes the screen; submit checks the fields and sends the request.
     */
    @OnClick({R.id.img_left, R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.submitTv:
                // The checks run in order: old password present and at least 6 chars, new password
                // present and at least 6 chars, confirm present, then new equals confirm. For
                // example, new "123456" with confirm "1234567" is refused before any request is
                // made.
                String oldPwd=oldPwdEt.getText().toString().trim();
                String newPwd=pwdEt.getText().toString().trim();
                String confirmPwd=pwdAEt.getText().toString().trim();
                if (StringUtils.isEmpty(oldPwd)){
                    ToastUtils.showShort("请输入原密码");
                    return;
                }
                // Length is checked only on this device, so an old password shorter than 6 chars
                // is never sent to the server.
                if (oldPwd.length()<6){
                    ToastUtils.showShort("原密码错误");
                    return;
                }
                if (StringUtils.isEmpty(newPwd)){
                    ToastUtils.showShort("请输入新密码");
                    return;
                }
                if (newPwd.length()<6){
                    ToastUtils.showShort("新密码太简单了");
                    return;
                }
                if (StringUtils.isEmpty(confirmPwd)){
                    ToastUtils.showShort("请再次输入新密码");
                    return;
                }
                if (!newPwd.equals(confirmPwd)){
                    ToastUtils.showShort("两次新密码不一致");
                    return;
                }
                LoadDialog.loadDialog(mContext,"密码重置中...");
                // Only these two keys are sent. The confirm value is used only for the local match
                // check.
                Map<String,String> map=new HashMap<>();
                map.put("old_password",oldPwd);
                map.put("new_password",newPwd);
                HttpRequest.updateUserData(mContext,map,new UpdatePwdActivity.ResetCallBack());

                break;
           
        }
    }

    /**
     * Handles the reply to the password change.
     */
    private class ResetCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // Shows a network or server error message and closes the dialog opened in onClick.
            ToastUtils.showShort("网络异常或服务器异常，请重试！");
            LoadDialog.cancleDialog();
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The token check runs before the code check, so a new token is saved even when the
            // reply reports a failure. It is saved only when token_timeout equals "y" and the
            // token is not empty.
            if(!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout())&&caiJianBaseResp.getToken_timeout().equals("y")){
                if(!StringUtils.isEmpty(caiJianBaseResp.getToken())){
                    MySelfInfo.getInstance().setToken(mContext,caiJianBaseResp.getToken());//保存token
                }
            }
            // "200" means the password changed, and the screen closes.
            if (caiJianBaseResp.getCode().equals("200")) {
                ToastUtils.showShort("重置成功");
                finish();
            }else if (caiJianBaseResp.getCode().equals("40020")) {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
        }
    }


    /**
     * Left empty; progress is shown through LoadDialog instead.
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
