/*
 * Activity-scoped implementation of MyNoteMainContract.Model that holds, beside its base-class
 * repository manager, an injected Gson and Application and clears both in onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.MyNoteMainContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class MyNoteMainModel extends BaseModel implements MyNoteMainContract.Model {

    /**
     * Has no access modifier so MyNoteMainModel_MembersInjector in this package can assign it
     * after construction; it is null until then.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public MyNoteMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base-class teardown runs first; after this both fields are null, so the model must not
        // be used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
