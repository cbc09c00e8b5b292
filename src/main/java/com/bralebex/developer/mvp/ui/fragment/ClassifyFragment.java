/*
 * Shows a two-column category screen: a left list of top-level shop types and a right list holding
 * the selected type's group list. initData sets up pull-to-refresh, both adapters and a retry on
 * emptyView, then calls load, whose DataCallBack refills the shared types and data lists and
 * selects the first type. Tapping a left row rebuilds data from that type and passes the type to
 * the right adapter. Views are bound in onCreateView and set to null on unbind, so the delayed
 * refresh and the callbacks test view fields for null before touching them.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerClassifyComponent;
import com.bralebex.developer.mvp.contract.ClassifyContract;
import com.bralebex.developer.mvp.model.entity.ServiceEntity;
import com.bralebex.developer.mvp.presenter.ClassifyPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.ClassifySecListAdapter;
import com.bralebex.developer.mvp.ui.adapter.ClassifyTypeAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportFragment;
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

public class ClassifyFragment extends BaseSupportFragment<ClassifyPresenter> implements ClassifyContract.View {

    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.recycler1)
    RecyclerView recycler1;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private ClassifyTypeAdapter typeAdapter;
    /**
     * Index into types of the highlighted left row; each successful load resets it to 0.
     */
    private int typeIndex = 0;
    /**
     * Cleared and refilled in place and never reassigned, because this instance is what
     * initTypeAdapter passes to ClassifyTypeAdapter.
     */
    private List<ServiceEntity> types = new ArrayList<>();

    private ClassifySecListAdapter adapter;
    /**
     * Right-column rows, copied from the selected type's getGroupList; like types, it is only
     * cleared and refilled, never reassigned.
     */
    private List<ServiceEntity.SecondShopTypeListEntity> data = new ArrayList<>();


    public static ClassifyFragment newInstance() {
        return new ClassifyFragment();
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment, which supplies its ClassifyPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the caller adds the returned view to the container.
        return inflater.inflate(R.layout.fragment_classify, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        commonToolbarTitleTv.setText("商品分类");
        initSmartRefresh();
        // Both adapters must exist before the first load below, since onResponse calls typeAdapter
        // and adapter without null checks.
        initTypeAdapter();
        initAdapter();
        // A tap on the empty view repeats the same request; no loading dialog is opened here,
        // though the callback still cancels one.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                load();
            }
        });
        load();
    }



    /**
     * Pull-down shows a MaterialHeader in main_color_light, and the list content stays in place
     * while the header moves.
     */
    private void initSmartRefresh() {
        mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
        int primaryColor = getResources().getColor(R.color.main_color_light);
        mSmartRefresh.setPrimaryColors(primaryColor);
        mSmartRefresh.setEnableHeaderTranslationContent(false);
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 1500 ms delay it starts a new load and ends the refresh animation at
                // once, without waiting for the response; the null check skips this if the view
                // was unbound during the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSmartRefresh != null) {
                            load();
                            mSmartRefresh.finishRefresh();
                            mSmartRefresh.setNoMoreData(false);
                        }

                    }
                }, 1500);
            }
        });
    }

    /**
     * Each call creates a new DataCallBack, so overlapping requests (a refresh plus an empty-view
     * tap) each rewrite the lists when their response arrives.
     */
    private void load() {
        HttpRequest.getShopTypeList(MyApplication.getInstance(), new DataCallBack());
    }

    /**
     * The null guard keeps the existing adapter, and with it the types list, if the view is set up
     * again.
     */
    private void initTypeAdapter() {
        if (typeAdapter == null) {
            typeAdapter = new ClassifyTypeAdapter(R.layout.item_classify_type, types);
        }
        recycler1.setLayoutManager(new LinearLayoutManager(mContext));
        recycler1.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes types directly: tapping row 2 sets typeIndex to 2, highlights
                // row 2, replaces data with types.get(2).getGroupList() and gives that entity to
                // the right adapter as its parent.
                typeIndex = position;
                typeAdapter.setPosition(typeIndex);
                ServiceEntity entity = types.get(typeIndex);
                data.clear();
                data.addAll(types.get(typeIndex).getGroupList());
                // The ClassifyFragment.this prefix is needed because the listener's adapter
                // parameter shadows the field.
                ClassifyFragment.this.adapter.setParentEntity(entity);
                ClassifyFragment.this.adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Same null guard as initTypeAdapter, so the data list given to the adapter is kept across
     * view recreation.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new ClassifySecListAdapter(R.layout.item_classify_sec, data);
        }
        recycler2.setLayoutManager(new LinearLayoutManager(mContext));
        recycler2.setAdapter(adapter);
    }




    //接口请求回调

    /**
     * 获取店铺分类
     */
    private class DataCallBack extends StringCallback {

        /**
         * Cancels any loading dialog and sets emptyView to state 0; types and data are untouched,
         * so rows from an earlier load stay on screen.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            if (emptyView != null) {
                emptyView.setState(0);
            }

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getShopTypeList::" + response);
            LoadDialog.cancleDialog();
            // State 3 is set for every response that arrives; the branches below replace it with 2
            // or 0 when there is nothing to show.
            if (emptyView != null) {
                emptyView.setState(3);
            }
            // The token check below runs before the code is examined, so a reply carrying
            // token_timeout "y" and a non-empty token saves the new token even when the code is
            // not 200.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            //token信息更新
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
            // On code "200", data is itself a JSON string whose shopTypeList field holds the array
            // of ServiceEntity.
            if (resp.getCode().equals("200")) {
                JSONObject object = JSONObject.parseObject(resp.getData());
                List<ServiceEntity> list = JSONArray.parseArray(object.getString("shopTypeList"), ServiceEntity.class);

                // A non-empty list replaces types and shows the first type's groups; a missing or
                // empty list only sets state 2 and leaves the old rows.
                if (list != null && list.size() > 0) {
                    types.clear();
                    types.addAll(list);
                    // The selection returns to the first type even if another type was chosen
                    // before the refresh.
                    typeIndex = 0;
                    typeAdapter.setPosition(typeIndex);
                    ServiceEntity entity = types.get(typeIndex);
                    data.clear();
                    data.addAll(types.get(typeIndex).getGroupList());
                    adapter.setParentEntity(entity);
                    adapter.notifyDataSetChanged();
                } else {
                    if (emptyView != null) {
                        emptyView.setState(2);
                    }
                }

            } else if (resp.getCode().equals("40020")) {
                // Code "40020" shows the message, clears the cached user info, starts
                // HomeMainActivity and finishes the host activity.
                ToastUtils.showShort(resp.getMsg());

                MySelfInfo.getInstance().clearCache(mContext);


                Intent intent = new Intent(mContext, HomeMainActivity.class);
                // CLEAR_TOP closes activities stacked above an existing HomeMainActivity, and
                // NEW_TASK lets the start go through from a context that may not be an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                getActivity().finish();
            } else {
                // Any other code sets state 0 and shows the server's message.
                if (emptyView != null) {
                    emptyView.setState(0);
                }
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }


    /**
     * Rejects a null message, then shows it through an ArmsUtils snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * Rejects a null intent before starting it through ArmsUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * Set in onCreateView and used in onDestroyView to clear the bound fields.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the @BindView fields from the view the base class returns; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which is why the delayed refresh and the
        // callbacks check for null before using them.
        unbinder.unbind();
    }
}
