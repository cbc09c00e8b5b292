/*
 * Sends a FindDetailContract model and view to BasePresenter and defines no further behaviour.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.FindDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope makes the scoped component reuse one instance for its lifetime.
 */
@ActivityScope
public class FindDetailPresenter
        extends BasePresenter<FindDetailContract.Model, FindDetailContract.View> {

    @Inject
    public FindDetailPresenter(FindDetailContract.Model model, FindDetailContract.View rootView) {
        super(model, rootView);
    }
}
