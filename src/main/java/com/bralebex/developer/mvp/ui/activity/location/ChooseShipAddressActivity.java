/*
 * Shows the signed-in user's saved shipping addresses and lets the user pick one, take the
 * device's current position, choose a city or search, storing the choice as the current location
 * in MySelfInfo. initData sets up the toolbar, the pull-to-refresh and the list, then starts a
 * location lookup that fills curPAE. onResume and each pull reload the list through reqData, and
 * DataCallBack refills datas and redraws the adapter. Picking a row or the current position saves
 * it, posts the "select_home_city" event and finishes; that same event, from anywhere, also closes
 * this screen through onEventNewCity. City picks come back as a "choose_city" event that updates
 * cityTv.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerChooseShipAddressComponent;
import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.presenter.ChooseShipAddressPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SearchAddressActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.AddressAdapter;
import com.bralebex.developer.mvp.ui.util.LocationClient;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.Callback;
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
import org.simple.eventbus.ThreadMode;

/**
 * Acts as the view of ChooseShipAddressContract and gets its presenter through
 * setupActivityComponent, yet loads the address list by calling HttpRequest directly in reqData.
 */
public class ChooseShipAddressActivity extends BaseSupportActivity<ChooseShipAddressPresenter> implements ChooseShipAddressContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.searchTv)
    TextView searchTv;
    @BindView(R.id.curLocationTv)
    TextView curLocationTv;
    @BindView(R.id.resetTv)
    TextView resetTv;
    @BindView(R.id.rv_address)
    RecyclerView mRecyclerView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.addAddressTv)
    LinearLayout addAddressTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private boolean isLastPage = false;
    private int page = 1;
    /**
     * Last position from LocationClient, already converted for storage; it stays null until a
     * callback delivers data, and a tap on curLocationTv does nothing while it is null.
     */
    private PoiAddressEntity curPAE;
    /**
     * Backing list handed to the adapter in initAdapter; DataCallBack clears and refills this same
     * object instead of replacing it, so notifyDataSetChanged is enough for the adapter to redraw.
     */
    private List<AddressEntity> datas = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component plus this activity as the contract
        // view, then injects this instance, which is how the presenter is supplied.
        DaggerChooseShipAddressComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_ship_address;
    }

    /**
     * Reads the bound views, so it depends on binding having happened already; initAdapter must
     * run before any list response arrives, because DataCallBack calls
     * adapter.notifyDataSetChanged.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        topRightTv.setText("管理");
        commonToolbarTitleTv.setText("选择收货地址");
        initSmartRefresh();
        initAdapter();

        // Falls back to the placeholder label when there is no stored location or no city in it;
        // the searchTv handler compares against that same placeholder to block searching.
        if (MySelfInfo.getInstance().getLocation() != null && MySelfInfo.getInstance().getLocation().getCity() != null) {
            cityTv.setText(MySelfInfo.getInstance().getLocation().getCity());
        } else {
            cityTv.setText("未选择");
        }

        // The lookup is asynchronous, so curPAE and curLocationTv stay empty until the callback
        // runs with data.
        LocationClient.location(mContext, new Callback<AMapLocation>() {
            @Override
            public boolean onData(AMapLocation data) {
                if (data != null) {
                    // Cuts the region prefix out of the full address: with province "A", city "B",
                    // district "C" and address "ABC12 Road", regionName is "ABC" and address
                    // becomes "12 Road"; if that exact run is not found, the address stays whole.
                    String regionName = data.getProvince() + data.getCity() + data.getDistrict();
                    String address = data.getAddress().replace(regionName, "");
                    // Coordinates become strings by concatenation with "", and the address goes
                    // into both address slots; unlike a list row, province and district are filled
                    // here.
                    curPAE = new PoiAddressEntity("" + data.getLongitude(), "" + data.getLatitude(), address, address, data.getProvince(), data.getCity(), data.getDistrict());
                    curLocationTv.setText(address);
                }
                return false;
            }
        });

        // If the user is not logged in, confirming the dialog clears the cached user data, opens
        // login and closes this screen. Cancelling leaves the screen open with no list, because
        // onResume and reqData load only for a logged-in user.
        if (!MySelfInfo.getInstance().isLogin()) {
            //未登录，提示去登录
            new CustomDialog(mContext).showAction("取消", "登录", "检测到您尚未登录，是否去登录？", "提示", new CustomDialog.SubmitOnclickListener() {
                @Override
                public void onClick() {
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, LoginMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    ArmsUtils.startActivity(intent);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the front, so changes made in AddAddressActivity
        // or ManagerAddressActivity show up on return.
        if (MySelfInfo.getInstance().isLogin()) {
            reqData();
        }
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int cc = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(cc);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull sets page back to 1 and reloads; finishRefresh(1500) closes the header
                // after 1.5 seconds, whether or not the request has finished.
                page = 1;
                reqData();
                mSmartRefresh.finishRefresh(1500);
            }
        });
    }

    //初始化收货地址列表
    private void initAdapter() {
        // The adapter is created once over datas and kept if this runs again.
        if (adapter == null) {
            adapter = new AddressAdapter(R.layout.item_address, datas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);

        //添加列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //保存选中收货地址
                AddressEntity addressEntity = datas.get(position);
                // A saved address becomes the current location: consignee_address fills both
                // address slots, the city comes from the row, and province and district are left
                // empty.
                PoiAddressEntity poiEntity = new PoiAddressEntity(addressEntity.getLongitude(), addressEntity.getLatitude(), addressEntity.getConsignee_address(), addressEntity.getConsignee_address(), "", addressEntity.getCity_name(), "");
                MySelfInfo.getInstance().setLocation(mContext, poiEntity);
                // Any subscriber to "select_home_city" is told the location changed, and that
                // includes onEventNewCity here; finish is also called directly, so the screen
                // closes either way.
                EventBus.getDefault().post(new Object(), "select_home_city");
                finish();
            }
        });
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * A user who is not logged in gets a toast and the login screen. Otherwise the stored
     * longitude and latitude are sent when the stored latitude is non-empty, and empty strings are
     * sent when it is not; only latitude is checked.
     */
    private void reqData() {
        if (!MySelfInfo.getInstance().isLogin()) {
            ToastUtils.showShort("请先登录！");
            ArmsUtils.startActivity(LoginMainActivity.class);
        } else {
            if (MySelfInfo.getInstance().getLocation() != null && !StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getLatitude())) {
                HttpRequest.getAddressList(mContext, MySelfInfo.getInstance().getLocation().getLongitude(), MySelfInfo.getInstance().getLocation().getLatitude(), new DataCallBack());
            } else {
                HttpRequest.getAddressList(mContext, "", "", new DataCallBack());
            }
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
        // A null message fails here before reaching the snackbar.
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

    //点击事件
    @OnClick({R.id.img_left, R.id.topRightTv, R.id.cityTv, R.id.searchTv, R.id.curLocationTv, R.id.resetTv, R.id.addAddressTv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Adding an address passes through the same login gate as initData; AddAddressActivity
            // opens only for a logged-in user.
            case R.id.addAddressTv:
                if (!MySelfInfo.getInstance().isLogin()) {
                    //未登录，提示去登录
                    new CustomDialog(mContext).showAction("取消", "登录", "检测到您尚未登录，是否去登录？", "提示", new CustomDialog.SubmitOnclickListener() {
                        @Override
                        public void onClick() {
                            MySelfInfo.getInstance().clearCache(mContext);
                            Intent intent = new Intent(mContext, LoginMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ArmsUtils.startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    ArmsUtils.startActivity(AddAddressActivity.class);
                }
                break;
            case R.id.cityTv:
                // Sends the current label as "data_city"; the chosen city comes back through the
                // "choose_city" event handled by onEventAddress, not through an activity result.
                Intent intent = new Intent(mContext, ChooseCittyActivity.class);
                intent.putExtra("data_city", cityTv.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.curLocationTv:
                if (curPAE == null) {
                    break;
                }
                // Stores the position from the latest location callback, notifies the same way as
                // a list pick, and closes.
                MySelfInfo.getInstance().setLocation(mContext, curPAE);
                EventBus.getDefault().post(new Object(), "select_home_city");
                finish();
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.resetTv:
                // The toast appears at once, before any new position arrives; the callback then
                // overwrites curPAE and the label using the same conversion as initData.
                ToastUtils.showShort("已重新定位");

                LocationClient.location(mContext, new Callback<AMapLocation>() {
                    @Override
                    public boolean onData(AMapLocation data) {
                        if (data != null) {
                            String regionName = data.getProvince() + data.getCity() + data.getDistrict();
                            String address = data.getAddress().replace(regionName, "");
                            curPAE = new PoiAddressEntity("" + data.getLongitude(), "" + data.getLatitude(), address, address, data.getProvince(), data.getCity(), data.getDistrict());
                            curLocationTv.setText(address);
                        }
                        return false;
                    }
                });

                break;
            case R.id.searchTv:
                // Searching is refused while the city label still shows the placeholder, comparing
                // trimmed text, so SearchAddressActivity always receives a chosen city name.
                if (cityTv.getText().toString().trim().equals("未选择")) {
                    ToastUtils.showShort("请先选择已开通城市");
                    return;
                }
                Intent intentSearch = new Intent(mContext, SearchAddressActivity.class);
                intentSearch.putExtra("data_city", cityTv.getText().toString().trim());
                startActivity(intentSearch);
                break;
            case R.id.topRightTv:
                // Managing addresses needs login; a logged-in user reaches ManagerAddressActivity
                // with a "data_type" extra of 1.
                if (!MySelfInfo.getInstance().isLogin()) {
                    //未登录，提示去登录
                    new CustomDialog(mContext).showAction("取消", "登录", "检测到您尚未登录，是否去登录？", "提示", new CustomDialog.SubmitOnclickListener() {
                        @Override
                        public void onClick() {
                            MySelfInfo.getInstance().clearCache(mContext);
                            Intent intent = new Intent(mContext, LoginMainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ArmsUtils.startActivity(intent);
                            finish();
                        }
                    });
                } else {
                    Intent intentManager = new Intent(mContext, ManagerAddressActivity.class);
                    intentManager.putExtra("data_type", 1);
                    ArmsUtils.startActivity(intentManager);
                }
                break;
        }
    }

    /**
     * Delivered on the main thread because it writes to a view; the payload is cast to String, so
     * any other type posted under this tag throws ClassCastException.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_city")
    public void onEventAddress(Object object) {
        //选择城市的结果
        cityTv.setText((String) object);
    }

    /**
     * Closes this screen whenever "select_home_city" is posted, including the posts this activity
     * makes itself after a selection.
     */
    @Subscriber(tag = "select_home_city")
    private void onEventNewCity(Object object) {
        finish();
    }

    /**
     * Handles the getAddressList response; as an inner class it reaches the activity's fields, the
     * adapter and datas directly.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // The emptyView check covers a callback that arrives after unbind has set the view
            // fields to null.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败，请刷新!");
            if (emptyView != null) {
                emptyView.setState(3);
            }
        }

        @Override
        public void onResponse(String response, int id) {
            emptyView.setState(3);
            LoadDialog.cancleDialog();
            // The stored token is replaced when token_timeout is "y" and a new token is present,
            // before the code is checked, so this also happens on error codes.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
            // Codes are compared as strings. On "200", data is itself a JSON string that is parsed
            // again, and "addressList" is read as text and then parsed into AddressEntity items.
            if (resp.getCode().equals("200")) {
                JSONObject jSONObject = JSONObject.parseObject(resp.getData());

                List<AddressEntity> list1 = JSONArray.parseArray(jSONObject.getString("addressList"), AddressEntity.class);

                // On an empty result the old entries in datas are cleared and the adapter is
                // notified.
                if (list1 == null || list1.size() == 0) {
                    //没有数据
                    datas.clear();
                    adapter.notifyDataSetChanged();
                    emptyView.setState(2);
                    emptyView.setIcon(R.mipmap.empty_order);
                    emptyView.setMessage("暂未添加收货地址");
                } else {
                    //有数据
                    datas.clear();
                    datas.addAll(list1);
                    adapter.notifyDataSetChanged();
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                // For code "40020" the server message is shown, the cached user data is cleared,
                // HomeMainActivity starts with NEW_TASK and CLEAR_TOP, and this screen closes.
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code only shows the server message and leaves the current list as it
                // is.
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }
}
