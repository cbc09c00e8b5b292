/*
 * Shows one notice supplied by the caller. initData makes the toolbar's back image visible and
 * sets the toolbar title. It then reads the NoticeEntity stored under the "data_entity" extra and
 * copies its title, creation time and content into three text views. Tapping the back image
 * finishes the activity, and setupActivityComponent injects the presenter through the Dagger
 * component.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import com.bralebex.developer.di.component.DaggerNoticeDetailComponent;
import com.bralebex.developer.mvp.contract.NoticeDetailContract;
import com.bralebex.developer.mvp.model.entity.NoticeEntity;
import com.bralebex.developer.mvp.presenter.NoticeDetailPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class NoticeDetailActivity extends BaseSupportActivity<NoticeDetailPresenter> implements NoticeDetailContract.View {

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
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.contentTv)
    TextView contentTv;

    /**
     * Read once from the intent in initData; it must be non-null, because its getters are called
     * without a check.
     */
    private NoticeEntity item;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNoticeDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Shown explicitly because onClick treats this image as the screen's back control.
        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("通知详情");

        // The caller must put a Serializable NoticeEntity under "data_entity";
        // getSerializableExtra returns null when the key is absent, and any other type fails the
        // cast with ClassCastException.
        item = (NoticeEntity) getIntent().getSerializableExtra("data_entity");

        titleTv.setText(item.getTitle());
        timeTv.setText(item.getCreate_time());
        contentTv.setText(item.getContent());
    }

    /**
     * Only img_left is bound to this handler, so the id check matches every call it receives.
     */
    @OnClick(R.id.img_left)
    public void onClick(View id) {
        int i = id.getId();
        if (i == R.id.img_left) {
            finish();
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
        // Messages appear as a snackbar through ArmsUtils, after the null check.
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
