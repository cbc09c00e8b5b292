/*
 * Creates SearchShopToGoodModel instances for dependency injection. get() asks the repository
 * manager provider for a value to pass to the constructor. It then sets the Gson and Application
 * fields through the static setters of SearchShopToGoodModel_MembersInjector. All three providers
 * are read again on every call, so each call returns a separate model.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopToGoodModel_Factory implements Factory<SearchShopToGoodModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopToGoodModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopToGoodModel get() {
    SearchShopToGoodModel instance =
        new SearchShopToGoodModel(repositoryManagerProvider.get());
    // The setters need a finished instance, so they run after the constructor. Before this point
    // both injected fields are still null.
    SearchShopToGoodModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopToGoodModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopToGoodModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopToGoodModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection: the result has null mGson and mApplication until something assigns
   * them.
   */
  public static SearchShopToGoodModel newSearchShopToGoodModel(
      IRepositoryManager repositoryManager) {
    return new SearchShopToGoodModel(repositoryManager);
  }
}
