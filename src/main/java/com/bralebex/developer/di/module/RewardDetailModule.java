/*
 * Binds RewardDetailContract.Model to RewardDetailModel, so dependents receive that type, which
 * must be constructible by Dagger.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.RewardDetailContract;
import com.bralebex.developer.mvp.model.RewardDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RewardDetailModule {

    @Binds
    abstract RewardDetailContract.Model bindRewardDetailModel(RewardDetailModel model);
}
