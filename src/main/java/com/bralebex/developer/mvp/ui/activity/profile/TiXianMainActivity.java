/*
 * Shows the user's withdrawable balance and up to five preset withdrawal amounts, lets the user
 * pick one and submit a withdrawal, and binds an Alipay account to receive it. initData reads the
 * amount list and the cached user from MySelfInfo and renders them. tabType records which amount
 * tab is selected, and the submit handler reads it back. Binding runs as a chain: auth() opens
 * Alipay authorization, its callback exchanges the auth code on the server, OauthCallBack sends
 * the returned account details to updateUserData, BindCallBack asks for a user refresh, and
 * InfoCallBack re-renders the balance and account line. Several network callbacks also store a
 * renewed token when the response flags one.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.OpenAuthTask;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerTiXianMainComponent;
import com.bralebex.developer.mvp.contract.TiXianMainContract;
import com.bralebex.developer.mvp.model.entity.UserEntity;
import com.bralebex.developer.mvp.presenter.TiXianMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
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

public class TiXianMainActivity extends BaseSupportActivity<TiXianMainPresenter> implements TiXianMainContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.moneyTv)
    TextView moneyTv;
    @BindView(R.id.accountTv)
    TextView accountTv;
    @BindView(R.id.editAccountTv)
    TextView editAccountTv;
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabCTv)
    TextView tabCTv;
    @BindView(R.id.tabDTv)
    TextView tabDTv;
    @BindView(R.id.tabETv)
    TextView tabETv;
    @BindView(R.id.submitView)
    LinearLayout submitView;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    /**
     * Index of the selected amount tab: 0 to 4 map to tabATv to tabETv, and -1 means nothing is
     * selected. initData sets it to 0 when at least one amount exists, tab clicks change it, and
     * submit refuses to send while it is still -1.
     */
    private int tabType=-1;//A - E
    /**
     * Snapshot of the cached user info. It is taken in initData and replaced after InfoCallBack
     * refreshes the cache. Submit reads alipay_account and share_money from this snapshot, not
     * from the cache directly.
     */
    private UserEntity.UserInfoMapEntity user;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the contract
        // view, then injects this activity's members, including the presenter.
        DaggerTiXianMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The amounts come from the static config as one comma-separated string. For example,
        // "10,50,100" shows tabs A to C as "10元", "50元" and "100元" and leaves D and E hidden. Any
        // entries past the fifth are ignored.
        String tixianMoney=MySelfInfo.getInstance().getStaticEntity().getUser_withdrawal_list();
        // All five tabs are hidden first, so a tab that gets no amount from the list stays hidden.
        tabATv.setVisibility(View.INVISIBLE);
        tabBTv.setVisibility(View.INVISIBLE);
        tabCTv.setVisibility(View.INVISIBLE);
        tabDTv.setVisibility(View.INVISIBLE);
        tabETv.setVisibility(View.INVISIBLE);

        if(!StringUtils.isEmpty(tixianMoney)){
            String[] a=tixianMoney.split(",");
            for(int i=0;i<a.length;i++){
                if(i==0){
                    tabATv.setVisibility(View.VISIBLE);
                    tabATv.setText(a[0]+"元");
                    // The first amount is preselected and highlighted, while the others get the
                    // gray background. If the list is empty or missing, tabType stays -1.
                    tabType=0;
                    tabATv.setBackgroundResource(R.drawable.shape_bg_tixian);
                }else if(i==1){
                    tabBTv.setVisibility(View.VISIBLE);
                    tabBTv.setText(a[1]+"元");
                    tabBTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }else if(i==2){
                    tabCTv.setVisibility(View.VISIBLE);
                    tabCTv.setText(a[2]+"元");
                    tabCTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }else if(i==3){
                    tabDTv.setVisibility(View.VISIBLE);
                    tabDTv.setText(a[3]+"元");
                    tabDTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }else if(i==4){
                    tabETv.setVisibility(View.VISIBLE);
                    tabETv.setText(a[4]+"元");
                    tabETv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }
            }
        }

        // The account line shows the bound Alipay name in parentheses, or an unbound placeholder
        // when alipay_account is empty. The action text switches between add and modify
        // accordingly. InfoCallBack repeats this rendering after a refresh.
        user=MySelfInfo.getInstance().getUser().getUserInfoMap();
        moneyTv.setText(user.getShare_money());
        if(StringUtils.isEmpty(user.getAlipay_account())){
            accountTv.setText("(未绑定账户)");
            editAccountTv.setText("添加账户");
        }else{
            accountTv.setText("("+user.getAlipay_name()+")");
            editAccountTv.setText("修改账户");
        }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves every clickable view and dispatches on the view id.
     */
    @OnClick({R.id.img_left, R.id.topRightTv, R.id.tabATv, R.id.tabBTv, R.id.tabCTv, R.id.tabDTv, R.id.tabETv, R.id.editAccountTv, R.id.submitView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.topRightTv:
                ArmsUtils.startActivity(TiXianHistoryActivity.class);
                break;
            case R.id.tabATv:
                // Tapping the already-selected tab does nothing. Otherwise the tapped tab becomes
                // the selection and is the only one with the highlighted background, and the other
                // four cases follow the same pattern.
                if(tabType!=0){
                    tabType=0;
                    tabATv.setBackgroundResource(R.drawable.shape_bg_tixian);
                    tabBTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabCTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabDTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabETv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }
                break;
            case R.id.tabBTv:
                if(tabType!=1){
                    tabType=1;
                    tabATv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabBTv.setBackgroundResource(R.drawable.shape_bg_tixian);
                    tabCTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabDTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabETv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }
                break;
            case R.id.tabCTv:
                if(tabType!=2){
                    tabType=2;
                    tabATv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabBTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabCTv.setBackgroundResource(R.drawable.shape_bg_tixian);
                    tabDTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabETv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }
                break;
            case R.id.tabDTv:
                if(tabType!=3){
                    tabType=3;
                    tabATv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabBTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabCTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabDTv.setBackgroundResource(R.drawable.shape_bg_tixian);
                    tabETv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                }
                break;
            case R.id.tabETv:
                if(tabType!=4){
                    tabType=4;
                    tabATv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabBTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabCTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabDTv.setBackgroundResource(R.drawable.shape_bg_gray_btn2);
                    tabETv.setBackgroundResource(R.drawable.shape_bg_tixian);
                }
                break;
            case R.id.editAccountTv:
                // Add and modify both run the same Alipay authorization; the new binding replaces
                // the account once the chain succeeds.
                auth();
                break;
            case R.id.submitView:
                // The checks run in order: a bound account, a selected tab, non-empty amount and
                // balance texts, then the balance against the amount. The first check that fails
                // shows a toast and stops the submit.
                if(StringUtils.isEmpty(user.getAlipay_account())){
                    ToastUtils.showShort("请先添加支付宝账号");
                    return;
                }

                if(tabType==-1){
                    ToastUtils.showShort("请选择提现金额");
                    return;
                }
                // The amount is recovered from the selected tab's label by trimming it and
                // removing the "元" suffix that initData appended. For example, "100元" becomes
                // "100".
                String tixianMoney="";
                if(tabType==0){
                    tixianMoney=tabATv.getText().toString().trim().replace("元","");
                }else if(tabType==1){
                    tixianMoney=tabBTv.getText().toString().trim().replace("元","");
                }else if(tabType==2){
                    tixianMoney=tabCTv.getText().toString().trim().replace("元","");
                }else if(tabType==3){
                    tixianMoney=tabDTv.getText().toString().trim().replace("元","");
                }else if(tabType==4){
                    tixianMoney=tabETv.getText().toString().trim().replace("元","");
                }

                String myMoney=user.getShare_money();
                if(StringUtils.isEmpty(tixianMoney)||StringUtils.isEmpty(myMoney)){
                    ToastUtils.showShort("服务繁忙，请稍后再试！");
                    return;
                }
                // Both values are compared as floats. For example, a balance of "30.5" against the
                // amount "50" gives 30.5 < 50, so the insufficient-balance toast is shown and
                // nothing is sent.
                if(Float.valueOf(myMoney)<Float.valueOf(tixianMoney)){
                    ToastUtils.showShort("账户余额不足");
                    return;
                }
                // The dialog opens before the request, and PublishCallBack closes it on both error
                // and response.
                LoadDialog.loadDialog(mContext,"提交中...");
                HttpRequest.publishWithdrawal(mContext,tixianMoney,new PublishCallBack());
                break;
        }
    }



    /**
     * Starts Alipay account authorization through OpenAuthTask, with the result delivered to
     * callback. The state parameter carries the current time in milliseconds, so successive
     * requests carry different state values.
     */
    public void auth(){
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=YOUR_ALIPAY_APP_ID&scope=auth_user&state=" + System.currentTimeMillis());

        OpenAuthTask authTask = new OpenAuthTask(this);

        authTask.execute("myHorsemanPay", OpenAuthTask.BizType.AccountAuth, params, callback, false);

    }
    /**
     * Proceeds only when code is 9000 and extraData holds a non-empty auth_code. In that case it
     * opens the binding dialog and sends the code to alipaySystemOauthToken. Every other outcome
     * shows the bind-failure toast, and no dialog is open yet at that point.
     */
    private OpenAuthTask.Callback callback = new OpenAuthTask.Callback() {

        @Override
        public void onResult(int code, String result, Bundle extraData) {
            // 处理code返回值
            if (code == 9000) {
                if (extraData != null && extraData.containsKey("auth_code")) {
                    String auth_code = extraData.getString("auth_code");
                    if(StringUtils.isEmpty(auth_code)){
                        ToastUtils.showShort("绑定失败");
                    }else{
                        LoadDialog.loadDialog(mContext,"绑定中...");
                        HttpRequest.alipaySystemOauthToken(mContext,auth_code,new OauthCallBack());
                    }
                }else{
                    ToastUtils.showShort("绑定失败");
                }
            }else{
                ToastUtils.showShort("绑定失败");
            }
        }

    };

    /**
     * Refreshes the cached user after a bind and re-renders the balance and account line from the
     * new data. Network errors are ignored here.
     */
    private class InfoCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
        }
        @Override
        public void onResponse(String response, int id) {
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(baseResp.getCode().equals("200")){
                MySelfInfo.getInstance().setUser(mContext,JSONObject.parseObject(baseResp.getData(),UserEntity.class));
                user=MySelfInfo.getInstance().getUser().getUserInfoMap();
                moneyTv.setText(user.getShare_money());
                if(StringUtils.isEmpty(user.getAlipay_account())){
                    accountTv.setText("(未绑定账户)");
                    editAccountTv.setText("添加账户");
                }else{
                    accountTv.setText("("+user.getAlipay_name()+")");
                    editAccountTv.setText("修改账户");
                }
            }else if(baseResp.getCode().equals("40020")){
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            }

            // This token check runs after the code handling, whatever the code was. The token is
            // stored only when token_timeout is "y" and a non-empty token is present.
            if(!StringUtils.isEmpty(baseResp.getToken_timeout())&&baseResp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(baseResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }
        }
    }

    /**
     * Handles the server's reply to the auth code exchange. The loading dialog stays open on
     * success, because BindCallBack is the one that closes it after the follow-up request.
     */
    private class OauthCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("绑定失败");
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","支付宝绑定授权："+response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(baseResp.getCode().equals("200")){
                JSONObject dataJson = JSONObject.parseObject(baseResp.getData());
                Map<String,String> params=new HashMap<>();

                // alipay_name and alipay_header fall back to fixed placeholder texts when the key
                // is missing or its value is empty. alipay_account is copied as returned, without
                // a fallback.
                if(dataJson.containsKey("alipay_name")){
                    if(StringUtils.isEmpty(dataJson.getString("alipay_name"))){
                        params.put("alipay_name","未知");
                    }else{
                        params.put("alipay_name",dataJson.getString("alipay_name"));
                    }
                }else{
                    params.put("alipay_name","未知");
                }
                params.put("alipay_account",dataJson.getString("alipay_account"));
                if(dataJson.containsKey("alipay_header")){
                    if(!StringUtils.isEmpty(dataJson.getString("alipay_header"))){
                        params.put("alipay_header",dataJson.getString("alipay_header"));
                    }else{
                        params.put("alipay_header","未设置头像");
                    }
                }else{
                    params.put("alipay_header","未设置头像");
                }
                HttpRequest.updateUserData(mContext,params,new BindCallBack());

            }else {
                // The chain stops here on a non-200 code, so the dialog must be closed here.
                LoadDialog.cancleDialog();
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    /**
     * Handles the result of saving the Alipay details. It closes the dialog first, so the dialog
     * is closed before any outcome is handled.
     */
    private class BindCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("绑定失败");
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","支付宝绑定："+response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Unlike the other two response handlers, this one stores a renewed token before the
            // code is handled.
            if(!StringUtils.isEmpty(baseResp.getToken_timeout())&&baseResp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(baseResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }
            if(baseResp.getCode().equals("200")){
                JSONObject.parseObject(baseResp.getData());

                ToastUtils.showShort("绑定成功");
                // The refresh is requested only while logged in, using the application instance as
                // context. InfoCallBack then updates user and the account line.
                if(MySelfInfo.getInstance().isLogin()){
                    HttpRequest.getUserData(MyApplication.getInstance(),new InfoCallBack());
                }
            }else if(baseResp.getCode().equals("40020")){
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, LoginMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            }else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }


    /**
     * Handles the withdrawal submission. On code 200 it shows a success toast and closes this
     * screen. On 40020 it clears the cache and restarts at HomeMainActivity, and any other code
     * shows the server message.
     */
    private class PublishCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败");
        }
        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(baseResp.getCode().equals("200")){
                ToastUtils.showShort("提交成功");
                finish();
            }else if(baseResp.getCode().equals("40020")){
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            }else {

                ToastUtils.showShort(baseResp.getMsg());
            }
            if(!StringUtils.isEmpty(baseResp.getToken_timeout())&&baseResp.getToken_timeout().equals("y")&&!StringUtils.isEmpty(baseResp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
            }
        }
    }
}
