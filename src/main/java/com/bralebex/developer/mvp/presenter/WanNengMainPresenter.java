/*
 * Activity-scoped presenter that binds the WanNengMainContract model and view. It has no members
 * beyond what BasePresenter supplies.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WanNengMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WanNengMainPresenter
        extends BasePresenter<WanNengMainContract.Model, WanNengMainContract.View> {

    /**
     * Dagger calls this injectable constructor, and the model and view pass straight to
     * BasePresenter.
     */
    @Inject
    public WanNengMainPresenter(WanNengMainContract.Model model,
            WanNengMainContract.View rootView) {
        super(model, rootView);
    }
}
