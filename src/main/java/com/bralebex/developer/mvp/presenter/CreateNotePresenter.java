/*
 * Passes a CreateNoteContract model and view to BasePresenter and defines nothing more; the
 * ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CreateNoteContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class CreateNotePresenter
        extends BasePresenter<CreateNoteContract.Model, CreateNoteContract.View> {

    /**
     * Dagger injects through this constructor, which only forwards its arguments to BasePresenter.
     */
    @Inject
    public CreateNotePresenter(CreateNoteContract.Model model, CreateNoteContract.View rootView) {
        super(model, rootView);
    }
}
