/*
 * Activity-scoped presenter that links the UserCenterMainContract model and view. Apart from the
 * constructor that passes both to BasePresenter, it defines nothing.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.UserCenterMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class UserCenterMainPresenter
        extends BasePresenter<UserCenterMainContract.Model, UserCenterMainContract.View> {

    /**
     * Injectable constructor that Dagger calls; the model and view are handed unchanged to
     * BasePresenter.
     */
    @Inject
    public UserCenterMainPresenter(UserCenterMainContract.Model model,
            UserCenterMainContract.View rootView) {
        super(model, rootView);
    }
}
