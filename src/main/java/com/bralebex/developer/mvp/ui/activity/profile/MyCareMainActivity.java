/*
 * Screen with two tabs, "用户" and "话题", showing CareUserFragment and CareTopicsFragment in a
 * ViewPager under a SmartTabLayout strip. initData builds the page list, giving each fragment a
 * channel_id argument, wraps it in a FragmentPagerItemAdapter and links the strip to the pager.
 * The only click it handles is the back arrow, which finishes the activity.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerMyCareMainComponent;
import com.bralebex.developer.mvp.contract.MyCareMainContract;
import com.bralebex.developer.mvp.presenter.MyCareMainPresenter;
import com.bralebex.developer.mvp.ui.fragment.profile.CareTopicsFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.CareUserFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class MyCareMainActivity extends BaseSupportActivity<MyCareMainPresenter> implements MyCareMainContract.View {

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
     * Kept so its page count can set how many pages stay loaded off screen.
     */
    private FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCareMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_care_main; //设置用于加载界面的布局文件id
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("我的关注");
        FragmentPagerItems pages = new FragmentPagerItems(mContext);
        // Each page's fragment gets channel_id as an argument, "0" for the user tab and "1" for
        // the topics tab.
        pages.add(FragmentPagerItem.of("用户", CareUserFragment.class,new Bundler().putString("channel_id","0").get()));
        pages.add(FragmentPagerItem.of("话题", CareTopicsFragment.class,new Bundler().putString("channel_id","1").get()));
        // The support fragment manager makes this activity the owner of both page fragments.
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // The limit equals the page count (2), so both fragments stay alive when switching tabs
        // and neither is rebuilt.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // These two flags OR to the same value as FOCUS_BLOCK_DESCENDANTS, so the pager takes
        // focus itself and its children cannot take it.
        mViewPager.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS | ViewGroup.FOCUS_AFTER_DESCENDANTS);
        mViewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter is set first.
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

    @OnClick(R.id.img_left)
    public void onClick(View view) {
        // Only img_left is registered, so this switch has a single case.
        switch (view.getId()){
            case R.id.img_left:
                finish();
                break;
        }
    }
}
