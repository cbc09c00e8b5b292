/*
 * Lists the topics of one channel in a paged, pull-to-refresh RecyclerView and hands the user's
 * choice back to another screen. The channel id comes from the arguments set in newInstance.
 * reqData requests the current page, and DataCallBack merges the result into datas, advances page
 * and switches load-more on or off. Choosing a topic, or tapping noTopicView to send an empty
 * TopicsEntity, posts it with the tag "note_choose_topic" and finishes the hosting activity. The
 * refresh listener and the callback share page and isLastPage, so a refresh resets page to 1
 * before it requests.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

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
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerTopicsListComponent;
import com.bralebex.developer.mvp.contract.TopicsListContract;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.presenter.TopicsListPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.TopicsListAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.simple.eventbus.EventBus;

public class TopicsListFragment extends BaseSupportFragment<TopicsListPresenter> implements TopicsListContract.View {

    /**
     * Stores channelId under "channel_id"; initData reads it back through getArguments(), so the
     * fragment must be created with this method.
     */
    public static TopicsListFragment newInstance(String channelId) {
        TopicsListFragment fragment = new TopicsListFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.noTopicView)
    LinearLayout noTopicView;
    private TopicsListAdapter adapter;
    /**
     * Set by each successful reply; it is true when fewer than 20 topics came back.
     */
    private boolean isLastPage = false;
    /**
     * The next page to request, starting at 1; it advances only after a full page arrives.
     */
    private int page = 1;
    private String channelId;
    /**
     * Shared with the adapter, which renders it directly; item clicks index into it.
     */
    private List<TopicsEntity> datas = new ArrayList<>();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerTopicsListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_topics_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before initSmartRefresh and reqData because every request sends channelId.
        channelId = getArguments().getString("channel_id");
        initSmartRefresh();
        initAdapter();

        noTopicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new TopicsEntity(),"note_choose_topic");
                getActivity().finish();
            }
        });
        // Reset before the first request so that a repeated initData starts again from the first
        // page.
        page = 1;
        reqData();
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int themeColor = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(themeColor);
        hideLoading();
        //内容跟随偏移
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        //禁止自动加载更多
        mSmartRefresh.setEnableAutoLoadMore(false);
        // Load more fetches the next page only while isLastPage is false; refresh starts again
        // from page 1.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(!isLastPage){
                    reqData();
                }else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // finishRefresh(1500) ends the refresh animation after a delay whatever the reply,
                // while load more stays off until DataCallBack enables it again for a full page.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Load more starts disabled; only a reply holding a full page enables it.
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Stops whichever indicator is running; the null check covers mSmartRefresh being cleared by
     * unbind before a reply arrives.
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
        // Reuses an existing adapter, which already wraps datas, when initAdapter runs again.
        if (adapter == null) {
            adapter = new TopicsListAdapter(R.layout.item_topics_list, datas);
        }
        adapter.openLoadAnimation(2);//加载动画
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The custom load-more view is set before the adapter is attached to the RecyclerView.
        addView();
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts the tapped topic to subscribers of "note_choose_topic", then finishes the
                // activity.
                EventBus.getDefault().post(datas.get(position),"note_choose_topic");
                getActivity().finish();
            }
        });
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void reqData() {
        // Sends the current page number without changing it; only DataCallBack and refresh change
        // page, so a failed request retries the same page.
        HttpRequest.getTopicList(mContext, channelId, page, "", new DataCallBack());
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
     * Handles a topic-list reply; both the error and the response paths dismiss LoadDialog and
     * call finishRefresh.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failure on the first page shows a toast; a failed load more just stops its
            // indicator and leaves page unchanged.
            if (page == 1) {
                ToastUtils.showShort("数据加载失败");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getDiscussList::" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // When the reply marks the token as timed out with "y" and carries a new token, that
            // token is saved through MySelfInfo before the code is checked.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                String dataJson = resp.getData();
                JSONObject jsonObject = JSONObject.parseObject(dataJson);
                List<TopicsEntity> infos = JSONArray.parseArray(jsonObject.getString("topicList"),TopicsEntity.class);
                // The code treats 20 as the page size, so a short or missing list marks the last
                // page. Example: 20 items on page 1 set page to 2 and enable load more; 7 items on
                // the next load then set isLastPage, disable load more and leave page at 2.
                if (infos == null || infos.size() < 20) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
                // Page 1 replaces the list and later pages append to it; an empty result leaves
                // datas unchanged.
                if (page == 1) {
                    if (infos != null && infos.size() != 0) {
                        datas.clear();
                        datas.addAll(infos);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (infos!=null && infos.size() > 0) {
                        datas.addAll(infos);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (isLastPage) {
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                } else {
                    page++;
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                }
            } else if (resp.getCode().equals("40020")) {
                // For code "40020", the user's cached data is cleared, HomeMainActivity is started
                // with NEW_TASK and CLEAR_TOP, and this activity finishes.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                //清空数据 跳转首页
                Intent intent =    new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            }else {
                // Any other code only shows the server's message.
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
