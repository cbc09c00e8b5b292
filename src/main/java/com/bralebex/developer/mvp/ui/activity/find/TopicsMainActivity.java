/*
 * Shows one topic's page: it reads the topic id from the "data_id" intent extra, loads the topic
 * header through getTopicData, and then pages through the topic's discussions in a two-column
 * grid. Sort tabs, pull-to-refresh and load-more all reset or advance the shared page, isLastPage
 * and orderField/orderValue state, and then call reqData, whose DataCallBack fills datas. The
 * header request runs first because its success fills entity, which the list reload, the follow
 * toggle and the publish screen read. In every callback, a response code of 40020 clears the
 * cached login and relaunches HomeMainActivity.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerTopicsMainComponent;
import com.bralebex.developer.mvp.contract.TopicsMainContract;
import com.bralebex.developer.mvp.model.entity.NoteEntity;
import com.bralebex.developer.mvp.model.entity.TopicsEntity;
import com.bralebex.developer.mvp.presenter.TopicsMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.adapter.FindListAdapter;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.MyStringCallback;
import com.bralebex.developer.widget.CustomLoadMoreView;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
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
import java.util.List;

import okhttp3.Call;

/**
 * ================================================
 * 话题首页
 *
 * ================================================
 */
public class TopicsMainActivity extends BaseSupportActivity<TopicsMainPresenter> implements TopicsMainContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_left2)
    ImageView imgLeft2;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topicTv)
    TextView topicTv;
    @BindView(R.id.topicDescTv)
    TextView topicDescTv;
    @BindView(R.id.dataTv)
    TextView dataTv;
    @BindView(R.id.attentionTv)
    TextView attentionTv;
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabBIv)
    ImageView tabBIv;
    @BindView(R.id.tabBView)
    LinearLayout tabBView;
    @BindView(R.id.tabCTv)
    TextView tabCTv;
    @BindView(R.id.tabCIv)
    ImageView tabCIv;
    @BindView(R.id.tabCView)
    LinearLayout tabCView;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.mEmptyView)
    EmptyView mEmptyView;
    @BindView(R.id.errorView)
    LinearLayout errorView;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.publishTv)
    TextView publishTv;
    @BindView(R.id.shareIv)
    ImageView shareIv;

    /**
     * Set by DataCallBack whenever a page returns fewer than 20 items; onLoadMore checks it before
     * requesting more.
     */
    private boolean isLastPage = false;
    /**
     * Page number (starting at 1) sent with the next list request. It is reset to 1 on refresh, on
     * a header reload or on a tab change, and incremented only after a full page arrives, so it
     * already points at the page that load-more should fetch.
     */
    private int page = 1;
    /**
     * The same list instance is handed to the adapter, so clearing or adding here and then calling
     * notifyDataSetChanged updates the grid.
     */
    private List<NoteEntity> datas = new ArrayList<>();
    private FindListAdapter adapter;
    /**
     * The sort key and direction sent with every list request start as "default" and "desc", and
     * only the tab clicks in onClick change them.
     */
    private String topicId, orderField = "default", orderValue = "desc";
    /**
     * Topic header parsed from "topicMap"; it is null until init gets a 200 response.
     */
    private TopicsEntity entity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // through TopicsMainActivity_MembersInjector.
        DaggerTopicsMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_topics_main;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // If the extra is absent, topicId is null and is still passed to both requests.
        topicId = getIntent().getStringExtra("data_id");

        imgLeft.setVisibility(View.VISIBLE);
        // The refresh layout and the adapter are set up before the first request so that
        // DataCallBack finds them configured.
        initSmartRefresh();
        initAdapter();

        // Tapping the empty view repeats the whole header load, and a successful header load then
        // reloads page 1 of the list.
        mEmptyView.setOnClickListener(v -> init());
        init();
    }

    private void init() {
        // Both callback paths below cancel this dialog, and DataCallBack cancels it again after
        // the list request that follows a successful header load.
        LoadDialog.loadDialog(mContext, "数据加载中...");
        HttpRequest.getTopicData(mContext, topicId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LoadDialog.cancleDialog();
                errorView.setVisibility(View.VISIBLE);
                mEmptyView.setState(0);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("cdj", "getTopicData::" + response);
                CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
                LoadDialog.cancleDialog();
                // When the server reports token_timeout "y" and sends a new token, the new token
                // is stored; the other two callbacks repeat this step.
                if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                    if (!StringUtils.isEmpty(baseResp.getToken())) {
                        MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                    }
                }

                if (baseResp.getCode().equals("200")) {
                    errorView.setVisibility(View.GONE);

                    // The header comes from data.topicMap; the list is requested only after
                    // initView has run and page has been set back to 1.
                    JSONObject dataJson = JSONObject.parseObject(baseResp.getData());
                    entity = JSONObject.parseObject(dataJson.getString("topicMap"), TopicsEntity.class);
                    initView();
                    page = 1;
                    reqData();
                } else if (baseResp.getCode().equals("40020")) {
                    ToastUtils.showShort(baseResp.getMsg());
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(baseResp.getMsg());
                    errorView.setVisibility(View.VISIBLE);
                    mEmptyView.setState(0);
                }
            }
        });

    }

    private void initView() {
        // Wraps the title in hashes unless it already starts with one, e.g. "travel" becomes
        // "#travel#", while "#travel" is left as it is.
        if (entity.getTopic_title().startsWith("#")) {
            topicTv.setText(entity.getTopic_title());
        } else {
            topicTv.setText("#" + entity.getTopic_title() + "#");
        }
        topicDescTv.setText(entity.getTopic_content());
        dataTv.setText(DisplayUtil.intChange2Str(entity.getPartake_people()) + "人参与 |  " + DisplayUtil.intChange2Str(entity.getBrowse_num()) + "人浏览");
        // The same "y"/"n" flag is flipped locally by OperatCallBack after a successful follow
        // request.
        if (entity.getIs_topic_attention().equals("y")) {
            attentionTv.setText("已关注");
        } else {
            attentionTv.setText("关注");
        }
    }

    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int col = getResources().getColor(R.color.main_color);
        mSmartRefresh.setPrimaryColors(col);
        hideLoading();
        mSmartRefresh.setEnableHeaderTranslationContent(true);
        // Load-more fires only on an explicit pull-up, and only while DataCallBack has left it
        // enabled after a full page.
        mSmartRefresh.setEnableAutoLoadMore(false);//是否启用自动加载更多
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (!isLastPage) {
                    // 加载更多
                    reqData();
                } else {
                    // Reached only when load-more is still enabled after the last page has loaded.
                    mSmartRefresh.setEnableLoadMore(false);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                page = 1;
                reqData();

                mSmartRefresh.finishRefresh(1500);
                // Load-more stays off until DataCallBack sees a full page again.
                mSmartRefresh.setEnableLoadMore(false);
            }
        });
        // Disabled at start; the first full page of results enables it.
        mSmartRefresh.setEnableLoadMore(false);
    }

    private void initAdapter() {
        // Created only once, bound to datas, so calling initAdapter again keeps the loaded items.
        if (adapter == null) {
            adapter = new FindListAdapter(R.layout.item_find_list, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // This replaces the linear manager set above, so the list shows as a grid of two columns.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        addView();
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Ends whichever animation is running, pull-to-refresh or load-more; DataCallBack calls it on
     * both success and error.
     */
    public void finishRefresh() {
        if (mSmartRefresh != null) {
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }
            if (mSmartRefresh.isLoading()) {
                mSmartRefresh.finishLoadMore();
            }
        }
    }

    /**
     * Left empty; loading feedback on this screen comes from LoadDialog instead.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    private void addView() {
        // Puts the custom footer on the adapter before it is attached to the RecyclerView.
        adapter.setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Handles one list response for the current page and decides whether to replace or append
     * items and whether more pages remain.
     */
    private class DataCallBack extends MyStringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // Only a failed first page changes the empty view; a failed later page leaves the
            // items already shown.
            if (page == 1 && emptyView != null) {
                emptyView.setState(0);
            }
            finishRefresh();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getDiscussByTopicList::" + response);
            LoadDialog.cancleDialog();
            finishRefresh();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Every response first sets state 3; the branches below may then set it to 2 (no data)
            // or 0.
            emptyView.setState(3);
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                JSONObject dataJson = JSONObject.parseObject(baseResp.getData());
                List<NoteEntity> list = JSONArray.parseArray(dataJson.getString("discussList"), NoteEntity.class);
                // The page size is 20: e.g. 20 items means more may follow, while 7 items or a
                // missing list marks this as the last page.
                if (list == null || list.size() < 20) {
                    //如果小于20条数据，直接改成最后一页
                    isLastPage = true;
                } else {
                    isLastPage = false;
                }
                // Page 1 replaces the shown items and later pages append; an empty first page
                // shows state 2 with the no-data message.
                if (page == 1) {
                    if (list == null || list.size() == 0) {
                        //后台没有数据  显示空布局+显示"暂无数据~"
                        emptyView.setState(2);
                        emptyView.setMessage("暂无数据~");
                    } else {
                        datas.clear();
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                // E.g. page 1 returns 20 items, so page becomes 2 and load-more is enabled; a
                // short page leaves page unchanged and turns load-more off.
                if (!isLastPage) {
                    page++;
                    mSmartRefresh.setEnableLoadMore(true);
                } else {
                    mSmartRefresh.setEnableLoadMore(false);
                }
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                // For other error codes, only a first page changes the empty view; the server
                // message is shown either way.
                if (page == 1 && emptyView != null) {
                    emptyView.setState(0);
                }
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

    private void reqData() {
        // Each call gets a new DataCallBack, which reads page when the response arrives, not when
        // the request was sent.
        HttpRequest.getDiscussByTopicList(mContext, topicId, page, orderField, orderValue, new DataCallBack());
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

    @OnClick({R.id.img_left, R.id.img_left2, R.id.tabATv, R.id.tabBView, R.id.tabCView, R.id.attentionTv, R.id.publishTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
            case R.id.img_left2:
                finish();
                break;
            // Acts only when another sort is active: it restores "default"/"desc", resets the tab
            // colours and icons and reloads page 1; tapping it again while it is active does
            // nothing.
            case R.id.tabATv://默认
                if (!orderField.equals("default")) {
                    orderField = "default";
                    orderValue = "desc";

                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_color));

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabBIv.setImageResource(R.mipmap.updown_off_icon);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabCIv.setImageResource(R.mipmap.updown_off_icon);

                    page = 1;
                    reqData();
                }
                break;
            // The first tap switches to like_num "desc"; later taps flip between "desc" and "asc"
            // with the matching arrow icon. Every tap reloads page 1, e.g. default → like_num desc
            // → like_num asc → like_num desc.
            case R.id.tabBView://赞
                if (!orderField.equals("like_num")) {
                    orderField = "like_num";
                    orderValue = "desc";

                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBIv.setImageResource(R.mipmap.updown_down_icon);

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabCIv.setImageResource(R.mipmap.updown_off_icon);
                } else {
                    //改变排序规则
                    if (orderValue.equals("desc")) {
                        orderValue = "asc";
                        tabBIv.setImageResource(R.mipmap.updown_up_icon);
                    } else {
                        orderValue = "desc";
                        tabBIv.setImageResource(R.mipmap.updown_down_icon);
                    }
                }
                page = 1;
                reqData();
                break;
            // Same rules as the like tab, using create_time as the sort key and the C tab's views.
            case R.id.tabCView://最新
                if (!orderField.equals("create_time")) {
                    orderField = "create_time";
                    orderValue = "desc";

                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));

                    tabCTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabCIv.setImageResource(R.mipmap.updown_down_icon);

                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabBIv.setImageResource(R.mipmap.updown_off_icon);
                } else {
                    //改变排序规则
                    if (orderValue.equals("desc")) {
                        orderValue = "asc";
                        tabCIv.setImageResource(R.mipmap.updown_up_icon);
                    } else {
                        orderValue = "desc";
                        tabCIv.setImageResource(R.mipmap.updown_down_icon);
                    }
                }
                page = 1;
                reqData();
                break;
            case R.id.attentionTv:
                // Following needs a login. The same "attention" request is sent to follow and to
                // unfollow, and OperatCallBack decides which one happened from the local flag.
                if (!MySelfInfo.getInstance().isLogin()) {
                    //未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                } else if (entity != null) {
                    HttpRequest.publishUserBehavior(mContext, "attention", "topic", entity.getId() + "", new OperatCallBack());
                }
                break;
            case R.id.publishTv:
                // Users who are not logged in are sent to the login screen and return early;
                // otherwise the note editor opens with data_type 1 and this topic.
                if (!MySelfInfo.getInstance().isLogin()) {
                    //未登录
                    ToastUtils.showShort("请先登录");
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    return;
                }
                Intent intent = new Intent(mContext, CreateNoteActivity.class);
                intent.putExtra("data_type", 1);
                intent.putExtra("data_entity", entity);
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    /**
     * Handles the follow/unfollow response; on 200 it flips the local attention flag and the label
     * rather than reloading the header.
     */
    private class OperatCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            ToastUtils.showShort("操作失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "操作回调：" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
            if (baseResp.getCode().equals("200")) {
                if (entity.getIs_topic_attention().equals("y")) {
                    entity.setIs_topic_attention("n");
                    attentionTv.setText("关注");
                } else {
                    entity.setIs_topic_attention("y");
                    attentionTv.setText("已关注");
                }
            } else if (baseResp.getCode().equals("40020")) {
                ToastUtils.showShort(baseResp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }
}
