/*
 * The payment result screen. initData reads the order ids and arrival time from the intent, fills
 * the toolbar and the arrival text, and points the back arrow, the detail link and the home link
 * at one shared listener. That listener hands the view to the private onClick, which switches on
 * the view id. The detail and home branches start the next screen and then close this one.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerBuySuccessComponent;
import com.bralebex.developer.mvp.contract.BuySuccessContract;
import com.bralebex.developer.mvp.presenter.BuySuccessPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 支付成功：shows the expected arrival ("arrive_time") and leads to the order detail ("data_id",
 * "order_id") or back to the home screen.
 */
public class BuySuccessActivity extends BaseSupportActivity<BuySuccessPresenter> implements BuySuccessContract.View {

    /**
     * Set in initData and read in onClick, so the detail screen gets the ids this screen was
     * started with.
     */
    private String dataId;
    private String orderId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBuySuccessComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_buy_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("支付成功");

        dataId = getIntent().getStringExtra("data_id");
        orderId = getIntent().getStringExtra("order_id");
        String arriveTime = getIntent().getStringExtra("arrive_time");
        TextView arriveTimeTv = findViewById(R.id.arriveTimeTv);
        // With no arrival time, the text keeps whatever the layout gives it.
        if (!StringUtils.isEmpty(arriveTime)) {
            arriveTimeTv.setText("预计送达时间：" + arriveTime);
        }

        View lookDetailTv = findViewById(R.id.lookDetailTv);
        // Without an order id there is no detail to open.
        lookDetailTv.setVisibility(StringUtils.isEmpty(dataId) ? View.GONE : View.VISIBLE);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names the outer class, because the listener's own method has the same name.
                BuySuccessActivity.this.onClick(v);
            }
        };
        imgLeft.setOnClickListener(listener);
        lookDetailTv.setOnClickListener(listener);
        findViewById(R.id.goHomeTv).setOnClickListener(listener);
    }

    private void onClick(View view) {
        Intent intent;
        // A view id that is not listed falls through, and nothing is done.
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.lookDetailTv:
                intent = new Intent(mContext, OrderDetailActivity.class);
                // Both ids are passed on under the same keys they came in on.
                intent.putExtra("data_id", dataId);
                intent.putExtra("order_id", orderId);
                ArmsUtils.startActivity(intent);
                // Closing after the start removes this screen from the back stack, so going back
                // from the detail screen does not return here.
                finish();
                break;
            case R.id.goHomeTv:
                intent = new Intent(mContext, HomeMainActivity.class);
                // CLEAR_TOP ends any screens above an existing home screen in the task, so the
                // payment flow is not left behind it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ArmsUtils.startActivity(intent);
                finish();
                break;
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
}
