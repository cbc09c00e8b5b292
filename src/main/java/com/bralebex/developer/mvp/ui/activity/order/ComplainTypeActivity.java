/*
 * Shows a screen for choosing a complaint reason for an order and forwards the choice. The
 * "data_plat" extra picks the layout: "plat" fills two lists, where reasons in list A are tagged
 * "shop" and those in list B "rider"; any other value hides the second list and shows one longer
 * list tagged "shop". A tap either opens OrderComplainActivity carrying the reason, platform flag,
 * order id and target, or, when "data_type" is non-zero, posts "target,reason" on EventBus under
 * tag "complain_type"; either way the screen then finishes. Dagger supplies the presenter in
 * setupActivityComponent before initData fills the lists and builds the adapters.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerComplainTypeComponent;
import com.bralebex.developer.mvp.contract.ComplainTypeContract;
import com.bralebex.developer.mvp.presenter.ComplainTypePresenter;
import com.bralebex.developer.mvp.ui.adapter.ComplainTypeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ComplainTypeActivity extends BaseSupportActivity<ComplainTypePresenter> implements ComplainTypeContract.View {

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
    @BindView(R.id.aRecyclerView)
    RecyclerView aRecyclerView;
    @BindView(R.id.bRecyclerView)
    RecyclerView bRecyclerView;
    @BindView(R.id.tabBView)
    LinearLayout tabBView;
    /**
     * Backs adapterA and aRecyclerView; initData fills it before initAdapterA builds the adapter,
     * and click handlers read the tapped reason from this same list by position.
     */
    private List<String> dataA = new ArrayList<>();
    /**
     * Backs adapterB; only filled, and only shown, when dataPlat is "plat".
     */
    private List<String> dataB = new ArrayList<>();
    private ComplainTypeAdapter adapterA;
    private ComplainTypeAdapter adapterB;
    /**
     * Read from the incoming intent and passed on unchanged to OrderComplainActivity.
     */
    private String orderId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component from the app component and this view, then injects this
        // activity, which is how the presenter is set.
        DaggerComplainTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource this screen uses; it must contain every view the binding
        // looks up.
        return R.layout.activity_complain_type;
    }

    // 0: open the complaint form; otherwise post the chosen type back via EventBus
    private int type = 0;
    /**
     * "plat" selects two-list mode; the value is forwarded as-is to the complaint form.
     */
    private String dataPlat = "";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("订单投诉");

        // A missing "data_type" extra yields 0, so the default is to open the complaint form.
        type = getIntent().getIntExtra("data_type", 0);
        dataPlat = getIntent().getStringExtra("data_plat");
        orderId = getIntent().getStringExtra("order_id");
        // For example "plat" gives dataA 2 entries and dataB 7, while any other value gives dataA
        // 7 entries and no second list.
        if (dataPlat.equals("plat")) {
            dataA.add("商品少送/漏送");
            dataA.add("商品破损");

            dataB.add("等待时间过长，超时配送");
            dataB.add("提前点击确认送达");
            dataB.add("送错商品");
            dataB.add("商品破损");
            dataB.add("威胁/辱骂/殴打");
            dataB.add("投诉差评骚扰");
            dataB.add("额外收取费用");
            initAdapterA();
            initAdapterB();
        } else {
            // GONE hides both the tab header and the list and frees their space; adapterB is never
            // created in this branch.
            tabBView.setVisibility(View.GONE);
            bRecyclerView.setVisibility(View.GONE);

            dataA.add("等待时间过长，超时配送");
            dataA.add("商家拒绝收货");
            dataA.add("商品少送/漏送");
            dataA.add("商品破损");
            dataA.add("威胁/辱骂/殴打");
            dataA.add("投诉差评骚扰");
            dataA.add("额外收取费用");

            initAdapterA();
        }
    }


    private void initAdapterA() {
        // The null check keeps a single adapter instance if this method runs again.
        if (adapterA == null) {
            adapterA = new ComplainTypeAdapter(R.layout.item_complain_type, dataA);
        }
        adapterA.openLoadAnimation(2);
        aRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        aRecyclerView.setItemAnimator(new DefaultItemAnimator());
        aRecyclerView.setAdapter(adapterA);
        adapterA.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In form mode, tapping position 1 in two-list mode sends the second A reason with
                // target_type "shop".
                if (type == 0) {
                    Intent intent = new Intent(mContext, OrderComplainActivity.class);
                    intent.putExtra("data_type", dataA.get(position));
                    intent.putExtra("data_plat", dataPlat);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("target_type", "shop");
                    ArmsUtils.startActivity(intent);
                } else {
                    // The payload is the target and the reason joined by a comma, e.g.
                    // "shop,<reason>", so the part before the first comma names the target.
                    EventBus.getDefault().post("shop," + dataA.get(position), "complain_type");
                }
                // Runs in both branches, so the screen closes after a single selection.
                finish();
            }
        });

    }

    /**
     * Same setup as initAdapterA but for the rider list; only called in two-list mode.
     */
    private void initAdapterB() {
        if (adapterB == null) {
            adapterB = new ComplainTypeAdapter(R.layout.item_complain_type, dataB);
        }
        adapterB.openLoadAnimation(2);
        bRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        bRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bRecyclerView.setAdapter(adapterB);
        adapterB.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 0) {
                    Intent intent = new Intent(mContext, OrderComplainActivity.class);
                    intent.putExtra("data_type", dataB.get(position));
                    intent.putExtra("data_plat", dataPlat);
                    intent.putExtra("order_id", orderId);
                    intent.putExtra("target_type", "rider");
                    ArmsUtils.startActivity(intent);
                } else {
                    // Posts with the "rider" prefix on the same "complain_type" tag, so one
                    // subscriber handles both targets by reading the prefix.
                    EventBus.getDefault().post("rider," + dataB.get(position), "complain_type");
                }

                finish();
            }
        });
    }


    /**
     * Left empty: this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before the snackbar is shown.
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


    /**
     * Only img_left is bound to this handler, so the switch has one case and the back arrow closes
     * the screen.
     */
    @OnClick(R.id.img_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }
}
