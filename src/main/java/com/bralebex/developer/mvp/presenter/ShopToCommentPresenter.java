/*
 * Fragment-scoped presenter for the ShopToComment contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShopToCommentContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ShopToCommentPresenter
        extends BasePresenter<ShopToCommentContract.Model, ShopToCommentContract.View> {

    /**
     * Injected constructor that forwards both arguments to the base class without changing them.
     */
    @Inject
    public ShopToCommentPresenter(ShopToCommentContract.Model model,
            ShopToCommentContract.View rootView) {
        super(model, rootView);
    }
}
