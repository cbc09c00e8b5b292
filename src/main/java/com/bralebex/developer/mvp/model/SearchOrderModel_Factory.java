/*
 * Creates one SearchOrderModel per get() call. The constructor gets an IRepositoryManager from its
 * provider, and then mGson followed by mApplication are set through
 * SearchOrderModel_MembersInjector's static setters. The three providers are fixed when the
 * factory is made, and create only wraps the constructor.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderModel_Factory implements Factory<SearchOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SearchOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SearchOrderModel get() {
    // Since injection follows construction, the constructor and BaseModel run while mGson and
    // mApplication are still unset.
    SearchOrderModel instance = new SearchOrderModel(repositoryManagerProvider.get());
    SearchOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SearchOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SearchOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SearchOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without injecting its fields, so mGson and mApplication stay null.
   */
  public static SearchOrderModel newSearchOrderModel(IRepositoryManager repositoryManager) {
    return new SearchOrderModel(repositoryManager);
  }
}
