/*
 * Pairs a PhotoBrowseContract model and view through BasePresenter, adds no methods of its own,
 * and is activity-scoped for Dagger.
 */
package com.bralebex.developer.mvp.presenter;

import com.bralebex.developer.mvp.contract.PhotoBrowseContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

@ActivityScope
public class PhotoBrowsePresenter
        extends BasePresenter<PhotoBrowseContract.Model, PhotoBrowseContract.View> {

    /**
     * PhotoBrowsePresenter_Factory calls this from both get() and newPhotoBrowsePresenter.
     */
    @Inject
    public PhotoBrowsePresenter(PhotoBrowseContract.Model model,
            PhotoBrowseContract.View rootView) {
        super(model, rootView);
    }
}
