/*
 * Lists limited-time goods in a pull-to-refresh list with an empty-state view. The goods passed to
 * newInstance are stored in the fragment arguments and shown directly in initData; when none are
 * passed, the empty view shows a no-data message. reqData with DataCallBack fetches the list from
 * the server and refreshes the session token when the server reports a timeout. It sends the user
 * to another activity when no location is stored or on code 40020. Both paths replace the contents
 * of the shared datas list that the adapter displays.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerGoodLimitComponent;
import com.bralebex.developer.mvp.contract.GoodLimitContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.presenter.GoodLimitPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.adapter.GoodLimitListAdapter;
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

public class GoodLimitFragment extends BaseSupportFragment<GoodLimitPresenter> implements GoodLimitContract.View {

    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private GoodLimitListAdapter adapter;
    private boolean isLastPage = false;
    private int page = 1;
    /**
     * Backing list of GoodLimitListAdapter; it is cleared and refilled in place so the adapter
     * keeps seeing it.
     */
    private List<GoodEntity> datas = new ArrayList<>();

    /**
     * The list is stored under the key "channel_id" and read back under the same key in initData.
     * An ArrayList is passed because the Bundle keeps it as a Serializable.
     */
    public static GoodLimitFragment newInstance(ArrayList<GoodEntity> goods) {
        GoodLimitFragment fragment = new GoodLimitFragment();
        Bundle args = new Bundle();
        args.putSerializable("channel_id", goods);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGoodLimitComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_good_limit, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Unchecked cast of the Serializable stored by newInstance. Refresh and adapter are set up
        // before the list is copied, because copying notifies the adapter.
        List<GoodEntity> list = (List<GoodEntity>) getArguments().getSerializable("channel_id");
        initSmartRefresh();
        initAdapter();

        if(list!=null&&list.size()!=0){
            datas.clear();
            datas.addAll(list);
            adapter.notifyDataSetChanged();
        }else{
            // State 2 is paired with the message meaning "no data yet", both here and for an empty
            // server reply.
            emptyView.setState(2);
            emptyView.setMessage("暂无数据~");
        }
    }

    /**
     * Pull-to-refresh uses a Material header in the main color. A refresh resets page to 1 and
     * closes the header 1500 ms later. Load-more stays off both after setup and after each
     * refresh.
     */
    private void initSmartRefresh() {
        //设置下拉刷新的样式
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        //设置下拉到一定位置是否跟着内容移动 true内容跟着移动  false 内容不随着移动
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        //设置是否在达到底部时自动加载
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Closes whichever of refresh or load-more is running. mSmartRefresh is null once the views
     * are unbound, so a late network callback does nothing here.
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
     * The adapter is created once and reused, so a recreated view shows the same datas without
     * copying them again.
     */
    private void initAdapter() {
        if(adapter==null) {
            adapter = new GoodLimitListAdapter(R.layout.item_limit_list, datas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    private void reqData() {
        // Without a stored location, no request is sent: the welcome screen starts with the task
        // cleared and this activity finishes.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }
        HttpRequest.getActivityGoodList(MyApplication.getInstance(), new DataCallBack());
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
     * Handles the reply to the activity goods request; both callbacks close the loading dialog and
     * the refresh header.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only the first page switches the empty view to state 0; later pages keep what is
            // already listed.
            if (page == 1 && emptyView != null) {
                emptyView.setState(0);
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getActivityGoodList::" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            // State 3 stays in place when goods arrive. The branches below override it for an
            // empty list, or for a failure on page 1.
            emptyView.setState(3);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // When token_timeout is "y" and a new token came back, it is saved before the code is
            // checked, so it is kept even if this request failed.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                // Example: code "200" with data {"goodList":[{...},{...}]} parses data as a JSON
                // object, then reads goodList into two GoodEntity items that replace datas. A null
                // or empty list shows the no-data state instead.
                JSONObject jsonObject = JSONObject.parseObject(resp.getData());
                List<GoodEntity> list = JSONArray.parseArray(jsonObject.getString("goodList"), GoodEntity.class);
                if(list!=null&&list.size()!=0){
                    datas.clear();
                    datas.addAll(list);
                    adapter.notifyDataSetChanged();
                }else{
                    emptyView.setState(2);
                    emptyView.setMessage("暂无数据~");
                }

            } else if (resp.getCode().equals("40020")) {
                // Code "40020" shows the server message, clears the cached user info, restarts
                // HomeMainActivity on a cleared stack and finishes this activity.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                // Any other code is shown as a toast, and the empty view is reset to state 0 only
                // on the first page.
                if (page == 1 && emptyView != null) {
                    emptyView.setState(0);
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
