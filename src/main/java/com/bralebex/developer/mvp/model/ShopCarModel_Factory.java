/*
 * Builds ShopCarModel instances for dependency injection. get() calls the constructor with the
 * provided repository manager, then assigns Gson and Application through
 * ShopCarModel_MembersInjector. All three providers are read again on each call, so every call
 * returns a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCarModel_Factory implements Factory<ShopCarModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCarModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCarModel get() {
    ShopCarModel instance = new ShopCarModel(repositoryManagerProvider.get());
    // These calls must follow the constructor because they write fields on the instance; before
    // them both fields are null.
    ShopCarModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCarModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCarModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCarModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null in the returned model.
   */
  public static ShopCarModel newShopCarModel(IRepositoryManager repositoryManager) {
    return new ShopCarModel(repositoryManager);
  }
}
