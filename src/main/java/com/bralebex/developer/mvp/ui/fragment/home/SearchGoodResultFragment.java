/*
 * Shows a paged list of goods matching a search keyword for one shop. setData stores the shop id
 * and keyword, saves the keyword to the search history in shared preferences, posts
 * "search_good_key", and asks for page 1. Pull-to-refresh asks for page 1 again, and load-more
 * asks for the page after the last full one. DataCallBack replaces or extends the datas list that
 * the adapter shares, decides whether more pages exist, and moves the page counter forward.
 * setData must run after initData, because it calls the adapter that initAdapter creates.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchGoodResultComponent;
import com.bralebex.developer.mvp.contract.SearchGoodResultContract;
import com.bralebex.developer.mvp.model.entity.GoodEntity;
import com.bralebex.developer.mvp.presenter.SearchGoodResultPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.ShopToGoodAdapter2;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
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
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description:商品搜索Fragment
 *
 */
public class SearchGoodResultFragment extends BaseSupportFragment<SearchGoodResultPresenter> implements SearchGoodResultContract.View{
    /**
     * Both bound fields are filled by SearchGoodResultFragment_ViewBinding and set back to null on
     * unbind, which is why later code checks mSmartRefresh for null.
     */
    @BindView(R.id.rv_shop)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private ShopToGoodAdapter2 adapter;
    /**
     * Set by each successful response: true when fewer than 20 goods came back, which ends
     * load-more.
     */
    private boolean isLastPage = false;
    /**
     * One-based number of the next page to request. It is reset to 1 by refresh, setData and the
     * cart event, and raised by one only after a full page arrives.
     */
    private int page = 1;
    /**
     * The adapter holds this same list object, so the callback changes it in place and then
     * notifies the adapter; assigning a new list here would leave the adapter showing the old one.
     */
    private List<GoodEntity> datas = new ArrayList<>();
    private Map<String, GoodEntity> mapGood = new HashMap<>();
    private int isNote = 0;
    private String shopId = "";

    public static SearchGoodResultFragment newInstance() {
        return new SearchGoodResultFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchGoodResultComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_good_result, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initSmartRefresh();
        initAdapter();
    }
    /**
     * Safe to call before the adapter exists: the values are stored, and initAdapter passes them
     * to setNoteType when it creates the adapter.
     */
    public void setFromType(int isNote, Map<String, GoodEntity> mapGood){
        this.isNote = isNote;
        this.mapGood = mapGood;
        if(adapter != null){
            adapter.setNoteType(this.isNote, this.mapGood);
        }
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // With auto load-more off, the next page loads only when the user pulls up.
        mSmartRefresh.setEnableAutoLoadMore(false); //关闭自动加载更多功能
        //刷新
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next page, because the previous full response raised
                // it.
                if(!isLastPage){
                    //下一页
                    reqData();
                }else{
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                reqData();
                // The refresh indicator closes after 1500 ms whatever the request does. Load-more
                // stays off until a response with a full page turns it on again.
                mSmartRefresh.finishRefresh(1500);
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        mSmartRefresh.setEnableLoadMore(false);//首次进入页面,禁止使用加载更多功能
    }
    /**
     * Ends whichever indicator is running. The null check covers responses that arrive after the
     * views were unbound.
     */
    public void finishRefresh(){
        if(mSmartRefresh != null){
            if(mSmartRefresh.isRefreshing()){
                mSmartRefresh.finishRefresh();
            }
            if(mSmartRefresh.isLoading()){
                mSmartRefresh.finishLoadMore();
            }
        }
    }
    private void initAdapter() {
        // The adapter is built only once, so a recreated view reuses it together with the same
        // datas list.
        if(adapter == null){
            adapter = new ShopToGoodAdapter2(R.layout.item_shop_to_good2, datas);
            adapter.setNoteType(isNote, mapGood);
        }
        adapter.openLoadAnimation(2);   //列表项加载动画效果
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));//设置管理器
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//动画
        addView(); //设置加载更多的样式
        mRecyclerView.setAdapter(adapter);//设置适配器
    }
    //设置加载更多的样式
    private void addView() {
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }
    /********************************************************* 数据请求 *****************************************************************/
    private void reqData(){
        // Each call sends the current page, shopId and key, with a new callback for that request.
        HttpRequest.getGoodBySearchList(mContext, page, shopId,  "", key, new DataCallBack());
    }
    /**
     * Null until setData runs; reFreshData uses this to skip reloading before any search.
     */
    private String key;
    public void setData(String shopId, String key){
        this.shopId = shopId;
        this.key = key;
        adapter.setShopId(this.shopId);
        // History is written before the event below is posted, so SearchGoodShowFragment reads the
        // updated list when it handles "search_good_key".
        saveSearchHistory(key);
        EventBus.getDefault().post(new Object(), "search_good_key");
        page = 1;
        reqData();
    }
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            LoadDialog.cancleDialog();
            // A failure toast appears only for page 1; a failed load-more just stops the spinner.
            if(page == 1){
                ToastUtils.showShort("数据请求失败");
            }
            finishRefresh();
        }
        @Override
        public void onResponse(String response, int i) {
            Log.e("cdj", "getGoodBySearchList：" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp baseBean = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(baseBean.getCode().equals("200")){
                String dataStr = JSONObject.parseObject(baseBean.getData()).getString("goodList");
                List<GoodEntity> datList = JSONArray.parseArray(dataStr, GoodEntity.class);
                // Worked example: 20 goods make isLastPage false, so page goes from 1 to 2 and
                // load-more is enabled. 7 goods make it true, so load-more is disabled and page
                // stays as it is.
                if(datList == null || datList.size() < 20){
                    isLastPage = true;
                }else{
                    isLastPage = false;
                }
                // Page 1 replaces the list, and an empty result clears it and shows a toast. Later
                // pages only append, and only when they are not empty.
                if(page == 1){
                    if(datList == null || datList.size() == 0){
                        datas.clear();
                        ToastUtils.showShort("暂无数据");
                    }else{
                        datas.clear();
                        datas.addAll(datList);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    if(datList != null && datList.size()>0){
                        datas.addAll(datList);
                        adapter.notifyDataSetChanged();
                    }
                }
                if(!isLastPage){
                    //有更多数据
                    page++;
                    // The null check matters because the response can arrive after unbind has
                    // cleared the view field.
                    if(mSmartRefresh != null) mSmartRefresh.setEnableLoadMore(true); //设置加载更多功能
                }else{
                    //无更多数据
                    if(mSmartRefresh != null) mSmartRefresh.setEnableLoadMore(false); //设置加载更多功能
                }
            }else if(baseBean.getCode().equals("40020")){
                // For this code, the cached user data is cleared, HomeMainActivity starts with
                // NEW_TASK and CLEAR_TOP, and the host activity finishes.
                ToastUtils.showShort(baseBean.getMsg());
                //退出登录
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            }else{
                //失败
                if(page == 1){
                    ToastUtils.showShort(baseBean.getMsg());
                }
                ToastUtils.showShort(baseBean.getMsg());
            }
            //最新token
            if(!StringUtils.isEmpty(baseBean.getToken_timeout())){
                // This runs for every response code: when token_timeout is "y" and a token came
                // back, that token is stored as the current one.
                if(baseBean.getToken_timeout().equals("y") && !StringUtils.isEmpty(baseBean.getToken())){
                    MySelfInfo.getInstance().setToken(mContext, baseBean.getToken());
                }
            }
        }
    }
    /*********************************************************事件通知**************************************************************/
    @Subscriber(tag = "refresh_cart_data")
    private void reFreshData(String str) {
        // The event payload is ignored. The first page is reloaded only when a keyword has already
        // been searched.
        if(!StringUtils.isEmpty(key)){
            page = 1;
            reqData();
        }
    }

    /*********************************************************存取sp中的搜索历史记录*******************************************************/
    private void saveSearchHistory(String history){
        //将每一次搜索的文字保存到本地（sp）
        if (TextUtils.isEmpty(history)) {
            return;
        }
        // History is stored as one comma-joined string with a trailing comma; split drops trailing
        // empty strings, so "a,b," gives ["a","b"].
        String historyStr = SharedPreferencesUtil.getValue(mContext, "search_good_key");
        String[] tempArr = historyStr.split(",");
        List<String> list = new ArrayList<>(Arrays.asList(tempArr));
        if (list.size() > 0) {
            //去重
            for (int i = 0; i < list.size(); i++) {
                // Removes the first earlier copy of the keyword, so a repeated search moves it to
                // the front instead of listing it twice.
                if (history.equals(list.get(i))) {
                    list.remove(i);
                    break;
                }
            }
            list.add(0, history);
            //这里设定最多允许搜索历史记录条数
            if (list.size() > 10) {
                list.remove(list.size() - 1);
            }
            // Joins entries back with a trailing comma, so ["c","a","b"] is stored as "c,a,b,".
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                stringBuffer.append(list.get(i) + ",");
            }
            //清除历史数据再添加
            SharedPreferencesUtil.setValue(mContext, "search_good_key", stringBuffer.toString());
        } else {
            SharedPreferencesUtil.setValue(mContext, "search_good_key", history + ",");
        }
    }
    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * This contract hook is empty; searches come in through setData(String, String).
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The loading hooks are empty, so the hideLoading call in initSmartRefresh does nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
