/*
 * Fragment-scoped presenter for the ShopListChild contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopListChildContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ShopListChildPresenter
        extends BasePresenter<ShopListChildContract.Model, ShopListChildContract.View> {

    /**
     * Dagger calls this with both instances; it passes them to the base class in model-then-view
     * order.
     */
    @Inject
    public ShopListChildPresenter(ShopListChildContract.Model model,
            ShopListChildContract.View rootView) {
        super(model, rootView);
    }
}
