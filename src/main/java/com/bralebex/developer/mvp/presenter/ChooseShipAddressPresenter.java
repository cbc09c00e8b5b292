/*
 * Joins a ChooseShipAddressContract model and view through BasePresenter without extra behaviour;
 * the ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseShipAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ChooseShipAddressPresenter
        extends BasePresenter<ChooseShipAddressContract.Model, ChooseShipAddressContract.View> {

    /**
     * This constructor is the injection point, and its single step is forwarding the model and
     * view to BasePresenter.
     */
    @Inject
    public ChooseShipAddressPresenter(ChooseShipAddressContract.Model model,
            ChooseShipAddressContract.View rootView) {
        super(model, rootView);
    }
}
