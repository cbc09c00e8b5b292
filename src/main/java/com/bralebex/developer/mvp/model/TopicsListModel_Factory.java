/*
 * Creates TopicsListModel for Dagger. get() first builds the model with a repository manager, then
 * fills mGson and mApplication through TopicsListModel_MembersInjector's static setters. All three
 * providers are stored once and read on each get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsListModel_Factory implements Factory<TopicsListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicsListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicsListModel get() {
    // The instance must exist before its fields can be set. A new model is built on every call,
    // because nothing is cached here.
    TopicsListModel instance =
        new TopicsListModel(repositoryManagerProvider.get());
    TopicsListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicsListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicsListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicsListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so mGson and mApplication are null on the returned model.
   */
  public static TopicsListModel newTopicsListModel(IRepositoryManager repositoryManager) {
    return new TopicsListModel(repositoryManager);
  }
}
