/*
 * Activity-scoped presenter for the ShopCardMain contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopCardMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ShopCardMainPresenter
        extends BasePresenter<ShopCardMainContract.Model, ShopCardMainContract.View> {

    /**
     * Dagger passes the contract's model and view here, and both go straight to the base class.
     */
    @Inject
    public ShopCardMainPresenter(ShopCardMainContract.Model model,
            ShopCardMainContract.View rootView) {
        super(model, rootView);
    }
}
