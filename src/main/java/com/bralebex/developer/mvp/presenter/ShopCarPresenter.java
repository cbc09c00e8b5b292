/*
 * Presenter for the ShopCar contract that only passes its model and view to BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopCarContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ShopCarPresenter extends BasePresenter<ShopCarContract.Model, ShopCarContract.View> {

    /**
     * Forwards the injected model and view to the base class in that order.
     */
    @Inject
    public ShopCarPresenter(ShopCarContract.Model model, ShopCarContract.View rootView) {
        super(model, rootView);
    }
}
