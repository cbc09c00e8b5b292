/*
 * Produces SearchOrderShowModel objects: get() reads the repository manager provider to call the
 * constructor, then sets mGson and mApplication through the static setters on
 * SearchOrderShowModel_MembersInjector. The static create() just builds the factory from the three
 * providers, and newSearchOrderShowModel returns a model without field injection.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderShowModel_Factory implements Factory<SearchOrderShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchOrderShowModel get() {
    // Providers are read once per get() and each call returns a new model; the injected fields are
    // null until the two setter calls below finish.
    SearchOrderShowModel instance = new SearchOrderShowModel(repositoryManagerProvider.get());
    SearchOrderShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchOrderShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchOrderShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOrderShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Callers must set both fields before use, since they stay null on this path.
   */
  public static SearchOrderShowModel newSearchOrderShowModel(IRepositoryManager repositoryManager) {
    return new SearchOrderShowModel(repositoryManager);
  }
}
