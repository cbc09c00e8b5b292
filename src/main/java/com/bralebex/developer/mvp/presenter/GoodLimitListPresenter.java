/*
 * Hands a GoodLimitListContract model and view to BasePresenter and adds no logic of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodLimitListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope lets the scoped component hand out one shared instance.
 */
@ActivityScope
public class GoodLimitListPresenter
        extends BasePresenter<GoodLimitListContract.Model, GoodLimitListContract.View> {

    @Inject
    public GoodLimitListPresenter(GoodLimitListContract.Model model,
            GoodLimitListContract.View rootView) {
        super(model, rootView);
    }
}
