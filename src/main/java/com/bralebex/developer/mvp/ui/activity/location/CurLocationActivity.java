/*
 * Lets the user pick a delivery address on a map screen and hands the chosen one back over the
 * event bus. A location fix from LocationClient centres the map, seeds the nearby list and asks
 * the server for the city's id. Each time the camera stops moving, a 1000 m POI search around the
 * map centre refills the nearby list. Text typed into the search field runs a keyword search,
 * limited to the city shown, into a second list. Picking from either list is refused while cityId
 * is -1; otherwise the entry's city is checked with the server, and a "200" reply stamps the id on
 * the entry, posts it under "choose_address" and closes the screen.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.api.utils.JsonUtil;
import com.bralebex.developer.di.component.DaggerCurLocationComponent;
import com.bralebex.developer.mvp.contract.CurLocationContract;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.presenter.CurLocationPresenter;
import com.bralebex.developer.mvp.ui.adapter.CurAddressAdapter;
import com.bralebex.developer.mvp.ui.util.LocationClient;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.Callback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 描述：当前地址定位，拖动地图
 */
public class CurLocationActivity extends BaseSupportActivity<CurLocationPresenter> implements CurLocationContract.View, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    /**
     * Backs the nearby list. It holds first the single entry built from the location fix, then the
     * nearby POI results whose city matches cityTv.
     */
    private List<PoiAddressEntity> datas = new ArrayList<>();
    @BindView(R.id.rv_address)
    RecyclerView mRecyclerView;
    private CurAddressAdapter adapter;

    @BindView(R.id.map)
    MapView mMapView;
    /**
     * Taken once from mMapView in initData; the marker, the camera listener and the location layer
     * all work through it.
     */
    private AMap aMap;
    /**
     * Stays null until the first camera change, which is how the listener knows the marker has not
     * been added yet.
     */
    private MarkerOptions mMarkerOption;
    private Marker marker;
    /**
     * The one nearby query object reused for every nearby search; onPoiSearched accepts only
     * replies whose query equals it.
     */
    private PoiSearch.Query query;
    /**
     * Reused for every nearby search; its search bound is replaced before each search starts, so
     * it always searches around the latest centre.
     */
    private PoiSearch poiSearch;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.cityTv2)
    TextView cityTv2;


    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    private CurAddressAdapter sAdapter;
    /**
     * Backs the keyword search list; it is cleared and refilled on every accepted keyword reply,
     * with no filtering by city.
     */
    private List<PoiAddressEntity> sdata = new ArrayList<>();
    /**
     * Holds the newest keyword query; each reply callback compares its own query against it by
     * reference.
     */
    private PoiSearch.Query sQuery;

    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.searchTv)
    TextView searchTv;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.searchView)
    LinearLayout searchView;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * -1 means no city id has been confirmed by the server, and list clicks are refused while it
     * is -1. CheckCityCall sets it on a "200" reply, and onEventAddress resets it to -1 before
     * checking a new city.
     */
    private int cityId = -1;
    //是否在当前城市

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects this activity's
        // fields, including the presenter.
        DaggerCurLocationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_cur_location; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("确认收货地址");
        initAdapter();
        initSAdapter();
        // The saved state goes to the map view before getMap is called; the lifecycle overrides
        // below forward the remaining callbacks in the same way.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        //显示当前位置
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.my_location));
        aMap.setMyLocationStyle(myLocationStyle);
        // Starts at zoom level 18 before the location layer is switched on.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        aMap.setMyLocationEnabled(true);
        // The camera listener keeps the marker on the map centre and starts the nearby search when
        // a move ends.
        aMap.setOnCameraChangeListener(mapChangedListener);

        // The query has no keyword and no city, only a category, and asks for page 1 with up to 50
        // results; its area comes from setBound before each search.
        query = new PoiSearch.Query("", "商务住宅", "");
        query.setPageNum(1);
        query.setPageSize(50);
        poiSearch = new PoiSearch(mContext, query);
        //定位当前位置
        LocationClient.location(mContext, new Callback<AMapLocation>() {
            @Override
            public boolean onData(AMapLocation data) {
                // With no fix, the lists stay empty and cityId stays -1, so every list click is
                // refused.
                if (data != null) {
                    String province = data.getProvince();
                    String city = data.getCity();
                    String district = data.getDistrict();
                    String adress = province + city + district;

                    String add = data.getAddress();
                    // Strips the province, city and district prefix from the full address. For
                    // example, with province "P", city "C", district "D" and address "PCD Road 1",
                    // s becomes "Road 1", which serves as both the title and the snippet.
                    String s = add.replace(adress, "");
                    PoiAddressEntity entity = new PoiAddressEntity(data.getLongitude() + "", data.getLatitude() + "",
                            s, s, data.getProvince(), data.getCity(), data.getDistrict());
                    // Shows only the device-location entry until the nearby reply arrives;
                    // onPoiSearched clears it again when it fills the list.
                    datas.clear();
                    datas.add(entity);

                    cityTv2.setText(data.getCity());
                    cityTv.setText(data.getCity());

                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(data.getLatitude(), data.getLongitude())));

                    // Searches within 1000 m of the fix, using the same query object so that
                    // onPoiSearched accepts the reply.
                    poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(data.getLatitude(), data.getLongitude()), 1000));
                    poiSearch.setOnPoiSearchListener(CurLocationActivity.this);
                    poiSearch.searchPOIAsyn();

                    //获取城市id
                    HttpRequest.getCityInfoByName(mContext, data.getCity(), new CheckCityCall());
                }
                return false;
            }
        });

        emptyView.setBg(mContext.getResources().getColor(R.color.white));
        // The keyword reply handler switches the empty view to state 3.
        emptyView.setState(2);

        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every keystroke starts a fresh search. Replies from earlier searches are
                // dropped, because only the latest query is accepted.
                searchAddr();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key on the keyboard is handled; any other action returns false
                // and keeps its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    hideKeyboard(searchEt);
                    // 搜索的方法实现
                    searchAddr();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * POI搜索添加监听
     */
    public void searchAddr() {
        // The keyword search is limited to the city shown in cityTv2, which may be a city chosen
        // by hand rather than the located one.
        String seachCity = cityTv2.getText().toString().trim();
        String s = searchEt.getText().toString().trim();
        // Empty or blank text starts no search, so the last results stay on screen.
        if (!StringUtils.isEmpty(s)) {
            // A new query and a new PoiSearch are created per call, so each reply can be matched
            // to the search that produced it.
            final PoiSearch.Query query = new PoiSearch.Query(s, "", seachCity);
            sQuery = query;
            query.setPageNum(1);
            query.setPageSize(50);
            PoiSearch poiSearch_s = new PoiSearch(mContext, query);
            poiSearch_s.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult result, int rcode) {
                    // Any other result code leaves the search list as it was.
                    if (rcode == 1000) {
                        if (result != null && result.getQuery() != null) {// 搜索poi的结果
                            // The check `query == sQuery` drops replies to superseded searches,
                            // and equals confirms the reply belongs to this query.
                            if (query == sQuery && result.getQuery().equals(query)) {// 是否是同一条
                                PoiResult poiResult = result;
                                sdata.clear();
                                // The empty view switches to state 3 as soon as an accepted reply
                                // arrives, whether or not it has any results.
                                emptyView.setState(3);
                                List<PoiItem> poiItems = poiResult.getPois();

                                poiResult.getSearchSuggestionCitys();
                                if (!poiItems.isEmpty()) {
                                    Log.e("cdj", "POITEM::::" + JsonUtil.toJson(poiItems.get(0)));
                                }

                                // Unlike the nearby list, every result is kept here, with no check
                                // against the city.
                                for (PoiItem item : poiItems) {
                                    LatLonPoint latLonPoint = item.getLatLonPoint();
                                    double longitude = latLonPoint.getLongitude();
                                    double latitude = latLonPoint.getLatitude();
                                    String title = item.getTitle();
                                    String snippet = item.getSnippet();
                                    String provinceName = item.getProvinceName();
                                    String cityName = item.getCityName();
                                    String adName = item.getAdName();
                                    sdata.add(new PoiAddressEntity(longitude + "", latitude + "",
                                            title, snippet, provinceName, cityName, adName));
                                }
                                sAdapter.notifyDataSetChanged();

                            }
                        }
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch_s.searchPOIAsyn(); // 异步搜索
        }


    }

    /**
     * 收起键盘
     */
    public void hideKeyboard(View view) {
        // Closes the soft keyboard for the window that holds the given view.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * The adapter is created only once over datas, so refilling datas and calling
     * notifyDataSetChanged is enough to update the list.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new CurAddressAdapter(R.layout.item_cur_location, datas, 0);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击后，返回数据给上级页面
                if (cityId == -1) {
                    ToastUtils.showShort("当前城市暂未开通，请切换城市");
                    return;
                }
                PoiAddressEntity item = (PoiAddressEntity) adapter.getItem(position);
                //获取城市信息
                HttpRequest.getCityInfoByName(mContext, item.getCity(), new CheckCityCall2(item));
            }
        });
    }

    /**
     * Same setup as initAdapter but over sdata, with the adapter's third argument set to 1 and a
     * scale-in load animation.
     */
    private void initSAdapter() {
        if (sAdapter == null) {
            sAdapter = new CurAddressAdapter(R.layout.item_cur_location, sdata, 1);
        }
        sAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        rvSearch.setItemAnimator(new DefaultItemAnimator());
        rvSearch.setAdapter(sAdapter);
        sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击后，返回数据给上级页面
                if (cityId == -1) {
                    ToastUtils.showShort("当前城市暂未开通，请切换城市");
                    return;
                }
                PoiAddressEntity item = (PoiAddressEntity) adapter.getItem(position);
                //获取城市信息
                HttpRequest.getCityInfoByName(mContext, item.getCity(), new CheckCityCall2(item));
            }
        });
    }

    /**
     * While the map is dragged, the marker follows the centre; when the movement stops, the nearby
     * list is searched again around the new centre.
     */
    private AMap.OnCameraChangeListener mapChangedListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // The first camera change adds a draggable marker at the centre, and later changes
            // only move it, so there is never more than one marker.
            if (mMarkerOption == null) {
                mMarkerOption = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.defaultMarker(210))
                        .position(cameraPosition.target)
                        .draggable(true);
                marker = aMap.addMarker(mMarkerOption);
            } else {
                marker.setPosition(cameraPosition.target);
            }

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            LatLng target = cameraPosition.target;
            double latitude = target.latitude;
            double longitude = target.longitude;
            // Replaces the 1000 m search area with one around the new centre and reruns the shared
            // nearby query; replies arrive in onPoiSearched.
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 1000));
            poiSearch.setOnPoiSearchListener(CurLocationActivity.this);
            poiSearch.searchPOIAsyn();
        }
    };

    /**
     * Each lifecycle override calls super first and then forwards the same event to mMapView if
     * the view exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mMapView != null) {
            mMapView.onPause();
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
    }

    /**
     * No loading indicator is shown on this screen.
     */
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


    @OnClick({R.id.cancelTv, R.id.cityTv, R.id.cityTv2, R.id.img_left, R.id.searchTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.cityTv:
            case R.id.cityTv2:
                // Passes the city currently shown under "data_city"; the chosen city comes back
                // through the "choose_city" event handled by onEventAddress.
                Intent intent = new Intent(mContext, ChooseCittyActivity.class);
                intent.putExtra("data_city", cityTv2.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.searchTv:
                // Shows the search panel; cancelling hides it again but keeps the text and the
                // results.
                searchView.setVisibility(View.VISIBLE);
                break;
            case R.id.cancelTv:
                searchView.setVisibility(View.GONE);
                break;
        }
    }

    //接收切换后的城市
    @Subscriber(tag = "choose_city", mode = ThreadMode.MAIN)
    public void onEventAddress(Object addr) {
        // cityId is reset before the lookup so that no item can be picked with the old city's id
        // while the reply is pending.
        cityId = -1;
        // The posted object must be a String, or the cast throws.
        String city = (String) addr;
        cityTv.setText(city);
        cityTv2.setText(city);
        sdata.clear();
        datas.clear();
        // Clearing the text fires afterTextChanged, which starts no search because the text is
        // empty.
        searchEt.setText("");
        adapter.notifyDataSetChanged();
        sAdapter.notifyDataSetChanged();

        //获取城市信息
        HttpRequest.getCityInfoByName(mContext, city, new CheckCityCall());

    }

    /**
     * Handles replies for the nearby search started from the location fix or from a finished
     * camera move.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        if (rcode == 1000) {
            if (poiResult != null && poiResult.getQuery() != null) {// 搜索poi的结果
                // Every nearby search reuses the same query object, so a reply matches as long as
                // it comes from that query.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    datas.clear();
                    List<PoiItem> poiItems = poiResult.getPois();
                    poiResult.getSearchSuggestionCitys();
                    if (!poiItems.isEmpty()) {
                        Log.e("cdj", "POITEM::::" + JsonUtil.toJson(poiItems.get(0)));
                    }
                    for (PoiItem item : poiItems) {
                        LatLonPoint latLonPoint = item.getLatLonPoint();
                        double longitude = latLonPoint.getLongitude();
                        double latitude = latLonPoint.getLatitude();
                        String title = item.getTitle();
                        String snippet = item.getSnippet();
                        String provinceName = item.getProvinceName();
                        String cityName = item.getCityName();
                        String adName = item.getAdName();
                        // Keeps only results inside the city shown in cityTv. For example, with
                        // cityTv showing "C", an item whose cityName is "C2" is dropped.
                        if (cityTv.getText().toString().trim().equals(cityName)) {
                            datas.add(new PoiAddressEntity(longitude + "", latitude + "",
                                    title, snippet, provinceName, cityName, adName));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {


    }

    /**
     * 检测城市是否支持
     */
    private class CheckCityCall extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                // Expects a data object holding a "city_info" object. fastjson's getIntValue
                // returns 0 when "id" is missing, so cityId would then be 0 rather than -1.
                JSONObject object = JSONObject.parseObject(resp.getData());
                JSONObject city_info = JSONObject.parseObject(object.getString("city_info"));
                int cityId5 = city_info.getIntValue("id");
                CurLocationActivity.this.cityId = cityId5;
            }
        }
    }

    /**
     * 检测城市是否支持2
     */
    private class CheckCityCall2 extends StringCallback {
        /**
         * The picked entry, which receives the confirmed city id before it is posted.
         */
        PoiAddressEntity e;

        public CheckCityCall2(PoiAddressEntity e) {
            this.e = e;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("地址校验失败,请重新选择");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject object = JSONObject.parseObject(resp.getData());
                JSONObject city_info = JSONObject.parseObject(object.getString("city_info"));
                int cityId5 = city_info.getIntValue("id");
                // The id is set before posting, so the "choose_address" subscriber receives the
                // entry together with its city id.
                e.setId(cityId5);
                EventBus.getDefault().post(e, "choose_address");
                // The screen closes only after a successful check; a failed check shows a message
                // and leaves the user on the screen.
                CurLocationActivity.this.finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

}
