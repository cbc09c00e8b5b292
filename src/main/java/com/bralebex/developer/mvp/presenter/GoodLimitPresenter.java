/*
 * Passes a GoodLimitContract model and view to BasePresenter, with no added behaviour.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodLimitContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Fragment scope ties the shared instance to a fragment-level component.
 */
@FragmentScope
public class GoodLimitPresenter
        extends BasePresenter<GoodLimitContract.Model, GoodLimitContract.View> {

    @Inject
    public GoodLimitPresenter(GoodLimitContract.Model model, GoodLimitContract.View rootView) {
        super(model, rootView);
    }
}
