/*
 * Maps ShareMainContract.Model to ShareMainModel. The implementation must be injectable for the
 * binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.ShareMainContract;
import com.bralebex.developer.mvp.model.ShareMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShareMainModule {

    @Binds
    abstract ShareMainContract.Model bindShareMainModel(ShareMainModel model);
}
