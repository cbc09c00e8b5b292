/*
 * Shows one channel's notes in a two-column grid, loaded page by page from the discussion-list
 * request. initData reads the channel id and wires up the refresh layout, the adapter and the
 * click handlers. onResume, pull-to-refresh, load-more and a tap on the empty view all call
 * reqData, which sends channelId and the current page with a DataCallBack. The callback does all
 * result handling: it replaces or extends the datas list the adapter renders, sets isLastPage from
 * the batch size, advances page and turns load-more on or off. page and isLastPage are shared
 * between the listeners and the callback, so each request uses whatever page the last reset or
 * successful response left.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerFindListComponent;
import com.bralebex.developer.mvp.contract.FindListContract;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.presenter.FindListPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.CreateNoteActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.FindListAdapter;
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
 * Implements the view side of FindListContract; the presenter is injected through
 * setupFragmentComponent, while list loading here calls HttpRequest directly.
 */
public class FindListFragment extends BaseSupportFragment<FindListPresenter> implements FindListContract.View {

    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.pushFindIv)
    ImageView pushFindIv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Set to true when a response returns fewer than 20 notes; onLoadMore checks it before
     * requesting.
     */
    private boolean isLastPage = false;
    /**
     * 1-based page sent with the next request; it is reset to 1 by initData, onResume and
     * onRefresh, and incremented only after a successful response that was not the last page.
     */
    private int page = 1;
    private FindListAdapter adapter;
    /**
     * Backing list given to the adapter at construction; it is changed in place (cleared or
     * appended), so the adapter shows the new items after notifyDataSetChanged.
     */
    private List<NoteEntity> datas = new ArrayList<NoteEntity>();
    /**
     * Filter passed to getDiscussList; it is null if the arguments bundle has no "channel_id"
     * entry.
     */
    private String channelId;

    /**
     * Stores channelId in the arguments bundle under "channel_id", which initData reads back.
     */
    public static FindListFragment newInstance(String channelId) {
        FindListFragment fragment = new FindListFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view; inject then sets the presenter
        // through FindListFragment_MembersInjector.
        DaggerFindListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find_list, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments; newInstance and the tab pages
        // both attach a bundle carrying "channel_id".
        channelId = getArguments().getString("channel_id");

        initSmartRefresh();
        initAdapter();


        // Login gate: a user without a session is sent to the login screen, and a logged-in user
        // opens CreateNoteActivity with data_type 0.
        pushFindIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()) {
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                } else {
                    Intent intent = new Intent(mContext, CreateNoteActivity.class);
                    intent.putExtra("data_type", 0);
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the request with the current page under a loading dialog; reqData or the
                // callback dismisses the dialog on every path.
                LoadDialog.loadDialog(mActivity, "数据加载中...");
                reqData();
            }
        });

        page = 1;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from CreateNoteActivity or login reloads from the
        // first page.
        page = 1;
        reqData();
    }

    /**
     * Load-more starts disabled and is enabled only by a successful response that reports more
     * pages; auto load-more is off, so the user has to pull up to load.
     */
    private void initSmartRefresh() {
        MaterialHeader materialHeader = new MaterialHeader(mContext);
        mSmartRefresh.setRefreshHeader(materialHeader);
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);

        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // On the last page no request is made, and load-more is switched off instead.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts from the first page; the header closes after 1500 ms whatever the
                // response, and load-more stays off until the callback enables it again.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Null-checked because the binding's unbind sets the view fields to null; this ends whichever
     * of refresh or load-more is in progress.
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

    /**
     * The adapter is created only once around the shared datas list, so calling this again reuses
     * it.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new FindListAdapter(R.layout.item_find_list, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        addView();

        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        //自定义加载更多样式
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    /**
     * Requests only when a location is cached; otherwise it closes the dialog and ends any refresh
     * or load animation, so the UI does not keep spinning.
     */
    private void reqData() {
        if (MySelfInfo.getInstance().getLocation() != null) {
            HttpRequest.getDiscussList(MyApplication.getInstance(), channelId, "", page, "", new DataCallBack());
        } else {
            LoadDialog.cancleDialog();
            finishRefresh();
        }
    }

    /**
     * Handles both outcomes of getDiscussList; each path first dismisses the loading dialog and
     * ends the refresh and load indicators.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failure on the first page changes the empty view, so a failed load-more
            // leaves the list that is already shown.
            if (page == 1) {
                if (emptyView != null) {
                    emptyView.setState(0);
                }
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getDiscussList::" + response);

            LoadDialog.cancleDialog();
            finishRefresh();
            if (emptyView != null) {
                // State 3 is set before parsing; later branches may replace it with state 2 or
                // state 0.
                emptyView.setState(3);
            }

            // The token is handled before the code check: when token_timeout is "y" and a
            // non-empty token came back, it is stored through MySelfInfo.setToken.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(resp.getToken_timeout())) {
                String token_timeout = resp.getToken_timeout();
                if (token_timeout.equals("y")) {
                    String newToken = resp.getToken();
                    if (!StringUtils.isEmpty(newToken)) {
                        MySelfInfo.getInstance().setToken(mContext, newToken);
                    }
                }
            }

            if (resp.getCode().equals("200")) {

                String data = resp.getData();
                JSONObject jsonObject = JSONObject.parseObject(data);
                // The data payload is a JSON object whose discussList field holds the array of
                // notes.
                String info = jsonObject.getString("discussList");

                List<NoteEntity> rebates = JSONArray.parseArray(info, NoteEntity.class);

                // A batch of 20 or more means another page may exist. For example, 20 items keeps
                // isLastPage false, while 7 items or a null list sets it to true.
                if (rebates != null && rebates.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                // The first page replaces datas; an empty first page leaves datas unchanged and
                // shows the empty view with a message. Later pages append to datas.
                if (page == 1) {
                    if (rebates != null && rebates.size() != 0) {
                        datas.clear();
                        datas.addAll(rebates);
                        adapter.notifyDataSetChanged();
                    } else if (emptyView != null) {
                        emptyView.setState(2);
                        emptyView.setMessage("暂无数据~");
                    }
                } else {
                    if (rebates != null && rebates.size() > 0) {
                        datas.addAll(rebates);
                        adapter.notifyDataSetChanged();
                    }
                }

                // page advances only here. After a 20-item page 1, the next load-more asks for
                // page 2; a shorter page leaves page as it is and disables load-more.
                if (!isLastPage) {
                    page++;
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                } else if (mSmartRefresh != null) {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                FindListFragment.this.getActivity().finish();
            } else {
                // Any other code shows the server message, and on page 1 it also sets the empty
                // view to state 0.
                if (page == 1) {
                    if (emptyView != null) {
                        emptyView.setState(0);
                    }
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Fails fast on a null message before showing it as a snackbar.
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

    }
}
