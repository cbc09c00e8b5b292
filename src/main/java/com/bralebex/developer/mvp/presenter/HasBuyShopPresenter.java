/*
 * Passes a HasBuyShopContract model and view to BasePresenter, adding nothing beyond that.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.HasBuyShopContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope: one shared instance per scoped component rather than one per injection.
 */
@ActivityScope
public class HasBuyShopPresenter
        extends BasePresenter<HasBuyShopContract.Model, HasBuyShopContract.View> {

    @Inject
    public HasBuyShopPresenter(HasBuyShopContract.Model model, HasBuyShopContract.View rootView) {
        super(model, rootView);
    }
}
