/*
 * Sends a HasBuyGoodContract model and view to BasePresenter and defines no further logic.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HasBuyGoodContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope makes one instance last for the scoped component's lifetime.
 */
@ActivityScope
public class HasBuyGoodPresenter
        extends BasePresenter<HasBuyGoodContract.Model, HasBuyGoodContract.View> {

    @Inject
    public HasBuyGoodPresenter(HasBuyGoodContract.Model model, HasBuyGoodContract.View rootView) {
        super(model, rootView);
    }
}
