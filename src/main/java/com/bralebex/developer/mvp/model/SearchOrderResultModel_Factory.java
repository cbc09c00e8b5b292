/*
 * Creates SearchOrderResultModel objects from three providers: get() passes the repository manager
 * into the constructor, then sets the Gson and Application fields through the static setters on
 * SearchOrderResultModel_MembersInjector. create() only wraps the three providers in a new
 * factory, and newSearchOrderResultModel builds a model with the repository manager alone.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderResultModel_Factory implements Factory<SearchOrderResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchOrderResultModel get() {
    // A fresh model comes back on every get() call because this class caches nothing, and the
    // constructor runs before either field is set.
    SearchOrderResultModel instance = new SearchOrderResultModel(repositoryManagerProvider.get());
    SearchOrderResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchOrderResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchOrderResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOrderResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until something assigns them.
   */
  public static SearchOrderResultModel newSearchOrderResultModel(
      IRepositoryManager repositoryManager) {
    return new SearchOrderResultModel(repositoryManager);
  }
}
