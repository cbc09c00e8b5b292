/*
 * Maps ShopListChildContract.Model to ShopListChildModel. The implementation needs its own Dagger
 * binding for this to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopListChildContract;
import com.bralebex.developer.mvp.model.ShopListChildModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopListChildModule {

    @Binds
    abstract ShopListChildContract.Model bindShopListChildModel(ShopListChildModel model);
}
