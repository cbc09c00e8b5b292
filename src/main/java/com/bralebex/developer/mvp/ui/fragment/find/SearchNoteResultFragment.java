/*
 * Shows two search result lists for one keyword: matching users on tab A in a single-column list,
 * and matching notes on tab B in a two-column grid. setData stores the keyword, moves it to the
 * front of a comma-separated history kept in shared preferences, clears both lists and requests
 * page 1 for the selected tab; switching tabs with onClick reloads the newly shown tab from page
 * 1. Each tab keeps its own page counter, last-page flag, backing list and adapter.
 * Pull-to-refresh restarts at page 1, and load-more requests the current page. Both response
 * callbacks store a renewed token, page through results 20 at a time and, on code 40020, clear the
 * cache and return to the home activity.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchNoteResultComponent;
import com.bralebex.developer.mvp.contract.SearchNoteResultContract;
import com.bralebex.developer.mvp.model.entity.AppUserEntity;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.presenter.SearchNoteResultPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.CareOrFansAdapter;
import com.bralebex.developer.mvp.ui.adapter.FindListAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 搜索结果页
 */
public class SearchNoteResultFragment extends BaseSupportFragment<SearchNoteResultPresenter> implements SearchNoteResultContract.View {


    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabALine)
    View tabALine;
    @BindView(R.id.tabAView)
    RelativeLayout tabAView;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabBLine)
    View tabBLine;
    @BindView(R.id.tabBView)
    RelativeLayout tabBView;
    @BindView(R.id.aRecyclerView)
    RecyclerView aRecyclerView;
    @BindView(R.id.aSmartRefresh)
    SmartRefreshLayout aSmartRefresh;
    @BindView(R.id.bRecyclerView)
    RecyclerView bRecyclerView;
    @BindView(R.id.bSmartRefresh)
    SmartRefreshLayout bSmartRefresh;
    @BindView(R.id.emptyViewB)
    EmptyView emptyViewB;
    @BindView(R.id.emptyViewA)
    EmptyView emptyViewA;

    /**
     * Keyword of the latest search, read by reqDataA and reqDataB, so refresh and load-more keep
     * using it until setData replaces it.
     */
    private String key;

    /**
     * Tab A paging state: pageA is the next page to request and only advances after a full page
     * arrives, and isLastPageA stops load-more once a page returns fewer than 20 users.
     */
    private boolean isLastPageA = false;
    private int pageA = 1;
    /**
     * Created once over dataA, so the callback can change dataA in place and then notify this
     * adapter.
     */
    private CareOrFansAdapter adapterA;
    private List<AppUserEntity> dataA = new ArrayList<>();

    /**
     * Tab B paging state, kept the same way as tab A's but for notes.
     */
    private boolean isLastPageB = false;
    private int pageB = 1;
    private FindListAdapter adapterB;
    private List<NoteEntity> dataB = new ArrayList<>();

    //0:左边   1：右边
    private int tab = 0;

    /**
     * No arguments are set here; the keyword arrives later through setData(String).
     */
    public static SearchNoteResultFragment newInstance() {
        return new SearchNoteResultFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // into this fragment.
        DaggerSearchNoteResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_search_note_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both tabs' refresh layouts and adapters are built here, before any search, because
        // setData notifies adapterA and adapterB and fails if they are still null.
        initSmartRefreshA();
        initAdapterA();

        initSmartRefreshB();
        initAdapterB();
    }


    /**
     * 按关键字搜索
     *
     * @param key 搜索关键字
     */
    public void setData(String key) {
        // Stored before the requests, since reqDataA and reqDataB read the field rather than a
        // parameter.
        this.key = key;
        saveSearchHistory(key);

        // Posts a bare Object under the tag "search_note_key", so receivers can only act on the
        // tag, not on any payload.
        EventBus.getDefault().post(new Object(), "search_note_key");

        // The dialog is dismissed by whichever callback, onResponse or onError, handles the
        // request started below.
        LoadDialog.loadDialog(mContext, "搜索中...");

        //清空数据，重新获取
        dataA.clear();
        // Both lists are emptied, not only the visible one, so the other tab shows no results from
        // the previous keyword; it fetches its own page 1 when the user switches to it.
        dataB.clear();
        adapterA.notifyDataSetChanged();
        adapterB.notifyDataSetChanged();

        // Only the visible tab is requested; the hidden tab waits for onClick.
        if (tab == 0) {
            pageA = 1;
            reqDataA();
        } else {
            pageB = 1;
            reqDataB();
        }
    }

    //保存搜索历史到本地 最多十条
    //数据样式 xxx,xxx,xxx,xxx,
    private void saveSearchHistory(String key) {
        // A null or empty key returns without reading or writing the stored history.
        if (TextUtils.isEmpty(key)) return;

        //获取所有历史搜索记录
        String history = SharedPreferencesUtil.getValue(mContext, "search_note_key");
        //切割成字符串数组
        String[] historyArray = history.split(",");
        //将字符数组转为list
        ArrayList<String> historyList = new ArrayList<>(Arrays.asList(historyArray));

        // split drops trailing empty strings, so a stored "a,b," becomes [a, b]. When the split
        // yields no entries, the history is written as the key followed by a comma.
        if (historyList.size() > 0) {
            //当前key已存，替换
            for (int i = 0; i < historyList.size(); i++) {
                // Removing an existing copy first keeps each keyword only once. For example, with
                // [a, b], searching "b" gives [b, a], not [b, a, b].
                if (key.equals(historyList.get(i))) {
                    historyList.remove(i);
                    break;
                }
            }
            historyList.add(0, key);
            // The stored list holds at most 10 entries, so after inserting at the front there are
            // at most 11; removing the last entry drops the oldest search.
            if (historyList.size() > 10) {
                historyList.remove(historyList.size() - 1);
            }
            // Each entry is followed by a comma, the format that split reads back on the next
            // save.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < historyList.size(); i++) {
                sb.append(historyList.get(i)).append(",");
            }
            SharedPreferencesUtil.setValue(mContext, "search_note_key", sb.toString());
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_note_key", key + ",");
        }
    }


    /**
     * Pull-to-refresh for the user list: it resets pageA to 1 and requests again, and the header
     * uses the app's main color.
     */
    private void initSmartRefreshA() {
        aSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int defaultPrimaryColor = getResources().getColor(R.color.main_color);
        aSmartRefresh.setPrimaryColors(defaultPrimaryColor);
        hideLoading();

        // Lets the list content slide down together with the pulled header.
        aSmartRefresh.setEnableHeaderTranslationContent(true);

        aSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageA = 1;
                reqDataA();
                // Closes the header after a fixed 1.5 s delay, whether or not the request has
                // returned by then.
                aSmartRefresh.finishRefresh(1500);
            }
        });
    }


    /**
     * The null check keeps an existing adapter and its dataA binding if this runs again.
     */
    private void initAdapterA() {
        if (adapterA == null) {
            adapterA = new CareOrFansAdapter(R.layout.item_care_or_fans, dataA);
        }

        adapterA.openLoadAnimation(2);

        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        aRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addViewA();
        aRecyclerView.setAdapter(adapterA);

        // Load-more asks for pageA unless the last page has been seen, in which case it shows the
        // end footer.
        adapterA.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLastPageA) {
                    reqDataA();
                } else {
                    adapterA.loadMoreEnd(false);
                }
            }
        });
        // Marks loading as ended before any search, so scrolling the empty list cannot trigger a
        // request. Passing false keeps the end footer visible rather than hidden.
        adapterA.loadMoreEnd(false);
    }

    private void addViewA() {
        adapterA.setLoadMoreView(new CustomLoadMoreView());
    }


    private void reqDataA() {
        // pageA was already advanced by the last full response, so load-more fetches the next page
        // and a refresh fetches page 1.
        HttpRequest.getUserBySearchList(mContext, key, pageA, new DataCallBackA());
    }

    /**
     * Handles user-search responses for tab A, shared through the fragment's pageA, isLastPageA,
     * dataA and adapterA.
     */
    private class DataCallBackA extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // pageA is left unchanged on failure, so the next load-more retries the same page. For
            // later pages, loadMoreComplete resets the footer so it can fire again.
            LoadDialog.cancleDialog();
            if (pageA != 1)
                adapterA.loadMoreComplete();
            ToastUtils.showShort("数据获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            // The empty view is set to state 3 on every response; only an empty first page moves
            // it to state 2 below.
            emptyViewA.setState(3);

            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // When the server reports token_timeout "y" and sends a non-empty token, the new token
            // replaces the stored one before the result code is checked.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                // data is itself a JSON string, parsed a second time; the users sit under
                // "userList".
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                List<AppUserEntity> newData = JSONArray.parseArray(jsonObject.getString("userList"), AppUserEntity.class);

                // 20 or more users counts as a full page, so more may follow. For example, 20
                // results move pageA from 1 to 2, while 7 results, or a null list, mark the last
                // page and end load-more.
                if (newData != null && newData.size() >= 20) {
                    isLastPageA = false;
                } else { //没有下一页
                    isLastPageA = true;
                }

                // A first page replaces the list and later pages append. An empty first page
                // leaves dataA as it was and shows the empty state.
                if (pageA == 1) {
                    if (newData == null || newData.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                        emptyViewA.setState(2);
                    } else {
                        dataA.clear();
                        dataA.addAll(newData);
                        adapterA.notifyDataSetChanged();
                    }
                } else {
                    if (newData != null && newData.size() > 0) {
                        dataA.addAll(newData);
                        adapterA.notifyDataSetChanged();
                    }
                    adapterA.loadMoreComplete();
                }

                // The page counter advances only while more pages may exist, so the next load-more
                // requests the following page.
                if (!isLastPageA) {
                    pageA++;
                    adapterA.loadMoreComplete();
                } else { //没有下一页
                    adapterA.loadMoreEnd(false);
                }
            } else if (baseResp.getCode().equals("40020")) {

                // Code 40020 shows the server message, clears the cached user info, starts
                // HomeMainActivity with NEW_TASK and CLEAR_TOP, and finishes the hosting activity.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                // Any other code shows the server message. Later pages also reset the load-more
                // footer so it can be retried.
                if (pageA != 1)
                    adapterA.loadMoreComplete();
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }


    /**
     * Pull-to-refresh for the notes grid, set up like tab A's: it resets pageB to 1 and closes the
     * header after 1.5 s.
     */
    private void initSmartRefreshB() {
        bSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int defaultPrimaryColor = getResources().getColor(R.color.main_color);
        bSmartRefresh.setPrimaryColors(defaultPrimaryColor);
        hideLoading();

        bSmartRefresh.setEnableHeaderTranslationContent(true);

        bSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageB = 1;
                reqDataB();
                bSmartRefresh.finishRefresh(1500);
            }
        });
    }


    /**
     * Notes are laid out in a two-column grid, with the same load-more rules as tab A driven by
     * isLastPageB.
     */
    private void initAdapterB() {
        if (adapterB == null) {
            adapterB = new FindListAdapter(R.layout.item_find_list, dataB);
        }

        adapterB.openLoadAnimation(2);

        bRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        addViewB();
        bRecyclerView.setAdapter(adapterB);

        adapterB.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLastPageB) {
                    reqDataB();
                } else {
                    adapterB.loadMoreEnd(false);
                }
            }
        });
        adapterB.loadMoreEnd(false);
    }

    private void addViewB() {
        adapterB.setLoadMoreView(new CustomLoadMoreView());
    }


    private void reqDataB() {
        // Only key and pageB change between calls; the other string arguments are fixed.
        HttpRequest.getDiscussList(mContext, "all", key, pageB, "", new DataCallBackB());
    }

    /**
     * Mirrors DataCallBackA for tab B, but reads the notes from "discussList" as NoteEntity items
     * and updates pageB, isLastPageB, dataB and adapterB.
     */
    private class DataCallBackB extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            if (pageB != 1)
                adapterB.loadMoreComplete();
            ToastUtils.showShort("数据获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            emptyViewB.setState(3);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                List<NoteEntity> newData = JSONArray.parseArray(jsonObject.getString("discussList"), NoteEntity.class);

                // The same 20-item threshold as tab A decides whether pageB advances or load-more
                // ends.
                if (newData != null && newData.size() >= 20) {
                    isLastPageB = false;
                } else { //没有下一页
                    isLastPageB = true;
                }

                if (pageB == 1) {
                    if (newData == null || newData.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                        emptyViewB.setState(2);
                    } else {
                        dataB.clear();
                        dataB.addAll(newData);
                        adapterB.notifyDataSetChanged();
                    }
                } else {
                    if (newData != null && newData.size() > 0) {
                        dataB.addAll(newData);
                        adapterB.notifyDataSetChanged();
                    }
                    adapterB.loadMoreComplete();
                }

                if (!isLastPageB) {
                    pageB++;
                    adapterB.loadMoreComplete();
                } else { //没有下一页
                    adapterB.loadMoreEnd(false);
                }
            } else if (baseResp.getCode().equals("40020")) {

                // Code 40020 is handled exactly as in tab A: message, cache clear, restart at
                // HomeMainActivity, and the host activity finishes.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                if (pageB != 1)
                    adapterB.loadMoreComplete();
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Loading is not shown through these view methods; the search flow uses LoadDialog in setData
     * and dismisses it in the callbacks.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message, then shows it as a snackbar.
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


    /**
     * Tapping the tab that is already selected does nothing. Switching recolors both labels, swaps
     * the underline, the refresh layout and the empty view, then requests page 1 of the newly
     * shown tab with the current key.
     */
    @OnClick({R.id.tabAView, R.id.tabBView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tabAView:
                if (tab != 0) {
                    tab = 0;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabALine.setVisibility(View.VISIBLE);
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabBLine.setVisibility(View.GONE);

                    aSmartRefresh.setVisibility(View.VISIBLE);
                    bSmartRefresh.setVisibility(View.GONE);
                    emptyViewA.setVisibility(View.VISIBLE);
                    emptyViewB.setVisibility(View.GONE);

                    pageA = 1;
                    reqDataA();
                }
                break;
            case R.id.tabBView:
                if (tab != 1) {
                    tab = 1;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabALine.setVisibility(View.GONE);
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBLine.setVisibility(View.VISIBLE);

                    aSmartRefresh.setVisibility(View.GONE);
                    bSmartRefresh.setVisibility(View.VISIBLE);
                    emptyViewA.setVisibility(View.GONE);
                    emptyViewB.setVisibility(View.VISIBLE);

                    pageB = 1;
                    reqDataB();
                }
                break;
        }
    }


}
