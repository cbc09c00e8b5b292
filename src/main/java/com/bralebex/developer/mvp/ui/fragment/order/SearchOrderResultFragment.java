/*
 * Shows the order search results for a keyword in a pull-to-refresh, paged list. setData stores
 * the keyword, adds it to a comma-separated history in shared preferences, posts an event so the
 * history view reloads, and requests page 1. reqData then picks the order list or the refund list
 * endpoint from channelId, and DataCallBack parses the reply into datas, which the adapter
 * displays. The fields page and isLastPage are shared between the refresh listeners and the
 * callback: a full page of 20 advances page and enables load-more, while a shorter page ends
 * paging. initData has to run before any reply arrives, because it sets channelId and creates the
 * adapter that the callback notifies.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.bralebex.developer.di.component.DaggerSearchOrderResultComponent;
import com.bralebex.developer.mvp.contract.SearchOrderResultContract;
import com.bralebex.developer.mvp.model.entity.OrderEntity;
import com.bralebex.developer.mvp.presenter.SearchOrderResultPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.SearchOrderActivity;
import com.bralebex.developer.mvp.ui.adapter.OrderListAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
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
import org.simple.eventbus.Subscriber;

public class SearchOrderResultFragment extends BaseSupportFragment<SearchOrderResultPresenter> implements SearchOrderResultContract.View {
    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    private OrderListAdapter adapter;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Search keyword set by setData; it is null until then, and the refresh event handler does
     * nothing while it is empty.
     */
    private String key;
    /**
     * "0" selects the order list endpoint and the orderList field of the reply; any other value
     * selects the refund list and refundOrderList. initData overwrites it from
     * SearchOrderActivity.index, and it is also passed to the adapter.
     */
    private String channelId="0";

    /**
     * Set by each successful reply and read by onLoadMore to decide whether another request may be
     * sent.
     */
    private boolean isLastPage = false;
    /**
     * Next page to request. It is reset to 1 for a new search or a refresh, and only a successful
     * reply that was not the last page increments it, so load-more always asks for the page after
     * the last one shown.
     */
    private int page = 1;

    /**
     * Backing list handed to the adapter; the callback changes it in place and then notifies the
     * adapter, so it must stay the same instance.
     */
    private List<OrderEntity> datas = new ArrayList<>();

    public static SearchOrderResultFragment newInstance() {
        SearchOrderResultFragment fragment = new SearchOrderResultFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchOrderResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_order_result, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Read before initAdapter so that the adapter is created with the chosen list type.
        channelId=""+SearchOrderActivity.index;
        initSmartRefresh();
        initAdapter();
    }

    private void initSmartRefresh() {
        //刷新
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        mSmartRefresh.setPrimaryColors(getResources().getColor(R.color.main_color));
        this.hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);

        mSmartRefresh.setEnableAutoLoadMore(false);

        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last page has already arrived, load-more is only disabled; otherwise
                // page already points at the next page because the callback advanced it.
                if(!isLastPage){
                    reqData();
                }else{
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // Closes the header after a fixed 1500 ms delay, whenever the reply arrives;
                // load-more stays off until a successful reply turns it back on.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Load-more starts disabled and is turned on only by a successful reply that holds a full
        // page.
        mSmartRefresh.setEnableLoadMore(false);
    }
    /**
     * Ends whichever of the refresh or load-more animations is running; the null check covers
     * replies that arrive after the views have been unbound.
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
        // An existing adapter is reused, so datas stays bound to one adapter instance if the view
        // is rebuilt.
        if (adapter==null){
            adapter = new OrderListAdapter(R.layout.item_order_list,datas,channelId);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView();
        mRecyclerView.setAdapter(adapter);
    }
    //设置加载更多视图
    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Starts a new search. The keyword is kept for later refreshes and load-more requests, and the
     * posted event lets subscribers of search_order_key reload the history that was just written.
     */
    public void setData(String key){
        this.key=key;
        //保存历史记录
        saveSearchHistory(key);
        EventBus.getDefault().post(new Object(),"search_order_key");

        page=1;
        reqData();
    }

    //刷新数据
    @Subscriber(tag = "refresh_order_list")
    private void onEventRefresh(String type) {
        //刷新
        if (!StringUtils.isEmpty(key)){
            // Handles the refresh_order_list event by reloading page 1, but only after a keyword
            // has been searched.
            page=1;
            reqData();
        }
    }

    /**
     * Keeps at most 10 distinct keywords, most recent first, stored as a comma-terminated string.
     * Example: the stored value "a,b,c," and key "b" split into [a, b, c], because split drops the
     * trailing empty piece. Then b is removed, reinserted at the front, and "b,a,c," is written
     * back.
     */
    private void saveSearchHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        String string = SharedPreferencesUtil.getValue(mContext, "search_order_key");
        String[] strings = string.split(",");

        List<String> list = new ArrayList<>(Arrays.asList(strings));
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (key.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            //添加历史记录
            list.add(0, key);
            //超过10个就删除
            if (list.size() > 10) {
                // At most one entry can go over the limit per call, because one keyword was just
                // added to a list that this method had already capped at 10.
                list.remove(list.size() - 1);
            }

            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                stringBuilder.append(list.get(i) + ",");
            }
            SharedPreferencesUtil.setValue(mContext, "search_order_key", stringBuilder.toString());
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_order_key", key + ",");
        }
    }

    /**
     * Both endpoints receive the same page and keyword and report back through a new DataCallBack.
     */
    private void reqData(){
        if(channelId.equals("0")){
            //订单列表
            HttpRequest.getOrderList(mContext,page,key,new DataCallBack());
        }else{
            //退款订单
            HttpRequest.getRefundOrderList(mContext,page,key,new DataCallBack());
        }
    }

    /**
     * Handles a list reply from either endpoint. It reads page and channelId when the reply
     * arrives, not when the request was sent.
     */
    private class DataCallBack extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failed first page sets the empty view to state 0; a failed load-more keeps
            // the rows already shown.
            if (page==1&&emptyView!=null){
                emptyView.setState(0);
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","getOrderList&getRefundOrderList::"+response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Every parsed reply first sets the empty view to state 3; the branches below may
            // replace that state.
            if (emptyView != null) {
                emptyView.setState(3);
            }

            // When the reply flags token_timeout as "y" and carries a new token, the token is
            // stored before the result code is checked.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())&&baseResp.getToken_timeout().equals("y")){
                if (!StringUtils.isEmpty(baseResp.getToken())){
                    //更新token
                    MySelfInfo.getInstance().setToken(mContext,baseResp.getToken());
                }
            }

            if (baseResp.getCode().equals("200")) {
                // Stops here if the views were cleared while the request was in flight.
                if (emptyView == null || mSmartRefresh == null) {
                    return;
                }
                JSONObject dataObj = JSONObject.parseObject(baseResp.getData());
                List<OrderEntity> beanList;
                if(channelId.equals("0")){
                    beanList = JSONArray.parseArray(dataObj.getString("orderList"),OrderEntity.class);
                }else{
                    beanList = JSONArray.parseArray(dataObj.getString("refundOrderList"),OrderEntity.class);
                }

                //返回数据小于20条判断为最后一页
                if (beanList != null && beanList.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                // Page 1 replaces the list. An empty page 1 sets the empty state and message but
                // leaves any earlier rows in datas.
                if (page == 1) {
                    if (beanList == null || beanList.size() == 0) {
                        emptyView.setState(2);
                        emptyView.setMessage("暂无数据~");
                    } else {
                        datas.clear();
                        datas.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // Later pages append their rows; an empty later page adds nothing.
                    if (beanList != null && beanList.size() > 0) {
                        datas.addAll(beanList);
                        adapter.notifyDataSetChanged();
                    }
                }

                if (!isLastPage) {
                    page ++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if(baseResp.getCode().equals("40020")){
                // For code 40020 the stored user cache is cleared, HomeMainActivity is started
                // with NEW_TASK and CLEAR_TOP, and the hosting activity is finished.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {

                // Any other code shows the server message, and the empty view is reset to state 0
                // only when the failed request was for page 1.
                if (page==1&&emptyView!=null){
                    emptyView.setState(0);
                }
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    /**
     * Left empty; searches come in through setData(String) instead.
     */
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

}
