/*
 * Dagger factory for HasBuyShopModel. get() passes the repository manager from its provider to the
 * constructor, then fills mGson and mApplication through HasBuyShopModel_MembersInjector's static
 * setters. The providers live in final fields and are queried on each call to get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasBuyShopModel_Factory implements Factory<HasBuyShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HasBuyShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HasBuyShopModel get() {
    // Created first because field injection needs a live object. Every get() returns a new model.
    HasBuyShopModel instance =
        new HasBuyShopModel(repositoryManagerProvider.get());
    HasBuyShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HasBuyShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HasBuyShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HasBuyShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so both injected fields are null in the returned model.
   */
  public static HasBuyShopModel newHasBuyShopModel(IRepositoryManager repositoryManager) {
    return new HasBuyShopModel(repositoryManager);
  }
}
