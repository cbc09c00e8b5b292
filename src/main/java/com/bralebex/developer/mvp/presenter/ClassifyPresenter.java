/*
 * Passes a ClassifyContract model and view to BasePresenter and adds nothing else; the
 * FragmentScope annotation marks it for a fragment-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ClassifyContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ClassifyPresenter
        extends BasePresenter<ClassifyContract.Model, ClassifyContract.View> {

    /**
     * Dagger builds the presenter through this constructor, which forwards both arguments to
     * BasePresenter.
     */
    @Inject
    public ClassifyPresenter(ClassifyContract.Model model, ClassifyContract.View rootView) {
        super(model, rootView);
    }
}
