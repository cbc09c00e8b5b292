/*
 * Satisfies ShopToCommentContract.Model with ShopToCommentModel, which Dagger must be able to
 * create through its own binding.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShopToCommentContract;
import com.bralebex.developer.mvp.model.ShopToCommentModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopToCommentModule {

    @Binds
    abstract ShopToCommentContract.Model bindShopToCommentModel(ShopToCommentModel model);
}
