/*
 * Shows a paged list of the users the current user follows, 20 per page, with pull-to-refresh and
 * manual load-more. The first page is loaded in onResume, so each return to the screen reloads it
 * from page 1, and the empty state is a plain layout whose visibility is switched. reqData asks
 * for the "attention" list at the current page. The inner callback replaces or appends rows, moves
 * page forward only after a full page and turns load-more on or off, while refresh resets page to
 * 1.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerCareUserComponent;
import com.bralebex.developer.mvp.contract.CareUserContract;
import com.bralebex.developer.mvp.model.entity.AppUserEntity;
import com.bralebex.developer.mvp.presenter.CareUserPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.CareOrFansAdapter;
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

import org.simple.eventbus.EventBus;

/**
 * 我关注的用户列表
 */
public class CareUserFragment extends BaseSupportFragment<CareUserPresenter> implements CareUserContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.lookTv)
    TextView lookTv;

    private CareOrFansAdapter adapter;
    @BindView(R.id.emptyView)
    LinearLayout emptyView;
    //是否是最后一页，根据返回数量判断
    private boolean isLastPage = false;
    /**
     * Next page to request; reset to 1 by onResume and refresh, and moved forward only by a
     * successful full page.
     */
    private int page = 1;
    /**
     * Rows handed to the adapter when it is created; the callback clears or appends to them and
     * then notifies the adapter.
     */
    private List<AppUserEntity> datas = new ArrayList<>();

    public static CareUserFragment newInstance() {
        CareUserFragment fragment = new CareUserFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, then injects this
        // fragment's members.
        DaggerCareUserComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_care_user, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No request is made here; onResume starts the loading.
        initSmartRefresh();
        initAdapter();
        lookTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a tab-switch event to EventBus subscribers of the "switch_home_tab" tag,
                // then closes the host activity.
                EventBus.getDefault().post(2, "switch_home_tab");
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here means the list is fetched again from page 1 every time the fragment
        // resumes, not only the first time it is shown.
        page = 1;
        reqData();
    }

    /**
     * Sets up pull-to-refresh with load-more only on a manual pull, disabled until a reply shows
     * that more pages exist.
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
                // page already holds the next page because the last successful reply moved it on;
                // after the last page, the gesture only disables load-more.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarts at page 1; the header closes after 1500 ms whatever the reply, and
                // load-more stays off until the reply turns it back on.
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
     * Stops any running refresh or load-more indicator; mSmartRefresh is null once the views are
     * unbound, so a late reply does nothing here.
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
        // Created only once and reused, so a rebuilt view gets the same adapter and rows.
        if (adapter == null) {
            adapter = new CareOrFansAdapter(R.layout.item_care_or_fans, datas);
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
        // Requests the "attention" list at the current page; the callback decides whether page
        // moves on.
        HttpRequest.getMyAttentionAndFansList(mContext, "attention", page, new CareUserFragment.DataCallBack());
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
     * Handles the followed-users reply; both outcomes dismiss the loading dialog and stop the
     * refresh indicators.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a first-page failure shows a toast; page is not changed, so the next load-more
            // asks for the same page again, and the empty view keeps its current visibility.
            if (page == 1) {
                ToastUtils.showShort("\u8bf7\u6c42\u5931\u8d25");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "\u641c\u7d22\u7528\u6237\uff1a" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            // The empty view is hidden on every reply and shown again only when the first page
            // comes back empty.
            if (emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
            // A renewed token is saved before the code is checked, so it is kept even when the
            // request itself failed.
            CaiJianBaseResp cjBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(cjBaseResp.getToken_timeout()) && cjBaseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(cjBaseResp.getToken())) {//Token失效 需要替换新的Token
                MySelfInfo.getInstance().setToken(mContext, cjBaseResp.getToken());
            }
            if (cjBaseResp.getCode().equals("200")) {
                // data holds a second JSON string that userList is read from; the null checks
                // below cover a null list.
                JSONObject obj = JSONObject.parseObject(cjBaseResp.getData());
                String str = obj.getString("userList");
                List<AppUserEntity> userList = JSONArray.parseArray(str, AppUserEntity.class);
                //不足一页（20条）视为最后一页
                if (userList != null && userList.size() >= 20) {
                    // Twenty users keep paging open, while 12 users, no users or a null list mark
                    // the last page.
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }
                //请求第一页，清空数据
                if (page == 1) {
                    // An empty first page clears the old rows from datas and shows the empty view.
                    if (userList != null && userList.size() != 0) {
                        datas.clear();
                        datas.addAll(userList);
                        adapter.notifyDataSetChanged();
                    } else {
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        ToastUtils.showShort("\u6682\u65e0\u6570\u636e");
                        if (emptyView != null) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Later pages are appended; an empty later page leaves the rows unchanged.
                    if (userList != null && userList.size() > 0) {
                        datas.addAll(userList);
                        adapter.notifyDataSetChanged();
                    }
                }
                // For example, a full first page of 20 moves page to 2 and enables load-more; a
                // second page of 5 leaves page at 2 and disables it.
                if (!isLastPage) {
                    page++;
                    if (mSmartRefresh != null) {
                        mSmartRefresh.setEnableLoadMore(true);
                    }
                } else if (mSmartRefresh != null) {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (cjBaseResp.getCode().equals("40020")) {//请重新登陆
                // Shows the server's message, then sends the user back to HomeMainActivity and
                // closes the host activity.
                ToastUtils.showShort(cjBaseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);//清空缓存
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);//去前边所有activity+新建一个activity并启动
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                // Any other code only shows the server's message; the empty view stays hidden and
                // no failure state is set.
                ToastUtils.showShort(cjBaseResp.getMsg());
            }
        }
    }
}
