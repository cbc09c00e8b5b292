/*
 * A screen that fits the framework's view contract. setupActivityComponent builds this screen's
 * component from the app component, with this activity as the view, and injects the presenter.
 * initView names the layout. Of the view callbacks, initData and the loading ones do nothing,
 * while the rest show a snackbar, start another screen or finish this one.
 */
package com.bralebex.developer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerCustomToDialogComponent;
import com.bralebex.developer.mvp.contract.CustomToDialogContract;
import com.bralebex.developer.mvp.presenter.CustomToDialogPresenter;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The screen that CustomToDialogComponent injects. Nothing in the app starts it, so it only shows
 * its empty layout.
 */
public class CustomToDialogActivity extends BaseSupportActivity<CustomToDialogPresenter> implements CustomToDialogContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component needs both the app component and this view before build(), and the
        // presenter field is set only when inject(this) returns.
        DaggerCustomToDialogComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_custom_to_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        // The intent is started through the framework helper, not through this activity's own
        // startActivity.
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
