/*
 * Shows a pull-to-refresh, page-by-page list of ArchEntity records that
 * HttpRequest.getMyTicketList returns for the "plat" kind and this fragment's channel id. initData
 * reads the channel id, wires the SmartRefreshLayout listeners, attaches a WanNengAdapter over the
 * datas list and requests page 1; a pull-down restarts at page 1 and a pull-up asks for the
 * current page. Each request gets a fresh DataCallBack that parses the reply, saves any renewed
 * token and, on code "200", replaces or extends datas before advancing page and switching
 * load-more. The listener and the callback share page, isLastPage and datas, and datas is only
 * cleared or appended in place, each time followed by notifyDataSetChanged.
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
import com.bralebex.developer.di.component.DaggerWanNengComponent;
import com.bralebex.developer.mvp.contract.WanNengContract;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.presenter.WanNengPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.WanNengAdapter;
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

public class WanNengFragment extends BaseSupportFragment<WanNengPresenter> implements WanNengContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private WanNengAdapter adapter;
    /**
     * True after a "200" reply with fewer than 20 entries; while it holds, a pull-up turns the
     * load-more footer off rather than sending a request.
     */
    private boolean isLastPage = false;
    /**
     * Next page to request: reset to 1 by initData and by a pull-down, and increased by one only
     * after a "200" reply with a full page, so after a failure the next pull-up retries the same
     * page.
     */
    private int page = 1;
    /**
     * Given to the adapter once; replies clear or extend this same list and never replace it with
     * another.
     */
    private List<ArchEntity> datas = new ArrayList<>();
    /**
     * Taken from the "channel_id" argument in initData and passed to every request and to the
     * adapter.
     */
    private String channelId;

    /**
     * Puts the channel id under the "channel_id" key that initData reads back.
     */
    public static WanNengFragment newInstance(String channelId) {
        WanNengFragment fragment = new WanNengFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as its view and
        // injects this fragment.
        DaggerWanNengComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wan_neng, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // "channel_id" comes from the arguments, which newInstance and the tab pages both set.
        channelId = getArguments().getString("channel_id");
        // channelId has to be read before initAdapter, whose constructor takes it, and the adapter
        // has to exist before reqData, since the reply calls notifyDataSetChanged on it.
        initSmartRefresh();
        initAdapter();
        page = 1;
        reqData();
    }

    private void initSmartRefresh() {
        // 下拉刷新
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Load-more runs only on an explicit pull-up, not when the list reaches its end.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the last page no request is sent and the footer is disabled.
                if (!isLastPage){
                    reqData();
                }else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                page = 1;
                // A page-1 reply replaces the whole list in the callback, so a refresh discards
                // pages loaded before it.
                reqData();
                // Closes the header after 1500 ms even if the reply has not arrived; finishRefresh
                // in the callback may close it earlier.
                mSmartRefresh.finishRefresh(1500);
                // Load-more stays off until the page-1 reply re-enables it, so no pull-up runs
                // while page is being reset.
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Load-more begins disabled; the first "200" reply with a full page enables it.
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Ends whichever of the refresh and load-more animations is running; the null check covers
     * replies that come in after unbind has cleared the bound views.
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
        // The adapter is created only once, so a repeated initData keeps the first adapter and its
        // original channel id.
        if(adapter == null) {
            adapter = new WanNengAdapter(R.layout.item_wan_neng,datas,channelId);
        }
        adapter.openLoadAnimation(2);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView(){
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void reqData(){
        // Asks for the current page; the reply goes to a new DataCallBack, which reads page when
        // the reply arrives rather than when it was sent.
        HttpRequest.getMyTicketList(mContext, "plat",channelId,page, new DataCallBack());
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

    @Override
    public void setData(@Nullable Object data) {

    }

    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a page-1 failure sets the empty view to state 0; a failed later page keeps the
            // rows on screen and leaves page as it was.
            if (page == 1 && emptyView != null){
                emptyView.setState(0);
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            // 响应中可能含有 token，只记录长度
            Log.e("cdj", "getMyTicketList："+(response == null ? 0 : response.length()));
            LoadDialog.cancleDialog();
            // Animations end and the empty view goes to state 3 before parsing, so each outcome
            // below starts from that state.
            finishRefresh();
            if (emptyView != null){
                emptyView.setState(3);
            }
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A new token is stored only when token_timeout is "y" and a non-empty token was sent
            // with it.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())){
                if (baseResp.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseResp.getToken())){
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                String string = jsonObject.getString("ticketList");
                List<ArchEntity> entityList = JSONArray.parseArray(string, ArchEntity.class);
                // Under 20 entries marks the last page: 20 entries on page 1 leave isLastPage
                // false, so page becomes 2 and load-more turns on; 12 entries set it true and
                // load-more turns off.
                if (entityList == null || entityList.size() < 20){
                    isLastPage = true;
                }else  {
                    isLastPage = false;
                }
                if (page == 1){
                    // An empty page 1 clears datas and shows the empty state.
                    if (entityList == null || entityList.size() == 0){
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        if (emptyView != null){
                            emptyView.setState(2);
                        }
                    }else {
                        datas.clear();
                        datas.addAll(entityList);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    // An empty later page appends nothing and the shown list stays as it was.
                    if (entityList != null && entityList.size() > 0) {
                        datas.addAll(entityList);
                        adapter.notifyDataSetChanged();
                    }
                }
                if (!isLastPage){
                    page++;
                    if (mSmartRefresh != null){
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                }else if (mSmartRefresh != null){
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }else if (baseResp.getCode().equals("40020")){
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent3 = new Intent(mContext, HomeMainActivity.class);
                /** 设置标志位 清除以上所有Activity */
                intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent3);
                getActivity().finish();

            } else {
                // Any other code shows the server message; the empty view goes to state 0 only on
                // page 1.
                if (page == 1 && emptyView != null){
                    emptyView.setState(0);
                }
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }
}
