/*
 * Produces a fully injected SearchGoodShowModel on each get() call. The constructor receives an
 * IRepositoryManager from its provider, and then mGson and mApplication are set, in that order,
 * through SearchGoodShowModel_MembersInjector's static setters. create just builds the factory
 * from the three providers it is given.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGoodShowModel_Factory implements Factory<SearchGoodShowModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchGoodShowModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchGoodShowModel get() {
    // The fields are written only after construction ends, so code in the constructor or in
    // BaseModel cannot rely on mGson or mApplication.
    SearchGoodShowModel instance = new SearchGoodShowModel(repositoryManagerProvider.get());
    SearchGoodShowModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchGoodShowModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchGoodShowModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchGoodShowModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose mGson and mApplication are still null, because no field injection takes
   * place here.
   */
  public static SearchGoodShowModel newSearchGoodShowModel(IRepositoryManager repositoryManager) {
    return new SearchGoodShowModel(repositoryManager);
  }
}
