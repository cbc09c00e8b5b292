/*
 * Hands a CurLocationContract model and view to BasePresenter and adds no logic of its own.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CurLocationContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * With activity scope, a scoped component keeps one instance for its whole lifetime.
 */
@ActivityScope
public class CurLocationPresenter
        extends BasePresenter<CurLocationContract.Model, CurLocationContract.View> {

    @Inject
    public CurLocationPresenter(CurLocationContract.Model model,
            CurLocationContract.View rootView) {
        super(model, rootView);
    }
}
