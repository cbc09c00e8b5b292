/*
 * The login screen. It shows two login fragments in a swipeable pager with a tab strip:
 * account-and-password login and phone quick login. initData sets up the toolbar with a back icon
 * and a register link, builds the two pages and links the pager to the tabs. onClick either closes
 * the screen or opens RegisterActivity. The view-contract methods either pass work to ArmsUtils or
 * do nothing.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerLoginMainComponent;
import com.bralebex.developer.mvp.contract.LoginMainContract;
import com.bralebex.developer.mvp.presenter.LoginMainPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 登录的主界面
 */
public class LoginMainActivity extends BaseSupportActivity<LoginMainPresenter> implements LoginMainContract.View {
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
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Holds the two-page adapter that initData builds.
     */
    private FragmentPagerItemAdapter adapter;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and this view, then injects the
        // presenter.
        DaggerLoginMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("登录");
        topRightTv.setText("注册");
        topRightTv.setVisibility(View.VISIBLE);

        // The default toast maker is shared, so this centres toasts from the login fragments and
        // from later screens too.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);

        FragmentPagerItems pages = new FragmentPagerItems(mContext);
        // Each page receives a channel_id argument, "0" for the account page and "1" for the phone
        // page, which the fragment can read from its arguments.
        pages.add(FragmentPagerItem.of("账号密码登录", AccountLoginFragment.class, new Bundler().putString("channel_id", "0").get()));
        pages.add(FragmentPagerItem.of("手机号快捷登录", PhoneLoginFragment.class, new Bundler().putString("channel_id", "1").get()));
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The page count is 2, so the offscreen limit of 2 keeps both fragments alive while the
        // user switches tabs, and text typed on one page survives a swipe.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, so it can read the page titles from
        // that adapter.
        viewpagertab.setViewPager(mViewPager);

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
        // Messages from the presenter appear as a snackbar, not a toast.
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

    @OnClick({R.id.img_left, R.id.topRightTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.topRightTv:
                // The register screen opens on top without finishing this one, so pressing back
                // returns to login.
                ArmsUtils.startActivity(RegisterActivity.class);
                break;
            default:
                break;
        }
    }


}
