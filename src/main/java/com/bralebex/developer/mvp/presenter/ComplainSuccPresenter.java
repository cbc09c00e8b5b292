/*
 * Hands a ComplainSuccContract model and view to BasePresenter with no further logic; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ComplainSuccContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ComplainSuccPresenter
        extends BasePresenter<ComplainSuccContract.Model, ComplainSuccContract.View> {

    /**
     * The injected constructor, which passes the model and view unchanged to BasePresenter.
     */
    @Inject
    public ComplainSuccPresenter(ComplainSuccContract.Model model,
            ComplainSuccContract.View rootView) {
        super(model, rootView);
    }
}
