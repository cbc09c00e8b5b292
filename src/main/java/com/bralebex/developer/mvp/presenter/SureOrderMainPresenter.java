/*
 * Activity-scoped presenter that joins the SureOrderMainContract model and view. Beyond what
 * BasePresenter supplies, it adds no behavior of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SureOrderMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SureOrderMainPresenter
        extends BasePresenter<SureOrderMainContract.Model, SureOrderMainContract.View> {

    /**
     * Dagger calls this injectable constructor, and both arguments pass unchanged to
     * BasePresenter.
     */
    @Inject
    public SureOrderMainPresenter(SureOrderMainContract.Model model,
            SureOrderMainContract.View rootView) {
        super(model, rootView);
    }
}
