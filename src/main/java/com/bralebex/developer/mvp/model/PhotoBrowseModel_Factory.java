/*
 * Produces PhotoBrowseModel instances. get() takes a repository manager from its provider,
 * constructs the model, and then sets mGson and mApplication through
 * PhotoBrowseModel_MembersInjector's static setters. The three providers are fixed at
 * construction, and create() is a static shortcut. newPhotoBrowseModel() builds a model without
 * field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoBrowseModel_Factory implements Factory<PhotoBrowseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PhotoBrowseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PhotoBrowseModel get() {
    // The constructor runs before the two setters, so the fields are null during construction.
    // Every call to get() creates another instance.
    PhotoBrowseModel instance = new PhotoBrowseModel(repositoryManagerProvider.get());
    PhotoBrowseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PhotoBrowseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PhotoBrowseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PhotoBrowseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the caller must set mGson and mApplication, for example
   * with the members injector.
   */
  public static PhotoBrowseModel newPhotoBrowseModel(IRepositoryManager repositoryManager) {
    return new PhotoBrowseModel(repositoryManager);
  }
}
