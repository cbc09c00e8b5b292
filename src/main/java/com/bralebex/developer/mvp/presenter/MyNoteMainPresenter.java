/*
 * Passes a MyNoteMainContract model and view to BasePresenter; the class has no other members.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.MyNoteMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class MyNoteMainPresenter
        extends BasePresenter<MyNoteMainContract.Model, MyNoteMainContract.View> {

    /**
     * Dagger resolves both parameters from bindings in the activity-scoped component.
     */
    @Inject
    public MyNoteMainPresenter(MyNoteMainContract.Model model, MyNoteMainContract.View rootView) {
        super(model, rootView);
    }
}
