/*
 * Passes a CustomToDialogContract model and view to BasePresenter and defines nothing beyond that
 * constructor.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CustomToDialogContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope lets the owning component share one instance instead of building one per
 * injection.
 */
@ActivityScope
public class CustomToDialogPresenter
        extends BasePresenter<CustomToDialogContract.Model, CustomToDialogContract.View> {

    @Inject
    public CustomToDialogPresenter(CustomToDialogContract.Model model,
            CustomToDialogContract.View rootView) {
        super(model, rootView);
    }
}
