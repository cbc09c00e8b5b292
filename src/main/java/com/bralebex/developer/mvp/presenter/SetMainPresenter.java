/*
 * Presenter for the SetMain contract that only passes its model and view to BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.SetMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class SetMainPresenter extends BasePresenter<SetMainContract.Model, SetMainContract.View> {

    /**
     * Injected constructor that forwards both arguments to the base class.
     */
    @Inject
    public SetMainPresenter(SetMainContract.Model model, SetMainContract.View rootView) {
        super(model, rootView);
    }
}
