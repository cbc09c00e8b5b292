/*
 * Hands a ChooseCardToWanNContract model and view to BasePresenter and defines no further
 * behaviour; the FragmentScope annotation marks it for a fragment-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseCardToWanNContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ChooseCardToWanNPresenter
        extends BasePresenter<ChooseCardToWanNContract.Model, ChooseCardToWanNContract.View> {

    /**
     * Dagger uses this constructor, which passes both arguments unchanged to BasePresenter.
     */
    @Inject
    public ChooseCardToWanNPresenter(ChooseCardToWanNContract.Model model,
            ChooseCardToWanNContract.View rootView) {
        super(model, rootView);
    }
}
