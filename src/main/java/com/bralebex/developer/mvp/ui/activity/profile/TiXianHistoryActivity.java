/*
 * Loads TiXianHistoryEntity rows page by page through HttpRequest.getWithdrawalList and shows them
 * in a RecyclerView inside a SmartRefreshLayout. initData sets up the refresh layout and the
 * adapter, then requests page 1. Pull-to-refresh and a tap on the empty view both reset page to 1
 * before requesting, while load-more requests the current page. DataCallBack parses each reply,
 * replaces datas on page 1 or appends to it on later pages, and advances page only after a full
 * page of 20 or more rows. The page counter, the isLastPage flag and the datas list shared with
 * the adapter are the state these paths keep in step.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerTiXianHistoryComponent;
import com.bralebex.developer.mvp.contract.TiXianHistoryContract;
import com.bralebex.developer.mvp.model.entity.TiXianHistoryEntity;
import com.bralebex.developer.mvp.presenter.TiXianHistoryPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.TiXianHistoryAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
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

public class TiXianHistoryActivity extends BaseSupportActivity<TiXianHistoryPresenter> implements TiXianHistoryContract.View {

    /**
     * Views are filled by the view binding class and set back to null on unbind, which is why the
     * response callback null-checks emptyView and mSmartRefresh.
     */
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private TiXianHistoryAdapter adapter;
    /**
     * Set by every successful response: true when fewer than 20 rows came back, after which
     * onLoadMore disables load-more instead of requesting.
     */
    private boolean isLastPage = false;
    /**
     * Next page to request. Example: page 1 returns 20 rows, so page becomes 2; page 2 returns 7
     * rows, so page stays 2 and isLastPage becomes true.
     */
    private int page = 1;
    /**
     * The adapter holds this same list, so rows are cleared and added in place and each change is
     * followed by notifyDataSetChanged.
     */
    private List<TiXianHistoryEntity> datas = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter into it.
        DaggerTiXianHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ti_xian_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("提现记录");
        // Both setups must run before reqData, because the response callback uses mSmartRefresh
        // and adapter.
        initSmartRefresh();
        initAdapter();
        // A tap on the empty view retries from the first page.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                reqData();
            }
        });
        page = 1;
        reqData();
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Load-more starts disabled and is only switched on by onResponse when another page is
        // expected.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, closes the header after 1500 ms and disables
                // load-more until the new first page's response decides again.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);

    }

    /**
     * Called on both error and success to stop whichever refresh or load-more animation is
     * running; the null check covers replies that arrive after the views were unbound.
     */
    public void finishRefresh() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.isRefreshing()) mSmartRefresh.finishRefresh();
            if (mSmartRefresh.isLoading()) mSmartRefresh.finishLoadMore();
        }
    }

    private void initAdapter() {
        // The adapter is created once and bound to datas; the load-more view is set before the
        // adapter is attached.
        if (adapter == null) adapter = new TiXianHistoryAdapter(R.layout.item_tixian_history, datas);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Uses the current value of page; the callback decides whether to advance it.
     */
    private void reqData() {
        HttpRequest.getWithdrawalList(mContext, page, new DataCallBack());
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
        finish();
    }

    /**
     * Reads and updates the enclosing activity's page, isLastPage and datas.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failed first page changes the empty view, to state 0; a failed later page
            // keeps the rows already shown.
            if (page == 1 && emptyView != null) emptyView.setState(0);
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getWithdrawalList：" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            // State 3 is set before parsing and may be replaced below by state 2 or state 0.
            if (emptyView != null) emptyView.setState(3);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            //过期更新token
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())
                    && baseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(baseResp.getToken())) {
                // The stored token is replaced only when token_timeout is "y" and a non-empty
                // token came with the reply.
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }


            if (baseResp.getCode().equals("200")) {
                // On code "200" the data field is itself a JSON object whose "fenyeList" entry
                // holds the array of rows.
                JSONObject object = JSONObject.parseObject(baseResp.getData());
                List<TiXianHistoryEntity> list = JSONArray.parseArray(object.getString("fenyeList"), TiXianHistoryEntity.class);

                //设置是否还有下一页
                if (list != null && list.size() >= 20) {
                    // Exactly 20 rows counts as a full page, so with 40 rows in total a third
                    // request is made, returns nothing and only then sets isLastPage.
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                if (page == 1) {
                    // An empty first page clears the old rows from datas and switches the view
                    // to state 2.
                    if (list == null || list.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        if (emptyView != null) emptyView.setState(2);
                    } else {
                        datas.clear();
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty later page leaves datas untouched.
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }

                if (!isLastPage) {
                    // The only place page advances, so a failed or short page is requested again
                    // with the same number.
                    page++;
                    if (mSmartRefresh != null) mSmartRefresh.setEnableLoadMore(true);
                } else {
                    if (mSmartRefresh != null) mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (baseResp.getCode().equals("40020")) {
                //清除缓存并返回首页
                ToastUtils.showShort(baseResp.getMsg());
                // On code "40020" the cached info is cleared, HomeMainActivity is started with
                // CLEAR_TOP and NEW_TASK, and this screen finishes.
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code shows the server message, and on page 1 also switches the empty
                // view to state 0.
                if (page == 1 && emptyView != null) emptyView.setState(0);
                ToastUtils.showShort(baseResp.getMsg());
            }

        }
    }
}
