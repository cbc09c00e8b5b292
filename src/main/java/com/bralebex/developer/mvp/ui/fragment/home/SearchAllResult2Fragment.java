/*
 * Shows search results for one keyword in four tabs picked by classifyType: goods (in a grid or a
 * list), brand shops, recommended shops and discovery notes. setData stores the key, saves it to
 * search history, clears all four lists and calls reqData. Tab clicks and sort clicks reset page
 * to 1, clear rows and call reqData again, and pull-to-refresh and load-more in the
 * SmartRefreshLayout call it too. reqData picks a HttpRequest call from classifyType and sortType
 * and passes one of three inner callbacks. Each callback parses the JSON reply, replaces rows on
 * page 1 or appends them later, and moves page forward only after a full page of 20.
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
import com.bralebex.developer.di.component.DaggerSearchAllResult2Component;
import com.bralebex.developer.mvp.contract.SearchAllResult2Contract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.presenter.SearchAllResult2Presenter;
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

public class SearchAllResult2Fragment extends BaseSupportFragment<SearchAllResult2Presenter> implements SearchAllResult2Contract.View {

    /**
     * Bound by ButterKnife from the inflated layout; reqData sends nothing while it is null, and
     * the callbacks check it before toggling load-more.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * A single RecyclerView serves every tab; the adapter helper methods swap both its layout
     * manager and its adapter when the tab or the grid/list mode changes.
     */
    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    /**
     * Set by whichever callback answered last: true when the reply held fewer than 20 rows or
     * none. onLoadMore then turns load-more off instead of sending a request. setData and the tab
     * clicks leave it alone, so the next reply decides it again.
     */
    private boolean isLastPage = false;
    /**
     * The page number the next request asks for. It is reset to 1 for a new key, tab, sort or pull
     * refresh, and raised only inside a callback after a full page. Example: page 1 returns 20
     * rows, so page becomes 2; page 2 returns 7 rows, so isLastPage turns true and page stays 2.
     */
    private int page = 1;
    /**
     * Raised by every reqData call that sends a request. A shop list answer whose number no longer
     * matches comes from an older request and its rows are dropped.
     */
    private int reqSeq = 0;

    /**
     * Each adapter is created the first time its tab is shown and is kept after that, so returning
     * to a tab reuses it with its list.
     */
    private SearchAllAdapter searchAllAdapter;
    private SearchAllAdapter2 searchAllAdapter2;
    private SearchPingPaiAdapter adapter;
    private SearchShopAdapter shopAdapter;
    private FindListAdapter findAdapter;

    /**
     * Goods rows for classifyType 0, shared by searchAllAdapter (grid) and searchAllAdapter2
     * (list). Switching layouts therefore keeps the rows, and GoodCallBack notifies both adapters.
     */
    private List<GoodEntity> qbDatas = new ArrayList<>();
    /**
     * Rows for classifyType 1, filled by DataCallBack.
     */
    private List<ShopEntity> ppDatas = new ArrayList<>();
    /**
     * Rows for classifyType 2, filled by the same DataCallBack with the same ShopEntity type;
     * classifyType at reply time decides which of these two lists receives the rows.
     */
    private List<ShopEntity> shopDatas = new ArrayList<>();
    /**
     * Rows for classifyType 3, filled by FindCallBack.
     */
    private List<NoteEntity> findDatas = new ArrayList<>();

    /**
     * The four tab labels. The selected one is coloured main_black and the other three
     * main_black_9.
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
     * Sort labels. Which of these is visible depends on the tab: goods shows zhpxTv and
     * xiaoLiangTv; both shop tabs add juLiTv; discovery shows only dianZanNumTv and pingLunNumTv.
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
     * Grid/list toggle for the goods tab; its container sortView is visible only while
     * classifyType is 0.
     */
    @BindView(R.id.sortIv)
    ImageView sortIv;
    @BindView(R.id.sortView)
    RelativeLayout sortView;

    private int classifyType = 0;//0全部商品  1品牌商家 2推荐商家 3发现
    /**
     * reqData and onClick compare this by exact string equality, so the label values must match
     * those literals character for character.
     */
    private String sortType = "综合排序";//综合排序 销量 距离 点赞数 评论数
    private int showType = 0;// 0网格布局 1列表布局
    /**
     * The search word sent with every request; it stays null until setData is first called.
     */
    private String key;
    private int keyId = -1;

    /**
     * Takes no arguments; the keyword arrives later through setData(String, int).
     */
    public static SearchAllResult2Fragment newInstance() {
        SearchAllResult2Fragment fragment = new SearchAllResult2Fragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the view, which injects the presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchAllResult2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout whose view ids the @BindView fields and the @OnClick handler refer
        // to.
        return inflater.inflate(R.layout.fragment_search_all_result2, container, false);
    }

    /**
     * Sets up the refresh layout and shows the goods tab in grid mode with matching label colours
     * and visibility. No request is sent here; the first one comes from setData.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartRefresh();

        //初始化是选中全部商品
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
        searchAllAdapter();
    }

    /**
     * Configures pull-to-refresh with the main colour. Load-more stays off until a callback sees a
     * full page.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int mainColor = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(mainColor);
        hideLoading();

        //下拉时内容跟随头部移动
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        //关闭自动加载更多（禁止列表滑动到最后自动加载更多）
        mSmartRefresh.setEnableAutoLoadMore(false);

        //下拉刷新与加载更多监听
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more requests the page number already advanced by the last callback; once
                // the last page is reached it only switches load-more off.
                if (!isLastPage)
                    reqData();
                else
                    mSmartRefresh.setEnableLoadMore(false);
            }

            // Pull refresh restarts at page 1 for the current tab and sort. The callback then
            // replaces the rows because page is 1.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //下拉刷新
                page = 1;
                reqData();//请求数据
                // Closes the header after 1500 ms whether or not the reply has arrived. Load-more
                // is turned off here and is turned on again by the callback only if the reply
                // fills a page.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Starts with load-more off, so nothing can ask for page 2 before a first page has come
        // back.
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Called by every callback on both success and error. It checks both states because the same
     * callbacks answer pull refresh and load-more, and only the active animation needs closing.
     */
    public void finishRefresh() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.isRefreshing())
                mSmartRefresh.finishRefresh();
            if (mSmartRefresh.isLoading())
                mSmartRefresh.finishLoadMore();
        }
    }

    /**
     * Two-column grid for goods over qbDatas. Setting the adapter again each time makes the
     * RecyclerView rebind from the shared list without a new request.
     */
    private void searchAllAdapter() {
        if (searchAllAdapter == null) {
            searchAllAdapter = new SearchAllAdapter(R.layout.item_search_to_good, qbDatas);
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        searchAllAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(searchAllAdapter);
    }

    /**
     * Single-column list for the same qbDatas, used when sortIv switches to list mode.
     */
    private void searchAllAdapter2() {
        if (searchAllAdapter2 == null) {
            searchAllAdapter2 = new SearchAllAdapter2(R.layout.item_search_to_good2, qbDatas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchAllAdapter2.setLoadMoreView(new CustomLoadMoreView());
        mRecyclerView.setAdapter(searchAllAdapter2);
    }

    /**
     * Linear list of brand shops over ppDatas.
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
     * Linear list of recommended shops over shopDatas.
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
     * Two-column grid of discovery notes over findDatas.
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
     * Sends one request for the current tab, sort, key and page.
     */
    private void reqData() {
        // Without a stored location no request is sent: the app restarts at WelcomeActivity with
        // the task cleared, and the host activity is finished.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }

        if (mSmartRefresh == null) {
            return;
        }

        // Raised before any callback is built, so the DataCallBack created below captures this new
        // value in its seq field.
        reqSeq++;
        // Discovery tab: "点赞数" maps to like_num and "评论数" to comment_num; any other sortType sends
        // an empty orderType.
        if (classifyType == 3) {
            //按点赞数 按评论数
            String orderType = "";
            if (sortType.equals("点赞数")) {
                orderType = "like_num";
            } else if (sortType.equals("评论数")) {
                orderType = "comment_num";
            }
            HttpRequest.getDiscussList(mContext, "all", key, page, orderType, new FindCallBack());
        } else {
            //判断分类类型
            if (classifyType == 0) {
                //综合排序 commo  销量 sale_num
                String type = "";
                if (sortType.equals("综合排序")) {
                    type = "commo";
                } else if (sortType.equals("销量")) {
                    type = "sale_num";
                }
                HttpRequest.getGoodBySearchListV2(mContext, page, key, type, -1, new GoodCallBack());
            } else if (classifyType == 1) {
                //品牌商家
                HttpRequest.getShopList(mContext, page, sortType, "品牌商家", "", key, new DataCallBack());
            } else if (classifyType == 2) {
                //推荐商家
                HttpRequest.getShopList(mContext, page, sortType, "推荐商家", "", key, new DataCallBack());
            }
        }
    }

    /**
     * Entry point for a new search. The current tab and sort are kept, and only the data is reset.
     */
    public void setData(String key, int keyId) {
        this.key = key;
        this.keyId = keyId;
        // History is saved before the request, so a keyword is recorded even if its request fails.
        saveSearchHistory(key);

        // Posts an empty object under the tag "search_shop_key", so subscribers registered for
        // that tag learn that the history just changed.
        EventBus.getDefault().post(new Object(), "search_shop_key");
        page = 1;
        // All four lists are cleared, not only the visible one, so that switching tabs later never
        // shows rows from the previous keyword.
        qbDatas.clear();
        if (searchAllAdapter != null) {
            searchAllAdapter.notifyDataSetChanged();
        }
        if (searchAllAdapter2 != null) {
            searchAllAdapter2.notifyDataSetChanged();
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

    //保存历史搜索关键字
    private void saveSearchHistory(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        String history = SharedPreferencesUtil.getValue(mContext, "search_shop_key");
        String[] oldSearch = history.split(",");
        List<String> oldSearches = new ArrayList(Arrays.asList(oldSearch));
        if (oldSearches.size() > 0) {
            for (int i = 0; i < oldSearches.size(); i++) {
                // Only the first match is removed; the loop breaks at once, which also avoids
                // skipping the element shifted into index i.
                if (msg.equals(oldSearches.get(i))) {
                    oldSearches.remove(i);
                    break;
                }
            }
            oldSearches.add(0, msg);
            // A single removal is enough because the list holds at most 10 before one keyword is
            // added, so it can reach 11 at most.
            if (oldSearches.size() > 10) {
                oldSearches.remove(oldSearches.size() - 1);
            }

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < oldSearches.size(); i++) {
                // Every entry, including the last, is followed by a comma; the split on the next
                // save absorbs that trailing comma.
                builder.append(oldSearches.get(i) + ",");
            }
            SharedPreferencesUtil.setValue(mContext, "search_shop_key", builder.toString());
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_shop_key", msg + ",");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows presenter messages as a snackbar; a null message fails the precondition check.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * These view callbacks from the contract have empty bodies. Loading here is shown through
     * LoadDialog, and each network callback closes that dialog itself.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Overload required by the view interface. It is separate from setData(String, int), which
     * starts a search.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Tab cases run only when the tab actually changes. Each sets colours and sort-label
     * visibility, resets sortType to that tab's default, installs the tab's adapter, clears all
     * four lists and requests page 1. Sort cases run only when the sort changes; they clear just
     * the current tab's list and request page 1.
     */
    @OnClick({R.id.classifyATv, R.id.classifyBTv, R.id.classifyCTv, R.id.classifyDTv, R.id.zhpxTv, R.id.juLiTv, R.id.xiaoLiangTv, R.id.sortIv,
            R.id.dianZanNumTv, R.id.pingLunNumTv})
    public void onClick(View v) {
        switch (v.getId()) {
            // Goods tab: shows the combined and sales sorts plus the grid/list toggle, and returns
            // to grid mode with showType 0.
            case R.id.classifyATv://全部商品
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
                    sortType = "综合排序";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));

                    showType = 0;
                    searchAllAdapter();

                    //清空之前的数据 重新请求
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null)
                        searchAllAdapter.notifyDataSetChanged();
                    ppDatas.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    shopDatas.clear();
                    if (shopAdapter != null)
                        shopAdapter.notifyDataSetChanged();
                    findDatas.clear();
                    if (findAdapter != null)
                        findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            // Brand shop tab: also shows the distance sort and hides the grid/list toggle.
            case R.id.classifyBTv://品牌商家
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

                    //清空之前的数据 重新请求
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null)
                        searchAllAdapter.notifyDataSetChanged();
                    ppDatas.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    shopDatas.clear();
                    if (shopAdapter != null)
                        shopAdapter.notifyDataSetChanged();
                    findDatas.clear();
                    if (findAdapter != null)
                        findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            // Recommended shop tab: the same labels as the brand tab, but it uses
            // SearchShopAdapter and shopDatas.
            case R.id.classifyCTv://推荐商家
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

                    //清空之前的数据 重新请求
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null)
                        searchAllAdapter.notifyDataSetChanged();
                    ppDatas.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    shopDatas.clear();
                    if (shopAdapter != null)
                        shopAdapter.notifyDataSetChanged();
                    findDatas.clear();
                    if (findAdapter != null)
                        findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            // Discovery tab: only the like and comment sorts are shown, with "点赞数" as the default.
            // findAdapter() creates the adapter here, before any FindCallBack can run.
            case R.id.classifyDTv://发现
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

                    //清空之前的数据 重新请求
                    page = 1;
                    qbDatas.clear();
                    if (searchAllAdapter != null)
                        searchAllAdapter.notifyDataSetChanged();
                    ppDatas.clear();
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    shopDatas.clear();
                    if (shopAdapter != null)
                        shopAdapter.notifyDataSetChanged();
                    findDatas.clear();
                    if (findAdapter != null)
                        findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            // Clicking the sort that is already active does nothing. Otherwise only the list of
            // the current tab is emptied before the new request.
            case R.id.zhpxTv://综合排序
                if (!sortType.equals("综合排序")) {
                    sortType = "综合排序";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    page = 1;
                    if (classifyType == 0) {
                        qbDatas.clear();
                        if (searchAllAdapter != null)
                            searchAllAdapter.notifyDataSetChanged();
                        if (searchAllAdapter2 != null)
                            searchAllAdapter2.notifyDataSetChanged();
                    } else if (classifyType == 1) {
                        ppDatas.clear();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    } else if (classifyType == 2) {
                        shopDatas.clear();
                        if (shopAdapter != null)
                            shopAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            case R.id.juLiTv://距离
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
                        if (searchAllAdapter != null)

                            searchAllAdapter.notifyDataSetChanged();
                    } else if (classifyType == 1) {
                        ppDatas.clear();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    } else if (classifyType == 2) {
                        shopDatas.clear();
                        if (shopAdapter != null)
                            shopAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            case R.id.xiaoLiangTv://销量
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
                        if (searchAllAdapter != null)
                            searchAllAdapter.notifyDataSetChanged();
                        if (searchAllAdapter2 != null)
                            searchAllAdapter2.notifyDataSetChanged();
                    } else if (classifyType == 1) {
                        ppDatas.clear();
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    } else if (classifyType == 2) {
                        shopDatas.clear();
                        if (shopAdapter != null)
                            shopAdapter.notifyDataSetChanged();
                    }
                    reqData();
                }
                break;
            // Changes only how qbDatas is drawn. The rows and the page counter are untouched, and
            // no request is sent.
            case R.id.sortIv://布局切换，网格布局和列表布局
                if (showType == 0) {
                    //当前为网格布局设置为列表
                    sortIv.setImageResource(R.mipmap.sort_list);
                    showType = 1;
                    searchAllAdapter2();
                } else {
                    //当前为列表布局设置为网格
                    sortIv.setImageResource(R.mipmap.sort_grid);
                    showType = 0;
                    searchAllAdapter();
                }
                break;
            // This label is visible only on the discovery tab, whose case has already created
            // findAdapter, so calling findAdapter directly is reached only after it exists.
            case R.id.dianZanNumTv://点赞数
                if (!sortType.equals("点赞数")) {
                    sortType = "点赞数";
                    zhpxTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    juLiTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    xiaoLiangTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    dianZanNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                    pingLunNumTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                    page = 1;
                    findDatas.clear();
                    findAdapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            // Same flow as the like sort; reqData maps this label to comment_num.
            case R.id.pingLunNumTv://评论数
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
            default:
                break;
        }
    }

    /**
     * Handles replies for both shop tabs. classifyType at the moment of the reply, not at request
     * time, decides whether rows go to ppDatas or shopDatas.
     */
    private class DataCallBack extends StringCallback {

        /**
         * The field initializer runs when reqData creates this callback, right after reqSeq++, so
         * seq equals that request's number. Example: on a shop tab, a search for "a" sends request
         * 1 and a search for "b" sends request 2. If the reply to 1 arrives late, 1 != 2 and its
         * rows are dropped.
         */
        private final int seq = reqSeq;

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            if (page == 1)
                ToastUtils.showShort("数据请求失败");
            finishRefresh();
        }

        @Override
        public void onResponse(String s, int i) {
            //响应中可能带有token，只记录长度
            Log.e("cdj", "getShopList：" + (s == null ? 0 : s.length()));
            LoadDialog.cancleDialog();
            finishRefresh();
            // Reply codes are compared as strings: "200" is success and "40020" sends the user
            // back to the home screen; any other code shows the server message.
            CaiJianBaseResp base = JSONObject.parseObject(s, CaiJianBaseResp.class);
            // A dropped stale reply still closes the dialog and the refresh animation, and still
            // goes through the token update at the end.
            if (base.getCode().equals("200") && seq != reqSeq) {
                // A newer request has been sent since this one, so these rows are dropped.
            } else if (base.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(base.getData());
                List<ShopEntity> datas = JSONArray.parseArray(jsonObject.getString("shopList"), ShopEntity.class);
                // 20 rows count as a full page. Example: 20 rows give isLastPage false; 13 rows or
                // a missing shopList give true.
                if (datas == null || datas.size() < 20) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }

                //加载更多
                if (page == 1) {
                    if (datas == null || datas.size() == 0) {
                        if (classifyType == 1) {
                            ppDatas.clear();
                        } else if (classifyType == 2) {
                            shopDatas.clear();
                        }
                        ToastUtils.showShort("暂无数据");
                    } else {
                        if (classifyType == 1) {
                            ppDatas.clear();
                            ppDatas.addAll(datas);
                        } else if (classifyType == 2) {
                            shopDatas.clear();
                            shopDatas.addAll(datas);
                        }
                    }
                    if (classifyType == 1) {
                        adapter.notifyDataSetChanged();
                    } else if (classifyType == 2) {
                        shopAdapter.notifyDataSetChanged();
                    }
                } else {
                    if (datas != null && datas.size() > 0) {
                        if (classifyType == 1) {
                            ppDatas.addAll(datas);
                            adapter.notifyDataSetChanged();
                        } else if (classifyType == 2) {
                            shopDatas.addAll(datas);
                            shopAdapter.notifyDataSetChanged();
                        }
                    }
                }

                // page moves forward only after a full page, so the next load-more asks for the
                // following page; otherwise load-more is switched off.
                if (!isLastPage) {
                    page++;
                    if (mSmartRefresh != null)
                        mSmartRefresh.setEnableLoadMore(true);
                } else {
                    if (mSmartRefresh != null)
                        mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (base.getCode().equals("40020")) {
                ToastUtils.showShort(base.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                //系统出错
                if (page == 1)
                    ToastUtils.showShort(base.getMsg());
                ToastUtils.showShort(base.getMsg());
            }
            // Runs after the code branches, whatever the code was. When token_timeout is "y" and a
            // token is present, the new token is stored through MySelfInfo.
            if (!StringUtils.isEmpty(base.getToken_timeout())) {
                if (base.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(base.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, base.getToken());
                    }
                }
            }
        }
    }

    /**
     * Handles replies for the discovery tab; reqData creates it only while classifyType is 3,
     * which the tab case sets after calling findAdapter().
     */
    private class FindCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            if (page == 1)
                ToastUtils.showShort("数据请求失败");
            finishRefresh();
        }

        @Override
        public void onResponse(String s, int i) {
            //响应中可能带有token，只记录长度
            Log.e("cdj", "getDiscussList::" + (s == null ? 0 : s.length()));

            LoadDialog.cancleDialog();
            finishRefresh();

            // Unlike the other two callbacks, this one stores a renewed token before checking the
            // reply code.
            CaiJianBaseResp base = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(base.getToken_timeout())) {
                if (base.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(base.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, base.getToken());
                    }
                }
            }
            if (base.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(base.getData());
                // Notes are read from the "discussList" field of data; the 20-row rule below works
                // as in DataCallBack.
                List<NoteEntity> datas = JSONArray.parseArray(jsonObject.getString("discussList"), NoteEntity.class);
                if (datas == null || datas.size() < 20) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }

                //加载更多
                if (page == 1) {
                    if (datas == null || datas.size() == 0) {
                        findDatas.clear();
                        ToastUtils.showShort("暂无数据");
                    } else {
                        findDatas.clear();
                        findDatas.addAll(datas);
                    }
                    // notifyDataSetChanged is called even when the first page is empty, so the
                    // cleared list is redrawn.
                    findAdapter.notifyDataSetChanged();
                } else {
                    if (datas != null && datas.size() > 0) {
                        findDatas.addAll(datas);
                        findAdapter.notifyDataSetChanged();
                    }
                }

                // Same paging rule as the shop callback: page is raised only after 20 or more
                // rows.
                if (!isLastPage) {
                    page++;
                    // Both branches check for a null view before changing load more.
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                } else {
                    if (mSmartRefresh != null)
                        mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (base.getCode().equals("40020")) {
                ToastUtils.showShort(base.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                //系统出错
                if (page == 1)
                    ToastUtils.showShort(base.getMsg());
                ToastUtils.showShort(base.getMsg());
            }
        }
    }

    /**
     * Handles replies for the goods tab. It extends MyStringCallback rather than StringCallback,
     * and its rows go to qbDatas.
     */
    private class GoodCallBack extends MyStringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            if (page == 1)
                ToastUtils.showShort("数据请求失败");
            finishRefresh();
        }

        @Override
        public void onResponse(String s, int i) {
            //响应中可能带有token，只记录长度
            Log.e("cdj", "getGoodBySearchListV2：" + (s == null ? 0 : s.length()));
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp base = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if (base.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(base.getData());
                // Goods are read from the "goodList" field of data. A missing field gives null,
                // which counts as a last page.
                List<GoodEntity> datas = JSONArray.parseArray(jsonObject.getString("goodList"), GoodEntity.class);
                if (datas == null || datas.size() < 20) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }

                //加载更多
                if (page == 1) {
                    if (datas == null || datas.size() == 0) {
                        qbDatas.clear();
                        ToastUtils.showShort("暂无数据");
                    } else {
                        qbDatas.clear();
                        qbDatas.addAll(datas);
                    }
                    // Both goods adapters are notified if they exist, because either may be
                    // attached at this moment and both read qbDatas.
                    if (searchAllAdapter != null)
                        searchAllAdapter.notifyDataSetChanged();
                    if (searchAllAdapter2 != null)
                        searchAllAdapter2.notifyDataSetChanged();
                } else {
                    if (datas != null && datas.size() > 0) {
                        qbDatas.addAll(datas);
                        if (searchAllAdapter != null)
                            searchAllAdapter.notifyDataSetChanged();
                        if (searchAllAdapter2 != null)
                            searchAllAdapter2.notifyDataSetChanged();
                    }
                }

                // A full page moves page forward and turns load-more on; a short page turns it
                // off.
                if (!isLastPage) {
                    page++;
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                } else {
                    if (mSmartRefresh != null)
                        mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (base.getCode().equals("40020")) {
                ToastUtils.showShort(base.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                //系统出错
                if (page == 1)
                    ToastUtils.showShort(base.getMsg());
                ToastUtils.showShort(base.getMsg());
            }
            // Token renewal runs after the code branches, as in DataCallBack.
            if (!StringUtils.isEmpty(base.getToken_timeout())) {
                if (base.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(base.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, base.getToken());
                    }
                }
            }
        }
    }
}
