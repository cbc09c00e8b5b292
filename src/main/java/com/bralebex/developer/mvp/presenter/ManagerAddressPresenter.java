/*
 * Holds a ManagerAddressContract model and view for BasePresenter and adds no state or methods of
 * its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ManagerAddressContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ManagerAddressPresenter
        extends BasePresenter<ManagerAddressContract.Model, ManagerAddressContract.View> {

    /**
     * Dagger calls this constructor, supplying both dependencies from the enclosing component's
     * bindings.
     */
    @Inject
    public ManagerAddressPresenter(ManagerAddressContract.Model model,
            ManagerAddressContract.View rootView) {
        super(model, rootView);
    }
}
