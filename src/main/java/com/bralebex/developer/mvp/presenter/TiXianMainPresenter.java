/*
 * Activity-scoped presenter that joins the TiXianMainContract model and view. It has no behavior
 * beyond what BasePresenter inherits.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TiXianMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TiXianMainPresenter
        extends BasePresenter<TiXianMainContract.Model, TiXianMainContract.View> {

    /**
     * Injectable constructor that Dagger uses; it passes the model and view straight to
     * BasePresenter.
     */
    @Inject
    public TiXianMainPresenter(TiXianMainContract.Model model, TiXianMainContract.View rootView) {
        super(model, rootView);
    }
}
