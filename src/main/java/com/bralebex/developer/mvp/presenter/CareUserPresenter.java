/*
 * Passes a CareUserContract model and view to BasePresenter and does nothing more; the
 * FragmentScope annotation marks it for a fragment-level component.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.CareUserContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class CareUserPresenter
        extends BasePresenter<CareUserContract.Model, CareUserContract.View> {

    /**
     * Dagger injects through this constructor, which simply delegates to BasePresenter.
     */
    @Inject
    public CareUserPresenter(CareUserContract.Model model, CareUserContract.View rootView) {
        super(model, rootView);
    }
}
