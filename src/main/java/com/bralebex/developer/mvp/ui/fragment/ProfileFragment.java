/*
 * Shows the signed-in user's profile header and coupon counts, and routes taps on the profile menu
 * to other screens. Dagger injects the presenter through setupFragmentComponent; lazyLoad sets up
 * pull-to-refresh, and both onResume and a finished pull call load. If signed in, load requests
 * fresh user data, and the callback stores the parsed user in the MySelfInfo singleton and
 * redraws; if not, load redraws straight from what MySelfInfo already holds. initView is the only
 * place the header and coupon views are filled. Every menu tap first checks login and sends a
 * signed-out user to LoginMainActivity.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerProfileComponent;
import com.bralebex.developer.mvp.contract.ProfileContract;
import com.bralebex.developer.mvp.model.entity.UserEntity;
import com.bralebex.developer.mvp.presenter.ProfilePresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.location.ManagerAddressActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyCollectActivity;
import com.bralebex.developer.mvp.ui.activity.profile.MyNoteMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ProfileDetailActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SetMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShopCardMainActivity;
import com.bralebex.developer.mvp.ui.activity.profile.SystemNoticeActivity;
import com.bralebex.developer.mvp.ui.activity.profile.WanNengMainActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ProfileFragment extends BaseSupportFragment<ProfilePresenter> implements ProfileContract.View {
    /**
     * ButterKnife assigns the BindView fields from the inflated layout, which is why they are
     * package-private rather than private.
     */
    @BindView(R.id.headerIv)
    ImageView headerIv;
    @BindView(R.id.userIdTv)
    TextView userIdTv;
    @BindView(R.id.setting_iv)
    ImageView settingIv;
    @BindView(R.id.noticeIv)
    ImageView noticeIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.settingView)
    RelativeLayout settingView;
    @BindView(R.id.collectIv)
    ImageView collectIv;
    @BindView(R.id.collectView)
    RelativeLayout collectView;
    @BindView(R.id.bijiIv)
    ImageView bijiIv;
    @BindView(R.id.bijiView)
    RelativeLayout bijiView;
    @BindView(R.id.kefuIv)
    ImageView kefuIv;
    @BindView(R.id.kefuView)
    RelativeLayout kefuView;
    @BindView(R.id.addressIv)
    ImageView addressIv;
    @BindView(R.id.addressView)
    RelativeLayout addressView;
    /**
     * In the coupon summary, the NumTv views show a count when signed in but a coupon label when
     * signed out, and the TTv views swap roles to match; see initView.
     */
    @BindView(R.id.wnCardView)
    LinearLayout wnCardView;
    @BindView(R.id.shopCarView)
    LinearLayout shopCarView;
    @BindView(R.id.wnCardNumTv)
    TextView wnCardNumTv;
    @BindView(R.id.wnCardNumTTv)
    TextView wnCardNumTTv;
    @BindView(R.id.shopCardNumTv)
    TextView shopCardNumTv;
    @BindView(R.id.shopCardNumTTv)
    TextView shopCardNumTTv;
    @BindView(R.id.userView)
    RelativeLayout userView;


    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * No arguments Bundle is set, because the fragment reads all of its state from MySelfInfo.
     */
    public static ProfileFragment newInstance() {
        ProfileFragment fragment = new ProfileFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerProfileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //返回当前需要加载并显示的布局文件（Layout）
        return inflater.inflate(R.layout.fragment_profile, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Sets up pull-to-refresh once the content is lazily loaded. The user data itself is loaded
     * from onResume, not here.
     */
    @Override
    protected void lazyLoad() {
        super.lazyLoad();

        //刷新
        initSmartRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, so returning from login, settings or profile
        // detail shows current data.
        load();
    }

    private void initSmartRefresh() {
        //初始化刷新头
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        //设置为主色调
        int color = getResources().getColor(R.color.main_color_light);
        mSmartRefresh.setPrimaryColors(color);

        // With false, the content stays in place while the header is pulled down.
        mSmartRefresh.setEnableHeaderTranslationContent(false);

        //下拉刷新
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // new Handler() binds to the calling thread's Looper, so the delayed run body,
                // which touches views, depends on onRefresh being called on the UI thread.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        //这里是主线程
                        if (mSmartRefresh != null) {
                            //请求网络
                            load();
                            // The header is closed here, not from InfoCallBack, so closing it does
                            // not depend on how the request turns out. The null check skips all of
                            // this if the view was unbound during the 1.5 s delay.
                            mSmartRefresh.finishRefresh();
                            mSmartRefresh.setNoMoreData(false);//恢复上拉状态
                        }
                    }
                }, 1500);//1.5秒后执行Runnable中的run方法
            }
        });
    }

    //加载
    private void load() {
        // When signed in, the view is redrawn from InfoCallBack after the response arrives. When
        // signed out, it is redrawn at once from the data MySelfInfo already holds.
        if (MySelfInfo.getInstance().isLogin()) {
            HttpRequest.getUserData(MyApplication.getInstance(), new InfoCallBack());
        } else {
            initView();
        }
    }

    private void initView() {
        // Picks the branch by whether the stored user has an info map, not by isLogin.
        if (MySelfInfo.getInstance().getUser().getUserInfoMap() != null) {
            UserEntity.UserInfoMapEntity userInfoMap = MySelfInfo.getInstance().getUser().getUserInfoMap();
            //头像设置
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.user_head)  //占位符，也就是加载中的图片，可放个gif
                    .error(R.mipmap.user_head)         //错误的占位符
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            // Placeholder and error both use the default head image, so a missing or failing
            // header URL still shows a picture; DiskCacheStrategy.ALL keeps the loaded image in
            // the disk cache.
            Glide.with(mContext).load(userInfoMap.getHeader()).apply(requestOptions).into(headerIv);
            //用户信息
            userNameTv.setText(userInfoMap.getNick_name());
            userIdTv.setText(userInfoMap.getUser_tel());
            //优惠券
            wnCardNumTv.setText(MySelfInfo.getInstance().getUser().getAll_ticket_num() + "张");
            wnCardNumTTv.setText("万能优惠券");
            shopCardNumTv.setText(MySelfInfo.getInstance().getUser().getShop_ticket_num() + "张");
            shopCardNumTTv.setText("店铺优惠券");
        } else {
            headerIv.setImageResource(R.mipmap.mmy_icon);
            userNameTv.setText("立即登录");
            userIdTv.setText("登录后可享受更多特权");

            // When signed out, the NumTv views take the coupon-type labels and the TTv views take
            // a login hint, the reverse of their roles when signed in.
            wnCardNumTv.setText("万能优惠券");
            wnCardNumTTv.setText("登录后查看");
            shopCardNumTTv.setText("登录后查看");
            shopCardNumTv.setText("店铺优惠券");
        }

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
        // checkNotNull throws on a null message because the NonNull annotation is not enforced at
        // run time.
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
     * ruleTv, ruleTv2 and moneyView have no fields in this class; they are bound for clicks only.
     */
    @OnClick({R.id.userView, R.id.settingView, R.id.collectView, R.id.bijiView, R.id.ruleTv, R.id.ruleTv2,
            R.id.kefuView, R.id.noticeIv, R.id.moneyView, R.id.wnCardView, R.id.shopCarView, R.id.addressView})
    public void onClick(View view) {
        // Login is checked before the id switch, so every bound view, the agreement links
        // included, opens the login screen instead when signed out.
        if (!MySelfInfo.getInstance().isLogin()) {
            ToastUtils.showShort("请先登录");
            ArmsUtils.startActivity(LoginMainActivity.class);
            return;
        }
        switch (view.getId()) {
            case R.id.userView:
                //个人详情
                ArmsUtils.startActivity(ProfileDetailActivity.class);
                break;
            case R.id.settingView:
                //设置页面
                ArmsUtils.startActivity(SetMainActivity.class);
                break;
            case R.id.collectView:
                //我的收藏
                ArmsUtils.startActivity(MyCollectActivity.class);
                break;
            case R.id.bijiView:
                ArmsUtils.startActivity(MyNoteMainActivity.class);
                break;
            case R.id.ruleTv:
                //用户协议
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("data_title", "用户协议");
                intent.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getUser_agreement());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.ruleTv2:
                //隐私权协议
                intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("data_title", "隐私协议");
                intent.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getPrivacy());
                ArmsUtils.startActivity(intent);
                break;
            case R.id.kefuView:
                //客服
                new CustomDialog(mContext).showAction("取消", "拨打", "客服电话：" + MySelfInfo.getInstance().getStaticEntity().getService_tel(), "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent();
                        // ACTION_CALL dials straight away, without the dialer screen, and needs
                        // the CALL_PHONE permission at runtime; without it the dialer opens.
                        boolean canCall = ContextCompat.checkSelfPermission(mContext, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED;
                        intent.setAction(canCall ? "android.intent.action.CALL" : Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + MySelfInfo.getInstance().getStaticEntity().getService_tel()));
                        startActivity(intent);
                    }
            });
            break;
            case R.id.noticeIv:
                //系统消息
                ArmsUtils.startActivity(SystemNoticeActivity.class);
                break;
            case R.id.moneyView:
                //赚钱
                ArmsUtils.startActivity(ShareMainActivity.class);
                break;
            case R.id.wnCardView:
                //万能卡
                ArmsUtils.startActivity(WanNengMainActivity.class);
                break;
            case R.id.shopCarView:
                ArmsUtils.startActivity(ShopCardMainActivity.class);
                break;
            case R.id.addressView:
                ArmsUtils.startActivity(ManagerAddressActivity.class);
                break;

        }
    }

    /**
     * Parses each reply as CaiJianBaseResp and branches on its code string. Code 200 stores the
     * user and redraws, 40020 clears the cached login and restarts at HomeMainActivity, and any
     * other code only shows the server message.
     */
    private class InfoCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "用户信息回调");
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The code is compared as a string, so it must equal "200" exactly.
            if (baseResp.getCode().equals("200")) {
                //保存信息
                MySelfInfo.getInstance().setUser(mContext, JSONObject.parseObject(baseResp.getData(), UserEntity.class));
                initView();
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                //跳转到首页
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // NEW_TASK together with CLEAR_TOP closes any activities above an existing
                // HomeMainActivity; the hosting activity is then finished as well, so it is not
                // left behind.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
            //保存token
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }
        }
    }

}
