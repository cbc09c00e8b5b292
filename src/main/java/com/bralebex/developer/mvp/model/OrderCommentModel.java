/*
 * Activity-scoped implementation of OrderCommentContract.Model that stores an injected Gson and
 * Application alongside the repository manager from its base class and releases both in onDestroy.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.bralebex.developer.mvp.contract.OrderCommentContract;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * 评论
 */
@ActivityScope
public class OrderCommentModel extends BaseModel implements OrderCommentContract.Model {

    /**
     * Has no access modifier so OrderCommentModel_MembersInjector in this package can assign it
     * after construction; null until injection runs.
     */
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public OrderCommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base-class cleanup runs before the fields are cleared; once this returns both are null,
        // so the model should not be used again.
        this.mGson = null;
        this.mApplication = null;
    }
}
