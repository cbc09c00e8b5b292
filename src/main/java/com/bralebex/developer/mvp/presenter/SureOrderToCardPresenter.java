/*
 * Activity-scoped presenter for SureOrderToCardContract that links its model and view. Beyond the
 * BasePresenter superclass, it defines no logic.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SureOrderToCardContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SureOrderToCardPresenter
        extends BasePresenter<SureOrderToCardContract.Model, SureOrderToCardContract.View> {

    /**
     * Injectable constructor used by Dagger; it forwards both arguments unchanged to
     * BasePresenter.
     */
    @Inject
    public SureOrderToCardPresenter(SureOrderToCardContract.Model model,
            SureOrderToCardContract.View rootView) {
        super(model, rootView);
    }
}
