/*
 * Shows a paged list of either orders or refund orders, picked by the channel id argument, and
 * starts Alipay or WeChat payments for its rows. initData reads the argument, sets up the refresh
 * layout and adapter, then requests page 1. Each request goes through HttpRequest with a
 * DataCallBack that remembers the page it asked for. The callback parses the fastjson response,
 * replaces or appends rows in datas, and moves page forward only after a full page, which also
 * turns load-more on. Payment events arrive through EventBus subscribers, and a successful payment
 * posts "refresh_order_list" so page 1 reloads.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerOrderListComponent;
import com.bralebex.developer.mvp.contract.OrderListContract;
import com.bralebex.developer.mvp.model.entity.OrderEntity;
import com.bralebex.developer.mvp.model.entity.WXPayEntity;
import com.bralebex.developer.mvp.presenter.OrderListPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.OrderListAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.mvp.ui.util.PayResult;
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
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderListFragment extends BaseSupportFragment<OrderListPresenter> implements OrderListContract.View {

    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * Holds "0" for the order list and any other value for the refund list; reqData and onResponse
     * both branch on it.
     */
    private String channelId;
    private OrderListAdapter adapter;
    /**
     * isLastPage and page drive paging together: page is the next page to ask for and grows only
     * after a page of at least 20 rows.
     */
    private boolean isLastPage = false;
    private int page = 1;
    private List<OrderEntity> datas = new ArrayList<>();
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    private IWXAPI api;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * fragment; this lets the background Alipay thread hand its result back to that thread for the
     * toasts and the refresh post.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("支付成功");
                        // Posting this tag makes each subscriber to refresh_order_list,
                        // onEventRefresh among them, reload page 1 so the paid order's new state
                        // shows.
                        EventBus.getDefault().post("1", "refresh_order_list");
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /**
     * Stores the channel id under the "channel_id" key that initData reads back.
     */
    public static OrderListFragment newInstance(String channelId) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this fragment as the view, then
        // injects this fragment.
        DaggerOrderListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments; newInstance and the tab pages
        // both supply a bundle holding "channel_id".
        channelId = getArguments().getString("channel_id");
        // The WeChat API handle is created here so startWechatPay can send requests; channelId has
        // to be set before initAdapter and reqData, which both read it.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
        initSmartRefresh();
        initAdapter();
        page = 1;
        reqData();

        // Tapping the empty view retries from page 1, for example after onError left it in state
        // 0.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                reqData();
            }
        });
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Auto load-more is off and load-more starts disabled; onResponse enables it only after a
        // full page, so onLoadMore normally runs only when another page may exist.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLastPage) {
                    reqData();
                } else {
                    // If a load-more gesture still arrives after the last page, no request is sent
                    // and the footer is just turned off.
                    mSmartRefresh.setEnableLoadMore(false);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // The header hides after 1.5 seconds whatever the response does, and load-more
                // stays off until onResponse decides whether another page exists.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Closes whichever of the refresh header or load-more footer is active; the null check covers
     * callbacks that arrive after the views were unbound.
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
        if (adapter == null) {
            // The adapter is built only once and receives channelId, so initAdapter has to run
            // after channelId is read; rows change through datas followed by notifyDataSetChanged.
            adapter = new OrderListAdapter(R.layout.item_order_list, datas, channelId);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Subscriber(tag = "refresh_order_list")
    private void onEventRefresh(String aa) {
        page = 1;
        reqData();
    }

    private void reqData() {
        // Sends page to the order endpoint when channelId is "0" and to the refund endpoint
        // otherwise; each callback captures the page value at send time.
        if (channelId.equals("0")) {
            HttpRequest.getOrderList(MyApplication.getInstance(), page, "", new DataCallBack(page));
        } else {
            HttpRequest.getRefundOrderList(MyApplication.getInstance(), page, "", new DataCallBack(page));
        }

    }

    /**
     * Handles one list request; reqPage is the page value at send time and is compared with page
     * on response to drop replies that a newer request has replaced.
     */
    private class DataCallBack extends StringCallback {
        private final int reqPage;

        DataCallBack(int reqPage) {
            this.reqPage = reqPage;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failed first page changes the empty view; a failed later page leaves the rows
            // already shown.
            if (reqPage == 1 && emptyView != null) {
                emptyView.setState(0);
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getOrderList&getRefundOrderList::response received");
            LoadDialog.cancleDialog();
            finishRefresh();
            // Example: page 3 is in flight when the user pulls to refresh, which sets page to 1;
            // the page-3 reply carries reqPage 3, differs from page 1 and is dropped.
            // finishRefresh has already run, so the header or footer closes either way.
            if (reqPage != page) {
                return;
            }

            CaiJianBaseResp resp = com.alibaba.fastjson.JSONObject.parseObject(response, CaiJianBaseResp.class);
            // State 3 is set before the code is checked; the 200 branch can replace it with 2 and
            // the error branch with 0.
            emptyView.setState(3);
            // When the server marks the token as timed out with "y" and sends a new one, the
            // stored token is replaced before the body is handled.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken()))
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
            if (resp.getCode().equals("200")) {
                JSONObject dataObj = com.alibaba.fastjson.JSONObject.parseObject(resp.getData());
                List<OrderEntity> list;
                // The rows sit under "orderList" or "refundOrderList" in data, matching the
                // endpoint that reqData chose.
                if (channelId.equals("0")) {
                    String siteStr = dataObj.getString("orderList");
                    list = JSONArray.parseArray(siteStr, OrderEntity.class);
                } else {
                    String siteStr = dataObj.getString("refundOrderList");
                    list = JSONArray.parseArray(siteStr, OrderEntity.class);
                }
                // A page counts as full at 20 or more rows: 20 rows leave isLastPage false, while
                // 7 rows or a null list set it true.
                if (list != null && list.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                if (page == 1) {
                    // An empty first page clears the old rows from datas and changes the empty
                    // view.
                    if (list == null || list.size() == 0) {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setState(2);
                        emptyView.setMessage("暂无数据~");
                    } else {
                        datas.clear();
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // On later pages an empty or null result adds nothing, and only the paging
                    // flags below change.
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }

                }
                // Example: page 1 returns 20 rows, so page becomes 2 and load-more turns on; if
                // page 2 then returns 5 rows, page stays 2 and load-more turns off.
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                //重新登录
                ToastUtils.showShort(resp.getMsg());
                // The cache is cleared before HomeMainActivity starts, so that screen sees no
                // stored login; CLEAR_TOP drops any activities above it if it is already in the
                // task.
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                // Any other code shows the server message; on page 1 the empty view also switches
                // to state 0, which its click handler retries.
                if (page == 1 && emptyView != null) {
                    emptyView.setState(0);
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the adapter's timers when the fragment is destroyed; the null check covers a
        // fragment destroyed before initAdapter ran.
        if (adapter != null) {
            adapter.stopTimers();
        }
    }

    @Subscriber(tag = "alipay_pay_order")
    private void alipay(String orderInfo) {
        // Both pages subscribe: only the one shown, whose row was tapped, pays.
        if (!getUserVisibleHint()) return;
        // payV2 blocks until the payment finishes, so it runs on a new thread, and its result map
        // is passed to mHandler under SDK_PAY_FLAG.
        final Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Subscriber(tag = "wx_pay_order")
    private void startWechatPay(WXPayEntity wxPayEntity) {
        // Both pages subscribe: only the one shown, whose row was tapped, pays.
        if (!getUserVisibleHint()) return;
        // Fills the pay request from the server-supplied fields in wxPayEntity, using the same app
        // id string that initData passed to createWXAPI.
        PayReq request = new PayReq();
        request.appId = "YOUR_WX_APP_ID";
        request.partnerId = wxPayEntity.getPartnerid();
        request.prepayId = wxPayEntity.getPrepayid();
        request.packageValue = wxPayEntity.getPackage_str();
        request.nonceStr = wxPayEntity.getNoncestr();
        request.timeStamp = wxPayEntity.getTimestamp();
        request.sign = wxPayEntity.getSign();
        api.sendReq(request);
    }

    @Subscriber(tag = "wx_pay_notify")
    public void wxPayNotify(int code) {
        // Both pages subscribe: only the one shown reports the result and posts the refresh.
        if (!getUserVisibleHint()) return;
        // Code 1 counts as success; any other value shows the failure toast and triggers no
        // reload.
        if (code == 1) {
            ToastUtils.showShort("支付成功");
            EventBus.getDefault().post("1", "refresh_order_list");
        } else {
            ToastUtils.showShort("支付失败");
        }
    }
}
