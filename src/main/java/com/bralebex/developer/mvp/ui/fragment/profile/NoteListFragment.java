/*
 * Shows the user's own notes in a two-column paged grid with a total count above it. Each resume
 * and each "refresh_my_note_list" event resets page to 1 and calls reqData, which picks an
 * HttpRequest call from channelId. The load-more listener calls reqData again for the next page.
 * DataCallBack parses each response, stores a refreshed token when one is sent, and either
 * replaces or extends datas, which the adapter displays. page, isLastPage and datas are shared by
 * all these paths, and page only advances after a successful response, so a repeated request asks
 * for the same page again.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerNoteListComponent;
import com.bralebex.developer.mvp.contract.NoteListContract;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.presenter.NoteListPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.find.FindDetailActivity;
import com.bralebex.developer.mvp.ui.adapter.NoteAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

/** 
 * 类描述：我的笔记fragment
 */
public class NoteListFragment extends BaseSupportFragment<NoteListPresenter> implements NoteListContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.totalTv)
    TextView totalTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Set by each successful response: true when fewer than 20 items came back, after which the
     * load-more listener ends loading instead of requesting.
     */
    private boolean isLastPage = false;
    /**
     * 1-based page number sent with the next request; reset to 1 for a full reload and incremented
     * only after a successful page that was not the last.
     */
    private int page = 1;
    private NoteAdapter adapter;
    /**
     * The adapter is built around this same list instance, so the callback clears and refills it
     * rather than reassigning it.
     */
    private List<NoteEntity> datas = new ArrayList<>();
    /**
     * Chooses the endpoint in reqData and is also passed to NoteAdapter.
     */
    private String channelId;//标记：笔记频道

    /**
     * Sets the "channel_id" argument that initData reads.
     */
    public static NoteListFragment newInstance(String channelId) {
        NoteListFragment fragment = new NoteListFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoteListComponent
            .builder()
            .appComponent(appComponent)   
            .view(this)   
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_note_list, container, false);
    }

    /**
     * Reads channel_id before building the adapter, because NoteAdapter takes channelId in its
     * constructor; getArguments() returns null unless arguments were set, as newInstance does.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取参数
        channelId = getArguments().getString("channel_id");
        //初始化适配器
        initAdapter();
    }

    /**
     * Every resume reloads from page 1, so when that page arrives it replaces the list instead of
     * appending to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        //请求笔记列表数据
        page = 1;
        reqData();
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

    /**
     *  接受事件通知刷新
     * @param msg
     */
    @Subscriber(tag = "refresh_my_note_list")
    private void onEventRefresh(Object msg){
        // Posting any object under the tag "refresh_my_note_list" triggers the same page-1 reload
        // as onResume.
        page = 1;
        reqData();
    }

    /**
     * The adapter is created only once, so it keeps pointing at datas even if this runs again; the
     * grid, footer view and listeners are then set on it.
     */
    private void initAdapter(){
        if (adapter == null){
            adapter = new NoteAdapter(R.layout.item_note_list, datas,channelId);
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        // Installs CustomLoadMoreView as the footer that the adapter shows while paging.
        addView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // While more pages remain, this requests the current page value, which the last
                // successful response has already advanced.
                if (!isLastPage){
                    reqData();
                }else {
                    adapter.loadMoreEnd(false);
                }
            }
        });
        // Puts load-more in its ended state before any data arrives; the callback later switches
        // it with loadMoreComplete or loadMoreEnd as pages come in.
        adapter.loadMoreEnd(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Starts FindDetailActivity with no extras, whatever item is tapped.
                ArmsUtils.startActivity(FindDetailActivity.class);
            }
        });
    }

    private void addView(){
        CustomLoadMoreView customView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customView);
    }

    /**
     * Routes by channelId: "my_publish" uses getMyDiscussList, and any other value uses
     * getDiscussByUserList with the extra "my" argument; both send the current page. equals is
     * called on channelId, so it must be non-null when any request is made.
     */
    private void reqData(){
        if (channelId.equals("my_publish")){
            HttpRequest.getMyDiscussList(mContext,channelId,page,new DataCallBack());
        }else {
            HttpRequest.getDiscussByUserList(mContext,channelId,"my",page,new DataCallBack());
        }

    }

    /**
     * Handles the result of one reqData call; both methods first close any LoadDialog, then choose
     * between empty-view and footer updates based on page.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // A failed first page sets emptyView to state 0, while a failed later page only stops
            // the footer's loading, leaving page unchanged so the next load-more retries it.
            if (page == 1 && emptyView != null){
                emptyView.setState(0);
            }else {
                adapter.loadMoreComplete();
            }
        }
        
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getDiscussList::"+response);
            LoadDialog.cancleDialog();
            // fastjson parses the body into CaiJianBaseResp; a body that is not valid JSON throws
            // here before any UI update.
            CaiJianBaseResp baseResp = JSONObject.parseObject(response,CaiJianBaseResp.class);
            // Sets emptyView to state 3 on every response before the code is checked; later
            // branches may set it again.
            if (emptyView != null){
                emptyView.setState(3);
            }
            // Stores the new token whenever token_timeout is "y" and a token is present; this runs
            // before the code check, so it applies to every response code.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())
                    && baseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(baseResp.getToken())){
                //刷新并保存TOKEN
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }

            if (baseResp.getCode().equals("200")){
                // emptyView is null once the view binding has been unbound, so a response arriving
                // after that skips every list update.
                if (emptyView == null){
                    return;
                }
                JSONObject jsonData = JSONObject.parseObject(baseResp.getData());
                // getIntValue yields 0 when discussNum is absent, so the header then reads 共0篇笔记.
                int num = jsonData.getIntValue("discussNum");
                List<NoteEntity> temps = JSONArray.parseArray(jsonData.getString("discussList"), NoteEntity.class);
                totalTv.setText("共"+num+"篇笔记");
                // 20 acts as the page size: a page of 20 items keeps isLastPage false, so page
                // goes from 1 to 2, while a page of 13 items or a null list sets it true and the
                // footer ends.
                if (temps == null || temps.size() < 20){
                    isLastPage = true;
                }else {
                    isLastPage = false;
                }
                // Page 1 replaces the list, and later pages append to it. An empty first page
                // clears old items and shows the empty state.
                if (page == 1){
                    if (temps == null || temps.size() == 0){//page=1 数据空
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        emptyView.setState(2);
                        emptyView.setMessage("暂无数据~");
                    }else {
                        datas.clear();
                        datas.addAll(temps);
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                }else {
                    if (temps != null && temps.size() > 0){
                        datas.addAll(temps);
                        adapter.notifyDataSetChanged();
                    }
                    adapter.loadMoreComplete();
                }

                if (!isLastPage){//未到最后一页
                    page++;
                }else {
                    adapter.loadMoreEnd(false);
                }

            }else if (baseResp.getCode().equals("40020")){//重新登录
                // Code 40020 toasts the server message, clears MySelfInfo's cache, starts
                // HomeMainActivity with NEW_TASK and CLEAR_TOP, and finishes the host activity.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            }else {
                // Any other code is handled like a network error, and the server message is
                // toasted as well.
                if (page == 1 && emptyView != null){
                    emptyView.setState(0);
                }else {
                    adapter.loadMoreComplete();
                }
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }



}
