/*
 * Lets the user search places by keyword within a city and pick one as their location. Typing or
 * pressing the search key calls searchAddr, which saves the keyword to a comma-separated history
 * in shared preferences and starts an asynchronous POI search whose listener refills the datas
 * list behind the adapter. With an empty keyword the saved history is shown as tags instead of
 * results. Tapping a result checks its city with the server through CheckCityCall, which on
 * success stores the location, posts the select_home_city event and closes the screen; a
 * choose_city event resets the city and the search.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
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
import com.bralebex.developer.di.component.DaggerSearchAddressComponent;
import com.bralebex.developer.mvp.contract.SearchAddressContract;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.presenter.SearchAddressPresenter;
import com.bralebex.developer.mvp.ui.activity.location.ChooseCittyActivity;
import com.bralebex.developer.mvp.ui.adapter.SearchAddressResultAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SearchAddressActivity extends BaseSupportActivity<SearchAddressPresenter> implements SearchAddressContract.View {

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
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.cancelTv)
    TextView cancelTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.historyView)
    LinearLayout historyView;
    @BindView(R.id.tagHistoryView)
    TagCloudView tagHistoryView;

    private SearchAddressResultAdapter adapter;
    private boolean isLastPage = false;
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component from the app component with this activity as the
        // view, then injects its members, including the presenter.
        DaggerSearchAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("确认收货地址");
        // The adapter must exist before any search callback calls notifyDataSetChanged on it.
        initAdapter();

        // The starting city comes from the data_city extra; searchAddr reads it back from cityTv
        // and uses it as the city of every POI query.
        String cityName = getIntent().getStringExtra("data_city");
        cityTv.setText(cityName);
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit schedules searchAddr 500 ms later; the search reads the field's text
                // when it runs, not the text at the time of this edit.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        searchAddr();
                    }
                }, 500);
            }
        });

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false leaves every other editor
                // action to its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(searchEt);
                    searchAddr();
                    return true;
                }
                return false;
            }
        });

        tagHistoryView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Setting the text fires the TextWatcher, so picking a history tag runs a search
                // after the 500 ms delay.
                searchEt.setText(showData.get(position));
            }
        });

        //初始化历史记录view
        String addrHistory = SharedPreferencesUtil.getValue(mContext, "search_history_address", "");
        // History is stored as comma-joined keywords with a trailing comma; split drops the
        // trailing empty piece, so "a,b," yields the tags a and b.
        if (!StringUtils.isEmpty(addrHistory)) {
            String[] arr = addrHistory.split(",");
            showData.clear();
            showData.addAll(Arrays.asList(arr));
            tagHistoryView.setTags(showData);
            tagHistoryView.singleLine(false);
            // State 3 is the one set whenever there is content to show; state 2 is always paired
            // with a message and icon for the empty case.
            emptyView.setState(3);
        } else {
            emptyView.setState(2);
            emptyView.setMessage("暂无历史搜索");
            emptyView.setIcon(R.mipmap.search_empty_icon);
        }
    }

    /**
     * Backs the history tags; tag click positions index into this list, so it must be replaced
     * together with setTags.
     */
    private List<String> showData = new ArrayList<>();

    /**
     * Query of the most recently started POI search.
     */
    private PoiSearch.Query lastQuery;

    /**
     * 搜索地图地址
     */
    public void searchAddr() {
        String city = cityTv.getText().toString().trim();
        String key = searchEt.getText().toString().trim();
        // The keyword is trimmed first, so a blank or whitespace-only entry skips the search and
        // shows history instead.
        if (!StringUtils.isEmpty(key)) {
            saveSearchHistory(key);
            // The keyword and cityTv's city make up the query; only the first page of up to 50
            // items is requested and no further pages are loaded.
            PoiSearch.Query query = new PoiSearch.Query(key, "", city);
            // Stored before the async call so the listener can drop results of older queries that
            // arrive after a newer one was started.
            lastQuery = query;
            query.setPageNum(1);//设置查询页码
            query.setPageSize(50);//设置每页最多返回多少条poiitem
            PoiSearch poiSearch = new PoiSearch(mContext, query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {

                @Override
                public void onPoiSearched(PoiResult result, int rCode) {
                    // Every callback, even a failed one, switches from the history view to the
                    // result list.
                    historyView.setVisibility(View.GONE);
                    rvAddress.setVisibility(View.VISIBLE);
                    // Any code other than 1000 sets state 0 and leaves datas as it was.
                    if (rCode == 1000) {
                        if (result != null && result.getQuery() != null) {// 搜索poi的结果
                            // Results whose query is not lastQuery are ignored, so fast typing
                            // cannot let a stale response overwrite newer rows.
                            if (result.getQuery().equals(lastQuery)) {// 是否是同一条
                                // Refills the list the adapter was built with and then notifies
                                // it, so the shown rows match this result only.
                                datas.clear();
                                emptyView.setState(3);
                                List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据
                                result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息

                                // Each PoiItem becomes a PoiAddressEntity with longitude and
                                // latitude kept as strings, e.g. 116.39 becomes "116.39".
                                for (int i = 0; i < poiItems.size(); i++) {
                                    LatLonPoint latLonPoint = poiItems.get(i).getLatLonPoint();
                                    double lng = latLonPoint.getLongitude();
                                    double lat = latLonPoint.getLatitude();
                                    String title = poiItems.get(i).getTitle();
                                    String address = poiItems.get(i).getSnippet();
                                    String provinceName = poiItems.get(i).getProvinceName();
                                    String cityName = poiItems.get(i).getCityName();
                                    String adName = poiItems.get(i).getAdName();
                                    datas.add(new PoiAddressEntity(String.valueOf(lng), String.valueOf(lat), title, address, provinceName, cityName, adName));
                                }
                                adapter.notifyDataSetChanged();
                                // A successful search with zero items shows the no-results message
                                // rather than an empty list.
                                if (datas.size() == 0) {
                                    emptyView.setState(2);
                                    emptyView.setMessage("没有搜索到相应数据");
                                    emptyView.setIcon(R.mipmap.search_empty_icon);
                                } else {
                                    emptyView.setState(3);
                                }
                            }
                        } else {
                            // A null result, or one without a query, counts as no data.
                            emptyView.setState(2);
                            emptyView.setMessage("没有搜索到相应数据");
                            emptyView.setIcon(R.mipmap.search_empty_icon);
                        }
                    } else {
                        emptyView.setState(0);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();
        } else {
            // Reloads history from preferences so keywords saved by earlier searches appear as
            // tags.
            String history = SharedPreferencesUtil.getValue(mContext, "search_history_address", "");
            if (!StringUtils.isEmpty(history)) {
                String[] arr = history.split(",");
                showData.clear();
                showData.addAll(Arrays.asList(arr));
                tagHistoryView.setTags(showData);
                emptyView.setState(3);
            } else {
                emptyView.setState(2);
                emptyView.setMessage("暂无历史搜索");
                emptyView.setIcon(R.mipmap.search_empty_icon);
            }
            historyView.setVisibility(View.VISIBLE);
            rvAddress.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard(View v) {
        // Hides the soft keyboard attached to the given view's window.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_address;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void reqData() {
    }

    /**
     * List handed to the adapter at creation; searches clear and refill it, then notify the
     * adapter.
     */
    private List<PoiAddressEntity> datas = new ArrayList<>();

    private void initAdapter() {
        // The adapter is created only once, so it stays built on the same datas list.
        if (adapter == null) {
            adapter = new SearchAddressResultAdapter(R.layout.item_search_address_result, datas);
        }

        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        rvAddress.setItemAnimator(new DefaultItemAnimator());
        addView();
        rvAddress.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter's data so it can be carried into the city
                // check.
                PoiAddressEntity address = (PoiAddressEntity) adapter.getData().get(position);
                //判断当前地址是否是开放的城市
                HttpRequest.getCityInfoByName(mContext, address.getCity(), new CheckCityCall(address));
            }
        });
        // Marks loading as finished right away so no load-more request is triggered; passing false
        // keeps the end-of-list footer visible.
        adapter.loadMoreEnd(false);
    }

    /**
     * Handles the server answer for one tapped address; entity is the row saved once its city
     * passes the check.
     */
    private class CheckCityCall extends StringCallback {
        PoiAddressEntity entity;

        public CheckCityCall(PoiAddressEntity entity) {
            this.entity = entity;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // A network failure only shows a toast and keeps the screen open for another try.
            ToastUtils.showShort("地址校验失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", response);
            // The code is compared as the string "200"; any other code shows the server's msg and
            // keeps the screen open.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                // data is itself JSON text whose city_info object holds the id, and that id is
                // written onto the entity before it is saved as the location.
                JSONObject object = JSONObject.parseObject(resp.getData());
                JSONObject cityInfo = JSONObject.parseObject(object.getString("city_info"));
                entity.setId(cityInfo.getIntValue("id"));
                MySelfInfo.getInstance().setLocation(mContext, entity);
                // The payload is a bare Object, so only the tag carries meaning; the location
                // itself was just saved through MySelfInfo.
                EventBus.getDefault().post(new Object(), "select_home_city");
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    private void addView() {
        // The custom footer replaces the adapter's default load-more view.
        CustomLoadMoreView loadMoreView = new CustomLoadMoreView();
        adapter.setLoadMoreView(loadMoreView);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message or intent fails here before reaching ArmsUtils.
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

    @OnClick({R.id.img_left, R.id.cityTv, R.id.cancelTv, R.id.deleteIv})
    public void onClick(View view) {
        // One handler serves the four views bound to onClick; deleteIv has no field and is bound
        // only for this click.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.cityTv:
                // Opens the city chooser with the current city; a new city is applied in
                // onEventAddress when a choose_city event arrives.
                Intent intent = new Intent(mContext, ChooseCittyActivity.class);
                intent.putExtra("data_city", cityTv.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.cancelTv:
                // Clearing the text also fires the TextWatcher, whose delayed searchAddr then sees
                // an empty keyword and reloads the history.
                searchEt.setText("");
                datas.clear();
                // The result list is hidden, so the cleared rows are not shown.
                historyView.setVisibility(View.VISIBLE);
                rvAddress.setVisibility(View.GONE);
                break;
            case R.id.deleteIv:
                new CustomDialog(mContext).showAction("取消", "确定", "确定删除历史搜索？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        // Saving an empty string makes later loads take the "no history" branch;
                        // the tag view is cleared along with the list.
                        SharedPreferencesUtil.setValue(mContext, "search_history_address", "");
                        showData.clear();
                        tagHistoryView.setTags(showData);
                        emptyView.setState(2);
                        emptyView.setMessage("暂无历史搜索");
                        emptyView.setIcon(R.mipmap.search_empty_icon);
                    }
                });
                break;
        }
    }

    /**
     * 搜索历史记录
     */
    private void saveSearchHistory(String key) {
        // Empty keywords are never stored, so the history only gains real entries.
        if (TextUtils.isEmpty(key))
            return;
        //获取以前的所有的记录
        String data = SharedPreferencesUtil.getValue(mContext, "search_history_address");
        // Splits the stored text into keywords, e.g. "a,b,c,d,e," gives a, b, c, d and e.
        String[] array = data.split(",");
        ArrayList<String> arrayList = new ArrayList<>(Arrays.asList(array));
        //判断集合的数据，---如果有相同的，就覆盖成最新的
        if (arrayList.size() > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                if (key.equals(arrayList.get(i))) {
                    arrayList.remove(i);
                    break;
                }
            }
            // Example: with a, b, c, d, e stored, key c gives c, a, b, d, e, while key f gives f,
            // a, b, c, d, e before trimming.
            arrayList.add(0, key);
            //判断数据的长度超过5个数据就移除后面的数据
            if (arrayList.size() > 5) {
                arrayList.remove(arrayList.size() - 1);
            }
            // Each keyword is written followed by a comma, so the stored text always ends with
            // one, e.g. "f,a,b,c,d,".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < arrayList.size(); i++) {
                sb.append(arrayList.get(i) + ",");
            }
            SharedPreferencesUtil.setValue(mContext, "search_history_address", sb.toString());
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_history_address", key + ",");
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "choose_city")
    public void onEventAddress(Object object) {
        String city = (String) object;
        cityTv.setText(city);
        // Clearing the keyword goes through the TextWatcher to show history again, and the old
        // rows are dropped since they belong to the previous city.
        searchEt.setText("");
        datas.clear();
        historyView.setVisibility(View.VISIBLE);
        rvAddress.setVisibility(View.GONE);
    }
}
