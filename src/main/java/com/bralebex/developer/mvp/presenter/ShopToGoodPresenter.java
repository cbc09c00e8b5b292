/*
 * Fragment-scoped presenter for the ShopToGood contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopToGoodContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ShopToGoodPresenter
        extends BasePresenter<ShopToGoodContract.Model, ShopToGoodContract.View> {

    /**
     * Dagger supplies both arguments, and they are forwarded unchanged.
     */
    @Inject
    public ShopToGoodPresenter(ShopToGoodContract.Model model, ShopToGoodContract.View rootView) {
        super(model, rootView);
    }
}
