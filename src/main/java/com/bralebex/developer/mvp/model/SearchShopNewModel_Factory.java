/*
 * Creates SearchShopNewModel instances: get() constructs the model from the repository manager
 * provider, then assigns mGson and mApplication via the static setters on
 * SearchShopNewModel_MembersInjector. create() wraps the three providers in a new factory, and
 * newSearchShopNewModel builds a model that skips field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchShopNewModel_Factory implements Factory<SearchShopNewModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchShopNewModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchShopNewModel get() {
    // Every get() returns a new model built from fresh provider reads; the two fields are null
    // until the setter calls that follow have run.
    SearchShopNewModel instance = new SearchShopNewModel(repositoryManagerProvider.get());
    SearchShopNewModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchShopNewModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchShopNewModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchShopNewModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null, so something else has to assign them.
   */
  public static SearchShopNewModel newSearchShopNewModel(IRepositoryManager repositoryManager) {
    return new SearchShopNewModel(repositoryManager);
  }
}
