/*
 * Produces ShopListModel objects in two steps. get() constructs one with the repository manager
 * from its provider, then sets mGson and mApplication through ShopListModel_MembersInjector. Each
 * call to get() builds a new object and queries every provider once.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListModel_Factory implements Factory<ShopListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopListModel get() {
    // Constructor first, because the static setters need a live instance to write into. After
    // that, Gson is assigned before Application.
    ShopListModel instance = new ShopListModel(repositoryManagerProvider.get());
    ShopListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so both fields of the result are null until they are injected
   * separately.
   */
  public static ShopListModel newShopListModel(IRepositoryManager repositoryManager) {
    return new ShopListModel(repositoryManager);
  }
}
