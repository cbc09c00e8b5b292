/*
 * Activity-scoped presenter that pairs the SureOrderToAddressContract model with its view. It has
 * no fields or methods beyond those inherited from BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SureOrderToAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SureOrderToAddressPresenter
        extends BasePresenter<SureOrderToAddressContract.Model, SureOrderToAddressContract.View> {

    /**
     * Dagger invokes this injectable constructor, and the model and view go straight to
     * BasePresenter.
     */
    @Inject
    public SureOrderToAddressPresenter(SureOrderToAddressContract.Model model,
            SureOrderToAddressContract.View rootView) {
        super(model, rootView);
    }
}
