/*
 * Binds PhotoBrowseContract.Model to PhotoBrowseModel. The implementation must be constructible by
 * Dagger for the binding to resolve.
 */
package com.bralebex.developer.di.module;

import com.bralebex.developer.mvp.contract.PhotoBrowseContract;
import com.bralebex.developer.mvp.model.PhotoBrowseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PhotoBrowseModule {

    @Binds
    abstract PhotoBrowseContract.Model bindPhotoBrowseModel(PhotoBrowseModel model);
}
