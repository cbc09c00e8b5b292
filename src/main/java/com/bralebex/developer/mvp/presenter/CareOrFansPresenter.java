/*
 * Gives a CareOrFansContract model and view to BasePresenter and adds nothing else; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CareOrFansContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class CareOrFansPresenter
        extends BasePresenter<CareOrFansContract.Model, CareOrFansContract.View> {

    /**
     * This constructor is injectable, and its only step is forwarding both arguments to
     * BasePresenter.
     */
    @Inject
    public CareOrFansPresenter(CareOrFansContract.Model model, CareOrFansContract.View rootView) {
        super(model, rootView);
    }
}
