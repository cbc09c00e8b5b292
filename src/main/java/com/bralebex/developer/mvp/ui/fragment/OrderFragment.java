/*
 * Shows the order screen: a toolbar with a title and search icon, and a tab strip over a ViewPager
 * with two OrderListFragment pages that differ only in their channel_id argument. Dagger supplies
 * the presenter in setupFragmentComponent, initView inflates the layout, and initData fills the
 * pager and keeps the selected page in index. onResume shows or hides the login prompt from the
 * login state, and onClick either opens login or starts the order search with the current index.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerOrderComponent;
import com.bralebex.developer.mvp.contract.OrderContract;
import com.bralebex.developer.mvp.presenter.OrderPresenter;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.SearchOrderActivity;
import com.bralebex.developer.mvp.ui.fragment.order.OrderListFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import org.simple.eventbus.Subscriber;

public class OrderFragment extends BaseSupportFragment<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.loginView)
    LinearLayout loginView;
    @BindView(R.id.loginTv)
    TextView loginTv;
    /**
     * Position of the selected page; it starts at 0 to match the pager's first page, since
     * onPageSelected only fires on a change.
     */
    private int index = 0;


    private FragmentPagerItemAdapter adapter;

    public static OrderFragment newInstance() {
        return new OrderFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_order, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        searchTopIv.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("订单");

        // Each page's Bundle carries channel_id as a string, "0" for the first tab and "1" for the
        // second, and the adapter gives it to the OrderListFragment it creates as its arguments.
        FragmentPagerItems pages = new FragmentPagerItems(mContext);
        pages.add(FragmentPagerItem.of("全部订单", OrderListFragment.class, new Bundler().putString("channel_id", "0").get()));
        pages.add(FragmentPagerItem.of("退款订单", OrderListFragment.class, new Bundler().putString("channel_id", "1").get()));

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), pages);
        mViewPager.setAdapter(adapter);
        // setViewPager builds the tabs from the pager's adapter, so the adapter has to be set on
        // mViewPager first.
        viewpagertab.setViewPager(mViewPager);

        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and tab taps both land here, keeping index in step with the page shown.
                index = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    @Subscriber(tag = "start_request_data")
    private void onEventInitData(Object event) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so coming back from the login screen hides the
        // prompt without rebuilding the fragment.
        if(MySelfInfo.getInstance().isLogin()){
            loginView   .setVisibility(View.GONE);
        }else{
            loginView.setVisibility(View.VISIBLE);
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
        // A null message fails here with an exception before reaching ArmsUtils.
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

    @Override
    public void setData(@Nullable Object data) {

    }


    @OnClick({R.id.img_left, R.id.searchTopIv, R.id.loginTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchTopIv:
                // Search needs a login: without one a short toast is shown, the login screen opens
                // and the return skips starting the search.
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                // index is read at click time, so swiping to the second tab before tapping passes
                // 1.
                Intent intent = new Intent(mContext, SearchOrderActivity.class);
                // "data_index" is the selected page: 0 searches all orders, 1 refund orders.
                intent.putExtra("data_index", index);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.loginTv:
                // loginTv opens the login screen with no login check; the next onResume hides
                // loginView once the user is logged in.
                ArmsUtils.startActivity(LoginMainActivity.class);
                break;

        }

    }
}
