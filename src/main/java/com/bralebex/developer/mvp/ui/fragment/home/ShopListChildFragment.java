/*
 * Lists the shops of one channel in a pull-to-refresh list that loads page by page. newInstance
 * stores the channel id in the arguments, and initData reads it, sets up the refresh layout and
 * adapter, then loads page 1. reqData sends the current page, the sort type shared through
 * ShopListActivity.sortType and the channel id. DataCallBack then replaces or appends rows in
 * datas, decides from the reply's size whether more pages exist, and advances page and the
 * load-more switch. A pull-down, or an event on "refresh_shop_list_child", restarts from page 1.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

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
import com.bralebex.developer.di.component.DaggerShopListChildComponent;
import com.bralebex.developer.mvp.contract.ShopListChildContract;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.presenter.ShopListChildPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopListActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopAdapter2;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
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

import org.simple.eventbus.Subscriber;

public class ShopListChildFragment extends BaseSupportFragment<ShopListChildPresenter> implements ShopListChildContract.View {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;

    private ShopAdapter2 adapter;

    /**
     * Read only from the "channel_id" argument and sent with every page request.
     */
    private String channelId;//商家频道ID

    /**
     * Set by each successful reply: true when that reply held fewer than 20 shops, or none.
     */
    private boolean isLastPage = false;//是否是最后一页
    /**
     * The page the next request asks for. It only advances after a full page arrives, so a failed
     * request retries the same page.
     */
    private int page = 1;//页码 从1开始


    /**
     * Rows shown by the adapter; page 1 replaces its contents and later pages append to it.
     */
    private List<ShopEntity> datas = new ArrayList<>();

    /**
     * Use this factory, because initData reads getArguments() without a null check and would fail
     * on a fragment built without arguments.
     */
    public static ShopListChildFragment newInstance(String channelId) {
        ShopListChildFragment fragment = new ShopListChildFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShopListChildComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_list_child, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the first reqData, since every request passes channelId.
        channelId = getArguments().getString("channel_id");
        initSmartRefresh();
        initAdapter();
        page = 1;
        reqData();
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // With auto load-more off, the next page is only fetched when the user pulls up at the
        // bottom.
        mSmartRefresh.setEnableAutoLoadMore(false);//设置是否启用列表惯性滑动到底部时自动加载更多
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more is normally turned off once the last page arrives. This branch covers
                // a pull that still gets through and turns it off again.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging. Load-more stays off until the reply shows a full first page and
                // turns it back on.
                page = 1;
                reqData();
                // The refresh indicator closes after 1500 ms, or sooner when the reply calls
                // finishRefresh.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Starts disabled; the first full page enables it.
        mSmartRefresh.setEnableLoadMore(false);
    }

    //关闭刷新
    public void finishRefresh() {
        // The null check covers calls made after the view fields were unbound, such as a late
        // network reply.
        if (null != mSmartRefresh) {
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.isLoading()) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    private void initAdapter() {
        // Built only once, so a rebuilt view reuses the same adapter over datas.
        if (adapter == null) {
            adapter = new ShopAdapter2(R.layout.item_shop2, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 加载更多动画
     */
    private void addView() {
        // Runs before setAdapter in initAdapter, so the custom footer is set before the list first
        // shows.
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Subscriber(tag = "refresh_shop_list_child")
    private void onEventRefresh(Object msg) {
        // Any post on this tag reloads from page 1; the payload is ignored.
        page = 1;
        reqData();
    }

    private void reqData() {
        // With no saved location the user is sent back to WelcomeActivity in a cleared task and
        // this activity closes, so no request is made.
        if (null == MySelfInfo.getInstance().getLocation()) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }
        // Skips the request once the views are unbound, since the reply would update them.
        if (null == mSmartRefresh) return;
        // Empty strings are passed for the two other filters.
        HttpRequest.getShopList(mContext, page, ShopListActivity.sortType, "", channelId, "", new DataCallBack());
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
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            // Errors while loading later pages show no message. page is unchanged, so the next
            // pull retries the same page.
            if (page == 1) {
                ToastUtils.showShort("数据请求失败");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShopList：" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (caiJianBaseResp.getCode().equals("200")) {
                JSONObject mJSON = JSONObject.parseObject(caiJianBaseResp.getData());
                List<ShopEntity> list = JSONArray.parseArray(mJSON.getString("shopList"), ShopEntity.class);

                // 20 is treated as the page size. Example: 20 shops on page 1 give isLastPage
                // false, page becomes 2 and load-more turns on. A following reply with 7 shops is
                // appended, sets isLastPage true and turns load-more off, leaving page at 2.
                if (list == null || list.size() < 20) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
                if (page == 1) {//加载数据
                    // An empty or missing first page empties the list, so rows from an earlier
                    // load do not remain.
                    if (list == null || list.size() == 0) {
                        datas.clear();
                    } else {
                        datas.clear();
                        datas.addAll(list);
                    }

                    adapter.notifyDataSetChanged();
                } else {
                    // An empty later page changes nothing on screen and only ends paging.
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }

                if (!isLastPage) {//加载更多
                    page = page + 1;
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                } else {
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(false);
                    }
                }

            } else if (caiJianBaseResp.getCode().equals("40020")) {
                // Code "40020" shows the server message, clears the cached user data through
                // MySelfInfo and restarts at HomeMainActivity in a new task, closing this
                // activity.
                ToastUtils.showShort(caiJianBaseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent loginIntent = new Intent(mContext, HomeMainActivity.class);
                loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

                mContext.startActivity(loginIntent);
                getActivity().finish();
            } else {
                if (page == 1) {
                    ToastUtils.showShort(caiJianBaseResp.getMsg());
                }
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
            // Runs after every parsed reply, whatever its code. When the server marks the token as
            // timed out with "y" and sends a non-empty replacement, the new token is stored for
            // later requests.
            if (!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout()) && "y".equals(caiJianBaseResp.getToken_timeout())) {
                if (!StringUtils.isEmpty(caiJianBaseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, caiJianBaseResp.getToken());
                }
            }
        }
    }
}
