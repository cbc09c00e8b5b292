/*
 * Activity-scoped presenter that pairs the UpdatePwdContract model and view. It adds no behavior
 * beyond BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.UpdatePwdContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class UpdatePwdPresenter
        extends BasePresenter<UpdatePwdContract.Model, UpdatePwdContract.View> {

    /**
     * Dagger calls this injectable constructor, and the model and view go unchanged to
     * BasePresenter.
     */
    @Inject
    public UpdatePwdPresenter(UpdatePwdContract.Model model, UpdatePwdContract.View rootView) {
        super(model, rootView);
    }
}
