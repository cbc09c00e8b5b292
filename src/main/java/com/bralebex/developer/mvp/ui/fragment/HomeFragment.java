/*
 * Home screen of the app, built as a lazily loaded MVP view whose data comes from direct HTTP
 * callbacks rather than from the injected presenter. Loading starts on the EventBus tag
 * "start_request_data" or on a pull-down refresh. Each of these checks for a stored location, then
 * fires the index request (IndexCallBack) and the limited-time activity request (reqActivity) side
 * by side. A successful index response fills the coupon popup, the service grid and pager, the
 * banner, the speed-type strip and the nearest address, then resets page to 1 and calls reqData.
 * reqData fetches the shop list through DataCallBack, using shared filter state (page, sortType,
 * rangeType and the speed-type selection) that the tab bars and dropdowns change. The countdown
 * runs on a one-second RxJava interval relayed through a Handler that decrements limitTimer.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.app.loader.BannerGlideImageLoader;
import com.bralebex.developer.di.component.DaggerHomeComponent;
import com.bralebex.developer.mvp.contract.HomeContract;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.model.entity.BannerEntity;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.model.entity.SpeedTypeEntity;
import com.bralebex.developer.mvp.model.entity.TagEntity;
import com.bralebex.developer.mvp.presenter.HomePresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodDetailMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.GoodLimitListActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNew2Activity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopNewActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopCarActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.YouHuiQDialogActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity;
import com.bralebex.developer.mvp.ui.activity.profile.ShareMainActivity;
import com.bralebex.developer.mvp.ui.adapter.GoodToLimitAdapter;
import com.bralebex.developer.mvp.ui.adapter.HomeServiceAdapter;
import com.bralebex.developer.mvp.ui.adapter.HomeServiceAdapter2;
import com.bralebex.developer.mvp.ui.adapter.PopAdapter;
import com.bralebex.developer.mvp.ui.adapter.ShopAdapter;
import com.bralebex.developer.mvp.ui.adapter.SpeedTypeAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.DownloadBo;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.MyPopupWindow;
import com.bralebex.developer.widget.ObservableScrollView;
import com.bralebex.developer.widget.ScrollViewListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.utils.DateUtil;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页
 */
public class HomeFragment extends BaseSupportFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.locationTv)
    TextView locationTv;
    @BindView(R.id.locationView)
    LinearLayout locationView;

    /**
     * Inline filter row inside the scrolling content; the scroll listener shows it while the
     * anchor block is on screen and hides it when topBView takes over.
     */
    @BindView(R.id.tagView)
    LinearLayout tagView;
    /**
     * Sticky copy of the filter bar, shown once the anchor block scrolls out of view; its
     * visibility also decides which bar showPop anchors a dropdown to.
     */
    @BindView(R.id.topBView)
    LinearLayout topBView;

    /**
     * Shop list, fed from datas by ShopAdapter and paged by DataCallBack.
     */
    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    /**
     * Horizontal strip of limited-time goods backed by gDatas.
     */
    @BindView(R.id.aRecyclerView)
    RecyclerView aRecyclerView;
    /**
     * Horizontal speed-type strip backed by speedTypeDatas; the scroll listener hides it together
     * with tagView while the sticky bar is shown.
     */
    @BindView(R.id.bRecyclerView)
    RecyclerView bRecyclerView;
    /**
     * Fixed five-column grid that holds at most the first five service types from the index
     * response.
     */
    @BindView(R.id.fSerivceView)
    RecyclerView fSerivceView;
    /**
     * Pages of up to ten further service types, each page a grid built by initServiceAdapter and
     * served by MyPager from myViewList.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Set by DataCallBack when a page comes back with fewer than 20 shops; onLoadMore checks it
     * before requesting another page.
     */
    private boolean isLastPage = false;

    /**
     * Next shop-list page to request. Every filter change, refresh or index response resets it to
     * 1, and DataCallBack increments it only after a full page.
     */
    private int page = 1;

    /**
     * Passed by reference to ShopAdapter, so it must be changed in place (clear/addAll) and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<ShopEntity> datas = new ArrayList<>();
    /**
     * Shared the same way with GoodToLimitAdapter; cleared when the countdown ends.
     */
    private List<GoodEntity> gDatas = new ArrayList<>();
    /**
     * Shared with SpeedTypeAdapter. After an index response index 0 holds a synthetic entry with
     * id "-1", so reqData can always pick an element.
     */
    private List<SpeedTypeEntity> speedTypeDatas = new ArrayList<>();

    private int position = 0;
    /**
     * Seconds left in the limited-time countdown, seeded by reqActivity and decremented once per
     * handler tick.
     */
    long limitTimer = 0;

    /**
     * Adapter for the fixed service grid, rebuilt on every setServiceData call.
     */
    private HomeServiceAdapter2 mHomeServiceAdapter2;
    /**
     * Kept so setServiceData can remove the previous click listener before adding a new one;
     * otherwise repeated index responses would stack listeners and a single tap would start
     * several activities.
     */
    private OnItemClickListener mServiceTouchListener;

    /**
     * Current countdown subscription. It is disposed before a new countdown starts and when the
     * timer reaches zero, so two intervals never decrement limitTimer at once.
     */
    Disposable mDisposable;

    private ShopAdapter adapter;
    private GoodToLimitAdapter limitAdapter;
    private SpeedTypeAdapter speedTypeAdapter;
    /**
     * Created once in initViewPager; its page count reads myViewList live.
     */
    private MyPager pagerAdapter;

    /**
     * Scroll container whose listener swaps the inline and sticky filter bars.
     */
    @BindView(R.id.nestedScrollView)
    ObservableScrollView nestedScrollView;


    /**
     * Limited-time sale block. It is hidden when the server reports no activity, when the goods
     * list is empty, when the computed duration is zero, or when the countdown runs out.
     */
    @BindView(R.id.limitView)
    LinearLayout limitView;
    /**
     * Countdown digits written by setTimes as two-digit hour, minute and second fields.
     */
    @BindView(R.id.hourTv)
    TextView hourTv;
    @BindView(R.id.minuteTv)
    TextView minuteTv;
    @BindView(R.id.secondTv)
    TextView secondTv;

    @BindView(R.id.shopCarIv)
    ImageView shopCarIv;
    @BindView(R.id.searchView)
    LinearLayout searchView;

    @BindView(R.id.tabAView)
    LinearLayout tabAView;
    @BindView(R.id.tabBView)
    LinearLayout tabBView;
    @BindView(R.id.tabAAView)
    LinearLayout tabAAView;
    @BindView(R.id.tabBBView)
    LinearLayout tabBBView;

    @BindView(R.id.tabAIv)
    ImageView tabAIv;
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabBIv)
    ImageView tabBIv;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabCTv)
    TextView tabCTv;
    @BindView(R.id.tabDTv)
    TextView tabDTv;

    @BindView(R.id.tabAAIv)
    ImageView tabAAIv;
    @BindView(R.id.tabAATv)
    TextView tabAATv;
    @BindView(R.id.tabBBIv)
    ImageView tabBBIv;
    @BindView(R.id.tabBBTv)
    TextView tabBBTv;
    @BindView(R.id.tabCCTv)
    TextView tabCCTv;
    @BindView(R.id.tabDDTv)
    TextView tabDDTv;


    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. The
     * view updates below therefore run there, not on the RxJava computation thread that emits the
     * interval ticks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what == 1 is the only message sent, one per interval tick from intervalAnim.
            switch (msg.what) {
                case 1:
                    // Example: limitTimer 3661 becomes 3660 and setTimes shows 01:01:00; at 0 the
                    // else branch ends the sale.
                    if (limitTimer > 0) {
                        limitTimer--;
                        setTimes(limitTimer);
                    } else {
                        // At zero the ticks are stopped, then the block is hidden and its list
                        // emptied so stale goods are not shown on the next reveal.
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }

                        limitView.setVisibility(View.GONE);
                        gDatas.clear();
                        limitAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Dagger builds the home component from the app component and this view, then injects the
     * presenter into this fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates without attaching; the base class adds the view to the container.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override

    public void initData(@Nullable Bundle savedInstanceState) {
        // Starts a version check through DownloadBo. No screen data is requested here; that waits
        // for the start_request_data event or a refresh.
        new DownloadBo().getVersion(mContext, 0);
    }

    @Override
    protected void lazyLoad() {
        // The order matters: the callbacks use the adapters created in initAdapter and the
        // pagerAdapter from initViewPager, so all of them must exist before the first index or
        // activity response arrives.
        super.lazyLoad();

        initSmartRefresh();
        initAdapter();
        initViewPager();
    }

    /**
     * The first tick fires after one second, then every second. Each tick only posts a message, so
     * all counting and view work stays in the handler. Errors are rethrown wrapped in
     * OnErrorNotImplementedException, and the subscription is also handed to the base class
     * through addDisposable.
     */
    private void intervalAnim() {
        //延时启动
        mDisposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throw new OnErrorNotImplementedException(throwable);
                    }
                });
        addDisposable(mDisposable);
    }

    /**
     * Splits a second count into fixed-width fields. Example 3725: se = 3725 % 60 = 5 → "05"; mi =
     * 3725 / 60 = 62, 62 % 60 = 2 → "02"; hh = 3725 / 3600 = 1 → "01". Hours are not wrapped at
     * 24, so 90000 seconds shows "25".
     */
    public void setTimes(long times) {
        int se = (int) times % 60;
        int mi = (int) (times / 60 % 60);
        int hh = (int) (times / 3600);
        // Values 0–9 get a leading zero; larger ones are printed as they are.
        if (se <= 9) {
            secondTv.setText("0" + se);
        } else {
            secondTv.setText(se + "");
        }

        if (mi <= 9) {
            minuteTv.setText("0" + mi);
        } else {
            minuteTv.setText(mi + "");
        }

        if (hh <= 9) {
            hourTv.setText("0" + hh);
        } else {
            hourTv.setText(hh + "");
        }
    }

    /**
     * Fetches the limited-time activity and its goods. Without a stored location the whole task is
     * cleared and the app returns to WelcomeActivity, the same guard used by onEventInitData and
     * onRefresh.
     */
    private void reqActivity() {
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }

//放请求数据的方法
        HttpRequest.getActivityGoodList(MyApplication.getInstance(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("cdj", "getActivityGoodList数据回调：" + response);
                CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

                // A refreshed token is stored whenever the server marks the old one as timed out,
                // before the response code is examined.
                if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(resp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                    }
                }

                // The block is shown when is_activity is "y" and goodList is non-empty. The
                // remaining seconds are computed from now to end_time with DateUtil. A zero
                // duration hides the block; any other value seeds limitTimer and starts a fresh
                // countdown.
                if (resp.getCode().equals("200")) {
                    JSONObject jsonObject = JSONObject.parseObject(resp.getData());
                    List<GoodEntity> goodList = JSONArray.parseArray(jsonObject.getString("goodList"), GoodEntity.class);
                    String hour = jsonObject.getString("end_time");
                    LogUtils.e("cdj", "getActivityGoodList数据回调2：" + hour);
                    String is_activity = jsonObject.getString("is_activity");
                    if ("y".equals(is_activity)) {
                        limitView.setVisibility(View.VISIBLE);
                        if (goodList != null && goodList.size() != 0) {
                            gDatas.clear();
                            gDatas.addAll(goodList);
                            limitAdapter.notifyDataSetChanged();

                            // The previous countdown is stopped before limitTimer is reseeded, so
                            // a refresh never leaves two intervals decrementing the same counter.
                            if (mDisposable != null) {
                                mDisposable.dispose();
                            }

                            Long time = DateUtil.getDurationSecond(System.currentTimeMillis(), DateUtil.string2Millis(hour));
                            if (time != 0) {
                                limitTimer = time;

                                intervalAnim();
                                LogUtils.e("cdj", "getActivityGoodList数据回调3：" + time);
                            } else {
                                limitView.setVisibility(View.GONE);
                            }
                        } else {
                            limitView.setVisibility(View.GONE);
                        }
                    } else {
                        limitView.setVisibility(View.GONE);
                    }
                } else if (resp.getCode().equals("40020")) {
                    // Code 40020 clears the cached user data, shows the server message, restarts
                    // HomeMainActivity on a cleared stack and finishes the current host.
                    ToastUtils.showShort(resp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    getActivity().finish();
                }
            }
        });
    }

    /**
     * Reloads page one of the shop list with the current filters. DataCallBack replaces datas when
     * page is 1, so the old rows are not cleared here first.
     */
    @Subscriber(tag = "refresh_shop_list")
    private void onEventRefreshShop(Object o) {
        this.page = 1;
        reqData();
    }

    /**
     * Initial load entry point, posted on the EventBus. It shows the stored detail address, if
     * any, then fires the index and activity requests; the shop list follows from the index
     * response.
     */
    @Subscriber(tag = "start_request_data")
    private void onEventInitData(Object o) {
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }

        if (!StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getDetailAddress())) {
            locationTv.setText(MySelfInfo.getInstance().getLocation().getDetailAddress());
        }

        HttpRequest.index(MyApplication.getInstance(), new IndexCallBack());

        reqActivity();
    }

    private void initSmartRefresh() {
        // Swaps between the inline filter row and the sticky bar. The anchor is limitView while it
        // is visible, otherwise the service viewPager. getLocalVisibleRect reports whether that
        // anchor is still on screen within the scroll view's hit rect.
        nestedScrollView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y,
                                        int oldx, int oldy) {
                Rect scrollBounds = new Rect();
                nestedScrollView.getHitRect(scrollBounds);

                if (limitView.getVisibility() == View.VISIBLE) {
                    if (limitView.getLocalVisibleRect(scrollBounds)) {
                        Log.e(TAG, "onScrollChange:  第3个可见");
                        // The visibility checks on topBView make each swap happen once per
                        // transition instead of on every scroll event.
                        if (topBView.getVisibility() == View.VISIBLE) {
                            tagView.setVisibility(View.VISIBLE);
                            topBView.setVisibility(View.GONE);
                            bRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e(TAG, "onScrollChange:  第3个不可见");
                        if (topBView.getVisibility() == View.GONE) {
                            tagView.setVisibility(View.GONE);
                            topBView.setVisibility(View.VISIBLE);
                            bRecyclerView.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // With the sale block hidden, the service pager takes over as the anchor, and
                    // the swap logic is the same.
                    if (viewPager.getLocalVisibleRect(scrollBounds)) {
                        Log.e(TAG, "onScrollChange:  第3个可见");
                        if (topBView.getVisibility() == View.VISIBLE) {
                            tagView.setVisibility(View.VISIBLE);
                            topBView.setVisibility(View.GONE);
                            bRecyclerView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Log.e(TAG, "onScrollChange:  第3个不可见");
                        if (topBView.getVisibility() == View.GONE) {
                            tagView.setVisibility(View.GONE);
                            topBView.setVisibility(View.VISIBLE);
                            bRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        // Material-style refresh header tinted with the app's main color; content moves with the
        // header.
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);

        // Automatic load-more is off. Loading more needs a user pull, and DataCallBack enables it
        // only after a full page.
        mSmartRefresh.setEnableAutoLoadMore(false);
        //加载监听
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // On the last page the pull simply disables load-more instead of requesting again.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same location guard as onEventInitData: without a location the user is sent back
                // to WelcomeActivity.
                if (MySelfInfo.getInstance().getLocation() == null) {
                    Intent intent = new Intent(mContext, WelcomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ArmsUtils.startActivity(intent);
                    getActivity().finish();
                    return;
                }

                // The refresh reruns the index and activity requests. The index response resets
                // page to 1 and reloads the shops.
                HttpRequest.index(mContext, new IndexCallBack());

                reqActivity();

                // The header closes after 1500 ms whatever the responses do. Load-more stays off
                // until a fresh full page turns it back on.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * The null checks keep the same adapter instances, and so the same shared lists, if this runs
     * again. Layout managers and adapters are set again each time.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ShopAdapter(R.layout.item_shop, datas);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The load-more footer view is set on the adapter before it is attached to the list.
        addView();
        mRecyclerView.setAdapter(adapter);

        if (limitAdapter == null) {
            limitAdapter = new GoodToLimitAdapter(R.layout.item_good_limit, gDatas);
        }

        // Limited-time goods and speed types both scroll horizontally.
        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        aRecyclerView.setAdapter(limitAdapter);

        if (speedTypeAdapter == null) {
            speedTypeAdapter = new SpeedTypeAdapter(R.layout.item_speed_type, speedTypeDatas);
        }

        bRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bRecyclerView.setAdapter(speedTypeAdapter);
    }

    /**
     * Closes whichever of refresh and load-more is in progress. It does nothing while
     * mSmartRefresh is not yet bound.
     */
    public void finishRefresh() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.isLoading()) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    private void initViewPager() {
        // The adapter serves views from myViewList, so the pages appear only after setServiceData
        // fills that list.
        pagerAdapter = new MyPager();

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Splits the service types: the first five go to the fixed grid, and the rest go to pager
     * pages of ten. The rest gets a synthetic "全部" entry with id -1 whenever it is non-empty.
     * Example with 27 types: 5 in the grid, 22 left plus "全部" gives 23, split into pages of 10, 10
     * and 3. data must be non-null; IndexCallBack calls this only with a non-empty list.
     */
    public void setServiceData(List<ServiceEntity> data) {
        List<ServiceEntity> data2 = new ArrayList<>();
        data2.clear();
        // Example with 3 types: min(5, 3) = 3, so all three go to the grid and the remainder is
        // empty.
        data2.addAll(data.subList(0, Math.min(5, data.size())));
        mHomeServiceAdapter2 = new HomeServiceAdapter2(R.layout.c_service_item_view, data2);
        fSerivceView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        fSerivceView.setItemAnimator(new DefaultItemAnimator());
        fSerivceView.setAdapter(mHomeServiceAdapter2);

        // The old listener is detached before the new one is attached, so each tap is handled
        // once.
        if (mServiceTouchListener != null) {
            fSerivceView.removeOnItemTouchListener(mServiceTouchListener);
        }
        mServiceTouchListener = new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Id -1 marks the "全部" entry, which asks the host to switch tabs through the
                // "switch_home_tab" event instead of opening a search.
                if (((ServiceEntity) adapter.getItem(position)).getId() == -1) {
                    EventBus.getDefault().post(1, "switch_home_tab");
                } else {
                    Intent intent = new Intent(mContext, SearchShopNewActivity.class);
                    intent.putExtra("data_type", 1);
                    intent.putExtra("data_key", data2.get(position).getType_search_key());
                    intent.putExtra("data_id", data2.get(position).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        };
        fSerivceView.addOnItemTouchListener(mServiceTouchListener);

        // subList returns a view of data, so the add below inserts the "全部" entry into data
        // itself, right after its last element.
        List<ServiceEntity> list = data.subList(Math.min(5, data.size()), data.size());

        if (list.size() > 0) {
            ServiceEntity entity = new ServiceEntity();
            entity.setId(-1);
            entity.setType_name("全部");
            list.add(entity);
        }

        // 每页最多10个服务
        viewPager.setAdapter(null);
        // The pager was detached just above, so clearing the list it reads cannot be seen
        // half-done by the pager.
        myViewList.clear();
        // An empty remainder still reaches initServiceAdapter, which gives one page with an empty
        // grid.
        if (list.size() <= 10) {
            initServiceAdapter(list);
        } else {
            // Example with 20 items: two pages, items 0–9 and 10–19.
            if (list.size() % 10 == 0) {
                for (int x = 0; x < list.size() / 10; x++) {
                    initServiceAdapter(list.subList(x * 10, (x + 1) * 10));
                }
            } else {
                // Example with 23 items: 23 / 10 + 1 = 3 iterations. When x reaches 2 (23 / 10),
                // the last page takes subList(20, 23).
                for (int x = 0; x < list.size() / 10 + 1; x++) {
                    if (x == list.size() / 10) {
                        initServiceAdapter(list.subList(x * 10, list.size()));
                    } else {
                        initServiceAdapter(list.subList(x * 10, (x + 1) * 10));
                    }
                }
            }

        }
        // myViewList is cleared above, so a second index response replaces the first set of pages.
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Builds one pager page: a five-column grid over the given slice, with a click listener that
     * reads the same slice. Pages are appended to myViewList in call order, which sets their order
     * in the pager.
     */
    private void initServiceAdapter(List<ServiceEntity> data) {
        View myView = View.inflate(mContext, R.layout.c_home_service_view, null);
        RecyclerView fSerivceView = (RecyclerView) myView.findViewById(R.id.serviceView);
        HomeServiceAdapter mHomeServiceAdapter2 = new HomeServiceAdapter(R.layout.c_service_item_view, data);
        fSerivceView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        fSerivceView.setItemAnimator(new DefaultItemAnimator());
        fSerivceView.setAdapter(mHomeServiceAdapter2);
        // A new listener is attached to each freshly inflated page, so listeners do not pile up
        // across reloads.
        fSerivceView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (((ServiceEntity) adapter.getItem(position)).getId() == -1) {
                    EventBus.getDefault().post(1, "switch_home_tab");
                } else {
                    Intent intent = new Intent(mContext, SearchShopNewActivity.class);
                    intent.putExtra("data_type", 1);
                    intent.putExtra("data_key", data.get(position).getType_search_key());
                    intent.putExtra("data_id", data.get(position).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
        myViewList.add(myView);
    }

    /**
     * Shows the server banners. The view is made visible only once there is data; IndexCallBack
     * skips this call for an empty list.
     */
    public void showBanner(final List<BannerEntity> result) {
        if (this.homeBanner == null) {
            return;
        }
        this.homeBanner.setVisibility(View.VISIBLE);

        List<String> pics = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        // One empty title is added per image, keeping the title and image lists the same length.
        for (int i = 0; i < result.size(); i++) {
            titles.add("");
            pics.add(result.get(i).getImg());
        }

        this.homeBanner.setIndicatorGravity(6);

        this.homeBanner.setBannerStyle(4);
        this.homeBanner.setBannerAnimation(Transformer.DepthPage);
        // 设置轮播间隔时间
        this.homeBanner.setDelayTime(5000);

        // Slides change every 5000 ms; onStart and onStop restart and stop the auto-play.
        this.homeBanner.setImages(pics)
                .setBannerTitles(titles)
                .setImageLoader(new BannerGlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Only banners with is_jump "y" react to taps.
                        if (result.get(position).getIs_jump().equals("y")) {
                            BannerEntity entity = result.get(position);
                            // Dispatch on target_type: "other" with target_id "1" opens sharing,
                            // "url" opens the web view, "good" and "shop" pass target_id as a
                            // string, and "discuss" passes it as an Integer. Any other type does
                            // nothing.
                            if (!StringUtils.isEmpty(entity.getTarget_type()) && "other".equals(entity.getTarget_type())
                                    && !StringUtils.isEmpty(entity.getTarget_id()) && entity.getTarget_id().equals("1")) {
                                ArmsUtils.startActivity(ShareMainActivity.class);
                            } else if (!StringUtils.isEmpty(entity.getTarget_type()) && "url".equals(entity.getTarget_type())) {
                                Intent intent = new Intent(mContext, WebViewActivity.class);
                                intent.putExtra("data_title", "详情");
                                intent.putExtra("data_url", result.get(position).getUrl());
                                startActivity(intent);
                            } else if (!StringUtils.isEmpty(entity.getTarget_type()) && "good".equals(entity.getTarget_type())) {
                                Intent intent = new Intent(mContext, GoodDetailMainActivity.class);
                                intent.putExtra("data_id", entity.getTarget_id());
                                ArmsUtils.startActivity(intent);
                            } else if (!StringUtils.isEmpty(entity.getTarget_type()) && "shop".equals(entity.getTarget_type())) {
                                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                                intent.putExtra("data_id", entity.getTarget_id());
                                ArmsUtils.startActivity(intent);
                            } else if (!StringUtils.isEmpty(entity.getTarget_type()) && "discuss".equals(entity.getTarget_type())) {
                                Intent intent = new Intent(mContext, FindDetailActivity.class);
                                // Integer.valueOf throws NumberFormatException if target_id is not
                                // numeric.
                                intent.putExtra("data_id", Integer.valueOf(entity.getTarget_id()));
                                ArmsUtils.startActivity(intent);
                            }
                        }
                    }
                })
                .start();
    }

    /**
     * Installs the custom load-more footer on the shop adapter; initAdapter calls it before
     * attaching the adapter.
     */
    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void reqData() {
        // Does nothing without a location or before the refresh layout is bound.
        if (MySelfInfo.getInstance().getLocation() == null) {
            return;
        }

        if (mSmartRefresh == null) {
            return;
        }

        // The selected speed type is clamped to the last entry; with 3 entries and a stored
        // selection of 4, index 2 is used. At least one entry is needed, which the synthetic
        // "附近推荐" entry from IndexCallBack provides. The request then sends page, sortType,
        // rangeType, that entry's id and an empty string.
        SpeedTypeEntity entity = speedTypeDatas.get(Math.min(speedTypeAdapter.getSelect(), speedTypeDatas.size() - 1));
//放请求数据的方法
        HttpRequest.getShopList(MyApplication.getInstance(), page, sortType, rangeType, entity.getId(), "", new DataCallBack());
    }

    /**
     * The presenter-side contract methods below are empty or pass straight through to ArmsUtils,
     * because this screen's data comes from its own HTTP callbacks.
     */
    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /////////////////////////////////////////////////////////////////////////////////////START
    private class DataCallBack extends StringCallback {
        /**
         * A failure on page one shows a toast; failures on later pages only end the loading state.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();

            if (page == 1) {
                ToastUtils.showShort("数据请求失败");
            }

            finishRefresh();
        }

        /**
         * Ends the loading UI first, then applies the result. A full page of 20 or more means more
         * may follow. Example: 20 rows sets isLastPage false, increments page and enables
         * load-more; 13 rows sets isLastPage true and disables it.
         */
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShopList：" + response);

            LoadDialog.cancleDialog();
            finishRefresh();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (resp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(resp.getData());
                List<ShopEntity> result = JSONArray.parseArray(jsonObject.getString("shopList"), ShopEntity.class);

                if (result != null && result.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                // Page one replaces the list, and an empty result clears it and shows a notice.
                // Later pages append rows only when rows were returned.
                if (page == 1) {
                    if (result != null && result.size() != 0) {
                        datas.clear();
                        datas.addAll(result);
                    } else {
                        datas.clear();
                        ToastUtils.showShort("暂无商家数据");
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (result != null && result.size() > 0) {
                        datas.addAll(result);
                        adapter.notifyDataSetChanged();
                    }
                }

                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                // Same 40020 handling as the activity request: clear the cache, restart
                // HomeMainActivity and finish this host.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                if (page == 1) {
                    ToastUtils.showShort(resp.getMsg());
                }

                ToastUtils.showShort(resp.getMsg());
            }

            // Token refresh runs after the result is handled here, unlike reqActivity, where it
            // runs first.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }
    /////////////////////////////////////////////////////////////////////////////////////END


    @Override
    public void onStop() {
        // Auto-play is paused while the fragment is stopped and resumed in onStart.
        super.onStop();
        if (homeBanner != null) {
            homeBanner.stopAutoPlay();
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        if (homeBanner != null) {
            homeBanner.startAutoPlay();
        }
    }

    @OnClick({R.id.tabAAView, R.id.tabAView, R.id.tabBBView, R.id.tabBView, R.id.tabCCTv, R.id.tabCTv,
            R.id.tabDDTv, R.id.tabDTv, R.id.locationTv, R.id.locationView, R.id.searchView, R.id.shopCarIv,
            R.id.lookAllTv})
    public void onClick(View v) {
        // Tabs A and B open the range and sort dropdowns, and C and D choose distance and sales
        // ordering. Each exists twice, once in the inline row and once in the sticky bar (the
        // doubled ids), and both copies are kept in step.
        switch (v.getId()) {
            case R.id.locationTv:
            case R.id.locationView:
                startActivity(new Intent(mContext, ChooseShipAddressActivity.class));
                break;
            case R.id.searchView://主页搜索框
                ArmsUtils.startActivity(SearchShopNew2Activity.class);
                break;
            // The cart needs a login; otherwise a notice is shown and the login screen opens.
            case R.id.shopCarIv://主页购物车
                if (MySelfInfo.getInstance().isLogin()) {
                    ArmsUtils.startActivity(ShopCarActivity.class);
                } else {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                }
                break;
            case R.id.lookAllTv://查看所有限时活动商品
                ArmsUtils.startActivity(GoodLimitListActivity.class);
                break;

            // The dropdown anchors to the sticky bar's copy when that bar is visible, so it opens
            // below the bar the user can see.
            case R.id.tabAAView://A

                tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabAAIv.setImageResource(R.mipmap.arrow_small_d_up);

                if (topBView.getVisibility() == View.VISIBLE) {
                    showPop(tabAAView, 0);
                } else {
                    showPop(tabAView, 0);
                }
                break;
            case R.id.tabAView://A
                // The inline tabs first scroll the shop list to the top of the scroll view, so the
                // results of the new filter are in view.
                nestedScrollView.scrollTo(0, mRecyclerView.getTop());

                tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabAAIv.setImageResource(R.mipmap.arrow_small_d_up);

                if (topBView.getVisibility() == View.VISIBLE) {
                    showPop(tabAAView, 0);
                } else {
                    showPop(tabAView, 0);
                }
                break;

            case R.id.tabBBView://B
                tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabBBIv.setImageResource(R.mipmap.arrow_small_d_up);

                if (topBView.getVisibility() == View.VISIBLE) {
                    showPop(tabBBView, 1);
                } else {
                    showPop(tabBView, 1);
                }
                break;
            case R.id.tabBView://B
                nestedScrollView.scrollTo(0, mRecyclerView.getTop());

                tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabBBIv.setImageResource(R.mipmap.arrow_small_d_up);

                tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                tabDDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                if (topBView.getVisibility() == View.VISIBLE) {
                    showPop(tabBBView, 1);
                } else {
                    showPop(tabBView, 1);
                }
                break;
            case R.id.tabCCTv:
            case R.id.tabCTv:
                // selected: 0 = range dropdown, 1 = sort dropdown, 2 = distance, 3 = sales.
                // Choosing the active option again does nothing.
                if (selected != 2) {
                    nestedScrollView.scrollTo(0, mRecyclerView.getTop());

                    // tagBKey -1 matches no dropdown row, so after picking distance, any choice in
                    // the sort dropdown counts as a change, even its first item.
                    tagBKey = -1;
                    selected = 2;
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    tabDDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));


                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    tabDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    // Only a click on the inline copy resets the sort dropdown's label back to
                    // "综合排序" on both bars.
                    if (v.getId() == R.id.tabCTv) {
                        tabBTv.setText("综合排序");
                        tabBBTv.setText("综合排序");
                    }

                    // sortType is sent to the shop request by reqData, after the page has been
                    // reset to 1.
                    sortType = "距离";

                    page = 1;
                    reqData();
                }
                break;
            case R.id.tabDDTv:
            case R.id.tabDTv:
                if (selected != 3) {
                    nestedScrollView.scrollTo(0, mRecyclerView.getTop());

                    tagBKey = -1;
                    selected = 3;
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    tabDDTv.setTextColor(mContext.getResources().getColor(R.color.main_black));


                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    tabDTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    if (v.getId() == R.id.tabDTv) {
                        tabBTv.setText("综合排序");
                        tabBBTv.setText("综合排序");
                    }

                    sortType = "销量";

                    page = 1;
                    reqData();
                }
                break;
        }
    }


    //////////////////////////////////////////////////////////////////////////////Pop Start
    private int selected = 0;

    /**
     * Index of the chosen item in the range and sort dropdowns, used to highlight the row and to
     * ignore taps on the current choice.
     */
    private int tagAKey = 0;
    private int tagBKey = 0;

    /**
     * Filter values sent by reqData; the defaults match the first item of each dropdown.
     */
    private String sortType = "综合排序";
    private String rangeType = "推荐商家";

    /**
     * Shows a dropdown under v. Type 0 lists range options and type 1 lists sort options; any
     * other type gives an empty list. Choosing a new item updates both bar labels, resets the page
     * and reloads the shops.
     */
    private void showPop(View v, final int type) {
        View popView = View.inflate(mContext, R.layout.widget_popwindow_lay, null);
        ListView listView = popView.findViewById(R.id.listview);
        View bgView = popView.findViewById(R.id.bgView);

        final List<TagEntity> tags = new ArrayList<>();
        if (type == 0) {
            tags.add(new TagEntity("推荐商家"));
            tags.add(new TagEntity("品牌商家"));
            tags.add(new TagEntity("满减优惠"));
            tags.add(new TagEntity("新店推荐"));
        } else if (type == 1) {
            tags.add(new TagEntity("综合排序"));
            tags.add(new TagEntity("好评优先"));
        }

        final PopAdapter adapter = new PopAdapter(mContext, tags);

        listView.setAdapter(adapter);

        // Full-width and wrap-content height; focusable and outside-touchable so a tap elsewhere
        // closes it.
        final MyPopupWindow window = new MyPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        //设置点击外部可以使popupwindow消失
        window.setOutsideTouchable(true);
        //popupwindow消失监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On close, the tab colors and down arrows are restored from selected. This undoes
                // the highlight and up-arrow that onClick set while the dropdown was open.
                if (selected == 0) {
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabAIv.setImageResource(R.mipmap.arrow_small_d_down);
                } else if (selected == 1) {
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabBBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    tabDDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));


                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    tabBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    tabDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                } else if (selected == 2) {
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    tabDDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));


                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    tabDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                } else if (selected == 3) {
                    tabBBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    tabDDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));


                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    tabBIv.setImageResource(R.mipmap.arrow_small_d_down);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    tabDTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                }
            }
        });

        // setKey runs after the window is shown and marks the current choice in the list.
        window.showAsDropDown(v);

        if (type == 0) {
            adapter.setKey(tagAKey);
        } else {
            adapter.setKey(tagBKey);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 0) {
                    // Picking the current item only closes the dropdown, without a new request.
                    if (position != tagAKey) {
                        tagAKey = position;
                        selected = 0;

                        rangeType = tags.get(tagAKey).getSortType();

                        tabATv.setText(rangeType);
                        tabAATv.setText(rangeType);
                        page = 1;
                        reqData();
                    }
                } else {
                    // Example: after distance was chosen (tagBKey -1), picking "综合排序" at position
                    // 0 counts as a change and sets selected to 1.
                    if (position != tagBKey) {
                        tagBKey = position;
                        selected = 1;

                        sortType = tags.get(tagBKey).getSortType();

                        tabBTv.setText(sortType);
                        tabBBTv.setText(sortType);
                        page = 1;
                        reqData();
                    }
                }

                window.dismiss();
            }
        });

        // Touching the dimmed background closes the dropdown. The touch is not consumed, because
        // the listener returns false.
        bgView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                window.dismiss();
                return false;
            }
        });
    }
    //////////////////////////////////////////////////////////////////////////////Pop End

    //////////////////////////////////////////////////////ViewPager START
    class MyPager extends PagerAdapter {

        /**
         * The page count reads myViewList live. setServiceData detaches and reattaches this
         * adapter around each rebuild, so the pager reloads its pages.
         */
        @Override
        public int getCount() {
            return myViewList.size();
        }

        //ViewPager中view对象是否由instantiateItem返回（创建）
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself serves as the page key returned by instantiateItem.
            return view == object;
        }

        //在adapter中为引导页面创建一个容器去显示view对象 默认第一个子对象
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            //将获得的view添加到容器中
            container.addView(myViewList.get(position));
            //返回该View对象，作为该位置Object。
            return myViewList.get(position);
        }

        //从adapter中移除给定position处的view对象
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the view stored at this position, which is the same object instantiateItem
            // added.
            container.removeView(myViewList.get(position));
        }
    }

    //数据
    private List<View> myViewList = new ArrayList<>();

    //////////////////////////////////////////////////ViewPager END

    private class IndexCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // An index failure shows only a prompt to pull down to refresh; the shop list is not
            // requested.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("初始数据加载失败，下拉刷新！");
        }

        /**
         * On code 200 the response feeds each home section in turn. The shop list is requested
         * last, so reqData sees the rebuilt speed-type list.
         */
        @Override
        public void onResponse(String response, int id) {
            LogUtils.e("index：" + response);
            LoadDialog.cancleDialog();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);

            if (resp.getCode().equals("200")) {
                JSONObject jsonObject1 = JSONObject.parseObject(resp.getData());

                //优惠券
                List<ArchEntity> coupons = JSONArray.parseArray(jsonObject1.getString("ticketList"), ArchEntity.class);

                if (coupons != null && coupons.size() > 0) {
                    // A new user gets the coupon popup on every index response that carries
                    // coupons. data_type is 0 in every branch.
                    if (jsonObject1.getString("is_new_user").equals("y")) {
                        Intent intent = new Intent(mContext, YouHuiQDialogActivity.class);
                        intent.putExtra("data_list", (Serializable) coupons);
                        if (MySelfInfo.getInstance().isLogin()) {
                            intent.putExtra("data_type", 0);
                        } else {
                            intent.putExtra("data_type", 0);
                        }
                        ArmsUtils.startActivity(intent);
                    } else {
                        // Other users see the popup at most once per 12 hours: 12 × 60 × 60 × 1000
                        // = 43,200,000 ms since the time stored under "show_time". Example: last
                        // shown 10 hours ago gives 36,000,000 ms, so it is skipped. A missing key
                        // defaults to 0, so the first check shows it.
                        long time = SharedPreferencesUtil.getLong(mContext, "show_time", 0l);
                        long curTime = System.currentTimeMillis();
                        long nextTime = curTime - time;
                        if (nextTime >= 12l * 60l * 60l * 1000l) {
                            // The new time is stored before the popup opens, which starts the next
                            // 12-hour window.
                            SharedPreferencesUtil.setLong(mContext, "show_time", curTime);

                            Intent intent = new Intent(mContext, YouHuiQDialogActivity.class);
                            intent.putExtra("data_list", (Serializable) coupons);
                            if (MySelfInfo.getInstance().isLogin()) {
                                intent.putExtra("data_type", 0);
                            } else {
                                intent.putExtra("data_type", 0);
                            }
                            ArmsUtils.startActivity(intent);
                        }
                    }
                }

                //主页服务
                List<ServiceEntity> service = JSONArray.parseArray(jsonObject1.getString("shopTypeList"), ServiceEntity.class);
                // Services and banners are replaced only when the server sends a non-empty list;
                // otherwise the previous ones stay.
                if (service != null && service.size() > 0) {
                    setServiceData(service);
                }

                //轮播图
                List<BannerEntity> banners = JSONArray.parseArray(jsonObject1.getString("advertisementList"), BannerEntity.class);
                if (banners != null && banners.size() > 0) {
                    showBanner(banners);
                }

                //速度类型
                List<SpeedTypeEntity> speeds = JSONArray.parseArray(jsonObject1.getString("shopSpeedTypeList"), SpeedTypeEntity.class);
                // The list is rebuilt with the synthetic "附近推荐" entry (id "-1") first and server
                // types after it. The strip is made visible here only when the server sent at
                // least one type.
                speedTypeDatas.clear();

                SpeedTypeEntity entity = new SpeedTypeEntity();
                entity.setId("-1");
                entity.setType_name("附近推荐");
                speedTypeDatas.add(entity);

                if (speeds != null && speeds.size() > 0) {
                    bRecyclerView.setVisibility(View.VISIBLE);
                    speedTypeDatas.addAll(speeds);
                }
                speedTypeAdapter.notifyDataSetChanged();

                //地址
                AddressEntity addressEntity = JSONObject.parseObject(jsonObject1.getString("nearestAddressMap"), AddressEntity.class);
                // The nearest address, when present, is stored on MySelfInfo.
                if (addressEntity != null) {
                    MySelfInfo.getInstance().setAddressEntityEntity(addressEntity);
                }

                // The index response always reloads the shop list from page one with the current
                // filters.
                page = 1;
                reqData();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }

            // Same token refresh as the other callbacks, run after the response is handled.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }
}
