/*
 * Builds ShopToInfoModel objects. get() calls the constructor with the provided repository
 * manager, then sets the Gson and Application fields through ShopToInfoModel_MembersInjector.
 * Every call to get() asks each of the three providers once and returns a freshly constructed
 * object.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopToInfoModel_Factory implements Factory<ShopToInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopToInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopToInfoModel get() {
    // The static setters need an instance to write into, so the constructor runs before them. The
    // fields are then assigned Gson first, Application second.
    ShopToInfoModel instance = new ShopToInfoModel(repositoryManagerProvider.get());
    ShopToInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopToInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopToInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopToInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so both injected fields of the result stay null until something
   * injects them.
   */
  public static ShopToInfoModel newShopToInfoModel(IRepositoryManager repositoryManager) {
    return new ShopToInfoModel(repositoryManager);
  }
}
