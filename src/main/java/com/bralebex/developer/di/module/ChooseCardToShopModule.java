/*
 * Binds ChooseCardToShopModel as the concrete class Dagger builds whenever something injects
 * ChooseCardToShopContract.Model from this component's graph.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ChooseCardToShopContract;
import com.bralebex.developer.mvp.model.ChooseCardToShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChooseCardToShopModule {

    @Binds
    abstract ChooseCardToShopContract.Model bindChooseCardToShopModel(ChooseCardToShopModel model);
}
