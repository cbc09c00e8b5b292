/*
 * Edits an order note: the field opens with the text passed in the intent as "data_remark", and
 * the confirm button posts the trimmed text on the default EventBus under the tag
 * "select_send_remark", then closes the screen. setupActivityComponent injects the presenter,
 * initView names the layout, and initData wires the back arrow, the title and the confirm button.
 * The view callbacks only forward messages and intents to ArmsUtils or close the screen.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerEditOrderRemarkComponent;
import com.bralebex.developer.mvp.contract.EditOrderRemarkContract;
import com.bralebex.developer.mvp.presenter.EditOrderRemarkPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 买家留言：edits "data_remark" and hands the text back to SureOrderMainActivity on
 * "select_send_remark".
 */
public class EditOrderRemarkActivity extends BaseSupportActivity<EditOrderRemarkPresenter> implements EditOrderRemarkContract.View {

    /**
     * Read only when the confirm button is clicked, so the text present at that moment is what
     * gets sent.
     */
    private EditText remarkEt;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditOrderRemarkComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_order_remark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImageView imgLeft = findViewById(R.id.img_left);
        imgLeft.setVisibility(View.VISIBLE);
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.common_toolbar_title_tv)).setText("订单备注");

        remarkEt = findViewById(R.id.remarkEt);
        // With no "data_remark" extra this passes null, which a TextView shows as empty text.
        remarkEt.setText(getIntent().getStringExtra("data_remark"));

        findViewById(R.id.sureTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a note of only spaces is sent as an empty string; leaving by the
                // back arrow posts nothing at all.
                EventBus.getDefault().post(remarkEt.getText().toString().trim(), "select_send_remark");
                finish();
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws a NullPointerException for a null message before any snackbar is
        // shown.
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
