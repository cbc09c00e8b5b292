/*
 * Produces SearchShopResultModel objects: get() calls the constructor with the repository manager
 * from its provider, then sets mGson and mApplication through the static setters on
 * SearchShopResultModel_MembersInjector. create() just builds the factory from the three
 * providers, and newSearchShopResultModel returns a model without field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopResultModel_Factory implements Factory<SearchShopResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopResultModel get() {
    // No instance is kept: each get() reads the providers anew and returns a new model, with the
    // fields filled only after the constructor has run.
    SearchShopResultModel instance = new SearchShopResultModel(repositoryManagerProvider.get());
    SearchShopResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has mGson and mApplication still null, so callers must set them before use.
   */
  public static SearchShopResultModel newSearchShopResultModel(
      IRepositoryManager repositoryManager) {
    return new SearchShopResultModel(repositoryManager);
  }
}
