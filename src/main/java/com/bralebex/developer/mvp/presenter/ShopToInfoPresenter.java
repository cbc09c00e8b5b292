/*
 * Fragment-scoped presenter for the ShopToInfo contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopToInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ShopToInfoPresenter
        extends BasePresenter<ShopToInfoContract.Model, ShopToInfoContract.View> {

    /**
     * Injected constructor that forwards the model and then the view to the base class.
     */
    @Inject
    public ShopToInfoPresenter(ShopToInfoContract.Model model, ShopToInfoContract.View rootView) {
        super(model, rootView);
    }
}
