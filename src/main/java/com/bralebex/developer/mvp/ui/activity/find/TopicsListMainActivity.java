/*
 * Lets the user pick a topic, either by browsing category tabs or by keyword search, and returns
 * the chosen topic to whoever listens for it. On start it requests the topic categories and builds
 * one TopicsListFragment tab per category, passing each tab its category id as "channel_id". A
 * search fills a pull-to-refresh list 20 items per page through reqData and DataCallBack, which
 * share the page, isLastPage, keyword and datas fields. Tapping a result posts that TopicsEntity
 * on EventBus with the tag "note_choose_topic" and closes the screen. initSmartRefresh and
 * initAdapter must run before any request, because both callbacks touch the adapter and the
 * refresh layout.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerTopicsListMainComponent;
import com.bralebex.developer.mvp.contract.TopicsListMainContract;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.model.entity.TypeEntity;
import com.bralebex.developer.mvp.presenter.TopicsListMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.TopicsListMainAdapter;
import com.bralebex.developer.mvp.ui.fragment.find.TopicsListFragment;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class TopicsListMainActivity extends BaseSupportActivity<TopicsListMainPresenter> implements TopicsListMainContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.searchContentTv)
    EditText searchContentTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Set by DataCallBack from the size of the latest page, and read by onLoadMore to decide
     * whether to request again.
     */
    private boolean isLastPage = false;//是否是最后一页
    /**
     * 1-based number of the next page to request; searchShop and onRefresh reset it to 1, and
     * DataCallBack advances it only after a full page arrives.
     */
    private int page = 1;
    private TopicsListMainAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled rather than
     * replaced, and notifyDataSetChanged then shows the change.
     */
    private List<TopicsEntity> datas = new ArrayList<>();
    /**
     * Last trimmed search text; reqData reuses it for refresh and load more, so later pages follow
     * the search that was submitted even if the box has been edited since.
     */
    private String keyword;
    private List<TypeEntity> types = new ArrayList<>();
    /**
     * Rebuilt on every successful category response and attached to mViewPager.
     */
    private FragmentPagerItemAdapter adapterFP;


    /**
     * Builds the Dagger component from the app component and this view, then injects the presenter
     * through TopicsListMainActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTopicsListMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topics_list_main;
    }

    /**
     * Views are configured before the first category request goes out, so TypeCallBack and
     * DataCallBack always find the adapter and listeners in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartRefresh();
        initAdapter();
        // Tapping the empty view repeats the category request, which gives a retry after
        // TypeCallBack has put it into an error state.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mActivity,"数据加载中...");
                HttpRequest.getTypeData(mContext, "topic", new TypeCallBack());
            }
        });

        LoadDialog.loadDialog(mActivity,"数据加载中...");
        HttpRequest.getTypeData(mContext, "topic", new TypeCallBack());
        // Only the keyboard's search action runs a search; returning true consumes it, while any
        // other action returns false and gets the default handling.
        searchContentTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchContentTv);
                    searchShop();
                    return true;
                }
                return false;
            }
        });
        // Clears the box and the results and hides the list; keyword and page are left as they are
        // because the next searchShop resets both.
        topRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchContentTv.setText("");
                datas.clear();
                adapter.notifyDataSetChanged();
                mSmartRefresh.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Runs a new search from page 1; text that is empty after trimming only shows a toast and
     * leaves the current results untouched. For example, "  art " is sent as "art".
     */
    public void searchShop() {
        keyword = searchContentTv.getText().toString().trim();
        if (!StringUtils.isEmpty(keyword)) {
            datas.clear();
            adapter.notifyDataSetChanged();
            mSmartRefresh.setVisibility(View.VISIBLE);
            page = 1;
            reqData();
        } else {
            ToastUtils.showShort("请输入搜索内容");
        }
    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideKeyboard(View view) {

        // Hides the soft keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

    }

    private void initSmartRefresh() {
        //创建Material风格的Header
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        int primaryColor = color;
        //设置SmartRefreshLayout的主题颜色，只会影响Header默认背景颜色和Footer默认背景颜色
        mSmartRefresh.setPrimaryColors(primaryColor);
        hideLoading();
        //跟随内容
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Loading more happens only on an explicit pull-up, and stays switched off until
        // DataCallBack receives a full page.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no further pages the request is skipped and pull-up is switched off
                // instead.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and ends the header animation after 1500 ms
                // whatever the response; load more is switched off until the response turns it
                // back on.
                page = 1;
                //获取数据，重置page参数
                reqData();
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }

        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stops whichever animation is running, refresh or load more; the null check matters because
     * unbind in the view binding sets mSmartRefresh to null.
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

    private void initAdapter() {
        // The adapter is created only once, over datas, so a repeated call keeps the same
        // instance.
        if (adapter == null) {
            adapter = new TopicsListMainAdapter(R.layout.item_topics_list, datas);
        }
        adapter.openLoadAnimation(2);//设置加载动画

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The custom load-more footer is set before the adapter is attached to the RecyclerView.
        addView();
        mRecyclerView.setAdapter(adapter);

        // position indexes datas directly because the adapter wraps that same list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 选择完话题，返回结果
                 */
                EventBus.getDefault().post(datas.get(position), "note_choose_topic");
                finish();


            }
        });

    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());


    }

    /**
     * Sends the current page and keyword; DataCallBack handles the response and the page
     * bookkeeping.
     */
    private void reqData() {
        HttpRequest.getTopicList(mContext, "", page, keyword, new DataCallBack());
    }


    /**
     * Rejects a null message, then shows the text in a snackbar.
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
        finish();
    }


    /**
     * Only img_left is wired to this handler by the view binding, and it closes the screen.
     */
    @OnClick(R.id.img_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;

        }
    }

    /**
     * 请求话题数据回调
     */
    private class DataCallBack extends StringCallback {
        /**
         * A failure toasts only on page 1, so a failed load more ends silently; either way the
         * refresh and load-more animations are stopped.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            if (page == 1) {
                ToastUtils.showShort("数据加载失败");
            }
            finishRefresh();
        }

        /**
         * The dialog and the animations are stopped before parsing; when token_timeout is "y" and
         * a non-empty token is returned, the new token is stored through MySelfInfo.
         */
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getDiscussList::" + response);
            LoadDialog.cancleDialog();
            finishRefresh();

            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout())) {
                if (caiJianBaseResp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(caiJianBaseResp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, caiJianBaseResp.getToken());
                    }
                }
            }
            // On code "200" the item array is read from the "topicList" key of the data object.
            if (caiJianBaseResp.getCode().equals("200")) {
                JSONObject obj = JSONObject.parseObject(caiJianBaseResp.getData());
                String md2 = obj.getString("topicList");
                List<TopicsEntity> mData = JSONArray.parseArray(md2, TopicsEntity.class);
                if (mData != null) {
                    // 20 is treated as the page size: 20 items means more may follow, while 7
                    // items or no array at all marks the last page.
                    if (mData.size() < 20) {
                        isLastPage = true;
                    } else {
                        isLastPage = false;
                    }
                } else {
                    isLastPage = true;
                }

                // Page 1 replaces the list and later pages append to it; an empty first page only
                // shows a toast, so rows from an earlier pull-to-refresh stay on screen.
                if (page == 1) {
                    if (mData == null || mData.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                    } else {
                        datas.clear();
                        datas.addAll(mData);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (mData != null && mData.size() > 0) {
                        datas.addAll(mData);
                        adapter.notifyDataSetChanged();
                    }
                }

                // After a full page the counter moves on, so for example a first search that
                // returns 20 rows leaves page at 2 for the next pull-up.
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {

                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (caiJianBaseResp.getCode().equals("40020")) {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
        }
    }



    /**
     * 话题分类列表回调
     */
    private class TypeCallBack extends StringCallback {
        /**
         * After a failure the empty view is set to state 0, and tapping it retries the request.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败!");
            emptyView.setState(0);
        }

        /**
         * State 3 is set first and then overridden: to 2 when the category list is empty, or to 0
         * when the code is not "200".
         */
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "话题分类返回：" + response);
            LoadDialog.cancleDialog();
            emptyView.setState(3);
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (caiJianBaseResp.getCode().equals("200")) {
                JSONObject obj = JSONObject.parseObject(caiJianBaseResp.getData());
                String md = obj.getString("typeList");
                List<TypeEntity> mData = JSONArray.parseArray(md, TypeEntity.class);
                if (mData != null && mData.size() > 0) {
                    types.clear();
                    types.addAll(mData);
                    // Each category becomes one tab, titled with the category name and showing a
                    // TopicsListFragment that receives the category id as "channel_id".
                    FragmentPagerItems pages = new FragmentPagerItems(mContext);
                    for (int i = 0; i < mData.size(); i++) {
                        TypeEntity bean = mData.get(i);
                        pages.add(FragmentPagerItem.of(bean.getName(), TopicsListFragment.class, new Bundler().putString("channel_id", bean.getId()).get()));
                    }
                    adapterFP = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                    // Keeps one page on each side of the current tab alive.
                    mViewPager.setOffscreenPageLimit(1);
                    mViewPager.setAdapter(adapterFP);

                    // Attached after the pager adapter is set, so the tabs are built from that
                    // adapter's page titles.
                    viewpagertab.setViewPager(mViewPager);
                } else {
                    types.clear();
                    emptyView.setState(2);
                }
            } else {
                ToastUtils.showShort(caiJianBaseResp.getMsg());
                emptyView.setState(0);
            }

        }
    }
}
