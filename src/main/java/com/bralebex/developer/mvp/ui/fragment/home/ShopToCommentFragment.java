/*
 * Shows a shop's comments as a paged list in a RecyclerView whose adapter shares the datas list,
 * so the list is changed in place and then the adapter is notified. setShopId stores the shop,
 * resets page to 1 and sends the first request; after that, the adapter's load-more listener
 * requests more pages while isLastPage is false. DataCallBack parses each reply and either
 * replaces or appends rows. It sets isLastPage from the reply's size, advances page and can save a
 * refreshed token. A null emptyView means the views are unbound: reqData and onResume then start
 * WelcomeActivity, and the callbacks return early.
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
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerShopToCommentComponent;
import com.bralebex.developer.mvp.contract.ShopToCommentContract;
import com.bralebex.developer.mvp.model.entity.CommentEntity;
import com.bralebex.developer.mvp.presenter.ShopToCommentPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopToCommentAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShopToCommentFragment extends BaseSupportFragment<ShopToCommentPresenter> implements ShopToCommentContract.View {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Created once in initAdapter; it holds datas by reference, so the rows change whenever datas
     * changes.
     */
    private ShopToCommentAdapter adapter;
    /**
     * Set after every successful reply; true once a reply brings fewer than 20 rows, which stops
     * further load-more requests.
     */
    private boolean isLastPage = false;
    /**
     * The next page to request; setShopId resets it to 1, and it only moves forward after a full
     * page arrives.
     */
    private int           page = 1;
    private String shopId;

    /**
     * Passed to the adapter, so it must never be reassigned, only cleared and filled, or the
     * adapter would keep showing the old list.
     */
    private List<CommentEntity> datas = new ArrayList<>();

    /**
     * 初始化
     */
    public static ShopToCommentFragment newInstance() {
        return new ShopToCommentFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this fragment as the view, then injects
        // the presenter into it.
        DaggerShopToCommentComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_to_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
    }

    private void initAdapter() {
        if (adapter == null) {
            // The null check keeps an existing adapter, and its rows, if initData runs again.
            adapter = new ShopToCommentAdapter(R.layout.item_shop_to_comment, datas, 0);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLastPage){
                    reqData();
                }else {
                    adapter.loadMoreEnd(false);
                }
            }
        });
        // Puts the footer in its ended state at startup; no shop id has been set yet.
        adapter.loadMoreEnd(false);
    }

    private void addView(){
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Called from outside once the views exist; the old rows stay visible until the page-1 reply
     * replaces them.
     */
    public void setShopId(String shopId){
        this.shopId = shopId;
        page = 1;
        reqData();
    }

    @Override
    public void onResume() {
        // unbind clears emptyView, so null here means the views are gone; the app restarts at
        // WelcomeActivity. super.onResume runs in both branches because Android requires it.
        if (emptyView == null){
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            super.onResume();
            return;
        }
        super.onResume();
    }

    private void reqData(){
        if (emptyView == null){
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            return;
        }
        // The page number is read when the request is sent; only DataCallBack changes page
        // afterwards, so a failed request leaves it as it was.
        HttpRequest.getShopCommentList(MyApplication.getInstance(), shopId, page, new DataCallBack());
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

    private   class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // The dialog is closed before the view check, so it is dismissed even when the views
            // are gone.
            LoadDialog.cancleDialog();
            if (emptyView == null){
                return;
            }
            // A page-1 failure shows an error state. A later failure only ends the footer's
            // loading, so the next load-more asks for the same page again.
            if(page == 1){
                ToastUtils.showShort("数据请求失败");
                emptyView.setState(0);
            }else {
                adapter.loadMoreComplete();
            }
        }

        @Override
        public void onResponse(String response, int id) {
            // the response body may carry a refreshed token, so it is not logged
            Log.e("cdj", "getShopCommentList");
            LoadDialog.cancleDialog();
            // Parsed before the view check; the code field is compared as a string, not a number.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (emptyView == null){
                return;
            }
            emptyView.setState(3);
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                List<CommentEntity> tmpList = JSONArray.parseArray(jsonObject.getString("shopCommentList"), CommentEntity.class);

                // Page size is taken as 20: a reply of 20 rows leaves more to load, while 7 rows
                // or a missing list marks the last page.
                if (tmpList == null || tmpList.size() < 20) {
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }

                // Page 1 replaces all rows; an empty or missing list clears them and sets
                // emptyView to state 2.
                if (page == 1) {
                    if (tmpList == null || tmpList.size() == 0) {
                        datas.clear();
                        emptyView.setState(2);
                    } else {
                        datas.clear();
                        datas.addAll(tmpList);
                    }

                    adapter.notifyDataSetChanged();
                }else {
                    // Later pages only append rows when some arrived; either way the footer's
                    // loading state ends.
                    if(tmpList != null &&tmpList.size()>0){
                        datas.addAll(tmpList);
                        adapter.notifyDataSetChanged();
                    }

                    adapter.loadMoreComplete();
                }

                // Example: page 1 brings 20 rows, so page becomes 2; page 2 brings 7, so page
                // stays 2 and the footer shows its end.
                if(!isLastPage){
                    page ++;

                }else{
                    adapter.loadMoreEnd(false);
                }
            } else if(baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                if(page == 1){
                    emptyView.setState(0);
                    ToastUtils.showShort(baseResp.getMsg());
                }else {
                    adapter.loadMoreComplete();
                }
                ToastUtils.showShort(baseResp.getMsg());
            }

            // Runs after every parsed reply, whatever its code; a new token is stored only when
            // token_timeout is exactly "y" and a token is present.
            if(!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if(!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
        }
    }
}
