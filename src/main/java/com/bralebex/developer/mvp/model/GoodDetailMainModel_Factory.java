/*
 * Dagger factory for GoodDetailMainModel. get() builds the model from the repository-manager
 * provider, then fills mGson and mApplication through GoodDetailMainModel_MembersInjector's static
 * setters. All three providers are kept in final fields and read on every call, so every call to
 * get() returns a new object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodDetailMainModel_Factory implements Factory<GoodDetailMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodDetailMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodDetailMainModel get() {
    // The object must exist before its fields can be set, so the constructor comes before the two
    // setters.
    GoodDetailMainModel instance =
        new GoodDetailMainModel(repositoryManagerProvider.get());
    GoodDetailMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodDetailMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodDetailMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodDetailMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds without field injection, so both injected fields are left null.
   */
  public static GoodDetailMainModel newGoodDetailMainModel(IRepositoryManager repositoryManager) {
    return new GoodDetailMainModel(repositoryManager);
  }
}
