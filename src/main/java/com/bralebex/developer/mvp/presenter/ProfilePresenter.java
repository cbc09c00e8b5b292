/*
 * Connects a ProfileContract model and view through BasePresenter, adds no methods, and carries
 * fragment scope for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ProfileContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@FragmentScope
public class ProfilePresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View> {

    /**
     * ProfilePresenter_Factory calls this from get() and newProfilePresenter.
     */
    @Inject
    public ProfilePresenter(ProfileContract.Model model, ProfileContract.View rootView) {
        super(model, rootView);
    }
}
