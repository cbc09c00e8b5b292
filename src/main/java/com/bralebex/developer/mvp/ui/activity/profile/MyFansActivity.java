/*
 * Shows the users who follow the current user as a pull-to-refresh list loaded page by page. The
 * fields page and isLastPage carry the paging position between requests. onResume, pull-to-refresh
 * and a tap on the empty view reset page to 1 and call reqData, while load-more calls it with the
 * page already advanced. DataCallBack ends any running animation and stores a renewed token. It
 * then replaces or extends datas, shows the empty state, or leaves for HomeMainActivity. Load-more
 * is enabled only after a full page arrives.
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerMyFansComponent;
import com.bralebex.developer.mvp.contract.MyFansContract;
import com.bralebex.developer.mvp.model.entity.AppUserEntity;
import com.bralebex.developer.mvp.presenter.MyFansPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.CareOrFansAdapter;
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

public class MyFansActivity extends BaseSupportActivity<MyFansPresenter> implements MyFansContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * The list handed to the adapter; it is refilled in place so the adapter keeps showing the
     * same object.
     */
    private List<AppUserEntity> datas = new ArrayList<>();
    private CareOrFansAdapter adapter;

    /**
     * Set by each successful response: true when that response held fewer than 20 users.
     */
    private boolean isLastPage = false;
    /**
     * Number of the next page to request; it starts at 1 and grows by one after each full page.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyFansComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_fans;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("我的粉丝");
        initSmartRefresh();
        initAdapter();
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry from the empty view always restarts at page 1.
                page = 1;
                reqData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from page 1, so returning to the screen drops any later pages.
        page = 1;
        reqData();
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int mainColor = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(mainColor);
        hideLoading();

        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Automatic load-more is off, so further pages load only when the user pulls up.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // reqData sends the current page, which the last full response already advanced.
                // On the last page, load-more is switched off instead.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. The header closes after 1500 ms without waiting for
                // the response, and load-more stays off until a full page turns it back on.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Load-more starts disabled; only a response with at least 20 users turns it on.
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Ends whichever animation is running, pull-to-refresh or load-more; the null check guards
     * against the view field having been cleared.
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
            adapter = new CareOrFansAdapter(R.layout.item_care_or_fans, datas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void reqData() {
        // Each call uses page as it stands at call time; the callback decides whether to advance
        // it.
        HttpRequest.getMyAttentionAndFansList(mContext, "fans", page, new DataCallBack());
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

    @OnClick({R.id.img_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a first-page failure switches the empty view to state 0; a failed later page
            // leaves the rows already shown.
            if (page == 1) {
                if (emptyView != null) {
                    emptyView.setState(0);
                }
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getMyAttentionAndFansList：" + response);
            LoadDialog.cancleDialog();
            // The animations end and the empty view is set to state 3 before parsing, so each
            // branch below starts from that state.
            finishRefresh();
            if (emptyView != null) {
                emptyView.setState(3);
            }
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A renewed token is stored whenever token_timeout is "y" and a token is present,
            // whatever code follows.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                // With the bound views gone, the response is dropped.
                if (emptyView == null) {
                    return;
                }
                JSONObject data = JSONObject.parseObject(resp.getData());
                List<AppUserEntity> lists = JSONArray.parseArray(data.getString("userList"), AppUserEntity.class);
                // Page size is taken as 20. For example, 20 users set isLastPage to false, page
                // goes from 1 to 2 and load-more turns on. A following page of 7 users is
                // appended, isLastPage becomes true and page stays at 2.
                if (lists != null && lists.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                // Page 1 replaces the list and later pages append to it. An empty page 1 shows the
                // empty state and clears any old rows from datas.
                if (page == 1) {
                    if (lists == null || lists.size() == 0) {
                        ToastUtils.showShort("暂无数据");
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setState(2);
                        emptyView.setIcon(R.mipmap.empty_fans);
                        emptyView.setMessage("还没有被粉丝关注哦");
                    } else {
                        datas.clear();
                        datas.addAll(lists);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    // An empty later page adds nothing, but it still marks the last page below.
                    if (lists != null && lists.size() > 0) {
                        datas.addAll(lists);
                        adapter.notifyDataSetChanged();
                    }
                }
                // page advances only after a full page, so the next load-more asks for the
                // following one. A short page leaves page as it is and disables load-more.
                if (!isLastPage) {
                    page += 1;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                // For code 40020, the server message is shown and cached user data cleared.
                // HomeMainActivity is then started with NEW_TASK and CLEAR_TOP, and this screen
                // finishes.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                // Other codes show the server message; only on page 1 does the empty view switch
                // to state 0.
                if (page == 1) {
                    if (emptyView != null) {
                        emptyView.setState(0);
                    }
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
