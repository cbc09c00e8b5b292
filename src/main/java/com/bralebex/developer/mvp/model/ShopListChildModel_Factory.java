/*
 * Builds ShopListChildModel objects. get() first calls the constructor with a repository manager,
 * then assigns the Gson and Application fields through the members injector's static setters.
 * Every get() asks each of the three providers once and returns a newly built object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopListChildModel_Factory implements Factory<ShopListChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopListChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopListChildModel get() {
    // The instance must exist before its fields can be set, so constructor injection comes first.
    // The fields follow in the order Gson, then Application.
    ShopListChildModel instance = new ShopListChildModel(repositoryManagerProvider.get());
    ShopListChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopListChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopListChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopListChildModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication in the returned model stay null until
   * something injects them.
   */
  public static ShopListChildModel newShopListChildModel(IRepositoryManager repositoryManager) {
    return new ShopListChildModel(repositoryManager);
  }
}
