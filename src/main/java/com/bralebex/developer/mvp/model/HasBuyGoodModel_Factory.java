/*
 * Dagger factory for HasBuyGoodModel. get() creates the model from the repository-manager
 * provider, then sets its Gson and Application fields via HasBuyGoodModel_MembersInjector's static
 * setters. All three providers are kept in final fields and read on every call.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasBuyGoodModel_Factory implements Factory<HasBuyGoodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HasBuyGoodModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HasBuyGoodModel get() {
    // The constructor runs before injection because the setters write into this object. Every call
    // builds a separate model.
    HasBuyGoodModel instance =
        new HasBuyGoodModel(repositoryManagerProvider.get());
    HasBuyGoodModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HasBuyGoodModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HasBuyGoodModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HasBuyGoodModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection, so mGson and mApplication stay null in the result.
   */
  public static HasBuyGoodModel newHasBuyGoodModel(IRepositoryManager repositoryManager) {
    return new HasBuyGoodModel(repositoryManager);
  }
}
