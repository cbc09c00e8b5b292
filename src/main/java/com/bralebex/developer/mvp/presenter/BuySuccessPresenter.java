/*
 * Wraps a BuySuccessContract model and view in BasePresenter and contributes no behaviour; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.BuySuccessContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class BuySuccessPresenter
        extends BasePresenter<BuySuccessContract.Model, BuySuccessContract.View> {

    /**
     * Dagger constructs the presenter here, and both parameters are forwarded untouched to
     * BasePresenter.
     */
    @Inject
    public BuySuccessPresenter(BuySuccessContract.Model model, BuySuccessContract.View rootView) {
        super(model, rootView);
    }
}
