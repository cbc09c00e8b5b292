/*
 * Builds one ready SearchGoodResultModel per get() call. It takes an IRepositoryManager from its
 * provider for the constructor, then sets mGson and then mApplication through the members
 * injector's static setters before returning. create only wraps the constructor around the three
 * providers, which stay fixed for the factory's life.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGoodResultModel_Factory implements Factory<SearchGoodResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchGoodResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchGoodResultModel get() {
    // Field injection happens only after the constructor returns, so neither the constructor nor
    // BaseModel can read mGson or mApplication.
    SearchGoodResultModel instance = new SearchGoodResultModel(repositoryManagerProvider.get());
    SearchGoodResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchGoodResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchGoodResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchGoodResultModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so mGson and mApplication stay null until something
   * injects them.
   */
  public static SearchGoodResultModel newSearchGoodResultModel(IRepositoryManager repositoryManager) {
    return new SearchGoodResultModel(repositoryManager);
  }
}
