/*
 * Creates ShopMainDetailModel objects. get() calls the constructor with the provided repository
 * manager, then fills the Gson and Application fields using ShopMainDetailModel_MembersInjector's
 * static setters. Every get() call queries each of the three providers once and returns a new
 * object from this factory.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopMainDetailModel_Factory implements Factory<ShopMainDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopMainDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopMainDetailModel get() {
    // The fields can only be assigned once an instance exists, so construction precedes the two
    // setter calls, which run in the order Gson, then Application.
    ShopMainDetailModel instance = new ShopMainDetailModel(repositoryManagerProvider.get());
    ShopMainDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopMainDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopMainDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopMainDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor. The model it returns has mGson and mApplication null until
   * separate injection sets them.
   */
  public static ShopMainDetailModel newShopMainDetailModel(IRepositoryManager repositoryManager) {
    return new ShopMainDetailModel(repositoryManager);
  }
}
