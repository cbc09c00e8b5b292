/*
 * Hands an EditUserNameContract model and view to BasePresenter and does nothing further itself.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EditUserNameContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * Activity scope keeps a single instance alive for the life of the scoped component.
 */
@ActivityScope
public class EditUserNamePresenter
        extends BasePresenter<EditUserNameContract.Model, EditUserNameContract.View> {

    @Inject
    public EditUserNamePresenter(EditUserNameContract.Model model,
            EditUserNameContract.View rootView) {
        super(model, rootView);
    }
}
