/*
 * Gets a repository manager through its constructor, and Gson and Application through
 * package-visible fields that the injector assigns after construction. Both fields are null until
 * injection and are reset to null by onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.ShopToCommentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@FragmentScope
public class ShopToCommentModel extends BaseModel implements ShopToCommentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopToCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so it still sees them set.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
