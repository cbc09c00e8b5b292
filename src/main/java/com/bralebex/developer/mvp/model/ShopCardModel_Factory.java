/*
 * Supplies ShopCardModel instances for dependency injection. get() builds the model with the
 * provided repository manager and then fills its Gson and Application fields through
 * ShopCardModel_MembersInjector. Every call reads all three providers again and creates a new
 * model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCardModel_Factory implements Factory<ShopCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCardModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCardModel get() {
    ShopCardModel instance = new ShopCardModel(repositoryManagerProvider.get());
    // Field assignment follows construction because it writes to the new instance; until these
    // calls run, mGson and mApplication are null.
    ShopCardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path: the returned model has null Gson and Application until they are
   * injected separately.
   */
  public static ShopCardModel newShopCardModel(IRepositoryManager repositoryManager) {
    return new ShopCardModel(repositoryManager);
  }
}
