/*
 * Shows the user's collected shops in two lists and reloads them from the server each time the
 * screen resumes. initData binds both adapters to the field lists dataA and dataC and opens a
 * loading dialog. onResume calls reqData, which either restarts at WelcomeActivity when no
 * location is stored or sends the request with a DataCallBack. The callback closes the dialog and
 * saves any renewed token. Depending on the response code, it then refills the lists, shows the
 * empty state, or leaves for HomeMainActivity. The moreTv click toggles whether the lower list is
 * visible.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import com.bralebex.developer.di.component.DaggerMyCollectComponent;
import com.bralebex.developer.mvp.contract.MyCollectContract;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.presenter.MyCollectPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopAdapter3;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class MyCollectActivity extends BaseSupportActivity<MyCollectPresenter> implements MyCollectContract.View {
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
    @BindView(R.id.aRecyclerView)
    RecyclerView aRecyclerView;
    @BindView(R.id.bRecyclerView)
    RecyclerView bRecyclerView;
    @BindView(R.id.cRecyclerView)
    RecyclerView cRecyclerView;
    @BindView(R.id.moreTv)
    TextView moreTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.collectNumTv)
    TextView collectNumTv;

    /**
     * Each adapter is created once and keeps the list it was built with, so reloads refill those
     * lists instead of making new ones.
     */
    private ShopAdapter3 adapterA, adapterC;
    /**
     * Expand flag for the lower list: 0 means hidden with a down arrow and 1 means shown with an
     * up arrow. Only onClick changes it.
     */
    private int index = 0;

    /**
     * Rows from the response's shopList, shown in aRecyclerView and counted in collectNumTv; dataC
     * holds unableShopList for cRecyclerView.
     */
    private List<ShopEntity> dataA = new ArrayList<>();
    private List<ShopEntity> dataC = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("我的收藏");
        initAdapterA();
        initAdapterC();
        // Tapping the empty view sends the same request again, so the user can retry after an
        // error or an empty result.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqData();
            }
        });
        // The dialog is opened only here, once per creation, and both callback paths cancel it, so
        // reloads from later resumes run without it.
        LoadDialog.loadDialog(mActivity, "数据加载中...");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the lists current after returning from another screen;
        // the first resume sends the initial request.
        reqData();
    }

    private void initAdapterA() {
        if (adapterA == null) {
            adapterA = new ShopAdapter3(R.layout.item_shop3, dataA);
        }
        adapterA.openLoadAnimation(2);
        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        aRecyclerView.setItemAnimator(new DefaultItemAnimator());
        aRecyclerView.setAdapter(adapterA);
    }

    private void initAdapterC() {
        if (adapterC == null) {
            adapterC = new ShopAdapter3(R.layout.item_shop3, dataC);
        }
        adapterC.openLoadAnimation(2);
        cRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        cRecyclerView.setItemAnimator(new DefaultItemAnimator());
        cRecyclerView.setAdapter(adapterC);
    }

    private void reqData() {
        // Without a stored location no request is sent: WelcomeActivity is started with the clear
        // flags and this screen finishes.
        if (MySelfInfo.getInstance().getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            finish();
            return;
        }
        HttpRequest.getCollectionShopList(mContext, new DataCallBack());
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
     * Handles the two clicks wired in the view binding. The back icon finishes the screen, and
     * moreTv flips index and the lower list's visibility.
     */
    @OnClick({R.id.img_left, R.id.moreTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.moreTv:
                // Example: the first tap, with index at 0, sets it to 1, shows cRecyclerView and
                // switches the arrow to up. The next tap reverses all three.
                if (index == 0) {
                    index = 1;
                    moreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_small_g_up, 0);
                    cRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    index = 0;
                    moreTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_small_g_down, 0);
                    cRecyclerView.setVisibility(View.GONE);
                }
                break;
        }
    }

    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // An error cancels the dialog and puts the empty view into state 0, the same state
            // used for any code other than 200 or 40020.
            LoadDialog.cancleDialog();
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getCollectionShopList::" + response);
            LoadDialog.cancleDialog();
            // The empty view is set to state 3 before parsing, so every later branch starts from
            // that state and may overwrite it.
            emptyView.setState(3);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // When token_timeout is "y" and a token is present, the new token is stored before the
            // code is checked, so it is kept even if the request failed.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                // The data field is itself a JSON string holding both shop arrays, so it is parsed
                // a second time.
                JSONObject data = JSONObject.parseObject(resp.getData());
                List<ShopEntity> unables = JSONArray.parseArray(data.getString("unableShopList"), ShopEntity.class);
                List<ShopEntity> shops = JSONArray.parseArray(data.getString("shopList"), ShopEntity.class);
                if (unables == null) unables = new ArrayList<>();
                if (shops == null) shops = new ArrayList<>();
                // The empty state is shown only when both lists are empty. A missing key is
                // treated as an empty list.
                if (unables.size() == 0 && shops.size() == 0) {
                    emptyView.setState(2);
                    emptyView.setMessage("没有收藏的店铺");
                    emptyView.setIcon(R.mipmap.empty_collect);
                    return;
                }
                // Clearing before adding makes each reload replace the rows rather than append to
                // them, since onResume can run many times.
                dataA.clear();
                dataC.clear();
                dataA.addAll(shops);
                dataC.addAll(unables);
                adapterA.notifyDataSetChanged();
                adapterC.notifyDataSetChanged();
                // Only available shops are counted: with 3 in shopList and 2 in unableShopList,
                // the label shows 3 followed by the suffix.
                collectNumTv.setText(dataA.size() + "家");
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
                // Any other code shows the server message and uses the same empty-view state as a
                // network error.
                emptyView.setState(0);
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
