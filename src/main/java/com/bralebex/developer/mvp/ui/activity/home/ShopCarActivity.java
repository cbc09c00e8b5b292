/*
 * Shows the shopping cart as a pull-to-refresh list of available items, with a collapsible footer
 * list of unavailable items, both filled from one cart request. initData sets the title, wires the
 * refresh layout and builds the adapters before the first reqData, because the response handler
 * writes into the lists, adapters and footer views those steps create. Any response that flags a
 * token timeout and carries a new token updates the stored token, and code 40020 clears the cached
 * user data and opens the home screen. Clearing the cart goes through a confirm dialog and a
 * delete request, and on success the request posts the refresh_cart_data event that reloads the
 * list.
 */
package com.bralebex.developer.mvp.ui.activity.home;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerShopCarComponent;
import com.bralebex.developer.mvp.contract.ShopCarContract;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.bralebex.developer.mvp.presenter.ShopCarPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.adapter.GouWuCheAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.CustomRecyclerView;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 购物车
 */

public class ShopCarActivity extends BaseSupportActivity<ShopCarPresenter> implements ShopCarContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.topRightTv)
    TextView topRightTv;

    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private boolean isLastPage = false;
    private int page = 1;

    private GouWuCheAdapter adapter;
    /**
     * Backing list of the main adapter; each response clears and refills it in place, so the
     * adapter keeps the same list reference.
     */
    private List<CarEntity> datas = new ArrayList<>();

    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;


    /**
     * Footer views found in addHeader; they stay null until initAdapter has run, and the cart
     * callbacks write to them.
     */
    CustomRecyclerView cRecyclerView;
    private GouWuCheAdapter childAdapter;
    /**
     * Items from unableShopList shown in the footer list; like datas, this list is refilled in
     * place.
     */
    private List<CarEntity> childDatas = new ArrayList<>();
    LinearLayout outView;
    ImageView outIv;

    /**
     * True while the footer list of unavailable items is shown; each tap on outView flips it.
     */
    private boolean isOutShow = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter into it.
        DaggerShopCarComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_car;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("购物车");
        imgLeft.setVisibility(View.VISIBLE);

        // Order matters: initAdapter must create adapter, childAdapter and the footer views before
        // reqData's callback writes into them.
        initSmartRefresh();
        initAdapter();
        reqData();

    }

    /**
     * Runs when an event tagged refresh_cart_data is posted, for example by ClearCallBack after a
     * successful clear; the message text is ignored and the whole cart is reloaded.
     */
    @Subscriber(tag = "refresh_cart_data")
    private void reFreshData(String msg) {
        reqData();
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));

        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);//全局设置主题颜色

        hideLoading();

        mSmartRefresh.setEnableHeaderTranslationContent(true);//下拉时内容跟随Header移动

        //下拉刷新回调
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page counter and starts a new cart request, then closes the refresh
                // header after 1500 ms whether or not the request has answered.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
            }
        });
    }

    private void initAdapter() {
        // The main adapter is created only once; addHeader below needs it to exist, because it
        // attaches the footer to this adapter.
        if (adapter == null) {
            adapter = new GouWuCheAdapter(R.layout.item_gou_wu_che, datas, 1);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addHeader();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Inflates the footer that holds the unavailable-items list and its toggle, and adds it as a
     * footer of the main adapter so it scrolls below the available items.
     */
    private void addHeader() {
        View headerTraining = View.inflate(mContext, R.layout.widget_shop_car_bottom_view, null);
        cRecyclerView = (CustomRecyclerView) headerTraining.findViewById(R.id.cRecyclerView);
        outView = (LinearLayout) headerTraining.findViewById(R.id.outView);
        outIv = (ImageView) headerTraining.findViewById(R.id.outIv);
        childAdapter = new GouWuCheAdapter(R.layout.item_gou_wu_che, childDatas, 0);
        childAdapter.openLoadAnimation(2);
        cRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        cRecyclerView.setItemAnimator(new DefaultItemAnimator());
        cRecyclerView.setAdapter(childAdapter);
        adapter.addFooterView(headerTraining);

        outView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap hides the list and shows the up arrow, since isOutShow starts
                // true; the next tap shows the list again with the down arrow.
                if (isOutShow) {
                    isOutShow = false;
                    outIv.setImageResource(R.mipmap.arrow_small_g_up);
                    cRecyclerView.setVisibility(View.GONE);
                } else {
                    isOutShow = true;
                    outIv.setImageResource(R.mipmap.arrow_small_g_down);
                    cRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取购物车列表
     */
    private void reqData() {
        // Without a stored location the cart is not requested: the welcome screen starts with the
        // task cleared and this activity closes.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            finish();
        } else {
            // Fetches the whole cart in one request; the result arrives in CartCallBack.
            HttpRequest.getShoppingCartList(MyApplication.getInstance(), "", new CartCallBack());
        }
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
     * Turns the cart response into the contents of both lists, the footer toggle and the toolbar
     * texts.
     */
    private class CartCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("获取购物车数据失败！");
            // Error state 0 is also used below for responses that are neither 200 nor 40020.
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "购物车列表数据：" + response);
            // Before the result code is checked, any response with token_timeout "y" and a
            // non-empty token replaces the stored token.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())) {
                if (baseResp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(baseResp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                    }
                }
            }
            // State 3 is set first; the empty-cart branch overrides it with 2 and the error branch
            // with 0.
            emptyView.setState(3);
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                JSONArray unJsonArray = jsonObject.getJSONArray("unableShopList");
                JSONArray jsonArray = jsonObject.getJSONArray("shopList");

                // Both lists being missing or empty counts as an empty cart: both adapters are
                // emptied, the footer toggle is hidden, the clear label is blanked and the plain
                // title is restored.
                if ((jsonArray == null || jsonArray.size() == 0) && (unJsonArray == null || unJsonArray.size() == 0)) {
                    ToastUtils.showShort("暂无数据");
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    childDatas.clear();
                    childAdapter.notifyDataSetChanged();
                    outView.setVisibility(View.GONE);
                    topRightTv.setText("");
                    commonToolbarTitleTv.setText("购物车");
                    emptyView.setState(2);
                } else {
                    // shopList is parsed from the raw data into CarEntity objects; a null result
                    // simply leaves datas empty.
                    List<CarEntity> tempDatas = JSONArray.parseArray(jsonObject.getString("shopList"), CarEntity.class);
                    datas.clear();
                    if (tempDatas != null) {
                        datas.addAll(tempDatas);
                    }
                    adapter.notifyDataSetChanged();

                    List<CarEntity> tempChildDatas = JSONArray.parseArray(jsonObject.getString("unableShopList"), CarEntity.class);
                    childDatas.clear();
                    // The footer toggle is shown only when there is at least one unavailable item.
                    if (tempChildDatas != null && tempChildDatas.size() > 0) {
                        childDatas.addAll(tempChildDatas);
                        outView.setVisibility(View.VISIBLE);
                    } else {
                        outView.setVisibility(View.GONE);
                    }

                    childAdapter.notifyDataSetChanged();

                    topRightTv.setText("清空");
                    // The title counts both lists; for example, 3 available and 2 unavailable
                    // items give 购物车(5).
                    commonToolbarTitleTv.setText("购物车(" + (datas.size() + childDatas.size()) + ")");
                }
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
                emptyView.setState(0);
            }

        }
    }

    /**
     * Handles the clear-cart response; on both the error and the success path it first cancels the
     * loading dialog shown in onClick.
     */
    private class ClearCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("清空失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())) {
                if (baseResp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(baseResp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                    }
                }
            }
            if (baseResp.getCode().equals("200")) {
                ToastUtils.showShort("已清空");
                // The lists are not edited here; the reload goes through the refresh_cart_data
                // subscriber.
                EventBus.getDefault().post("-1", "refresh_cart_data");
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }

        }
    }

    /**
     * The back arrow closes the screen; the clear label asks for confirmation before it sends the
     * delete request.
     */
    @OnClick({R.id.img_left, R.id.topRightTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:// 返回键
                finish();
                break;
            case R.id.topRightTv:
                new CustomDialog(mContext).showAction("取消", "确定", "确定清空购物车所有商品？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        // The loading dialog shown here is cancelled by ClearCallBack.
                        LoadDialog.loadDialog(mContext, "清空中...");
                        HttpRequest.delShoppingCart(MyApplication.getInstance(), "", new ClearCallBack());
                    }
                });
                break;
        }
    }
}
