/*
 * Sends a GoodDetailMainContract model and view to BasePresenter and defines no further behaviour.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.GoodDetailMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope keeps one instance alive across the scoped component's lifetime.
 */
@ActivityScope
public class GoodDetailMainPresenter
        extends BasePresenter<GoodDetailMainContract.Model, GoodDetailMainContract.View> {

    @Inject
    public GoodDetailMainPresenter(GoodDetailMainContract.Model model,
            GoodDetailMainContract.View rootView) {
        super(model, rootView);
    }
}
