/*
 * Shows a pageable list of reward records that the user can pull down to refresh and pull up to
 * extend. initData sets up the refresh layout and the adapter, then requests page 1 through
 * HttpRequest.getAccountList. DataCallBack parses the reply, replaces or extends the shared datas
 * list the adapter draws from, and uses the item count to decide whether load more stays enabled.
 * The page counter and isLastPage are shared by the refresh listener, the empty-view retry and the
 * callback, and page advances only after a successful full page. A reply with code "40020" clears
 * the stored user data and returns to HomeMainActivity.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerRewardDetailComponent;
import com.bralebex.developer.mvp.contract.RewardDetailContract;
import com.bralebex.developer.mvp.model.entity.RewardEntity;
import com.bralebex.developer.mvp.presenter.RewardDetailPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.RewardDetailAdapter;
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

public class RewardDetailActivity extends BaseSupportActivity<RewardDetailPresenter> implements RewardDetailContract.View {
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
    /**
     * Every successful reply sets this flag. While it is true, pulling up only disables load more
     * and sends no request.
     */
    private boolean isLastPage = false;
    /**
     * Page number sent with the next request. It starts at 1, refresh and retry reset it to 1, and
     * only onResponse increments it.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter. The callback changes it in place and then notifies the
     * adapter, so it must not be swapped for a new list.
     */
    private List<RewardEntity> datas = new ArrayList<>();
    private RewardDetailAdapter adapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reward_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRewardDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through RewardDetailActivity_ViewBinding and installs the
        // back-arrow click handler.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("奖励明细");
        initSmartRefresh();
        initAdapter();
        // Tapping the empty view retries from the first page, which the callback treats as a full
        // reload.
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
        int defaultColor = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(defaultColor);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // With auto load more off, the next page is requested only when the user pulls up, and
        // only after onResponse has enabled load more.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The request reuses the current page value, which the previous successful reply
                // has already advanced.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // The refresh animation is closed after 1500 ms whatever the reply is. Load more
                // stays off until the reply for page 1 turns it back on.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }
    public void finishRefresh() {
        // unbind sets these views to null, so a reply that arrives later skips the reset here.
        // Both animations are closed because the same callback serves refresh and load more.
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
            // The adapter is created only once and keeps the datas reference, so a second call
            // only reattaches it.
            adapter = new RewardDetailAdapter(R.layout.item_reward_detail, datas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }
    // 刷新数据
    private void reqData() {
        // One request helper serves first load, refresh and load more. When the reply comes back,
        // only page tells which of these it was.
        HttpRequest.getAccountList(mContext, page, new DataCallBack());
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

    @OnClick(R.id.img_left)
    public void onViewClicked() {
        finish();
    }

    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failure on the first page sets the empty view to state 0. A failed later page
            // keeps the rows already shown.
            if (page == 1) {
                if (emptyView != null) {
                    emptyView.setState(0);
                }
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getAccountList：" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            emptyView.setState(3);
            CaiJianBaseResp result = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The stored token is replaced only when token_timeout is "y" and the reply carries a
            // non-empty token. Handling of the data then continues as usual.
            if (!StringUtils.isEmpty(result.getToken_timeout()) && result.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(result.getToken())) {
                    //Token过期刷新Token
                    MySelfInfo.getInstance().setToken(mContext, result.getToken());
                }
            }
            if (result.getCode().equals("200")) {
                // data is itself a JSON string. It is parsed as an object, and its fenyeList
                // member is parsed as an array of RewardEntity. The null checks below cover a
                // reply with no items.
                List<RewardEntity> data = JSONArray.parseArray(JSONObject.parseObject(result.getData()).getString("fenyeList"), RewardEntity.class);

                // 少于一页（20条）即视为最后一页
                if (data != null && data.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                // Page 1 replaces the list so that a refresh does not duplicate rows. An empty
                // page 1 leaves the old rows in place and sets the empty view to state 2.
                if (page == 1) {
                    // 非空判断
                    if (data != null && data.size() != 0) {
                        datas.clear();
                        datas.addAll(data);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("暂无数据");
                        emptyView.setState(2);
                    }
                } else {
                    // Later pages are appended, and an empty later page leaves the list unchanged.
                    if (data != null && data.size() > 0) {
                        datas.addAll(data);
                        adapter.notifyDataSetChanged();
                    }
                }

                // Example: page 1 returns 20 items, so isLastPage is false, page becomes 2 and
                // load more is enabled. Page 2 then returns 7 items, which are appended;
                // isLastPage turns true, page stays 2 and load more is disabled. If the last real
                // page has exactly 20 items, one more request is sent, and it returns none.
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (result.getCode().equals("40020")) {
                // token超时，需要提示重新登录
                ToastUtils.showShort(result.getMsg());
                // Stored user data is cleared before the launch. CLEAR_TOP removes activities
                // above an existing HomeMainActivity, and finish also removes this screen from the
                // back stack.
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code shows the server message as a toast, and only on page 1 is the
                // empty view set to state 0.
                if (page == 1) {
                    if (emptyView != null) {
                        emptyView.setState(0);
                    }
                }
                ToastUtils.showShort(result.getMsg());
            }
        }}
}
