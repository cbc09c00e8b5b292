/*
 * Provides a page whose whole content is the fragment_empty layout, with no arguments, saved state
 * or data loading. newInstance creates it without a bundle, and setupFragmentComponent builds the
 * EmptyComponent graph to inject the presenter. initView only inflates. Every other callback is
 * empty except the message and launch helpers, which check for null and delegate to ArmsUtils.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerEmptyComponent;
import com.bralebex.developer.mvp.contract.EmptyContract;
import com.bralebex.developer.mvp.presenter.EmptyPresenter;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * The fragment that EmptyComponent injects: an empty page with no data of its own.
 */
public class EmptyFragment extends BaseSupportFragment<EmptyPresenter> implements EmptyContract.View {

    /**
     * Returns a fresh instance on each call with no arguments set, so nothing is shared between
     * pages.
     */
    public static EmptyFragment newInstance() {
        return new EmptyFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerEmptyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Nothing from the inflated tree is kept, so this fragment has no view fields to clear
        // later.
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the check before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails the check before ArmsUtils starts the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
