/*
 * Maps GoodLimitContract.Model to GoodLimitModel, so Dagger builds that class wherever the
 * contract type is injected in the graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.GoodLimitContract;
import com.bralebex.developer.mvp.model.GoodLimitModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodLimitModule {

    @Binds
    abstract GoodLimitContract.Model bindGoodLimitModel(GoodLimitModel model);
}
