/*
 * Builds SearchShopShowModel objects for dependency injection. get() first calls the constructor
 * with the repository manager from its provider, then assigns the Gson and Application fields
 * through SearchShopShowModel_MembersInjector. It reads all three providers again on each call, so
 * every call yields a new model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopShowModel_Factory implements Factory<SearchShopShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopShowModel get() {
    SearchShopShowModel instance = new SearchShopShowModel(repositoryManagerProvider.get());
    // Field injection has to come after construction because the fields belong to the new
    // instance. Until these two calls run, mGson and mApplication are null.
    SearchShopShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps null mGson and mApplication unless the
   * caller injects them afterwards.
   */
  public static SearchShopShowModel newSearchShopShowModel(IRepositoryManager repositoryManager) {
    return new SearchShopShowModel(repositoryManager);
  }
}
