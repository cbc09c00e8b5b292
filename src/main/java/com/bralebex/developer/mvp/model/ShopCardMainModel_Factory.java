/*
 * Creates ShopCardMainModel instances for dependency injection. get() constructs the model from
 * the repository manager provider and then sets its Gson and Application through
 * ShopCardMainModel_MembersInjector's static setters. Because every call reads the providers again
 * and runs the constructor, each call yields a separate model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopCardMainModel_Factory implements Factory<ShopCardMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopCardMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopCardMainModel get() {
    ShopCardMainModel instance = new ShopCardMainModel(repositoryManagerProvider.get());
    // The setters operate on the built instance, so they must come after the constructor; without
    // them both fields remain null.
    ShopCardMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopCardMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopCardMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopCardMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the caller must inject mGson and mApplication itself if it needs
   * them.
   */
  public static ShopCardMainModel newShopCardMainModel(IRepositoryManager repositoryManager) {
    return new ShopCardMainModel(repositoryManager);
  }
}
