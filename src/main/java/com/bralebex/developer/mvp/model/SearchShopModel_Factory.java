/*
 * Makes SearchShopModel instances: get() constructs the model from the repository manager provider
 * and then assigns mGson and mApplication via the static setters on
 * SearchShopModel_MembersInjector. create() wraps the three providers in a new factory, and
 * newSearchShopModel builds a model with the repository manager alone.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopModel_Factory implements Factory<SearchShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopModel get() {
    // No caching here: every get() re-reads the providers and returns a new model, whose fields
    // are set only after the constructor returns.
    SearchShopModel instance = new SearchShopModel(repositoryManagerProvider.get());
    SearchShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Fields remain null on this path, so they need setting separately.
   */
  public static SearchShopModel newSearchShopModel(IRepositoryManager repositoryManager) {
    return new SearchShopModel(repositoryManager);
  }
}
