/*
 * Tells Dagger to supply GoodDetailModel wherever GoodDetailContract.Model is injected; the
 * abstract module itself is never instantiated by Dagger.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.GoodDetailContract;
import com.bralebex.developer.mvp.model.GoodDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodDetailModule {

    @Binds
    abstract GoodDetailContract.Model bindGoodDetailModel(GoodDetailModel model);
}
