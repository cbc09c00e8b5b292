/*
 * Screen where the signed-in user changes their nickname. initData puts the cached nickname from
 * MySelfInfo into the input. Tapping sureTv checks the trimmed text, shows a loading dialog and
 * sends only nick_name through HttpRequest.updateUserData, passing a DataCallBack that holds the
 * submitted name. The callback closes the dialog and acts on the server's code: success updates
 * the cached nickname and closes the screen. After any parsed response, a refreshed token may also
 * be stored. The presenter is injected through Dagger, but the update request goes straight
 * through HttpRequest.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import com.bralebex.developer.di.component.DaggerEditUserNameComponent;
import com.bralebex.developer.mvp.contract.EditUserNameContract;
import com.bralebex.developer.mvp.presenter.EditUserNamePresenter;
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

public class EditUserNameActivity extends BaseSupportActivity<EditUserNamePresenter> implements EditUserNameContract.View {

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
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.sureTv)
    TextView sureTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditUserNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_user_name; //设置用于加载界面的布局文件id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the back arrow; onClick handles its click.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("修改用户名");
        // The value comes from the cache, and the "unchanged name" check below compares against
        // this same cached value.
        nameEt.setText(MySelfInfo.getInstance().getUser().getUserInfoMap().getNick_name());
    }

    /**
     * Loading is shown through LoadDialog in onClick instead, so these stay empty.
     */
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

    @OnClick({R.id.img_left,R.id.sureTv})
    public void onClick(View view) {
        // Both ids are registered in the OnClick annotation above, so only these two cases can
        // arrive.
        switch (view.getId()){
            case R.id.img_left:
                finish();
                break;
            case R.id.sureTv:
                // Trimming means spaces at either end don't count toward the length and can't make
                // an unchanged name look new.
                String name = nameEt.getText().toString().trim();
                if(StringUtils.isEmpty(name)){
                    ToastUtils.showShort("请输入名称");
                    return;
                }
                // Length is counted in chars after trimming: "abcd" (4) is rejected and "abcde"
                // (5) passes.
                if(name.length()<5){
                    ToastUtils.showShort("名称最少5个字");
                    return;
                }
                // An unchanged name is rejected before any request is sent.
                if(MySelfInfo.getInstance().getUser().getUserInfoMap().getNick_name().equals(name)){
                    ToastUtils.showShort("请输入新名称");
                    return;
                }
                // The dialog stays open until either callback method calls cancleDialog.
                LoadDialog.loadDialog(mContext,"修改中...");
                Map<String,String> map = new HashMap<>();
                map.put("nick_name",name);
                HttpRequest.updateUserData(mContext,map,new DataCallBack(name));
                break;
        }
    }

    /**
     * Carries the submitted name, so the cache gets exactly what was sent even if the field is
     * edited while the request runs.
     */
    private class DataCallBack extends StringCallback {
        String nickName;
        public DataCallBack(String name) {
            nickName = name;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure the dialog is closed and the screen stays open, so the user can try
            // again.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("修改失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            // fastjson parses the body into CaiJianBaseResp; codes are compared as strings, so
            // "200" must match exactly.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response,CaiJianBaseResp.class);
            if(baseResp.getCode().equals("200")){
                ToastUtils.showShort("修改成功");
                // The local cache changes only after the server accepts the name.
                MySelfInfo.getInstance().getUser().getUserInfoMap().setNick_name(nickName);
                finish();
            }else if(baseResp.getCode().equals("40020")){
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            }else {
                ToastUtils.showShort(baseResp.getMsg());
            }
            // Runs after whichever branch above was taken, even after finish; a token is saved
            // only when token_timeout is "y" and the token is non-empty.
            if(!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(baseResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }
        }
    }
}
