/*
 * Tells Dagger that OrderCommentContract.Model is served by OrderCommentModel, so callers depend
 * only on the contract interface type.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.OrderCommentContract;
import com.bralebex.developer.mvp.model.OrderCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderCommentModule {

    @Binds
    abstract OrderCommentContract.Model bindOrderCommentModel(OrderCommentModel model);
}
