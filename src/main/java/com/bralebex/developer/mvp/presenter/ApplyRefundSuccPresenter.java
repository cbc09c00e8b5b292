/*
 * Passes an ApplyRefundSuccContract model and view up to BasePresenter and defines nothing more;
 * the ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ApplyRefundSuccContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ApplyRefundSuccPresenter
        extends BasePresenter<ApplyRefundSuccContract.Model, ApplyRefundSuccContract.View> {

    /**
     * The injected constructor, whose only job is to hand both collaborators unchanged to
     * BasePresenter.
     */
    @Inject
    public ApplyRefundSuccPresenter(ApplyRefundSuccContract.Model model,
            ApplyRefundSuccContract.View rootView) {
        super(model, rootView);
    }
}
