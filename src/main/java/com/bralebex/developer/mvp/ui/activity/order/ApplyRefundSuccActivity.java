/*
 * Shows the confirmation screen after a refund request, with two ways onward: the refund detail
 * screen for the same order, or the home screen. Dagger injects the presenter in
 * setupActivityComponent, and initView names the layout. initData shows the back arrow, sets the
 * title and reads the order id from the launching intent. onClick uses that id, and every path out
 * of it finishes this screen, so Back does not return here.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerApplyRefundSuccComponent;
import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;
import com.bralebex.developer.mvp.presenter.ApplyRefundSuccPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class ApplyRefundSuccActivity extends BaseSupportActivity<ApplyRefundSuccPresenter> implements ApplyRefundSuccContract.View {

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
    @BindView(R.id.lookDetailTv)
    TextView lookDetailTv;
    @BindView(R.id.goHomeTv)
    TextView goHomeTv;

    /**
     * Order id read from the "data_id" intent extra in initData. It is null if the extra was
     * absent, and it is then forwarded as null to the detail screen.
     */
    private String orderId;


    /**
     * Builds the component from the app component and this view, then injects this activity. The
     * presenter exists only after this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerApplyRefundSuccComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_refund_succ;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("申请退款");

        orderId = getIntent().getStringExtra("data_id");
    }

    /**
     * Left empty, so this screen shows no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull fails at once on a null message instead of passing it to the snackbar
        // helper.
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


    @OnClick({R.id.img_left, R.id.lookDetailTv, R.id.goHomeTv})
    public void onClick(View view) {
        // Stays null on the back-arrow path, which starts no other screen.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.lookDetailTv:
                // Passes the order id on under the same "data_id" key it arrived with, so the
                // detail screen reads it the same way.
                intent = new Intent(mContext, OrderRefundDetailActivity.class);
                intent.putExtra("data_id", orderId);
                ArmsUtils.startActivity(intent);
                finish();
                break;
            case R.id.goHomeTv:
                intent = new Intent(mContext, HomeMainActivity.class);
                // Clear-top closes the screens above an existing HomeMainActivity in the task
                // instead of stacking another one on top; clear-task is set along with it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ArmsUtils.startActivity(intent);
                // Finishing after starting the next screen takes this confirmation off the back
                // stack.
                finish();
                break;
        }

    }
}
