/*
 * Joins a ProfileDetailContract model and view via BasePresenter without adding methods, so all
 * behavior comes from the base class; activity-scoped.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ProfileDetailContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ProfileDetailPresenter
        extends BasePresenter<ProfileDetailContract.Model, ProfileDetailContract.View> {

    /**
     * Invoked by ProfileDetailPresenter_Factory in get() and newProfileDetailPresenter.
     */
    @Inject
    public ProfileDetailPresenter(ProfileDetailContract.Model model,
            ProfileDetailContract.View rootView) {
        super(model, rootView);
    }
}
