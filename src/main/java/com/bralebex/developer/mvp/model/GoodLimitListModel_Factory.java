/*
 * Dagger factory for GoodLimitListModel. get() constructs the model from the repository-manager
 * provider, then uses GoodLimitListModel_MembersInjector's static setters to fill mGson and
 * mApplication. The three providers stay in final fields and are read each time get() runs.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodLimitListModel_Factory implements Factory<GoodLimitListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodLimitListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodLimitListModel get() {
    // Built before injection because the setters need a target object. A fresh model is returned
    // on every call.
    GoodLimitListModel instance =
        new GoodLimitListModel(repositoryManagerProvider.get());
    GoodLimitListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodLimitListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodLimitListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodLimitListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's Gson and Application fields are still null.
   */
  public static GoodLimitListModel newGoodLimitListModel(IRepositoryManager repositoryManager) {
    return new GoodLimitListModel(repositoryManager);
  }
}
