/*
 * Shows a coupon screen whose toolbar has a back arrow and a title, over a tab strip and a pager
 * with three pages. Each page is the same WanNengFragment class, told apart only by its
 * "channel_id" argument: "available", "already" or "overdue". The Dagger component built in
 * setupActivityComponent supplies the presenter. initView names the layout. initData then fills
 * the bound views, so the views must already be bound when it runs. The screen also closes itself
 * when a "switch_home_tab" event arrives.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerWanNengMainComponent;
import com.bralebex.developer.mvp.contract.WanNengMainContract;
import com.bralebex.developer.mvp.presenter.WanNengMainPresenter;
import com.bralebex.developer.mvp.ui.fragment.profile.WanNengFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.simple.eventbus.Subscriber;

/**
 * <pre>
 *     desc   : 万能优惠券
 * </pre>
 */
public class WanNengMainActivity extends BaseSupportActivity<WanNengMainPresenter> implements WanNengMainContract.View {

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
     * Holds the three pages built in initData; it is assigned only there.
     */
    private FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app-wide one plus this view and injects the presenter into
        // this activity.
        DaggerWanNengMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }
    /**
     * Only the back arrow is wired, and it just closes the screen.
     */
    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wan_neng_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("万能优惠券");

        FragmentPagerItems pages = new FragmentPagerItems(mContext);

        // The Bundler output becomes the fragment's arguments, so each page reads its own
        // "channel_id" to pick the coupons it lists.
        pages.add(FragmentPagerItem.of("未使用", WanNengFragment.class, new Bundler().putString("channel_id", "available").get()));
        pages.add(FragmentPagerItem.of("已使用", WanNengFragment.class, new Bundler().putString("channel_id", "already").get()));
        pages.add(FragmentPagerItem.of("已过期", WanNengFragment.class, new Bundler().putString("channel_id", "overdue").get()));

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

        // getCount() is 3 here, and a limit of 3 with three pages keeps every page alive.
        // Switching tabs therefore never tears down and rebuilds a list.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setAdapter(adapter);
        // The tab strip must be attached after the pager has its adapter, since the strip builds
        // its tabs from that adapter's titles.
        viewpagertab.setViewPager(mViewPager);
    }

    /**
     * Closes this screen on any "switch_home_tab" post and ignores the position it carries.
     */
    @Subscriber(tag = "switch_home_tab")
    private void onEventChooseTab(int position) {
        finish();
    }


    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message throws before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being passed on to start an activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
