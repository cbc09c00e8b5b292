/*
 * Activity-scoped presenter that binds the TiXianHistoryContract model and view. It declares
 * nothing besides the constructor that feeds BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.TiXianHistoryContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class TiXianHistoryPresenter
        extends BasePresenter<TiXianHistoryContract.Model, TiXianHistoryContract.View> {

    /**
     * Dagger calls this injectable constructor, and both arguments are handed unchanged to
     * BasePresenter.
     */
    @Inject
    public TiXianHistoryPresenter(TiXianHistoryContract.Model model,
            TiXianHistoryContract.View rootView) {
        super(model, rootView);
    }
}
