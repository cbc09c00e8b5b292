/*
 * Makes ShopToGoodModel objects. get() constructs one with the repository manager from its
 * provider, then assigns mGson and mApplication through ShopToGoodModel_MembersInjector's static
 * setters. Each get() call creates a new object and asks each provider once.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopToGoodModel_Factory implements Factory<ShopToGoodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopToGoodModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopToGoodModel get() {
    // The setters need an existing instance to write into, so construction comes first. The two
    // fields follow in the order Gson, then Application.
    ShopToGoodModel instance = new ShopToGoodModel(repositoryManagerProvider.get());
    ShopToGoodModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopToGoodModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopToGoodModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopToGoodModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication in the returned model are null until they
   * are set separately.
   */
  public static ShopToGoodModel newShopToGoodModel(IRepositoryManager repositoryManager) {
    return new ShopToGoodModel(repositoryManager);
  }
}
