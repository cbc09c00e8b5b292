/*
 * Shows the user's shop coupons in three tabs: unused, used and expired. Each tab is a
 * ShopCardFragment page that receives its status as the channel_id argument. initData sets up the
 * toolbar and builds the page list. It then gives that list to a FragmentPagerItemAdapter on the
 * ViewPager and links the SmartTabLayout to the pager. The remaining contract methods only show
 * messages, start activities or finish.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerShopCardMainComponent;
import com.bralebex.developer.mvp.contract.ShopCardMainContract;
import com.bralebex.developer.mvp.presenter.ShopCardMainPresenter;
import com.bralebex.developer.mvp.ui.fragment.profile.ShopCardFragment;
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
 * 店铺优惠券：my shop coupons by status, one ShopCardFragment page each, as WanNengMainActivity
 * does for the universal ones.
 */
public class ShopCardMainActivity extends BaseSupportActivity<ShopCardMainPresenter> implements ShopCardMainContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopCardMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_card_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The shared toolbar's back arrow is made visible here and closes the screen.
        ImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("店铺优惠券");

        // "channel_id" is the coupon status ShopCardFragment asks getMyTicketList for.
        FragmentPagerItems pages = new FragmentPagerItems(mContext);
        // Tabs follow insertion order: index 0 is available, 1 is already, 2 is overdue.
        pages.add(FragmentPagerItem.of("未使用", ShopCardFragment.class, new Bundler().putString("channel_id", "available").get()));
        pages.add(FragmentPagerItem.of("已使用", ShopCardFragment.class, new Bundler().putString("channel_id", "already").get()));
        pages.add(FragmentPagerItem.of("已过期", ShopCardFragment.class, new Bundler().putString("channel_id", "overdue").get()));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        ViewPager mViewPager = findViewById(R.id.mViewPager);
        // The offscreen limit equals the page count, 3, so all three fragments are kept instead of
        // being recreated when the user switches tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // The adapter is set before the tab layout is linked, because the tabs are built from the
        // pager's adapter titles.
        mViewPager.setAdapter(adapter);
        ((SmartTabLayout) findViewById(R.id.viewpagertab)).setViewPager(mViewPager);
    }

    /**
     * This screen uses no loading indicator, so both hooks are empty.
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
}
