/*
 * Shows the delivery addresses that belong to the shop id passed in the launch intent, split into
 * two lists: one read from userAddressList and one from unServiceAddressList. Tapping an entry in
 * the first list posts that AddressEntity on EventBus under "select_send_address" and closes the
 * screen. Entries in the second list have no tap action. The addresses are requested again on
 * every onResume, so an address added through the top-right button shows up when the user comes
 * back. DataCallBack fills the two backing lists in place and then refreshes both adapters.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSureOrderToAddressComponent;
import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.presenter.SureOrderToAddressPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.location.AddAddressActivity;
import com.bralebex.developer.mvp.ui.adapter.SureOrderToAddressAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * Reached as the address picker for an order. The result is not returned through setResult; it
 * travels through the EventBus post, so the caller must be subscribed to that tag.
 */
public class SureOrderToAddressActivity extends BaseSupportActivity<SureOrderToAddressPresenter> implements SureOrderToAddressContract.View {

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
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * The adapters keep these same list objects, so the response handler clears and refills them
     * instead of assigning new lists. Replacing a list would leave its adapter showing the old
     * data.
     */
    private List<AddressEntity> dataA = new ArrayList<>();
    private List<AddressEntity> dataB = new ArrayList<>();

    private SureOrderToAddressAdapter adapterA;
    private SureOrderToAddressAdapter adapterB;

    /**
     * Read from the "data_id" extra in initData and sent with every request. It is null if the
     * extra is absent.
     */
    private String shopId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSureOrderToAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sure_order_to_address; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("选择收货地址");

        searchTopIv.setImageResource(R.mipmap.add_white_icon);
        searchTopIv.setVisibility(View.VISIBLE);

        shopId = getIntent().getStringExtra("data_id");

        initAdapterA();
        initAdapterB();

    }

    private void initAdapterA() {
        // The null check keeps one adapter across repeated calls; the RecyclerView setup below
        // still runs every time.
        if (adapterA == null) {
            // Both adapters share the same item layout and are told apart only by the third
            // argument, 0 here and 1 for list B.
            adapterA = new SureOrderToAddressAdapter(R.layout.item_manager_address, dataA, 0);
        }
        adapterA.openLoadAnimation(2);
        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        aRecyclerView.setItemAnimator(new DefaultItemAnimator());
        aRecyclerView.setAdapter(adapterA);

        adapterA.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataA directly, which holds because adapterA is backed by
                // that same list.
                EventBus.getDefault().post(dataA.get(position), "select_send_address");
                finish();
            }
        });
    }


    private void initAdapterB() {
        if (adapterB == null) {
            // Unlike list A, this adapter gets no item click listener.
            adapterB = new SureOrderToAddressAdapter(R.layout.item_manager_address, dataB, 1);
        }
        adapterB.openLoadAnimation(2);
        bRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bRecyclerView.setAdapter(adapterB);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the login state from the cache before the request, for cases where the in-memory
        // session was lost while the activity was paused.
        if(!MySelfInfo.getInstance().isLogin()){
            MySelfInfo.getInstance().getCache(mContext);
        }
        // Runs on the first resume after initData and on every later return, such as coming back
        // from AddAddressActivity.
        reqData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkHttpUtils requests tagged with this activity, so the callback does not
        // reach views that have been destroyed.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void reqData() {
        HttpRequest.getShopServiceAddress(mContext, shopId, new DataCallBack());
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


    @OnClick({R.id.img_left, R.id.searchTopIv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.searchTopIv:

                ArmsUtils.startActivity(AddAddressActivity.class);
                break;

        }
    }


    /**
     * An inner class, so it writes directly into the activity's lists, adapters and emptyView. Its
     * callbacks reach these fields only while the request has not been cancelled.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据获取失败");
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShopServiceAddress：" + response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // State 3 is set before any branch runs. Afterwards it becomes 2 when both lists come
            // back empty, or 0 on an unrecognised code.
            emptyView.setState(3);
            if (baseResp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(baseResp.getData());

                // A missing key yields no list, so the null check leaves dataA empty instead of
                // keeping old entries.
                List<AddressEntity> itemsA = JSONArray.parseArray(jsonObject.getString("userAddressList"), AddressEntity.class);
                dataA.clear();
                if (itemsA != null) {
                    dataA.addAll(itemsA);
                }

                List<AddressEntity> itemsB = JSONArray.parseArray(jsonObject.getString("unServiceAddressList"), AddressEntity.class);
                dataB.clear();
                if (itemsB != null) {
                    dataB.addAll(itemsB);
                }

                adapterA.notifyDataSetChanged();
                adapterB.notifyDataSetChanged();


                // Example: a 200 response with both arrays empty refreshes the adapters to zero
                // rows and then sets state 2.
                if (dataA.size() == 0 && dataB.size() == 0) {
                    emptyView.setState(2);
                }

            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                //清空登录信息
                MySelfInfo.getInstance().clearCache(mContext);
                // CLEAR_TOP together with NEW_TASK brings HomeMainActivity forward and clears the
                // activities above it, and this screen also finishes itself.
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
                emptyView.setState(0);
            }

            //返回有新token，则赋值
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                // This token check runs after every branch, including the 40020 branch that has
                // just cleared the cache. A new token is stored only when token_timeout is "y" and
                // the token is non-empty.
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }

        }
    }

}
