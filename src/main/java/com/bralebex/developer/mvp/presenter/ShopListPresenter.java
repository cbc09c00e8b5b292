/*
 * Activity-scoped presenter for the ShopList contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopListContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ShopListPresenter
        extends BasePresenter<ShopListContract.Model, ShopListContract.View> {

    /**
     * Forwards the injected model and view unchanged to the base class.
     */
    @Inject
    public ShopListPresenter(ShopListContract.Model model, ShopListContract.View rootView) {
        super(model, rootView);
    }
}
