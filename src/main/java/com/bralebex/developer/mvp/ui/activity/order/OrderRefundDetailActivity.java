/*
 * Shows the detail of one refund request. initData reads the request id from the launching intent
 * under "data_id", opens a loading dialog and starts one HTTP request through
 * HttpRequest.getRefundOrderData. The inner DataCallBack parses the reply, stores the record in
 * entity and calls the private initView. That method fills the goods list, shows one of three
 * status panels and writes the label rows. A reply with code "40020" instead clears cached data in
 * MySelfInfo and returns to HomeMainActivity, while initView(Bundle) only supplies the layout.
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
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerOrderRefundDetailComponent;
import com.bralebex.developer.mvp.contract.OrderRefundDetailContract;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.bralebex.developer.mvp.model.entity.OrderBackEntity;
import com.bralebex.developer.mvp.presenter.OrderRefundDetailPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.OrderRefundDetailAdapter;
import com.bralebex.developer.mvp.ui.adapter.PicAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.GridNoScrollView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

public class OrderRefundDetailActivity extends BaseSupportActivity<OrderRefundDetailPresenter> implements OrderRefundDetailContract.View {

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
    @BindView(R.id.waitStatusTv)
    TextView waitStatusTv;
    @BindView(R.id.waitView)
    LinearLayout waitView;
    @BindView(R.id.failStatusTv)
    TextView failStatusTv;
    @BindView(R.id.remarkTv)
    TextView remarkTv;
    @BindView(R.id.failView)
    LinearLayout failView;
    @BindView(R.id.succStatusTv)
    TextView succStatusTv;
    @BindView(R.id.backMoneyTv)
    TextView backMoneyTv;
    @BindView(R.id.successView)
    LinearLayout successView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.gridView)
    GridNoScrollView gridView;
    @BindView(R.id.backResaonTv)
    TextView backResaonTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.backNumTv)
    TextView backNumTv;
    @BindView(R.id.applyTimeTv)
    TextView applyTimeTv;
    @BindView(R.id.orderNoTv)
    TextView orderNoTv;
    @BindView(R.id.backTypeTv)
    TextView backTypeTv;
    @BindView(R.id.sendFeeTv)
    TextView sendFeeTv;
    @BindView(R.id.payTypeTv)
    TextView payTypeTv;

    private OrderRefundDetailAdapter adapter;
    /**
     * The same list instance is passed to the adapter when it is first built; initView clears and
     * refills this instance rather than replacing it.
     */
    private List<CarEntity.ShoppingCartListEntity> datas = new ArrayList<>();
    /**
     * Last parsed refund record; null until a reply with code "200" arrives, and the private
     * initView does nothing while it is null.
     */
    private OrderBackEntity entity;
    /**
     * Id sent with the request, taken from the "data_id" intent extra; null if the extra is
     * absent.
     */
    private String orderId;


    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which fills its presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderRefundDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource for this screen; view setup happens in initData and in the
     * private initView.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order_refund_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("退款详情");
        orderId = getIntent().getStringExtra("data_id");
        // DataCallBack cancels this dialog on both the error and the response path.
        LoadDialog.loadDialog(mContext, "");
        reqData();
    }

    /**
     * Issues the single network load; the reply goes to a new DataCallBack, which closes the
     * dialog and updates the screen.
     */
    private void reqData() {
        HttpRequest.getRefundOrderData(mContext, orderId, new DataCallBack());
    }

    /**
     * Renders entity into the views. A status other than "wait", "success" or "failed" leaves all
     * three panels as they were, while the shared rows below are still filled.
     */
    private void initView() {
        if (entity != null) {
            datas.clear();
            if (entity.getOrderBackGoodList() != null) {
                datas.addAll(entity.getOrderBackGoodList());
            }
            // The adapter is built on the first call only; later calls rebind the same adapter and
            // set a fresh layout manager.
            initAdapter();
            // Exactly one status panel becomes visible; for example status "success" hides
            // waitView and failView and shows back_money prefixed with ￥.
            if ("wait".equals(entity.getStatus())) {
                waitView.setVisibility(View.VISIBLE);
                failView.setVisibility(View.GONE);
                successView.setVisibility(View.GONE);
                waitStatusTv.setText(entity.getStatus_str());
            } else if ("success".equals(entity.getStatus())) {
                waitView.setVisibility(View.GONE);
                failView.setVisibility(View.GONE);
                successView.setVisibility(View.VISIBLE);
                succStatusTv.setText(entity.getStatus_str());
                backMoneyTv.setText("￥" + entity.getBack_money());
            } else if ("failed".equals(entity.getStatus())) {
                waitView.setVisibility(View.GONE);
                failView.setVisibility(View.VISIBLE);
                successView.setVisibility(View.GONE);
                failStatusTv.setText(entity.getStatus_str());
                remarkTv.setText(entity.getRemark());
            }
            backResaonTv.setText("退款原因：" + entity.getRefund_reason_desc());
            // Picture URLs arrive as one comma-separated string, so "a.jpg,b.jpg" yields two grid
            // items. With an empty string the grid keeps whatever adapter it had, none on first
            // load.
            if (!StringUtils.isEmpty(entity.getRefund_reason_pic())) {
                List<String> items = new ArrayList<>();
                items.addAll(Arrays.asList(entity.getRefund_reason_pic().split(",")));
                gridView.setAdapter(new PicAdapter(mContext, items));
            }
            priceTv.setText("退款金额：￥" + entity.getBack_money());
            backNumTv.setText("退款件数：" + entity.getBack_good_num());
            applyTimeTv.setText("申请时间：" + entity.getBack_time());
            orderNoTv.setText("退款单号：" + entity.getBack_id());
            // Delivery type "user" shows the self-return text and "rider" the rider-pickup text;
            // any other value leaves backTypeTv unchanged.
            if ("user".equals(entity.getBack_delivery_type())) {
                backTypeTv.setText("退款方式：自行退货");
            } else if ("rider".equals(entity.getBack_delivery_type())) {
                backTypeTv.setText("退款方式：骑手上门");
            }
            sendFeeTv.setText("配送运费：" + entity.getBack_delivery_fee());
            // An empty pay type clears the row instead of showing the label with no value after
            // it.
            if (StringUtils.isEmpty(entity.getPay_type())) {
                payTypeTv.setText("");
            } else {
                payTypeTv.setText("支付方式：" + entity.getPay_type());
            }
        }
    }

    private void initAdapter() {
        if (adapter == null) {
            adapter = new OrderRefundDetailAdapter(R.layout.item_order_refund_detail_good, datas);
        }
        adapter.openLoadAnimation(2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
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


    /**
     * The switch has a single case because img_left is the only id bound to this handler.
     */
    @OnClick(R.id.img_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_left:
                finish();
                break;
        }
    }

    /**
     * Handles the reply of getRefundOrderData. Both paths cancel the loading dialog first, so it
     * never stays open after a reply or a failure.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "getRefundOrderData：" + response);
            LoadDialog.cancleDialog();
            // The body is parsed into the common CaiJianBaseResp wrapper; its data field is itself
            // a JSON string whose "orderBackMap" member holds the refund record.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject jsonObject = JSONObject.parseObject(resp.getData());
                entity = JSONObject.parseObject(jsonObject.getString("orderBackMap"), OrderBackEntity.class);
                initView();
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after every parsed reply, whatever its code: when token_timeout is "y" and a
            // non-empty token came back, that token is stored through MySelfInfo.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }
}
