/*
 * Lets Dagger build a presenter that passes an EditOrderRemarkContract model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.EditOrderRemarkContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class EditOrderRemarkPresenter
        extends BasePresenter<EditOrderRemarkContract.Model, EditOrderRemarkContract.View> {

    @Inject
    public EditOrderRemarkPresenter(EditOrderRemarkContract.Model model,
            EditOrderRemarkContract.View rootView) {
        // Both arguments go straight to the base class, and this class keeps no fields of its own.
        super(model, rootView);
    }
}
