/*
 * Shows search results for a keyword in four categories that share one RecyclerView: goods, two
 * kinds of shop list, and discussion notes. setData stores the keyword, records it in search
 * history and fetches page 1. The category tabs and sort buttons change classifyType and sortType,
 * swap the adapter, clear the lists and fetch again through reqData. reqData picks an HttpRequest
 * call by classifyType, and one of three inner callback classes parses the reply into the list
 * behind the current adapter. The page counter, isLastPage and the SmartRefreshLayout are shared
 * by all categories, and load-more is switched on only after a page of 20 or more items arrives.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchAllResultComponent;
import com.bralebex.developer.mvp.contract.SearchAllResultContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.presenter.SearchAllResultPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.adapter.FindListAdapter;
import com.bralebex.developer.mvp.ui.adapter.SearchAllAdapter;
import com.bralebex.developer.mvp.ui.adapter.SearchAllAdapter2;
import com.bralebex.developer.mvp.ui.adapter.SearchPingPaiAdapter;
import com.bralebex.developer.mvp.ui.adapter.SearchShopAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.MyStringCallback;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * MVP view for SearchAllResultPresenter, injected through the Dagger component in
 * setupFragmentComponent; all loading shown here goes through HttpRequest and the inner callbacks.
 */
public class SearchAllResultFragment extends BaseSupportFragment<SearchAllResultPresenter> implements SearchAllResultContract.View {

    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * classifyATv to classifyDTv are the tabs for classifyType 0 to 3; the selected tab is
     * coloured main_black and the others main_black_9.
     */
    @BindView(R.id.classifyATv)
    TextView classifyATv;
    @BindView(R.id.classifyBTv)
    TextView classifyBTv;
    @BindView(R.id.classifyCTv)
    TextView classifyCTv;
    @BindView(R.id.classifyDTv)
    TextView classifyDTv;
    /**
     * Sort options. Which ones show depends on the category: zhpxTv and xiaoLiangTv for 0, those
     * plus juLiTv for 1 and 2, and only dianZanNumTv and pingLunNumTv for 3.
     */
    @BindView(R.id.zhpxTv)
    TextView zhpxTv;
    @BindView(R.id.juLiTv)
    TextView juLiTv;
    @BindView(R.id.xiaoLiangTv)
    TextView xiaoLiangTv;
    @BindView(R.id.dianZanNumTv)
    TextView dianZanNumTv;
    @BindView(R.id.pingLunNumTv)
    TextView pingLunNumTv;
    /**
     * sortView holds sortIv, the grid/list toggle, and is visible only in category 0.
     */
    @BindView(R.id.sortView)
    RelativeLayout sortView;
    @BindView(R.id.sortIv)
    ImageView sortIv;
    /**
     * Each adapter is created at most once, on first use, and keeps a reference to its own list
     * field below; searchAllAdapter and searchAllAdapter2 both show qbDatas.
     */
    private SearchAllAdapter searchAllAdapter;
    private SearchAllAdapter2 searchAllAdapter2;
    private SearchPingPaiAdapter adapter;
    private SearchShopAdapter shopAdapter;
    private FindListAdapter findAdapter;

    /**
     * Paging state shared by every category; each category, sort or keyword change resets page to
     * 1 before a new request.
     */
    private boolean isLastPage = false;
    /**
     * Next page to request. The callbacks increment it only after a page with 20 or more items, so
     * after a failure or a short page it still points at the page to fetch again.
     */
    private int page = 1;

    /**
     * Backing lists handed to the adapters. They are only cleared and refilled in place, never
     * reassigned, because the adapters read these same objects.
     */
    private List<GoodEntity> qbDatas = new ArrayList<>();
    private List<ShopEntity> ppDatas = new ArrayList<>();
    private List<ShopEntity> shopDatas = new ArrayList<>();
    private List<NoteEntity> findDatas = new ArrayList<>();

    private int classifyType = 0;//0全部,1品牌商家,2推荐商家,3讨论
    /**
     * Label of the selected sort button. It drives the button colours, is mapped to an order key
     * for categories 0 and 3, and is passed unchanged to getShopList for categories 1 and 2.
     */
    private String sortType = "综合排序";
    private int showType = 0;//搜索全部的展示模式：0：表格模式，1：列表模式

    /**
     * Current search keyword and its id. keyId stays -1 until setData supplies one, and it is sent
     * as a number for goods and as a string for shops.
     */
    private String key;
    private int keyId = -1;

    /**
     * Takes no arguments; the keyword arrives later through setData(String, int).
     */
    public static SearchAllResultFragment newInstance() {
        return new SearchAllResultFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchAllResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_all_result, container, false);
    }

    /**
     * Resets the view to category 0 with the grid adapter. No request is made here; the first
     * fetch comes from setData or a pull-to-refresh.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartRefresh();

        classifyType = 0;
        showType = 0;
        classifyATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
        classifyBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        classifyCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
        classifyDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

        zhpxTv.setVisibility(View.VISIBLE);
        juLiTv.setVisibility(View.GONE);
        xiaoLiangTv.setVisibility(View.VISIBLE);
        dianZanNumTv.setVisibility(View.GONE);
        pingLunNumTv.setVisibility(View.GONE);
        sortView.setVisibility(View.VISIBLE);

        searchAllAdapter();//首先展示全部分类的数据
    }

    /**
     * Sets up pull-to-refresh and load-more. Load-more starts disabled and is turned on only by a
     * callback that received a full page.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // isLastPage comes from the last response; if it is set, the load-more footer is
                // switched off instead of requesting another page.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 for the current category and sort. Load-more stays
                // off until the response decides whether another page exists.
                page = 1;
                reqData();
                // Passing 1500 ends the refresh animation after a fixed delay rather than waiting
                // for the reply; the callbacks also call finishRefresh when they run.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Called from every callback to stop whichever animation is running. The null check covers a
     * reply that arrives when mSmartRefresh is not bound.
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Shows the message as a snackbar through ArmsUtils after rejecting a null message.
     */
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
    public void setData(@Nullable Object data) {

    }

    /**
     * Grid mode for category 0: a two-column GridLayoutManager over qbDatas. The layout manager is
     * replaced on every call because the RecyclerView is shared with the linear-layout categories.
     */
    private void searchAllAdapter() {//搜索全部表格模式
        if (searchAllAdapter == null) {
            searchAllAdapter = new SearchAllAdapter(R.layout.item_search_to_good, qbDatas);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        searchAllAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(searchAllAdapter);
    }

    /**
     * List mode for category 0, reached from the sortIv toggle. It uses the same qbDatas, so
     * switching between grid and list needs no new request.
     */
    private void searchAllAdapter2() {//搜索全部列表模式
        if (searchAllAdapter2 == null) {
            searchAllAdapter2 = new SearchAllAdapter2(R.layout.item_search_to_good2, qbDatas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchAllAdapter2.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(searchAllAdapter2);
    }

    /**
     * Category 1 adapter over ppDatas in a linear layout.
     */
    private void searchPingPaiAdapter() {
        if (adapter == null) {
            adapter = new SearchPingPaiAdapter(R.layout.item_search_ping_pai, ppDatas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Category 2 adapter over shopDatas in a linear layout.
     */
    private void searchShopAdapter() {
        if (shopAdapter == null) {
            shopAdapter = new SearchShopAdapter(R.layout.item_search_shop, shopDatas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        shopAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(shopAdapter);
    }

    /**
     * Category 3 adapter over findDatas in a two-column grid.
     */
    private void findAdapter() {
        if (findAdapter == null) {
            findAdapter = new FindListAdapter(R.layout.item_find_list, findDatas);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        findAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(findAdapter);
    }

    /**
     * Builds and sends the request for the current classifyType, sortType, key and page. Each call
     * creates a new callback object, which captures classifyType at that moment.
     */
    private void reqData() {
        // Without a stored location no search is sent. The app restarts at WelcomeActivity and the
        // hosting activity is finished.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }

        // Discussion sort mapping: "点赞数" gives like_num, "评论数" gives comment_num, and any other
        // label sends an empty order key.
        if (classifyType == 3) {
            String orderKey = "";
            if (sortType.equals("点赞数")) {
                orderKey = "like_num";
            } else if (sortType.equals("评论数")) {
                orderKey = "comment_num";
            }
            HttpRequest.getDiscussList(mContext, "all", key, page, orderKey, new FindCallBack());
        } else if (classifyType == 0) {
            // Goods sort mapping: "综合排序" gives commo, "销量" gives sale_num, and any other label
            // sends an empty order key.
            String orderKey = "";
            if (sortType.equals("综合排序")) {
                orderKey = "commo";
            } else if (sortType.equals("销量")) {
                orderKey = "sale_num";
            }
            HttpRequest.getGoodBySearchListV2(mContext, page, key, orderKey, keyId, new GoodCallBack());
        } else if (classifyType == 1) {
            // Categories 1 and 2 use the same endpoint and callback and differ only in the
            // category label. keyId is sent as text, so the default -1 becomes "-1".
            HttpRequest.getShopList(mContext, page, sortType, "品牌商家", keyId + "", key, new DataCallBack());

        } else if (classifyType == 2) {
            HttpRequest.getShopList(mContext, page, sortType, "推荐商家", keyId + "", key, new DataCallBack());

        }
    }

    /**
     * Entry point for a new search. Any earlier results in every category are cleared before page
     * 1 is fetched for the category already selected.
     */
    public void setData(String key, int keyId) {
        this.key = key;
        this.keyId = keyId;
        saveSearchHistory(key);
        // Posts an empty object under the tag "search_shop_key", so subscribers receive only the
        // notification and no data.
        EventBus.getDefault().post(new Object(), "search_shop_key");

        // All four lists are cleared, not just the current one, so switching tabs later never
        // shows results from the previous keyword.
        page = 1;
        qbDatas.clear();
        if (searchAllAdapter != null) {
            searchAllAdapter.notifyDataSetChanged();
        }
        ppDatas.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        shopDatas.clear();
        if (shopAdapter != null) {
            shopAdapter.notifyDataSetChanged();
        }
        findDatas.clear();
        if (findAdapter != null) {
            findAdapter.notifyDataSetChanged();
        }
        reqData();

    }

    /**
     * Handles two groups of buttons. Tabs change the category and the sort together, and sort
     * buttons change only the sort. Each acts only when the selection actually changes, so a
     * repeated tap sends no request.
     */
    @OnClick({R.id.classifyATv, R.id.classifyBTv, R.id.classifyCTv, R.id.classifyDTv, R.id.sortIv,
            R.id.zhpxTv, R.id.juLiTv, R.id.xiaoLiangTv, R.id.dianZanNumTv, R.id.pingLunNumTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.classifyATv:
                // Each tab branch follows the same order: colour the tabs, show that category's
                // sort options, reset sortType to its default, attach the adapter, reset paging,
                // clear every list and request page 1.
                if (classifyType != 0) {
                    classifyType = 0;
                    classifyATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    classifyBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    zhpxTv.setVisibility(View.VISIBLE);
                    juLiTv.setVisibility(View.GONE);
                    xiaoLiangTv.setVisibility(View.VISIBLE);
                    dianZanNumTv.setVisibility(View.GONE);
                    pingLunNumTv.setVisibility(View.GONE);
                    sortView.setVisibility(View.VISIBLE);

                    // The default sort is "综合排序" for categories 0 to 2 and "点赞数" for category 3.
                    // It is reset here so a sort chosen in another category never reaches this
                    // request.
                    sortType = "综合排序";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    // Returning to category 0 always starts in grid mode.
                    showType = 0;
                    searchAllAdapter();
                    // The adapter is attached before the lists are cleared, so the adapters that
                    // were just created also exist for the notify calls below.
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null) {
                        searchAllAdapter.notifyDataSetChanged();
                    }
                    ppDatas.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shopDatas.clear();
                    if (shopAdapter != null) {
                        shopAdapter.notifyDataSetChanged();
                    }
                    findDatas.clear();
                    if (findAdapter != null) {
                        findAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            case R.id.classifyBTv:
                if (classifyType != 1) {
                    classifyType = 1;
                    classifyATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    classifyCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    zhpxTv.setVisibility(View.VISIBLE);
                    juLiTv.setVisibility(View.VISIBLE);
                    xiaoLiangTv.setVisibility(View.VISIBLE);
                    dianZanNumTv.setVisibility(View.GONE);
                    pingLunNumTv.setVisibility(View.GONE);
                    sortView.setVisibility(View.GONE);

                    sortType = "综合排序";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    searchPingPaiAdapter();
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null) {
                        searchAllAdapter.notifyDataSetChanged();
                    }
                    ppDatas.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shopDatas.clear();
                    if (shopAdapter != null) {
                        shopAdapter.notifyDataSetChanged();
                    }
                    findDatas.clear();
                    if (findAdapter != null) {
                        findAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            case R.id.classifyCTv:
                if (classifyType != 2) {
                    classifyType = 2;
                    classifyATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    classifyDTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    zhpxTv.setVisibility(View.VISIBLE);
                    juLiTv.setVisibility(View.VISIBLE);
                    xiaoLiangTv.setVisibility(View.VISIBLE);
                    dianZanNumTv.setVisibility(View.GONE);
                    pingLunNumTv.setVisibility(View.GONE);
                    sortView.setVisibility(View.GONE);

                    sortType = "综合排序";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    searchShopAdapter();
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null) {
                        searchAllAdapter.notifyDataSetChanged();
                    }
                    ppDatas.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shopDatas.clear();
                    if (shopAdapter != null) {
                        shopAdapter.notifyDataSetChanged();
                    }
                    findDatas.clear();
                    if (findAdapter != null) {
                        findAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            case R.id.classifyDTv:
                if (classifyType != 3) {
                    classifyType = 3;
                    classifyATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    classifyDTv.setTextColor(mContext.getResources().getColor(R.color.main_black));

                    zhpxTv.setVisibility(View.GONE);
                    juLiTv.setVisibility(View.GONE);
                    xiaoLiangTv.setVisibility(View.GONE);
                    dianZanNumTv.setVisibility(View.VISIBLE);
                    pingLunNumTv.setVisibility(View.VISIBLE);
                    sortView.setVisibility(View.GONE);

                    sortType = "点赞数";
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    findAdapter();
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null) {
                        searchAllAdapter.notifyDataSetChanged();
                    }
                    ppDatas.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    shopDatas.clear();
                    if (shopAdapter != null) {
                        shopAdapter.notifyDataSetChanged();
                    }
                    findDatas.clear();
                    if (findAdapter != null) {
                        findAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            case R.id.zhpxTv:
                // Sort branches recolour every sort button, including hidden ones, then clear only
                // the list of the current category before asking for page 1 again.
                if (!sortType.equals("综合排序")) {
                    sortType = "综合排序";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    page = 1;

                    // Only categories 0 to 2 are cleared here; category 3 shows a different set of
                    // sort buttons.
                    if (classifyType == 0) {
                        qbDatas.clear();
                        if (searchAllAdapter != null) {
                            searchAllAdapter.notifyDataSetChanged();
                        }
                    } else if (classifyType == 1) {
                        ppDatas.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (classifyType == 2) {
                        shopDatas.clear();
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                        }
                    }

                    reqData();
                }
                break;
            case R.id.juLiTv:
                if (!sortType.equals("距离")) {
                    sortType = "距离";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    page = 1;
                    if (classifyType == 0) {
                        qbDatas.clear();
                        if (searchAllAdapter != null) {
                            searchAllAdapter.notifyDataSetChanged();
                        }
                    } else if (classifyType == 1) {
                        ppDatas.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (classifyType == 2) {
                        shopDatas.clear();
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                        }
                    }

                    reqData();
                }
                break;
            case R.id.xiaoLiangTv:
                if (!sortType.equals("销量")) {
                    sortType = "销量";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    page = 1;
                    if (classifyType == 0) {
                        qbDatas.clear();
                        if (searchAllAdapter != null) {
                            searchAllAdapter.notifyDataSetChanged();
                        }
                    } else if (classifyType == 1) {
                        ppDatas.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else if (classifyType == 2) {
                        shopDatas.clear();
                        if (shopAdapter != null) {
                            shopAdapter.notifyDataSetChanged();
                        }
                    }

                    reqData();
                }
                break;
            case R.id.dianZanNumTv:
                if (!sortType.equals("点赞数")) {
                    sortType = "点赞数";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    page = 1;
                    // Used only in category 3, the one category where this button is visible, so
                    // it clears findDatas alone.
                    findDatas.clear();
                    findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            case R.id.pingLunNumTv:
                if (!sortType.equals("评论数")) {
                    sortType = "评论数";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    page = 1;
                    findDatas.clear();
                    findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            case R.id.sortIv:
                // Switches between grid (showType 0) and list (showType 1) modes for goods. The
                // icon is swapped, and the other adapter is attached over the same qbDatas.
                if (showType == 0) {
                    sortIv.setImageResource(R.mipmap.sort_list);
                    showType = 1;
                    searchAllAdapter2();
                } else {
                    sortIv.setImageResource(R.mipmap.sort_grid);
                    showType = 0;
                    searchAllAdapter();
                }

                break;
        }
    }

    /**
     * Handles shop replies for categories 1 and 2, reading the "shopList" array into ppDatas or
     * shopDatas according to classifyType.
     */
    private class DataCallBack extends StringCallback {
        /**
         * Field initializers run when the callback is constructed inside reqData, so this holds
         * the category the request was sent for.
         */
        private final int requestType = classifyType;

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            // Failure notices appear only for a first page; a failed load-more is silent, and page
            // is left unchanged so the next load-more asks for the same page.
            if (page == 1) {
                ToastUtils.showShort("数据请求失败");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int i) {
            Log.e("cdj", "getShopList：" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A successful reply whose request category differs from the current tab is ignored,
            // so it cannot overwrite or extend the list of the newly selected category.
            if (resp.getCode().equals("200") && requestType != classifyType) {
                // Page data for a category that is no longer selected is dropped.
            } else if (resp.getCode().equals("200")) {//请求成功
                List<ShopEntity> shopEntities = JSONArray.parseArray(JSONObject.parseObject(resp.getData()).getString("shopList"), ShopEntity.class);

                // A page of 20 or more items means another page may follow. Example: 20 items on
                // page 1 set page to 2 and enable load-more; then 7 items on page 2 mark the last
                // page and disable it.
                if (shopEntities != null && shopEntities.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                // On page 1 the list is replaced, or emptied with a "暂无数据" toast when nothing came
                // back. Later pages only append.
                if (page == 1) {
                    if (shopEntities == null || shopEntities.size() == 0) {
                        if (classifyType == 1) {
                            ppDatas.clear();
                        } else if (classifyType == 2) {
                            shopDatas.clear();
                        }
                        ToastUtils.showShort("暂无数据");
                    } else {
                        if (classifyType == 1) {
                            ppDatas.clear();
                            ppDatas.addAll(shopEntities);
                        } else if (classifyType == 2) {
                            shopDatas.clear();
                            shopDatas.addAll(shopEntities);
                        }
                    }
                    // The notify call is needed because the adapter keeps referring to the list
                    // that was just refilled.
                    if (classifyType == 1) {
                        adapter.notifyDataSetChanged();
                    } else if (classifyType == 2) {
                        shopAdapter.notifyDataSetChanged();
                    }
                } else {//加载更到数据
                    if (shopEntities != null && shopEntities.size() > 0) {
                        if (classifyType == 1) {
                            ppDatas.addAll(shopEntities);
                            adapter.notifyDataSetChanged();
                        } else if (classifyType == 2) {
                            shopDatas.addAll(shopEntities);
                            shopAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // Paging advances only on a successful reply, so a failed or dropped reply leaves
                // page ready for a retry.
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                if (page == 1) {
                    ToastUtils.showShort(resp.getMsg());
                }
                ToastUtils.showShort(resp.getMsg());
            }

            // When the reply marks the token as timed out with "y" and carries a new non-empty
            // token, that token is stored. This also runs after the 40020 branch.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

    /**
     * Handles goods replies for category 0, reading the "goodList" array into qbDatas. It follows
     * the same paging and error rules as DataCallBack.
     */
    private class GoodCallBack extends MyStringCallback {
        private final int requestType = classifyType;

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            if (page == 1) {
                ToastUtils.showShort("数据请求失败");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int i) {
            Log.e("cdj", "getGoodBySearchListV2：" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200") && requestType != classifyType) {
                // Page data for a category that is no longer selected is dropped.
            } else if (resp.getCode().equals("200")) {//请求成功
                // The data field is parsed as a JSON object and its "goodList" value as an array
                // of GoodEntity.
                List<GoodEntity> entities = JSONArray.parseArray(JSONObject.parseObject(resp.getData()).getString("goodList"), GoodEntity.class);

                if (entities != null && entities.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                if (page == 1) {
                    if (entities == null || entities.size() == 0) {
                        qbDatas.clear();
                        ToastUtils.showShort("暂无数据");
                    } else {
                        qbDatas.clear();
                        qbDatas.addAll(entities);
                    }
                    // Both goods adapters are notified when they exist, because both read qbDatas
                    // and either one may be attached.
                    if (searchAllAdapter != null) {
                        searchAllAdapter.notifyDataSetChanged();
                    }
                    if (searchAllAdapter2 != null) {
                        searchAllAdapter2.notifyDataSetChanged();
                    }
                } else {//加载更到数据
                    // An empty later page adds nothing, and the threshold check above has already
                    // marked it as the last page.
                    if (entities != null && entities.size() > 0) {

                        qbDatas.addAll(entities);
                        if (searchAllAdapter != null) {
                            searchAllAdapter.notifyDataSetChanged();
                        }
                        if (searchAllAdapter2 != null) {
                            searchAllAdapter2.notifyDataSetChanged();
                        }
                    }
                }
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                if (page == 1) {
                    ToastUtils.showShort(resp.getMsg());
                }
                ToastUtils.showShort(resp.getMsg());
            }

            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

    /**
     * Handles discussion replies for category 3, reading the "discussList" array into findDatas.
     */
    private class FindCallBack extends StringCallback {
        private final int requestType = classifyType;

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            if (page == 1) {
                ToastUtils.showShort("数据请求失败");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int i) {
            Log.e("cdj", "getDiscussList::" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Unlike the other two callbacks, this one stores a refreshed token before checking
            // the reply code.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200") && requestType != classifyType) {
                // Page data for a category that is no longer selected is dropped.
            } else if (resp.getCode().equals("200")) {//请求成功
                List<NoteEntity> entities = JSONArray.parseArray(JSONObject.parseObject(resp.getData()).getString("discussList"), NoteEntity.class);
                if (entities != null && entities.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                if (page == 1) {
                    if (entities == null || entities.size() == 0) {
                        findDatas.clear();
                        ToastUtils.showShort("暂无数据");
                    } else {
                        findDatas.clear();
                        findDatas.addAll(entities);
                    }
                    // findAdapter is notified here without a null check; it is created by
                    // findAdapter() when category 3 is selected, before the request is sent.
                    findAdapter.notifyDataSetChanged();
                } else {//加载更到数据
                    if (entities != null && entities.size() > 0) {
                        findDatas.addAll(entities);
                        findAdapter.notifyDataSetChanged();
                    }
                }
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                if (page == 1) {
                    ToastUtils.showShort(resp.getMsg());
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }


    /**
     * Keeps a comma-separated search history under "search_shop_key" with the newest entry first
     * and at most 10 entries. An empty key is not recorded.
     */
    private void saveSearchHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The stored string ends with a comma, and String.split drops trailing empty parts, so
        // "a,b," gives the entries a and b.
        String preference = SharedPreferencesUtil.getValue(mContext, "search_shop_key");
        String[] preferences = preference.split(",");
        ArrayList<String> itemp = new ArrayList<String>(Arrays.asList(preferences));
        //ajouter une nouvelle information de recherche
        if (itemp.size() > 0) {
            // Removes an earlier copy of the key so it moves to the front instead of appearing
            // twice; only the first match is removed.
            for (int j = 0; j < itemp.size(); j++) {
                if (key.equals(itemp.get(j))) {
                    itemp.remove(j);
                    break;
                }
            }
            itemp.add(0, key);
            // The list holds at most 10 before the insert, so one removal is enough. Example: ten
            // stored entries plus a new key make 11, and the oldest (last) entry is dropped.
            if (itemp.size() > 10) {
                itemp.remove(itemp.size() - 1);
            }
            // Each entry is followed by a comma, including the last, which is the format the split
            // above expects.
            String searchHistoryData = "";
            for (int i = 0; i < itemp.size(); i++) {
                searchHistoryData = searchHistoryData + itemp.get(i) + ",";
            }
            SharedPreferencesUtil.setValue(mContext, "search_shop_key", searchHistoryData);
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_shop_key", key + ",");
        }
    }
}
