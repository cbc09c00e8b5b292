/*
 * Carries a NoticeDetailContract model and view into BasePresenter; no fields or methods are
 * added.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.NoticeDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope keeps a single instance per activity-scoped component.
 */
@ActivityScope
public class NoticeDetailPresenter
        extends BasePresenter<NoticeDetailContract.Model, NoticeDetailContract.View> {

    @Inject
    public NoticeDetailPresenter(NoticeDetailContract.Model model,
            NoticeDetailContract.View rootView) {
        super(model, rootView);
    }
}
