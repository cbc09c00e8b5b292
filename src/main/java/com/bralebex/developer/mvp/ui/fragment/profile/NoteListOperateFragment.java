/*
 * Shows the user's collected, draft or liked notes in a two-column paged grid, chosen by the
 * channel_id argument. It runs the same reload-and-page cycle as NoteListFragment: each resume, or
 * a tap on the empty view, resets page to 1 and calls reqData, the load-more listener asks for the
 * next page, and DataCallBack replaces or extends datas. There is no total-count header, no event
 * subscription and no item click listener. page, isLastPage and datas are shared by these paths,
 * and page only advances after a successful response.
 */
package com.bralebex.developer.mvp.ui.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bralebex.developer.di.component.DaggerNoteListOperateComponent;
import com.bralebex.developer.mvp.contract.NoteListOperateContract;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.presenter.NoteListOperatePresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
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

/** 
 * 类描述：收藏、草稿、点赞fragment
 */
public class NoteListOperateFragment extends BaseSupportFragment<NoteListOperatePresenter> implements NoteListOperateContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * Becomes true when a successful page holds fewer than 20 items, which stops further load-more
     * requests.
     */
    private boolean isLastPage = false;
    /**
     * 1-based page for the next request; reset to 1 by resume or an empty-view tap, and
     * incremented only after a successful non-final page.
     */
    private int page = 1;
    private NoteAdapter adapter;
    /**
     * Same list instance the adapter holds; cleared and refilled in place.
     */
    private List<NoteEntity> datas = new ArrayList<>();
    private String channelId;//标记：笔记频道

    /**
     * Sets the "channel_id" argument that initData reads.
     */
    public static NoteListOperateFragment newInstance(String channelId) {
        NoteListOperateFragment fragment = new NoteListOperateFragment();
        Bundle args = new Bundle();
        args.putString("channel_id", channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNoteListOperateComponent
            .builder()
            .appComponent(appComponent)   
            .view(this)   
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_note_list_operate, container, false);
    }

    /**
     * channelId must be read before initAdapter, because NoteAdapter receives it in its
     * constructor.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //获取参数
        channelId = getArguments().getString("channel_id");
        //初始化适配器
        initAdapter();

        // Tapping the empty view shows a LoadDialog and reloads from page 1; both DataCallBack
        // methods cancel that dialog.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadDialog.loadDialog(mContext,"数据加载中...");
                page = 1;
                reqData();
            }
        });

    }

    /**
     * Each resume replaces the list with a fresh first page.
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
     * Builds the adapter once around datas, then sets the layout, footer and load-more listener.
     */
    private void initAdapter(){
        if (adapter == null){
            adapter = new NoteAdapter(R.layout.item_note_list, datas,channelId);
        }

        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // This grid manager replaces the linear one set just above, so items are laid out in two
        // columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        addView();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // More pages remain, so this requests the page number already advanced by the last
                // success.
                if (!isLastPage){
                    reqData();
                }else {
                    adapter.loadMoreEnd(false);
                }
            }
        });
        // Load-more starts in the ended state; the callback changes it as responses arrive.
        adapter.loadMoreEnd(false);
    }

    private void addView(){
        CustomLoadMoreView customView = new CustomLoadMoreView();
        adapter.setLoadMoreView(customView);
    }

    /**
     * The three channels "collection", "my_draft" and "like" use getMyDiscussList; any other value
     * goes to getDiscussByUserList with "collection" as the extra argument. channelId must be
     * non-null here.
     */
    private void reqData(){
        if (channelId.equals("collection") || channelId.equals("my_draft") || channelId.equals("like")){//收藏、草稿、点赞
            HttpRequest.getMyDiscussList(mContext,channelId,page,new DataCallBack());
        }else {
            HttpRequest.getDiscussByUserList(mContext,channelId,"collection",page,new DataCallBack());
        }

    }

    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // On a failed first page emptyView shows state 0; on a later page the footer only
            // stops loading, and page stays the same so it can be retried.
            if (page == 1 && emptyView != null){
                emptyView.setState(0);
            }else {
                adapter.loadMoreComplete();
            }
        }
        
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getMyDiscussList::"+response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response,CaiJianBaseResp.class);
            if (emptyView != null){
                emptyView.setState(3);
            }
            // A refreshed token is saved before the code check, so it is kept whatever the code
            // is.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout())
                    && baseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(baseResp.getToken())){
                //刷新并保存TOKEN
                MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
            }

            // A success is processed even when emptyView is null; only the empty-view calls
            // themselves are guarded.
            if (baseResp.getCode().equals("200")){
                JSONObject jsonData = JSONObject.parseObject(baseResp.getData());

                List<NoteEntity> temps = JSONArray.parseArray(jsonData.getString("discussList"), NoteEntity.class);
                // Example: 20 items keep isLastPage false and page advances from 1 to 2, while 7
                // items or a null list make it the last page, so loadMoreEnd runs.
                if (temps == null || temps.size() < 20){
                    isLastPage = true;
                }else {
                    isLastPage = false;
                }
                // Page 1 replaces datas and later pages append. An empty first page clears earlier
                // items.
                if (page == 1){
                    if (temps == null || temps.size() == 0){//page=1 数据空
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        if (emptyView != null){
                            emptyView.setState(2);
                            emptyView.setMessage("暂无数据~");
                        }
                    }else {
                        datas.clear();
                        datas.addAll(temps);
                        adapter.notifyDataSetChanged();
                    }
                }else {
                    if (temps != null && temps.size() > 0){
                        datas.addAll(temps);
                        adapter.notifyDataSetChanged();
                    }
                    // Stops the footer's loading state whether or not the later page brought
                    // items.
                    adapter.loadMoreComplete();
                }

                if (!isLastPage){//未到最后一页
                    page++;
                }else {
                    adapter.loadMoreEnd(false);
                }

            }else if (baseResp.getCode().equals("40020")){//重新登录
                // Code 40020 toasts the message, clears MySelfInfo's cache, restarts
                // HomeMainActivity with NEW_TASK and CLEAR_TOP, and finishes the host activity.
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            }else {
                // Other codes fall back to the error handling, then toast the server message.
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
