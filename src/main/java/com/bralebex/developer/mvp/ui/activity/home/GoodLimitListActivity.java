/*
 * Shows limited-time goods as swipeable tabs, one tab per goods type. initData looks up the pager
 * and the empty view, then asks HttpRequest for the goods grouped by type. DataCallBack parses the
 * reply, rebuilds the pager with one GoodLimitFragment per type, and sets the EmptyView state for
 * error, empty and success. Tapping the EmptyView repeats the same request behind a loading
 * dialog, and the presenter is supplied by Dagger in setupActivityComponent.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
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
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerGoodLimitListComponent;
import com.bralebex.developer.mvp.contract.GoodLimitListContract;
import com.bralebex.developer.mvp.model.entity.GoodTypeEntity;
import com.bralebex.developer.mvp.presenter.GoodLimitListPresenter;
import com.bralebex.developer.mvp.ui.fragment.home.GoodLimitFragment;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class GoodLimitListActivity extends BaseSupportActivity<GoodLimitListPresenter> implements GoodLimitListContract.View {

    ViewPager mViewPager;
    EmptyView emptyView;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    private int position = 0;
    private FragmentPagerItemAdapter adapter;
    /**
     * Holds the type list from the last successful reply, and is cleared when a reply has no
     * types.
     */
    private List<GoodTypeEntity> data = new ArrayList<>();
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerGoodLimitListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_good_limit_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("限时抢购");
        emptyView = (EmptyView) findViewById(R.id.emptyView);
        mViewPager = (ViewPager) findViewById(R.id.mViewPager);
        // Retry path. Only this route shows the loading dialog; DataCallBack cancels it on both
        // success and error.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mActivity, "数据加载中...");
                HttpRequest.getActivityGoodListByType(MyApplication.getInstance(), new DataCallBack());
            }
        });
        // The first load sends the request without showing the loading dialog.
        HttpRequest.getActivityGoodListByType(MyApplication.getInstance(), new DataCallBack());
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    // EmptyView states used here: 0 = error, 2 = empty, 3 = content shown
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败!");
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "返回：" + response);
            LoadDialog.cancleDialog();
            // The content state is set before parsing, so a reply with an error code or with no
            // types briefly passes through state 3 before switching to 0 or 2.
            emptyView.setState(3);
            CaiJianBaseResp mData = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only a code equal to the string "200" counts as success; any other code shows the
            // server's msg as a toast and puts the view in the error state.
            if (mData.getCode().equals("200")) {
                // The data field is itself a JSON string. It is parsed a second time to read
                // goodTypeList, which is parsed again into GoodTypeEntity objects.
                JSONObject mResult = JSONObject.parseObject(mData.getData());
                List<GoodTypeEntity> data = JSONArray.parseArray(mResult.getString("goodTypeList"), GoodTypeEntity.class);
                if (data != null && data.size() > 0) {
                    GoodLimitListActivity.this.data.clear();
                    GoodLimitListActivity.this.data.addAll(data);
                    FragmentPagerItems pages = new FragmentPagerItems(mContext);
                    for (int i = 0; i < data.size(); i++) {
                        GoodTypeEntity entity = data.get(i);
                        // A type with no goods still gets a tab, with an empty ArrayList under
                        // "channel_id", so each fragment always receives a list.
                        if (entity.getGoodList() == null) {
                            pages.add(FragmentPagerItem.of(entity.getType_name(), GoodLimitFragment.class,
                                    new Bundler().putSerializable("channel_id", new ArrayList<>()).get()));
                        } else {
                            pages.add(FragmentPagerItem.of(entity.getType_name(), GoodLimitFragment.class,
                                    new Bundler().putSerializable("channel_id", (Serializable) entity.getGoodList()).get()));
                        }

                    }
                    // Each successful reply builds a new adapter. The offscreen limit equals the
                    // page count, so every page stays alive: with 4 types the limit is 4, which is
                    // more than the 3 neighbours any page has.
                    adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
                    mViewPager.setOffscreenPageLimit(adapter.getCount());
                    mViewPager.setAdapter(adapter);
                    // The tab strip is attached after the adapter is set, because it builds its
                    // tabs from the pager's adapter.
                    viewpagertab.setViewPager(mViewPager);
                } else {
                    GoodLimitListActivity.this.data.clear();
                    emptyView.setState(2);
                }
            } else {
                ToastUtils.showShort(mData.getMsg());
                emptyView.setState(0);
            }
        }
    }

    /**
     * The toolbar's back arrow, made visible in initData, closes the activity.
     */
    @OnClick(R.id.img_left)
    public void onViewClicked() {
        finish();
    }
}
