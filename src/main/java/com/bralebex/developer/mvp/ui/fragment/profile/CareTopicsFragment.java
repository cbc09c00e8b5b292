/*
 * Shows a paged list of the topics the user follows, loaded from the server 20 rows at a time with
 * pull-to-refresh and manual load-more. initData sets up the refresh layout and adapter, then
 * reqData sends the current page number through HttpRequest. The inner callback parses the reply,
 * replaces or appends to datas, and sets page, isLastPage and whether load-more is enabled. The
 * page counter is shared state: refresh and a tap on the empty view reset it to 1, and only a
 * successful full page moves it forward, so the callback alone decides what the next load-more
 * asks for.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerCareTopicsComponent;
import com.bralebex.developer.mvp.contract.CareTopicsContract;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.presenter.CareTopicsPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.CareTopicsAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportFragment;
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
import java.util.List;

import okhttp3.Call;

/**
 * 我关注的话题列表
 */
public class CareTopicsFragment extends BaseSupportFragment<CareTopicsPresenter> implements CareTopicsContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private CareTopicsAdapter adapter;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    //是否是最后一页，根据返回数量判断
    private boolean isLastPage = false;
    /**
     * Number of the next page to request; starts at 1 and is moved forward only by the response
     * callback.
     */
    private int page = 1;
    /**
     * Rows shown in the list; handed to the adapter when it is created, then cleared or appended
     * to by the callback, which calls notifyDataSetChanged after each change.
     */
    private List<TopicsEntity> datas = new ArrayList<>();

    public static CareTopicsFragment newInstance() {
        CareTopicsFragment fragment = new CareTopicsFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app-wide component and this view, then injects
        // this fragment's members.
        DaggerCareTopicsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_care_topics, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The refresh layout and adapter are set up before the first request because the response
        // callback updates both.
        initSmartRefresh();
        initAdapter();
        // Tapping the empty or failed-state view retries from the first page.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                reqData();
            }
        });
        page = 1;
        reqData();
    }

    /**
     * Configures pull-to-refresh so load-more happens only on a manual pull, and it stays disabled
     * until a reply shows that another page exists.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int bgColor = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(bgColor);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);//内容跟随偏移
        mSmartRefresh.setEnableAutoLoadMore(false);//是否滚动到底部就自动加载下一页
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // page already points at the next page because the last successful reply moved it
                // on; once the last page has been seen, the gesture only turns load-more off.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1; the header closes after 1500 ms whatever the reply,
                // and load-more stays off until the reply turns it back on.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
                //防止下拉刷新时，上拉出现加载更多图标
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);//默认不能上拉加载更多
    }

    /**
     * Stops whichever indicator is running; the null check matters because a reply can arrive
     * after unbind has set the bound fields to null.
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
        // The adapter is created only once and reused, so a rebuilt view gives the new
        // RecyclerView the same adapter and rows.
        if (adapter == null) {
            adapter = new CareTopicsAdapter(R.layout.item_care_to_topics, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void reqData() {
        // Requests whatever page is current; the callback, not this method, moves page forward.
        HttpRequest.getMyTopicList(mContext, page, new DataCallBack());
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Handles the topic-list reply; both outcomes dismiss the loading dialog and stop the refresh
     * indicators.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a first-page failure shows a toast and the failure state; a failed later page
            // leaves page unchanged, so the next load-more asks for the same page again.
            if (page == 1) {
                ToastUtils.showShort("\u6570\u636e\u52a0\u8f7d\u5931\u8d25");
                if (emptyView != null) {
                    emptyView.setState(0);//加载失败状态
                }
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getMyTopicList::" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            // The reply is parsed into the shared response wrapper, and a renewed token is stored
            // before the result code is checked, so it is kept even when the code reports an
            // error.
            CaiJianBaseResp cjBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(cjBaseResp.getToken_timeout()) && cjBaseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(cjBaseResp.getToken())) {//Token失效 需要替换新的Token
                MySelfInfo.getInstance().setToken(mContext, cjBaseResp.getToken());
            }
            if (cjBaseResp.getCode().equals("200")) {
                // data is itself a JSON string that is parsed again to reach the topicList array;
                // the null checks below cover a null list.
                JSONObject obj = JSONObject.parseObject(cjBaseResp.getData());
                String str = obj.getString("topicList");
                List<TopicsEntity> topicsList = JSONArray.parseArray(str, TopicsEntity.class);
                //不足一页（20条）视为最后一页
                if (topicsList != null && topicsList.size() >= 20) {
                    // Twenty rows means more may follow, while 19 rows, no rows or a null list
                    // fall to the else branch and mark the last page.
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                //请求第一页，清空数据
                if (page == 1) {
                    // An empty first page clears datas and shows the no-data state.
                    if (topicsList != null && topicsList.size() != 0) {
                        datas.clear();
                        datas.addAll(topicsList);
                        adapter.notifyDataSetChanged();
                    } else {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        ToastUtils.showShort("\u6682\u65e0\u6570\u636e");
                        if (emptyView != null) {
                            emptyView.setState(2);//无数据状态
                        }
                    }
                } else {
                    // A later page is appended; an empty later page leaves datas as it was.
                    if (topicsList != null && topicsList.size() > 0) {
                        datas.addAll(topicsList);
                        adapter.notifyDataSetChanged();
                    }
                }
                // For example, a first page of 20 rows sets page to 2 and enables load-more; a
                // second page of 7 rows leaves page at 2 and disables it.
                if (!isLastPage) {
                    page++;
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                } else if (mSmartRefresh != null) {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (cjBaseResp.getCode().equals("40020")) {//请重新登陆
                // Shows the server's message and returns to HomeMainActivity; the host activity is
                // finished only if the fragment is still attached.
                ToastUtils.showShort(cjBaseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);//清空缓存
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//去前边所有activity+新建一个activity并启动
                mContext.startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } else {
                // Any other code shows the server's message, and on page 1 it also switches the
                // view to the failure state so that a tap can retry.
                if (page == 1 && emptyView != null) {
                    emptyView.setState(0);//加载失败状态
                }
                ToastUtils.showShort(cjBaseResp.getMsg());
            }
        }
    }

}
