/*
 * Gives a ChooseCittyContract model and view to BasePresenter and adds no logic; the ActivityScope
 * annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseCittyContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ChooseCittyPresenter
        extends BasePresenter<ChooseCittyContract.Model, ChooseCittyContract.View> {

    /**
     * The injection constructor, doing nothing beyond delegating both arguments to BasePresenter.
     */
    @Inject
    public ChooseCittyPresenter(ChooseCittyContract.Model model,
            ChooseCittyContract.View rootView) {
        super(model, rootView);
    }
}
