/*
 * Hands an AddAddressContract model and view to BasePresenter and adds no logic of its own; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.AddAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class AddAddressPresenter
        extends BasePresenter<AddAddressContract.Model, AddAddressContract.View> {

    /**
     * Dagger calls this constructor, and it only passes both arguments unchanged to BasePresenter.
     */
    @Inject
    public AddAddressPresenter(AddAddressContract.Model model, AddAddressContract.View rootView) {
        super(model, rootView);
    }
}
