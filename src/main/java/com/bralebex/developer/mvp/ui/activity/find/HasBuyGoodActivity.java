/*
 * Shows the goods the signed-in user has bought in a two-column grid and lets the user choose
 * among them. initData reads a selection map from the launching intent, sets up the pull-down
 * header and the adapter, hands the map to the adapter, then requests the list. DataCallBack
 * refills the shared datas list that the adapter renders, and each pull repeats the same request.
 * The search icon passes the selection map to a search screen, a tagged event-bus subscriber swaps
 * in a returned map, and submit asks the adapter to post its selection before closing.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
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
import com.bralebex.developer.di.component.DaggerHasBuyGoodComponent;
import com.bralebex.developer.mvp.contract.HasBuyGoodContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.presenter.HasBuyGoodPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchShopToGoodActivity;
import com.bralebex.developer.mvp.ui.adapter.HasBuyGoodAdapter;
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

public class HasBuyGoodActivity extends BaseSupportActivity<HasBuyGoodPresenter> implements HasBuyGoodContract.View {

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
     * The adapter is built over this exact list instance and the callback clears and refills it in
     * place, so reassigning the field would leave the adapter showing the old list.
     */
    private List<GoodEntity> datas = new ArrayList<>();
    private HasBuyGoodAdapter adapter;

    private boolean isLastPage = false;
    private int page = 1;

    /**
     * Selection map shared with the adapter and the search screen; initData overwrites this empty
     * default with the intent's "data_map" extra, which is null when the launcher did not put that
     * extra.
     */
    private Map<String, GoodEntity> mapGood = new HashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHasBuyGoodComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        mapGood = (Map<String, GoodEntity>) getIntent().getSerializableExtra("data_map");
        imgLeft.setVisibility(View.VISIBLE);
        searchTopIv.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("我买过的商品");

        initSmartRefresh();
        initAdapter();

        adapter.setNoteType(1, mapGood);

        reqData();

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_has_buy_good;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * Colours the pull-down header with the app's main colour; each pull resets page to 1, sends
     * the same request again and closes the header after a fixed 1500 ms, whether or not the reply
     * has arrived.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));

        int color = getResources().getColor(R.color.main_color);

        mSmartRefresh.setPrimaryColors(color );

        hideLoading();

        // Lets the list content slide down together with the header while the user pulls.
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
        // Created only once, so a repeated call keeps the same adapter and the same backing list.
        if (adapter == null) {
            adapter = new HasBuyGoodAdapter(R.layout.item_good2, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置非第一页的加载布局
     */
    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Handles the bought-goods reply: hides the loading dialog, stores any renewed token, then
     * branches on the response code string to update datas, the adapter and the empty view.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a network or HTTP failure the current rows stay and the empty view goes to state
            // 0, the same state used for an unrecognised response code.
            LoadDialog.cancleDialog();
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getBoughtGoodList::" + response);
            LoadDialog.cancleDialog();
            // State 3 is set on every reply first; the branches below may overwrite it, for
            // example an empty "200" reply ends in state 2.
            emptyView.setState(3);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // A renewed token is stored only when token_timeout is exactly "y" and a non-empty
            // token is sent, and this happens before the code check, so the token is kept even
            // when the request itself fails.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())&&baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            // For code "200", data is a JSON object string whose "goodList" field holds the array
            // of goods.
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());
                List<GoodEntity> goodList = JSONArray.parseArray(jsonObject.getString("goodList"), GoodEntity.class);
                // On an empty reply the old rows are cleared, and the empty state shows.
                if (goodList==null||goodList.size()==0){
                    datas.clear();
                    emptyView.setState(2);
                }else {
                    // Replaces rather than appends, so after each request the grid holds exactly
                    // the server's latest list.
                    datas.clear();
                    datas.addAll(goodList);
                }
                // Runs on both branches, so a list that was just cleared is redrawn as empty too.
                adapter.notifyDataSetChanged();

            }
            else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            }else {
                // Any other code keeps the current rows, sets state 0 and shows the server's
                // message.
                emptyView.setState(0);
                ToastUtils.showShort(baseResp.getMsg());
            }

        }
    }

    private void reqData(){
        // Sends no page number, so the first load and every refresh fetch the same full list.
        HttpRequest.getBoughtGoodList(mContext, new DataCallBack());
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws through Preconditions when message is null, otherwise shows it as a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws through Preconditions when intent is null before starting the activity.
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
                // Passes data_type 1 and the current selection map so the search screen starts
                // from the same picks.
                Intent searchIntent = new Intent(mContext, SearchShopToGoodActivity.class);
                searchIntent.putExtra("data_type", 1);
                searchIntent.putExtra("data_map", (Serializable) mapGood);
                ArmsUtils.startActivity(searchIntent);
                break;
            case R.id.submitTv:
                // Lets the adapter publish its current selection before the screen closes.
                if (adapter!=null){
                    adapter.postSelect();
                }
                finish();
                break;
        }
    }


    /**
     * Receives a map posted under "note_to_select_good" and replaces both this field and the
     * adapter's copy, so a later search or submit uses the new selection.
     */
    @Subscriber(tag = "note_to_select_good")
    private void onEventSelectShop(Map<String, GoodEntity> map) {
        mapGood = map;
        adapter.setNoteType(1,mapGood);
    }

}
