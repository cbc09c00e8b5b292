/*
 * Passes a ChooseCardToShopContract model and view to BasePresenter with no added logic; the
 * FragmentScope annotation marks it for a fragment-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseCardToShopContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ChooseCardToShopPresenter
        extends BasePresenter<ChooseCardToShopContract.Model, ChooseCardToShopContract.View> {

    /**
     * The injectable constructor, which only forwards the model and view it receives to
     * BasePresenter.
     */
    @Inject
    public ChooseCardToShopPresenter(ChooseCardToShopContract.Model model,
            ChooseCardToShopContract.View rootView) {
        super(model, rootView);
    }
}
