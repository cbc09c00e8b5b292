/*
 * Coupon picker opened from the order confirmation screen. Dagger injects the presenter in
 * setupActivityComponent, initView supplies the layout, and initData builds two ViewPager pages,
 * each a fragment given the current ticket id and its own list from the intent. Picks travel over
 * EventBus on "select_send_ticket". This activity subscribes to that same tag and finishes on any
 * post, including the "none" it sends itself. The loading callbacks do nothing, and messages go to
 * a snackbar.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSureOrderToCardComponent;
import com.bralebex.developer.mvp.contract.SureOrderToCardContract;
import com.bralebex.developer.mvp.presenter.SureOrderToCardPresenter;
import com.bralebex.developer.mvp.ui.fragment.home.ChooseCardToShopFragment;
import com.bralebex.developer.mvp.ui.fragment.home.ChooseCardToWanNFragment;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.io.Serializable;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 选择订单优惠券：the shop coupons and the universal coupons of the order preview, one page each.
 * A pick is posted on "select_send_ticket" by ChooseCardAdapter; "none" means no coupon.
 */
public class SureOrderToCardActivity extends BaseSupportActivity<SureOrderToCardPresenter> implements SureOrderToCardContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Links the generated component to the app-wide component and this view, then injects this
        // activity's fields.
        DaggerSureOrderToCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class inflates this layout id.
        return R.layout.activity_sure_order_to_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("选择优惠券");

        // The order preview has no ticket id while no coupon applies; the adapter compares with it.
        String ticketId = getIntent().getStringExtra("ticket_id");
        // Null becomes "", so each fragment always gets a non-null id to compare coupons against.
        if (ticketId == null) {
            ticketId = "";
        }
        // Both lists are passed through unchanged. Either may be null, and that fragment then
        // receives null as its data_list.
        Serializable shopList = getIntent().getSerializableExtra("shop_list");
        Serializable platList = getIntent().getSerializableExtra("plat_list");

        FragmentPagerItems pages = new FragmentPagerItems(mContext);
        pages.add(FragmentPagerItem.of("店铺优惠券", ChooseCardToShopFragment.class,
                new Bundler().putString("ticket_id", ticketId).putSerializable("data_list", shopList).get()));
        pages.add(FragmentPagerItem.of("万能优惠券", ChooseCardToWanNFragment.class,
                new Bundler().putString("ticket_id", ticketId).putSerializable("data_list", platList).get()));
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        ViewPager mViewPager = findViewById(R.id.mViewPager);
        // The limit equals the page count (2), so neither fragment is torn down while the other
        // page is shown.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setAdapter(adapter);
        ((SmartTabLayout) findViewById(R.id.viewpagertab)).setViewPager(mViewPager);

        // Posts on the tag this activity also subscribes to, so one click clears the coupon on the
        // order screen and closes this one.
        findViewById(R.id.noUseTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SureOrderMainActivity reads "none" as "不使用优惠券".
                EventBus.getDefault().post("none", "select_send_ticket");
            }
        });
    }

    /**
     * Whatever was picked, the order screen has it now, so this screen closes.
     */
    @Subscriber(tag = "select_send_ticket")
    private void onEventTicket(String ticketRecordId) {
        // The posted id is not used here, since only the closing matters.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here, before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before any launch is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
