/*
 * Binds GoodCommentModel as the concrete type Dagger injects wherever GoodCommentContract.Model is
 * requested from the component graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.GoodCommentContract;
import com.bralebex.developer.mvp.model.GoodCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodCommentModule {

    @Binds
    abstract GoodCommentContract.Model bindGoodCommentModel(GoodCommentModel model);
}
