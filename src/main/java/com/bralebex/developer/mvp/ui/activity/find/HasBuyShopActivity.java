/*
 * Shows the shops the signed-in user has bought from in a single-column list and lets the user
 * choose among them. initData reads a selection map from the launching intent, sets up the
 * pull-down header and the adapter, passes the map to the adapter and sends the request, which
 * carries the stored longitude and latitude. DataCallBack fills the shared datas list the adapter
 * draws from; pulling down resends the same request. The search icon hands the map to a shop
 * search screen, a tagged event-bus subscriber replaces the map when one is posted back, and
 * submit has the adapter post its selection before closing.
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
import com.bralebex.developer.di.component.DaggerHasBuyShopComponent;
import com.bralebex.developer.mvp.contract.HasBuyShopContract;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.presenter.HasBuyShopPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopAdapter2;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

public class HasBuyShopActivity extends BaseSupportActivity<HasBuyShopPresenter> implements HasBuyShopContract.View {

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
    @BindView(R.id.submitTv)
    TextView submitTv;

    /**
     * The adapter is constructed over this list instance and the callback changes it in place, so
     * the field must keep pointing at the same list.
     */
    private List<ShopEntity> datas = new ArrayList<>();
    private ShopAdapter2 adapter;

    private boolean isLastPage = false;
    private int page = 1;

    /**
     * Selection map shared with the adapter and the search screen; initData replaces this default
     * with the intent's "data_map" extra, which is null if that extra was not put.
     */
    private Map<String, ShopEntity> mapShop = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHasBuyShopComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mapShop = (Map<String, ShopEntity>) getIntent().getSerializableExtra("data_map");
        imgLeft.setVisibility(View.VISIBLE);
        searchTopIv.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("我买过的店铺");

        initSmartRefresh();
        initAdapter();

        adapter.setNoteType(1, mapShop);
        reqData();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_has_buy_shop;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Pull-down header in the main colour; each pull resets page to 1, repeats reqData and hides
     * the header after a fixed 1500 ms.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));

        int color = getResources().getColor(R.color.main_color);

        mSmartRefresh.setPrimaryColors(color);

        hideLoading();

        mSmartRefresh.setEnableHeaderTranslationContent(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
            }
        });

    }

    /**
     * 设置adapter
     */
    private void initAdapter() {
        // Created only once, so calling this again reuses the adapter and its backing list.
        if (adapter == null) {
            adapter = new ShopAdapter2(R.layout.item_shop2, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置非第一页的加载布局
     */
    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Handles the bought-shops reply: hides the loading dialog, stores a renewed token if one came
     * back, then branches on the response code string.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Network or HTTP failures leave the current rows in place and set the empty view to
            // state 0.
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getBoughtShopList::" + response);
            LoadDialog.cancleDialog();
            // State 3 is applied to every reply first and may be overwritten below, for example by
            // state 0 when the code is unrecognised.
            emptyView.setState(3);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The token is renewed only when token_timeout equals "y" and a non-empty token is
            // present, before the code check, so it is kept even when the code is an error.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                // data is a JSON object string whose "shopList" field holds the array of shops.
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                List<ShopEntity> shopList = JSONArray.parseArray(jsonObject.getString("shopList"), ShopEntity.class);
                // An empty or missing shopList only switches the empty view to state 2; datas
                // keeps whatever rows it already held.
                if (shopList == null || shopList.size() == 0) {
                    emptyView.setState(2);
                } else {
                    // A non-empty list replaces the old rows instead of appending to them.
                    datas.clear();
                    datas.addAll(shopList);
                }
                adapter.notifyDataSetChanged();

            } else if (baseResp.getCode().equals("40020")) {
                // Code "40020": shows the message, clears cached user data, opens HomeMainActivity
                // with NEW_TASK and CLEAR_TOP so activities above an existing home instance are
                // removed, and finishes this screen.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code keeps the rows, sets state 0 and shows the server's message.
                emptyView.setState(0);
                ToastUtils.showShort(baseResp.getMsg());
            }

        }
    }

    private void reqData() {
        // Reads the location from MySelfInfo at each call, so a refresh sends the latest stored
        // coordinates, longitude before latitude, and no page number.
        HttpRequest.getBoughtShopList(mContext, MySelfInfo.getInstance().getLocation().getLongitude(), MySelfInfo.getInstance().getLocation().getLatitude(), new DataCallBack());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws through Preconditions on a null message, then shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws through Preconditions on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.img_left, R.id.searchTopIv, R.id.submitTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.searchTopIv:
                // Passes data_type 1 and the current selection map so the shop search screen
                // starts from the same picks.
                Intent searchIntent = new Intent(mContext, SearchShopActivity.class);
                searchIntent.putExtra("data_type", 1);
                searchIntent.putExtra("data_map", (Serializable) mapShop);
                ArmsUtils.startActivity(searchIntent);
                break;
            case R.id.submitTv:
                // The adapter posts its current selection before the screen closes.
                if (adapter != null) {
                    adapter.postSelect();
                }
                finish();
                break;
        }
    }


    /**
     * Takes the map posted under "note_to_select_shop" and swaps it into both this field and the
     * adapter, so later searches and submits use it.
     */
    @Subscriber(tag = "note_to_select_shop")
    private void onEventSelectShop(Map<String, ShopEntity> map) {
        mapShop = map;
        adapter.setNoteType(1, mapShop);
    }

}
