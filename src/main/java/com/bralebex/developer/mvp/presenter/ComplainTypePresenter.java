/*
 * Gives a ComplainTypeContract model and view to BasePresenter and adds no logic of its own; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ComplainTypeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ComplainTypePresenter
        extends BasePresenter<ComplainTypeContract.Model, ComplainTypeContract.View> {

    /**
     * This injectable constructor only delegates both parameters to BasePresenter.
     */
    @Inject
    public ComplainTypePresenter(ComplainTypeContract.Model model,
            ComplainTypeContract.View rootView) {
        super(model, rootView);
    }
}
