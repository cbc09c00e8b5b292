/*
 * Activity-scoped presenter that links the WelcomeContract model and view. It adds no behavior
 * beyond BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.WelcomeContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {

    /**
     * Dagger can construct this class through this injectable constructor, which passes both
     * arguments unchanged to BasePresenter.
     */
    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }
}
