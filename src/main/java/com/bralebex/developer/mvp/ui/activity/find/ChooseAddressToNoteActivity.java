/*
 * Lets the user pick an address for a note. On start it searches a fixed category around the
 * stored location and lists the results. As the user types, a keyword search in the shown city
 * replaces that list. Tapping a row checks its city with the server before the address is handed
 * back. Two lists share the work: datas caches the nearby results with the stored location at its
 * head, and sdata is what the adapter shows, refilled by either search or restored from datas on
 * cancel. A city picked elsewhere arrives as a "choose_city" event; a chosen address leaves as a
 * "choose_address" event carrying its server city id, and the screen then closes.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.api.utils.JsonUtil;
import com.bralebex.developer.di.component.DaggerChooseAddressToNoteComponent;
import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.presenter.ChooseAddressToNotePresenter;
import com.bralebex.developer.mvp.ui.activity.location.ChooseCittyActivity;
import com.bralebex.developer.mvp.ui.adapter.CurAddressAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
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
 * 笔记选择位置
 * 功能：
 * 1.显示当前的位置，选择其他城市
 * 2.查询附近的商务住宅位置
 * 3.搜索位置
 */
public class ChooseAddressToNoteActivity extends BaseSupportActivity<ChooseAddressToNotePresenter> implements ChooseAddressToNoteContract.View, PoiSearch.OnPoiSearchListener {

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
    @BindView(R.id.cityTv2)
    TextView cityTv2;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.searchView)
    LinearLayout searchView;

    /**
     * Backing list shared with the adapter. The code changes sdata in place and then calls
     * notifyDataSetChanged; it never hands the adapter a new list.
     */
    private CurAddressAdapter sAdapter;//显示结果
    private List<PoiAddressEntity> sdata = new ArrayList<>();
    /**
     * Cache of the nearby results, with the stored location at index 0; cancel copies it back into
     * sdata.
     */
    private List<PoiAddressEntity> datas = new ArrayList<>();
    private PoiSearch poiSearch;
    /**
     * The nearby category query; onPoiSearched accepts only replies whose query equals this one.
     */
    private PoiSearch.Query query;
    /**
     * The latest keyword query; only its reply may fill sdata.
     */
    private PoiSearch.Query keyQuery;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects this activity through a component built with it as the contract view; this is
        // how the presenter field gets set.
        DaggerChooseAddressToNoteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_address_to_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("地址选择");
        initSAdapter();

        // Empty keyword and city with a fixed category, so only the bound set below limits the
        // search. Page 1 with at most 50 items is requested, and no later page is ever fetched.
        query = new PoiSearch.Query("", "商务住宅", "");
        query.setPageNum(1);
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        poiSearch = new PoiSearch(mContext, query);

        // The stored location is added first and is added again at the head of the list once the
        // nearby search comes back with code 1000.
        PoiAddressEntity location = MySelfInfo.getInstance().getLocation();
        //将此位置放在列表的第一个位置
        datas.add(location);
        cityTv2.setText(location.getCity());
        // Coordinates are stored as text, so Double.valueOf throws NumberFormatException if they
        // are not numbers. The bound is a circle of radius 1000 around that point, given latitude
        // first.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(Double.valueOf(location.getLatitude()), Double.valueOf(location.getLongitude())), 1000));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();

        emptyView.setBg(mContext.getResources().getColor(R.color.white));
        // The empty view stays in state 2 until a search reply with code 1000 sets it to 3; a
        // failed search leaves it in state 2.
        emptyView.setState(2);

        // Every edit, including clearing the text, calls searchAddr. Each keystroke therefore
        // starts a new asynchronous search, and keyQuery keeps only the newest one's reply.
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchAddr();
            }
        });
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // default handling still runs. It starts a fresh search for the same text, which
                // supersedes any reply still pending from typing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    searchAddr();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Keyword search within the city currently shown in cityTv2. An empty or blank keyword only
     * clears keyQuery: pending replies are dropped, but sdata keeps whatever it last showed.
     */
    public void searchAddr() {
        String cur_city = cityTv2.getText().toString().trim();
        String keystr = searchEt.getText().toString().trim();
        if (StringUtils.isEmpty(keystr)) {
            keyQuery = null;
            return;
        }
        // This local query shadows the field, so the nearby query checked in onPoiSearched is left
        // untouched.
        PoiSearch.Query query = new PoiSearch.Query(keystr, "", cur_city);
        query.setPageNum(1);
        query.setPageSize(50);// 设置每页最多返回多少条poiitem
        // Set before the search starts, so the reply check below can compare by identity.
        keyQuery = query;
        PoiSearch search = new PoiSearch(mContext, query);
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int i) {
                // Any code other than 1000 is ignored, leaving the list and the empty view as they
                // were.
                if (i == 1000) {
                    if (result != null && result.getQuery() != null) {// 搜索poi的结果
                        // Drops replies to other queries, and to any keyword search but the
                        // latest, even one for the same text and city.
                        if (result.getQuery().equals(query) && query == keyQuery) {// 是否是同一条
                            sdata.clear();
                            emptyView.setState(3);
                            PoiResult poiResult = result;
                            List<PoiItem> poiItems = poiResult.getPois(); // 取得第一页的poiitem数据
                            poiResult.getSearchSuggestionCitys();
                            if (!poiItems.isEmpty()) {
                                Log.e("cdj", "POITEM::::" + JsonUtil.toJson(poiItems.get(0)));
                            }
                            // Each PoiItem becomes an entity built longitude first, then latitude,
                            // as decimal strings. For example, a point at latitude 39.9 and
                            // longitude 116.4 yields "116.4" then "39.9".
                            for (PoiItem poiItem : poiItems) {
                                LatLonPoint point = poiItem.getLatLonPoint();
                                double longitude = point.getLongitude();
                                double latitude = point.getLatitude();
                                String title = poiItem.getTitle();
                                String snippet = poiItem.getSnippet();
                                String provinceName = poiItem.getProvinceName();
                                String cityName = poiItem.getCityName();
                                String adName = poiItem.getAdName();
                                sdata.add(new PoiAddressEntity(String.valueOf(longitude), String.valueOf(latitude), title, snippet, provinceName, cityName, adName));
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
        search.searchPOIAsyn();
    }

    /**
     * 隐藏输入法键盘
     *
     * @param view 当前activity上的任意View控件
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Builds the adapter only once, over sdata, and attaches it to rvSearch with a vertical linear
     * layout and the default item animator.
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
                //校验地址
                PoiAddressEntity poiAddressEntity = (PoiAddressEntity) adapter.getItem(position);
                // Tapping a row does not return it at once. The row's city name is first looked up
                // on the server, and CheckCityCall closes the screen only when that lookup
                // succeeds.
                HttpRequest.getCityInfoByName(mContext, poiAddressEntity.getCity(), new CheckCityCall(poiAddressEntity));
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it as a snackbar.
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
     * Single click handler for the back arrow, the city label and the cancel text, chosen by view
     * id.
     */
    @OnClick({R.id.img_left, R.id.cityTv2, R.id.cancelTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.cityTv2:
                // The current city goes to the city picker under "data_city". The choice comes
                // back through the "choose_city" event handled in onEventAddress, not through an
                // activity result.
                Intent intent = new Intent(mContext, ChooseCittyActivity.class);
                intent.putExtra("data_city", cityTv2.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.cancelTv:
                //取消搜索，默认是当前定位地址
                keyQuery = null;
                sdata.clear();
                sdata.addAll(datas);
                sAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Reply handler for the nearby search registered on poiSearch in initData. On code 1000 and a
     * matching query, it rebuilds datas with a freshly read stored location at index 0 followed by
     * the results. It then copies datas into sdata, replacing any keyword results that were shown.
     */
    @Override
    public void onPoiSearched(PoiResult result, int i) {
        if (i == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    datas.clear();
                    datas.add(MySelfInfo.getInstance().getLocation());
                    emptyView.setState(3);
                    PoiResult poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois(); // 取得第一页的poiitem数据
                    poiResult.getSearchSuggestionCitys();
                    if (!poiItems.isEmpty()) {
                        Log.e("cdj", "POITEM::::" + JsonUtil.toJson(poiItems.get(0)));
                    }
                    for (PoiItem poiItem : poiItems) {
                        LatLonPoint point = poiItem.getLatLonPoint();
                        double longitude = point.getLongitude();
                        double latitude = point.getLatitude();
                        String title = poiItem.getTitle();
                        String snippet = poiItem.getSnippet();
                        String provinceName = poiItem.getProvinceName();
                        String cityName = poiItem.getCityName();
                        String adName = poiItem.getAdName();
                        datas.add(new PoiAddressEntity(String.valueOf(longitude), String.valueOf(latitude), title, snippet, provinceName, cityName, adName));
                    }
                    sdata.clear();
                    sdata.addAll(datas);
                    sAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Handles the city chosen in the picker; the payload is cast to String, so any other type
     * throws ClassCastException. Clearing the search text fires afterTextChanged, and its
     * searchAddr call clears keyQuery. No new nearby search is started here, so cancel afterwards
     * restores an empty datas.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_city")
    public void onEventAddress(Object city) {
        cityTv2.setText((String) city);
        sdata.clear();
        datas.clear();
        searchEt.setText("");
        sAdapter.notifyDataSetChanged();
    }

    /**
     * Carries the tapped entity through the city lookup, so the reply can attach the server's city
     * id to it.
     */
    private class CheckCityCall extends StringCallback {
        PoiAddressEntity entity;

        public CheckCityCall(PoiAddressEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onError(Call call, Exception e, int i) {
            ToastUtils.showShort("地址校验失败，请重试！");
        }

        @Override
        public void onResponse(String response, int i) {
            Log.e("cdj", response);
            // Only a code of exactly "200", compared as a string, counts as success. Any other
            // code shows the server's message and keeps the screen open.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                JSONObject dataObj = JSONObject.parseObject(baseResp.getData());
                // The city record sits under "city_info" inside data and is parsed again before
                // its id is read. getIntValue gives 0 when id is absent.
                JSONObject cityInfoObj = JSONObject.parseObject(dataObj.getString("city_info"));
                // setId changes the same object held in sdata, since the adapter handed out that
                // instance.
                entity.setId(cityInfoObj.getIntValue("id"));
                EventBus.getDefault().post(entity, "choose_address");
                finish();
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }
}
