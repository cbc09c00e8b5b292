/*
 * Connects a ChooseAddressToNoteContract model and view through BasePresenter and adds no
 * behaviour; the ActivityScope annotation marks it for an activity-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ChooseAddressToNoteContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ChooseAddressToNotePresenter
        extends BasePresenter<ChooseAddressToNoteContract.Model, ChooseAddressToNoteContract.View> {

    /**
     * This is the injected constructor, and it passes both the model and the view through to
     * BasePresenter without change.
     */
    @Inject
    public ChooseAddressToNotePresenter(ChooseAddressToNoteContract.Model model,
            ChooseAddressToNoteContract.View rootView) {
        super(model, rootView);
    }
}
