/*
 * Shows a paged list of the users another user follows, or of that user's fans, chosen by the
 * "data_type" intent extra and fetched from the server page by page. initData reads the extras and
 * sets the title. It then sets up the refresh layout and the adapter, and requests page 1.
 * Pull-to-refresh resets page to 1, while load-more requests whatever page currently holds.
 * reqData sends the request, and DataCallBack applies the reply to the shared fields page,
 * isLastPage and datas, which back the adapter. A reply code of 40020 clears the cached user info,
 * reopens the home screen and closes this activity.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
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
import com.bralebex.developer.di.component.DaggerCareOrFansComponent;
import com.bralebex.developer.mvp.contract.CareOrFansContract;
import com.bralebex.developer.mvp.model.entity.AppUserEntity;
import com.bralebex.developer.mvp.presenter.CareOrFansPresenter;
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

/**
 * <pre>
 *     desc   : 其它人的关注与粉丝页面，关注与粉丝提供一个参数来区分，参数名称为【data_type】，0 ： 关注列表 ， 1：粉丝列表， 其它人的用户id名称为：【user_id】
 * </pre>
 */
public class CareOrFansActivity extends BaseSupportActivity<CareOrFansPresenter> implements CareOrFansContract.View {

    /**
     * These view fields are assigned by CareOrFansActivity_ViewBinding from the layout, and its
     * unbind sets them back to null.
     */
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
     * Created once in initAdapter over the datas list, so any change to datas needs
     * notifyDataSetChanged to show up.
     */
    private CareOrFansAdapter adapter;
    /**
     * Set by every successful reply: true when fewer than 20 users came back, which keeps
     * load-more switched off.
     */
    private boolean isLastPage = false;
    /**
     * Number of the next page to request. It resets to 1 on first load and on refresh, and rises
     * only after a successful reply that is not the last page.
     */
    private int page = 1;
    /**
     * Handed to the adapter's constructor and then changed in place, by clear and addAll, rather
     * than replaced.
     */
    private List<AppUserEntity> datas = new ArrayList<>();

    private int type = 0; //0为关注，1为粉丝
    /**
     * Passed unchanged to the request, and null when the extra is absent.
     */
    private String otherUserId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component with this activity as the view, and injects
        // the presenter into it.
        DaggerCareOrFansComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_care_or_fans;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        // Defaults to 0, the following list, when the extra is missing; any other value is handled
        // as fans here and in reqData.
        type = getIntent().getIntExtra("data_type", 0);
        otherUserId = getIntent().getStringExtra("user_id");
        if(type == 0){
            commonToolbarTitleTv.setText("TA的关注");
        }else{
            commonToolbarTitleTv.setText("TA的粉丝");
        }
        // The refresh layout and the adapter must exist before the first request, because
        // DataCallBack uses both.
        initSmartRefresh();
        initAdapter();
        // The dialog is cancelled in both onError and onResponse.
        LoadDialog.loadDialog(mActivity, "数据加载中...");
        // With page at 1, the reply replaces the list and may switch the empty view.
        page = 1;
        reqData();
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Load-more then runs only when the user pulls up, never automatically at the end of the
        // list.
        mSmartRefresh.setEnableAutoLoadMore(false);
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page number that the previous successful reply already advanced to.
                if (!isLastPage) {
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);

                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is asynchronous. The header is closed after a 1500 ms delay whatever
                // the reply, and load-more stays off until a reply turns it back on.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Stays off until the first reply reports that more pages exist.
        mSmartRefresh.setEnableLoadMore(false);
    }

    private void initAdapter() {
        // Keeps the existing adapter, and its bound list, if initAdapter runs again.
        if (adapter == null) {
            adapter = new CareOrFansAdapter(R.layout.item_care_or_fans, datas);
        }
        adapter.openLoadAnimation(2); //动画加载方式,还有其它的方法自己查阅吧
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        addView();
        mRecyclerView.setAdapter(adapter);

    }



    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Ends whichever of the refresh and load-more animations is running. The null check covers the
     * case where unbind has already cleared the view.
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
     * 获取关注或者粉丝列表的网络数据
     */
    private void reqData() {
        // A type of 0 sends "attention"; every other type sends "fans".
        String type_name = "attention"; //type_name可选值：attention/fans
        if(type != 0){
            type_name = "fans";
        }
        // page is read again inside the callback when the reply arrives, so it decides whether the
        // list is replaced or appended.
        HttpRequest.getOtherAttentionAndFansList(mContext,otherUserId,type_name,page, new DataCallBack());
    }

    private class DataCallBack extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failed first page changes the empty view, so rows already loaded stay
            // visible.
            if (page == 1 && emptyView != null) {
                emptyView.setState(0);
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            // 响应中可能带有token，不输出原文
            Log.e("cdj","搜索用户："+(response == null ? 0 : response.length()));
            LoadDialog.cancleDialog();
            finishRefresh();
            emptyView.setState(3);
            // The token is refreshed before the code is checked, so a new token is saved even when
            // the code is not 200.
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout()) && caiJianBaseResp.getToken_timeout().equals("y")){
                //需要处理token，下一次更新token
                if(!StringUtils.isEmpty(caiJianBaseResp.getToken())){
                    MySelfInfo.getInstance().setToken(mContext,caiJianBaseResp.getToken());
                }
            }

            if (caiJianBaseResp.getCode().equals("200")) {
                String data = caiJianBaseResp.getData();
                // data holds a JSON object whose "userList" field is the array of users.
                JSONObject firstDataJson = JSONObject.parseObject(data);
                String appUserString = firstDataJson.getString("userList");
                List<AppUserEntity> homeData = JSONArray.parseArray(appUserString, AppUserEntity.class);
                // 20 counts as a full page. Example: 20 users make isLastPage false, while 7
                // users, or a null list, make it true.
                if (homeData != null && homeData.size() >= 20) {
                    isLastPage = false;
                } else {
                    isLastPage = true;
                }

                // On page 1 the list is replaced when users came back. With an empty result the
                // old rows are cleared, and the empty state is shown.
                if (page == 1) {
                    if (homeData != null && homeData.size() != 0) {
                        datas.clear();
                        datas.addAll(homeData);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.showShort("暂无数据");
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setState(2);
                    }
                } else {
                    if (homeData != null && homeData.size() > 0) {
                        datas.addAll(homeData);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Example: page 1 returns 20 users, so page becomes 2 and load-more turns on. Page
                // 2 then returns 7, so page stays at 2 and load-more turns off.
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }

            } else if(caiJianBaseResp.getCode().equals("40020")){
                //token过期
                ToastUtils.showShort(caiJianBaseResp.getMsg());
                // The cached user info is cleared first. HomeMainActivity is then started with
                // NEW_TASK and CLEAR_TOP, and this screen is closed.
                MySelfInfo.getInstance().clearCache(mContext);
                Intent cIntent= new Intent(mContext, HomeMainActivity.class);
                cIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(cIntent);
                finish();
            }else {
                // For any other code the message is shown as a toast, and only a failed first page
                // changes the empty view.
                if (page == 1 && emptyView != null) {
                    emptyView.setState(0);
                }
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws when message is null, before the snackbar is shown.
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
    public void onClick(View view) {
        // Only the back image is bound here; any other id does nothing.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            default:
                break;
        }
    }

}
