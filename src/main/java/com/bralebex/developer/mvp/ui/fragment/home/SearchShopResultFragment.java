/*
 * Shows shop search results as a paged list with pull-to-refresh and manual load-more, and lets
 * the user change the sort through a popup and two tabs. A new key from setData, a tab click, a
 * popup pick or a refresh each reset page to 1 and call reqData, which sends getShopList with the
 * current page, sortType and key. Each request gets a DataCallBack numbered from reqSeq. Only a
 * successful reply to the latest request replaces or extends datas, the list the adapter shows,
 * and then sets isLastPage and the next page. Search keys are also kept as a history of up to ten
 * entries in shared preferences.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchShopResultComponent;
import com.bralebex.developer.mvp.contract.SearchShopResultContract;
import com.bralebex.developer.mvp.model.entity.ShopEntity;
import com.bralebex.developer.mvp.model.entity.TagEntity;
import com.bralebex.developer.mvp.presenter.SearchShopResultPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WelcomeActivity;
import com.bralebex.developer.mvp.ui.adapter.PopAdapter;
import com.bralebex.developer.mvp.ui.adapter.ShopAdapter2;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.MyPopupWindow;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

public class SearchShopResultFragment extends BaseSupportFragment<SearchShopResultPresenter> implements SearchShopResultContract.View {
    @BindView(R.id.tabAATv)
    TextView tabAATv;
    @BindView(R.id.tabAAIv)
    ImageView tabAAIv;
    @BindView(R.id.tabAView)
    LinearLayout tabAView;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabCTv)
    TextView tabCTv;
    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Set by each applied reply: true when the page held fewer than 20 shops or none, and
     * load-more is then turned off.
     */
    private boolean isLastPage = false;
    /**
     * Next page number to request. It is reset to 1 for a new search, sort or refresh, and
     * advanced only after a full page of 20 arrives.
     */
    private int page = 1;
    /**
     * Counts getShopList requests. Only the response to the latest one is applied to the list.
     */
    private int reqSeq = 0;

    private List<ShopEntity> datas = new ArrayList<>();
    private ShopAdapter2 adapter;
    /**
     * Which sort control is active: 0 for the popup on tabAView, 1 for tabBTv, 2 for tabCTv.
     * Clicks on the already active tab are ignored, and popup dismissal recolors the tabs from
     * this value.
     */
    private int selected = 0;
    /**
     * Row last picked in the popup, handed to PopAdapter each time the popup opens. It is set to
     * -1 when tabBTv or tabCTv is chosen.
     */
    private int tagKey = 0;

    /**
     * isNote and mapShop are only passed on to the adapter through setNoteType. This class does
     * not read them itself.
     */
    private int isNote = 0;
    private Map<String, ShopEntity> mapShop = new HashMap<>();
    private String key;//关键字
    /**
     * Sent as the sort argument of getShopList. The default equals the first popup row's label.
     */
    private String sortType = "综合排序";//综合排序， 销量， 距离


    public static SearchShopResultFragment newInstance() {
        SearchShopResultFragment fragment = new SearchShopResultFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopResultComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_shop_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartRefresh();
        initAdapter();

    }

    /**
     * Can run before or after initData. If the adapter already exists it is updated now; otherwise
     * initAdapter passes these values when it creates the adapter.
     */
    public void setFromType(int isNote, Map<String, ShopEntity> mapShop) {
        this.isNote = isNote;
        this.mapShop = mapShop;
        if (null != adapter) {
            adapter.setNoteType(isNote, mapShop);
        }
    }


    /**
     * Load-more starts off and is turned on only by a reply that brought a full page, so the
     * footer cannot ask for a page before the first result arrives.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int mainColor = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(mainColor);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);//拖动Header的时候是否同时拖动内容
        mSmartRefresh.setEnableAutoLoadMore(false);//列表滑到底部是否自动加载更多
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 所有页数据加载完，加载更多失效
                if (!isLastPage) {
                    // page was already advanced by the previous applied reply, so this fetches the
                    // following page.
                    reqData();
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // The header closes after a 1500 ms delay whether or not the reply has come.
                // Load-more stays off until the reply decides whether another page exists.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);//刷新挂起加载
            }
        });
        mSmartRefresh.setEnableLoadMore(false);
    }

    /**
     * Closes whichever of the refresh header and the load-more footer is active. The null check
     * covers a reply that arrives after the views were unbound.
     */
    public void finishRefresh() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();//关闭刷新
            }
            if (mSmartRefresh.isLoading()) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    private void initAdapter() {
        // The adapter is created once and wraps datas itself, so clearing or adding to datas and
        // then calling notifyDataSetChanged updates the list.
        if (null == adapter) {
            adapter = new ShopAdapter2(R.layout.item_shop2, datas);
            adapter.setNoteType(isNote, mapShop);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }


    /**
     * Requests the current page with the current sortType and key. Without a stored location it
     * sends nothing and leaves the screen instead.
     */
    private void reqData() {
        MySelfInfo myInfo = MySelfInfo.getInstance();
        if (myInfo.getLocation() == null) {
            Intent intent = new Intent(mContext, WelcomeActivity.class);
            // Clearing the task before starting WelcomeActivity, and finishing the host, leaves no
            // way back to this screen without a location.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            ArmsUtils.startActivity(intent);
            getActivity().finish();
            return;
        }
        // Building DataCallBack here increments reqSeq, which marks this as the latest request
        // before it is sent.
        HttpRequest.getShopList(mContext, page, sortType, "", "", key, new DataCallBack());
    }


    /**
     * Starts a new search: it stores the key, records it in history, announces it on EventBus and
     * loads page 1.
     */
    public void setData(String key) {
        this.key = key;
        //保存本地历史记录
        saveSearchHistory(key);
        // Posts an empty object under the tag search_shop_key, the same string used as the
        // preferences key for the history.
        EventBus.getDefault().post(new Object(), "search_shop_key");
        page = 1;
        reqData();
    }

    //本地保存10条记录
    private void saveSearchHistory(String key) {
        // A null or empty key is not recorded.
        if (TextUtils.isEmpty(key)) return;
        String searchText = SharedPreferencesUtil.getValue(mContext, "search_shop_key");
        // Entries are stored comma-terminated, and split drops the trailing empty piece, so
        // "a,b,c," becomes [a, b, c].
        String[] s1 = searchText.split(",");
        List<String> list = new ArrayList(Arrays.asList(s1));
        if (list.size() > 0) {
            // An older equal entry is removed first, so each key appears once.
            for (int i = 0; i < list.size(); i++) {
                if (key.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            // For example, with [a, b, c] and key b: b is removed and then put first, giving [b,
            // a, c], saved as "b,a,c,". Only one entry is added per call, so dropping the last
            // entry when the size passes 10 keeps the cap.
            list.add(0, key);
            if (list.size() > 10) list.remove(list.size() - 1);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + ",");
            }
            SharedPreferencesUtil.setValue(mContext, "search_shop_key", sb.toString());
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_shop_key", key + ",");
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws for a null message before showing it as a snackbar.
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

    }

    @OnClick({R.id.tabAView, R.id.tabBTv, R.id.tabCTv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opening the popup highlights tabAView but leaves sortType and selected unchanged.
            // They change only if a row is picked; otherwise onDismiss restores the earlier
            // colors.
            case R.id.tabAView:
                tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabAAIv.setImageResource(R.mipmap.arrow_small_d_up);
                tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                showPop();
                break;
            case R.id.tabBTv://距离
                // Tapping the active tab again does nothing, which avoids a duplicate reload.
                if (selected == 1) return;
                // The popup sort is replaced, so tagKey is cleared to -1 and tabAATv's label is
                // reset to the default.
                tagKey = -1;
                selected = 1;
                tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
                tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                tabAATv.setText("综合排序");
                sortType = "距离";
                page = 1;
                reqData();
                break;
            case R.id.tabCTv://销量
                if (selected == 2) return;
                // Same steps as the tabBTv case, with selected 2 and its own sort string.
                tagKey = -1;
                selected = 2;
                tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_9));
                tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
                tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black));
                tabAATv.setText("综合排序");
                sortType = "销量";
                page = 1;
                reqData();
                break;
        }
    }

    /**
     * Builds a new drop-down below tabAView on each call, with two sort rows. Its click and
     * dismiss listeners write back into selected, tagKey and sortType.
     */
    private void showPop() {
        View mView = View.inflate(mContext, R.layout.widget_popwindow_lay, null);
        ListView listView = mView.findViewById(R.id.listview);
        View bgView = mView.findViewById(R.id.bgView);
        List<TagEntity> list = new ArrayList<>();
        list.add(new TagEntity("综合排序"));
        list.add(new TagEntity("好评优先"));
        PopAdapter popAdapter = new PopAdapter(mContext, list);
        listView.setAdapter(popAdapter);
        final MyPopupWindow popupWindow = new MyPopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true); // 设置弹出窗体可点击
        //设置外部区域是否能使pw消失
        popupWindow.setOutsideTouchable(true);
        // Recolors the tabs from selected when the popup closes. After a pick, selected is already
        // 0, so the pick's colors are simply applied again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selected == 0) {
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabAAIv.setImageResource(R.mipmap.arrow_small_yellow_down);
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                } else if (selected == 1) {
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                } else if (selected == 2) {
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabAAIv.setImageResource(R.mipmap.arrow_small_d_down);
                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                }
            }
        });
        popupWindow.showAsDropDown(tabAView);
        // tagKey is given to the adapter after showing the popup. On first open it is 0, the first
        // row.
        popAdapter.setKey(tagKey);
        //监听某个item的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index becomes tagKey, and its sort string becomes sortType and the
                // label. The request is sent before dismiss, whose listener then sees selected 0.
                tagKey = position;
                selected = 0;
                tabAATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                tabAAIv.setImageResource(R.mipmap.arrow_small_yellow_down);
                tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                sortType = list.get(position).getSortType();
                tabAATv.setText(sortType);
                page = 1;
                reqData();
                popupWindow.dismiss();
            }
        });

        // Touching the popup's background area closes it. Returning false leaves the event
        // unconsumed.
        bgView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popupWindow.dismiss();
                return false;
            }
        });
    }

    /**
     * Handles one getShopList reply for the fragment, reading and writing its page, datas and
     * refresh state.
     */
    private class DataCallBack extends StringCallback {
        /**
         * Assigned at construction, so each new callback takes the next number and makes earlier
         * ones stale. For example, a sort change while page 1 loads creates seq 2, and a late
         * reply for seq 1 is then not applied.
         */
        private final int seq = ++reqSeq;

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failure while page is 1 is toasted. page is read when the error arrives, not
            // when the request was sent.
            if (page == 1) {
                ToastUtils.showShort("数据请求失败");
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShopList：" + response);
            LoadDialog.cancleDialog();
            // The spinners close before parsing, so a stale or failed reply still ends the refresh
            // and load-more animations.
            finishRefresh();
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Stale successful replies are skipped. Other codes, and the token update at the end,
            // still take effect for them.
            if (resp.getCode().equals("200") && seq != reqSeq) {
                // A newer request has replaced this one, so its page is not applied.
            } else if (resp.getCode().equals("200")) {
                JSONObject j = JSONObject.parseObject(resp.getData());
                List<ShopEntity> list = JSONArray.parseArray(j.getString("shopList"), ShopEntity.class);
                // Fewer than 20 shops means there are no more pages: a page of 20 keeps paging,
                // while 7 shops or none ends it.
                if (null == list || list.size() < 20) {
                    isLastPage = true;//无更多数据
                } else {
                    isLastPage = false;
                }

                // Page 1 replaces datas even when the result is empty, so an earlier search's
                // shops do not remain. Later pages append.
                if (page == 1) {
                    if (list == null || list.size() == 0) {
                        datas.clear();
                        ToastUtils.showShort("暂无数据");
                    } else {
                        datas.clear();
                        datas.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (null != list && list.size() > 0) {
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                //刷新下一页参数
                if (!isLastPage) {
                    // page advances only here, so the next load-more asks for the page after the
                    // one just shown; a full first page moves it from 1 to 2.
                    page++;
                    if (mSmartRefresh != null) mSmartRefresh.setEnableLoadMore(true);
                } else {
                    if (mSmartRefresh != null) mSmartRefresh.setEnableLoadMore(false);//刷新挂起加载
                }
            } else if (resp.getCode().equals("40020")) {
                // Code 40020 shows the server message, clears the cached user data, opens
                // HomeMainActivity and finishes the host activity.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent it = new Intent(mContext, HomeMainActivity.class);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(it);
                getActivity().finish();
            } else {//其他未知异常
                if (page == 1) {
                    ToastUtils.showShort(resp.getMsg());
                }
                ToastUtils.showShort(resp.getMsg());
            }
            // Whatever the code, a reply whose token_timeout is "y" and that carries a non-empty
            // token has that token stored.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {//更新token
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo myinfo = MySelfInfo.getInstance();
                    myinfo.setToken(mContext, resp.getToken());
                }
            }
        }
    }

}
