/*
 * Screen that lists topic categories and returns the one the user taps. initData sets up
 * pull-to-refresh and the list adapter, then requests the category list of kind discuss; tapping
 * the empty view or pulling to refresh repeats that request. DataCallBack parses the reply and
 * replaces the contents of the shared data list that the adapter displays, or puts the empty view
 * into an error or empty state. A tapped row's TypeEntity is posted on the EventBus with tag
 * note_choose_find_type and the screen closes, so whoever wants the choice must subscribe to that
 * tag.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerTopicTypeListComponent;
import com.bralebex.developer.mvp.contract.TopicTypeListContract;
import com.bralebex.developer.mvp.model.entity.TypeEntity;
import com.bralebex.developer.mvp.presenter.TopicTypeListPresenter;
import com.bralebex.developer.mvp.ui.adapter.TopicTypeListAdapter;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import org.simple.eventbus.EventBus;

public class TopicTypeListActivity extends BaseSupportActivity<TopicTypeListPresenter> implements TopicTypeListContract.View {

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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    private TopicTypeListAdapter adapter;
    /**
     * This activity owns the list and the adapter shares it by reference. It is changed in place
     * and followed by notifyDataSetChanged; reassigning it would leave the adapter showing the old
     * list.
     */
    private List<TypeEntity> data=new ArrayList<TypeEntity>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTopicTypeListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topic_type_list; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("选择分类");
        // Tapping the empty view retries the request, which is how the user gets out of the
        // failure state.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reqData();
            }
        });
        // Refresh and adapter are set up before reqData so that a reply always finds the adapter
        // already created.
        initSmartRefresh();
        initAdapter();
        reqData();
    }
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int color = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(color);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh header closes after a fixed 1500 ms rather than when the reply
                // arrives, so a slow request can still be running after the spinner is gone.
                reqData();
                mSmartRefresh.finishRefresh(1500);
            }
        });
    }
    private void initAdapter() {
        // Reuses an existing adapter if this runs again, which keeps it bound to the same data
        // list.
        if(adapter==null){
            adapter = new TopicTypeListAdapter(R.layout.item_topic_type_list, data);
        }
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);

        // Uses the tapped position to index data directly, which relies on the adapter showing
        // data row for row.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //发送事件
                EventBus.getDefault().post(data.get(position),"note_choose_find_type");
                // Closes right after posting; the caller receives the choice through the bus, not
                // as an activity result.
                finish();
            }
        });
    }
    /**
     * Handles the category reply. Each reply first dismisses the load dialog, then sets the empty
     * view's state: 0 after a network error or a non-200 code, 3 when the code is 200 and the list
     * has items, and 2 when the code is 200 but the list is empty or missing.
     */
    private class DataCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败!");
            // Checked because the error may arrive after the views have been unbound and nulled.
            if(emptyView!=null){
                emptyView.setState(0);
            }
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","发现分类返回："+response);
            LoadDialog.cancleDialog();
            emptyView.setState(3);
            // The code is compared as the string "200"; any other code shows the server's message
            // and sets state 0.
            CaiJianBaseResp resp = JSONObject.parseObject(response,CaiJianBaseResp.class);
            if(resp.getCode().equals("200")){
                // The data field is parsed again as a JSON object, and its typeList member is
                // parsed as an array of TypeEntity; a missing typeList gives null and takes the
                // empty branch.
                JSONObject tmpObj= JSONObject.parseObject(resp.getData());
                List<TypeEntity> beans= JSONArray.parseArray(tmpObj.getString("typeList"), TypeEntity.class);
                if(beans!=null && beans.size()>0){
                    // Replaces rather than appends, so repeated refreshes or retries do not
                    // duplicate rows.
                    data.clear();
                    data.addAll(beans);
                    adapter.notifyDataSetChanged();
                }else{
                    // An empty or missing list clears the old items and the rows shown for them.
                    data.clear();
                    adapter.notifyDataSetChanged();
                    // Overrides the state 3 set at the start of the reply, so an empty list ends
                    // in state 2.
                    emptyView.setState(2);
                }
            }else{
                ToastUtils.showShort(resp.getMsg());
                emptyView.setState(0);
            }
        }
    }

    /**
     * Start, retry tap and pull-to-refresh all send this same request; if requests overlap, each
     * reply replaces the list as it arrives.
     */
    private void reqData() {
        //请求分类列表
        HttpRequest.getTypeData(mContext,"discuss",new DataCallBack());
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
    @OnClick(R.id.img_left)
    public void onClick(View view){
        // Only the back image is bound to this method, so the check stops any other caller from
        // closing the screen.
        if(view.getId() == R.id.img_left){
            finish();
        }
    }
}
