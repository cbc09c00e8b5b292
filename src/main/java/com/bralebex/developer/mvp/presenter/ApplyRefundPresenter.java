/*
 * Gives an ApplyRefundContract model and view to BasePresenter without adding any behaviour; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ApplyRefundContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ApplyRefundPresenter
        extends BasePresenter<ApplyRefundContract.Model, ApplyRefundContract.View> {

    /**
     * This is the injection point, and its only work is forwarding the model and view to
     * BasePresenter.
     */
    @Inject
    public ApplyRefundPresenter(ApplyRefundContract.Model model,
            ApplyRefundContract.View rootView) {
        super(model, rootView);
    }
}
