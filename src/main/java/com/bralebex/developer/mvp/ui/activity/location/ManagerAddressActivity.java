/*
 * Shows the logged-in user's delivery addresses in a pull-to-refresh list, with a toolbar button
 * that opens AddAddressActivity. The list reloads on every onResume while logged in and on each
 * pull-down. reqData sends the request, with coordinates when a stored location has a city.
 * DataCallBack parses the reply: it may first store a refreshed token, then either refills datas,
 * which the adapter shares, or, for code 40020, clears the local user cache and returns to
 * HomeMainActivity. Dagger supplies the presenter through setupActivityComponent.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.bralebex.developer.di.component.DaggerManagerAddressComponent;
import com.bralebex.developer.mvp.contract.ManagerAddressContract;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.presenter.ManagerAddressPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.ManagerAddressAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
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

public class ManagerAddressActivity extends BaseSupportActivity<ManagerAddressPresenter> implements ManagerAddressContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.rv_address)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @BindView(R.id.addAddressTv)
    LinearLayout addAddressTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Created only once, on the first initAdapter call. It wraps datas itself, so edits to datas
     * appear after notifyDataSetChanged.
     */
    private ManagerAddressAdapter adapter;
    /**
     * Read from the launching intent's data_type extra, and 0 when the extra is absent.
     */
    private int type;
    private boolean isLastPage = false;
    private int page = 1;

    /**
     * Shared with the adapter and only cleared and refilled in place, never reassigned, so the
     * adapter always sees the current rows.
     */
    private List<AddressEntity> datas = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app-wide component plus this view, then injects
        // this activity's members.
        DaggerManagerAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_manager_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        topRightTv.setText("新增");
        commonToolbarTitleTv.setText("收货地址");
        type = getIntent().getIntExtra("data_type", 0);
        // Hidden here, so new addresses are added through topRightTv; both ids share one branch in
        // onClick.
        addAddressTv.setVisibility(View.GONE);
        initSmartRefresh();
        initAdapter();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume means an address saved in AddAddressActivity shows once this
        // screen returns to the front. When logged out, nothing is requested here.
        if (MySelfInfo.getInstance().isLogin()){
            reqData();
        }
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);  //开启Header弹出时候内容下拉
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // Closes the refresh header after 1500 ms whether or not the request has finished.
                mSmartRefresh.finishRefresh(1500);
            }
        });
    }

    private void initAdapter() {
        // Reuses an existing adapter, so calling initAdapter again does not lose the shared list.
        if (adapter == null) {
            adapter = new ManagerAddressAdapter(R.layout.item_manager_address, datas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }

    private void reqData() {
        // Pull-to-refresh can reach this while logged out; in that case it redirects to login
        // instead of sending a request.
        if (!MySelfInfo.getInstance().isLogin()) {
            ToastUtils.showShort("请先登录！");
            ArmsUtils.startActivity(LoginMainActivity.class);
        } else {
            // Coordinates are sent only when a stored location has a non-empty city; with no
            // location, or a blank city, both are sent as empty strings.
            if (MySelfInfo.getInstance().getLocation() != null && !StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())) {
                HttpRequest.getAddressList(mContext, MySelfInfo.getInstance().getLocation().getLongitude(), MySelfInfo.getInstance().getLocation().getLatitude(), new DataCallBack());
            } else {
                HttpRequest.getAddressList(mContext, "", "", new DataCallBack());
            }
        }
    }

    /**
     * Receives the reply as a raw string and parses the JSON itself. Each reqData call passes in a
     * new instance.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure the dialog is dismissed and the empty view is set to state 3; datas keeps
            // whatever rows it already had.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败，请刷新!");
            emptyView.setState(3);
        }

        @Override
        public void onResponse(String response, int id) {
            // the response body can carry a refreshed token, so it is not logged
            Log.e("cdj", "收货地址列表返回：");
            // State 3 is set on every reply before parsing; only an empty address list then
            // changes it to state 2.
            emptyView.setState(3);
            LoadDialog.cancleDialog();
            CaiJianBaseResp entity = JSONObject.parseObject(response, CaiJianBaseResp.class);
            //检查token是否过期，1:如果token过期，将新token保存到本地；
            if (!StringUtils.isEmpty(entity.getToken_timeout()) && entity.getToken_timeout().equals("y")) {
                // A timed-out flag with no token value leaves the stored token unchanged.
                if (!StringUtils.isEmpty(entity.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext,entity.getToken());
                }
            }
            //2：判断当前接口状态码
            if (entity.getCode().equals("200")) {
                // The data field is itself a JSON string, so it is parsed a second time to reach
                // its addressList member.
                JSONObject json = JSONObject.parseObject(entity.getData());
                String addresslist = json.getString("addressList");
                List<AddressEntity> addressEntitys = JSONArray.parseArray(addresslist,AddressEntity.class);
                // On an empty or missing list, datas is cleared so no previously shown rows
                // stay in the adapter.
                if (addressEntitys == null || addressEntitys.size() == 0){
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    emptyView.setState(2);
                    emptyView.setIcon(R.mipmap.empty_order);
                    emptyView.setMessage("暂未添加收货地址");
                }else{
                    // The rows are replaced rather than appended, so repeated refreshes never
                    // duplicate addresses.
                    datas.clear();
                    datas.addAll(addressEntitys);
                    adapter.notifyDataSetChanged();
                }
            } else if (entity.getCode().equals("40020")) {
                ToastUtils.showShort(entity.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code only shows the server's message and leaves the list as it was.
                ToastUtils.showShort(entity.getMsg());
            }
        }
    }


    /**
     * Both loading hooks do nothing; the callback dismisses LoadDialog directly instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * The bindings route clicks from all three ids here, and the view's id selects the action.
     */
    @OnClick({R.id.img_left, R.id.topRightTv, R.id.addAddressTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.topRightTv:
            // Falls through, so topRightTv and the hidden addAddressTv both open
            // AddAddressActivity.
            case R.id.addAddressTv:
                ArmsUtils.startActivity(AddAddressActivity.class);
                break;
        }
    }
}
