/*
 * Activity-scoped presenter for the ShopMainDetail contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopMainDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ShopMainDetailPresenter
        extends BasePresenter<ShopMainDetailContract.Model, ShopMainDetailContract.View> {

    /**
     * Dagger injects both contract instances here, and they go straight to the base class in
     * model-then-view order.
     */
    @Inject
    public ShopMainDetailPresenter(ShopMainDetailContract.Model model,
            ShopMainDetailContract.View rootView) {
        super(model, rootView);
    }
}
