/*
 * Binds a RegisterContract model and view together via BasePresenter, adds no methods of its own,
 * and is activity-scoped.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.RegisterContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class RegisterPresenter
        extends BasePresenter<RegisterContract.Model, RegisterContract.View> {

    /**
     * Reached through RegisterPresenter_Factory's get() and newRegisterPresenter.
     */
    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }
}
