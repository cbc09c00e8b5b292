/*
 * Shows notifications in two tabs, each with its own pull-to-refresh layout, list, empty view,
 * page counter and last-page flag, and index picks which tab's endpoint reqData calls.
 * Pull-to-refresh, a tab switch and each adapter's load-more callback all lead into reqData, which
 * sends the selected tab's page to HttpRequest with a new DataCallBack. The callback parses the
 * response and stores a renewed token when the server sends one. It then replaces or extends that
 * tab's list, advances its page counter, and updates the empty view and load-more footer. Views
 * must be bound before initData runs, because it configures them and sends the first request for
 * tab A.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSystemNoticeComponent;
import com.bralebex.developer.mvp.contract.SystemNoticeContract;
import com.bralebex.developer.mvp.model.entity.NoticeEntity;
import com.bralebex.developer.mvp.presenter.SystemNoticePresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.bralebex.developer.mvp.ui.adapter.NoticeAAdapter;
import com.bralebex.developer.mvp.ui.adapter.NoticeBAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.request.MyStringCallback;
import com.bralebex.developer.widget.CustomLoadMoreView;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 系统通知
 */
public class SystemNoticeActivity extends BaseSupportActivity<SystemNoticePresenter> implements SystemNoticeContract.View {

    /**
     * The view fields below are filled by SystemNoticeActivity_ViewBinding and set back to null by
     * its unbind.
     */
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
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabALine)
    View tabALine;
    @BindView(R.id.tabAView)
    RelativeLayout tabAView;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabBLine)
    View tabBLine;
    @BindView(R.id.tabBView)
    RelativeLayout tabBView;
    @BindView(R.id.aRecyclerView)
    RecyclerView aRecyclerView;
    @BindView(R.id.bRecyclerView)
    RecyclerView bRecyclerView;
    @BindView(R.id.smart_refreshA)
    SmartRefreshLayout mSmartRefreshA;
    @BindView(R.id.smart_refreshB)
    SmartRefreshLayout mSmartRefreshB;
    @BindView(R.id.emptyViewA)
    EmptyView emptyViewA;
    @BindView(R.id.emptyViewB)
    EmptyView emptyViewB;

    /**
     * Each adapter is created once and given its tab's data list; the callback edits that list and
     * then calls notifyDataSetChanged.
     */
    private NoticeAAdapter adapterA;
    private NoticeBAdapter adapterB;

    /**
     * Selected tab: 0 loads the system message list into the A views, and 1 loads the other
     * message list into the B views. Only onClick changes it.
     */
    private int index = 0;

    /**
     * Per-tab paging state. The page field is the next page to request: refresh or a tab switch
     * resets it to 1, and each response of 20 or more items raises it by one and clears the
     * last-page flag, while a shorter or missing list sets the flag.
     */
    private boolean isLastPageA = false;
    private int pageA = 1;
    private boolean isLastPageB = false;
    private int pageB = 1;
    /**
     * These are the lists behind the two adapters; a page-1 response clears and refills them, and
     * later pages append to them.
     */
    private List<NoticeEntity> dataA = new ArrayList<>();
    private List<NoticeEntity> dataB = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this activity.
        DaggerSystemNoticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_system_notice;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shows the toolbar back arrow; clicking it finishes the activity through onClick.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("通知");

        // Refresh layouts and adapters are set up before the first request, so the callback finds
        // adapterA and adapterB ready.
        initSmartRefreshA();
        initSmartRefreshB();

        initAdapterA();
        initAdapterB();

        // index is still 0 here, so this loads page 1 of the system list.
        reqData();
    }

    private void initSmartRefreshA() {
        mSmartRefreshA.setRefreshHeader(new MaterialHeader(mContext));
        int primaryColor = getResources().getColor(R.color.main_color);
        mSmartRefreshA.setPrimaryColors(primaryColor);
        hideLoading();
        mSmartRefreshA.setEnableHeaderTranslationContent(true);
        // A pull resets tab A to page 1 so the response replaces the list. finishRefresh(1500)
        // closes the header after 1.5 s, whether or not the response has arrived.
        mSmartRefreshA.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageA = 1;
                reqData();
                mSmartRefreshA.finishRefresh(1500);
            }
        });
    }

    private void initSmartRefreshB() {
        mSmartRefreshB.setRefreshHeader(new MaterialHeader(mContext));
        int primaryColor = getResources().getColor(R.color.main_color);
        mSmartRefreshB.setPrimaryColors(primaryColor);
        hideLoading();
        mSmartRefreshB.setEnableHeaderTranslationContent(true);
        // Same as tab A, but for pageB; reqData still requests whichever tab index selects.
        mSmartRefreshB.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageB = 1;
                reqData();
                mSmartRefreshB.finishRefresh(1500);
            }
        });
    }

    private void initAdapterA() {
        // The adapter is created only once, so calling this again reuses it and its dataA list.
        if (adapterA == null) {
            adapterA = new NoticeAAdapter(R.layout.item_notice_a, dataA);
        }
        adapterA.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        aRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapterA.setLoadMoreView(new CustomLoadMoreView());
        aRecyclerView.setAdapter(adapterA);
        // Load-more sends the current pageA, which the last full response already advanced. Once
        // the last page has been reached, it only marks the footer as ended.
        adapterA.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLastPageA) {
                    reqData();
                } else {
                    adapterA.loadMoreEnd(false);
                }
            }
        });
        // A tap opens NoticeDetailActivity with the whole entity when target_type is "system". Any
        // other type opens OrderDetailActivity, passing target_id as data_id and an empty
        // order_id.
        adapterA.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (dataA.get(position).getTarget_type().equals("system")) {
                    Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                    intent.putExtra("data_entity", (Serializable) dataA.get(position));
                    ArmsUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("data_id", dataA.get(position).getTarget_id());
                    intent.putExtra("order_id", "");
                    ArmsUtils.startActivity(intent);
                }

            }
        });
        // The footer starts in the ended state; the first response then calls loadMoreComplete or
        // loadMoreEnd, depending on the page size.
        adapterA.loadMoreEnd(false);
    }

    private void initAdapterB() {
        if (adapterB == null) {
            adapterB = new NoticeBAdapter(R.layout.item_notice_b, dataB);
        }
        adapterB.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        bRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapterB.setLoadMoreView(new CustomLoadMoreView());
        bRecyclerView.setAdapter(adapterB);
        // Tab B has no item click handler; its load-more follows the same rule as tab A, using
        // pageB and isLastPageB.
        adapterB.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!isLastPageB) {
                    reqData();
                } else {
                    adapterB.loadMoreEnd(false);
                }
            }
        });
        adapterB.loadMoreEnd(false);
    }

    /**
     * The page number is sent as it is at call time. The callback keeps the index from call time,
     * so a response that lands after a tab switch is applied to the tab that requested it.
     */
    private void reqData() {
        if (index == 0) {
            HttpRequest.getSystemMessageList(mContext, pageA, new DataCallBack());
        } else {
            HttpRequest.getOtherMessageList(mContext, pageB, new DataCallBack());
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
        // A null message throws here before any snackbar is shown.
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

    @OnClick({R.id.img_left, R.id.tabAView, R.id.tabBView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.tabAView:
                // Acts only when tab A is not already selected. It sets index first so reqData
                // picks the system list, swaps colours and visibility, then reloads from page 1 so
                // the old contents are replaced.
                if (index != 0) {
                    index = 0;
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabALine.setVisibility(View.VISIBLE);
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabBLine.setVisibility(View.GONE);
                    mSmartRefreshA.setVisibility(View.VISIBLE);
                    mSmartRefreshB.setVisibility(View.GONE);
                    emptyViewA.setVisibility(View.VISIBLE);
                    emptyViewB.setVisibility(View.GONE);
                    pageA = 1;
                    reqData();
                }
                break;
            case R.id.tabBView:
                // Mirror of the tab A branch: it selects index 1 and reloads tab B from page 1.
                if (index != 1) {
                    index = 1;
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    tabBLine.setVisibility(View.VISIBLE);
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.main_black_3));
                    tabALine.setVisibility(View.GONE);
                    mSmartRefreshB.setVisibility(View.VISIBLE);
                    mSmartRefreshA.setVisibility(View.GONE);
                    emptyViewA.setVisibility(View.GONE);
                    emptyViewB.setVisibility(View.VISIBLE);
                    pageB = 1;
                    reqData();
                }
                break;
        }
    }

    /**
     * Each request gets its own instance. Every branch first cancels the shared LoadDialog, then
     * updates only the views of the tab captured in index, while pageA and pageB are read when the
     * response arrives.
     */
    private class DataCallBack extends MyStringCallback {
        // Tab that was selected when this request was sent.
        private final int index = SystemNoticeActivity.this.index;

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            // On failure, a first page sets the empty view to state 0, and a later page releases
            // the load-more footer so it can be tried again. The null checks cover empty views
            // already cleared by unbind.
            if (index == 0) {
                if (pageA == 1 && emptyViewA != null) {
                    emptyViewA.setState(0);
                } else {
                    adapterA.loadMoreComplete();
                }
            } else {
                if (pageB == 1 && emptyViewB != null) {
                    emptyViewB.setState(0);
                } else {
                    adapterB.loadMoreComplete();
                }
            }
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "系统消息：" + response);
            LoadDialog.cancleDialog();
            // State 3 is set before parsing; the empty first page and the error branch below
            // overwrite it.
            if (index == 0) {
                emptyViewA.setState(3);
            } else {
                emptyViewB.setState(3);
            }
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // When the server marks the token as timed out and sends a non-empty replacement,
            // MySelfInfo stores it before the result code is checked.
            if (!StringUtils.isEmpty(caiJianBaseResp.getToken_timeout())
                    && caiJianBaseResp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(caiJianBaseResp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, caiJianBaseResp.getToken());
            }
            if (caiJianBaseResp.getCode().equals("200")) {
                // data holds a JSON object whose messageList string is parsed into entities; when
                // the list is missing the result is null, and the checks below treat that as
                // empty.
                JSONObject jsonObject = JSONObject.parseObject(caiJianBaseResp.getData());
                List<NoticeEntity> list = JSONArray.parseArray(jsonObject.getString("messageList"), NoticeEntity.class);
                // The page size is taken as 20. For example, 20 items leave the tab open for
                // another page, while 7 items on page 2 set the last-page flag and end load-more.
                if (list == null || list.size() < 20) {
                    if (index == 0) {
                        isLastPageA = true;
                    } else {
                        isLastPageB = true;
                    }
                } else {
                    if (index == 0) {
                        isLastPageA = false;
                    } else {
                        isLastPageB = false;
                    }
                }
                if (index == 0) {
                    // Page 1 replaces the list. When page 1 is empty the old items are cleared
                    // and the empty view changes to state 2.
                    if (pageA == 1) {
                        if (list == null || list.size() == 0) {
                            ToastUtils.showShort("暂无数据");
                            dataA.clear();
                            adapterA.notifyDataSetChanged();
                            emptyViewA.setState(2);
                        } else {
                            dataA.clear();
                            dataA.addAll(list);
                            adapterA.notifyDataSetChanged();
                        }
                    } else {
                        // Later pages append only non-empty lists and then release the footer.
                        if (list != null && list.size() > 0) {
                            dataA.addAll(list);
                            adapterA.notifyDataSetChanged();
                        }
                        adapterA.loadMoreComplete();
                    }
                    // The last footer call decides its state. A full page moves pageA from, say, 1
                    // to 2 for the next load-more, and a short page ends load-more.
                    if (!isLastPageA) {
                        pageA++;
                        adapterA.loadMoreComplete();
                    } else {
                        adapterA.loadMoreEnd(false);
                    }
                } else {
                    // Tab B follows the same rules as tab A, but an empty first page shows no
                    // toast.
                    if (pageB == 1) {
                        if (list == null || list.size() == 0) {
                            dataB.clear();
                            adapterB.notifyDataSetChanged();
                            emptyViewB.setState(2);
                        } else {
                            dataB.clear();
                            dataB.addAll(list);
                            adapterB.notifyDataSetChanged();
                        }
                    } else {
                        if (list != null && list.size() > 0) {
                            dataB.addAll(list);
                            adapterB.notifyDataSetChanged();
                        }
                        adapterB.loadMoreComplete();
                    }
                    if (!isLastPageB) {
                        pageB++;
                        adapterB.loadMoreComplete();
                    } else {
                        adapterB.loadMoreEnd(false);
                    }
                }
            } else if (caiJianBaseResp.getCode().equals("40020")) {
                //清除登录信息并返回首页
                ToastUtils.showShort(caiJianBaseResp.getMsg());

                MySelfInfo.getInstance().clearCache(mContext);

                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP removes any activities stacked above an existing
                // HomeMainActivity in the task, so the user returns to it with nothing above.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code is handled like a network error, and then the server's msg is
                // shown as a toast.
                if (index == 0) {
                    if (pageA == 1 && emptyViewA != null) {
                        emptyViewA.setState(0);
                    } else {
                        adapterA.loadMoreComplete();
                    }
                } else {
                    if (pageB == 1 && emptyViewB != null) {
                        emptyViewB.setState(0);
                    } else {
                        adapterB.loadMoreComplete();
                    }
                }
                ToastUtils.showShort(caiJianBaseResp.getMsg());
            }
        }
    }
}
