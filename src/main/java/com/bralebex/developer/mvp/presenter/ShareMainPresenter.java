/*
 * Activity-scoped presenter for the ShareMain contract that only passes its model and view to
 * BasePresenter.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.ShareMainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class ShareMainPresenter
        extends BasePresenter<ShareMainContract.Model, ShareMainContract.View> {

    /**
     * Dagger calls this constructor and it forwards both arguments unchanged.
     */
    @Inject
    public ShareMainPresenter(ShareMainContract.Model model, ShareMainContract.View rootView) {
        super(model, rootView);
    }
}
