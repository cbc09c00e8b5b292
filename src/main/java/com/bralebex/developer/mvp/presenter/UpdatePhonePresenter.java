/*
 * Activity-scoped presenter that joins the UpdatePhoneContract model to its view. Beyond
 * BasePresenter, it declares no fields or methods.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.UpdatePhoneContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class UpdatePhonePresenter
        extends BasePresenter<UpdatePhoneContract.Model, UpdatePhoneContract.View> {

    /**
     * Dagger invokes this injectable constructor, and both arguments are forwarded unchanged to
     * BasePresenter.
     */
    @Inject
    public UpdatePhonePresenter(UpdatePhoneContract.Model model,
            UpdatePhoneContract.View rootView) {
        super(model, rootView);
    }
}
