/*
 * Fragment-scoped presenter for the ShopCard contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopCardContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ShopCardPresenter
        extends BasePresenter<ShopCardContract.Model, ShopCardContract.View> {

    /**
     * Injected constructor that forwards both arguments unchanged.
     */
    @Inject
    public ShopCardPresenter(ShopCardContract.Model model, ShopCardContract.View rootView) {
        super(model, rootView);
    }
}
