/*
 * Makes TopicsMainModel for Dagger. get() constructs it with a repository manager, then sets mGson
 * and mApplication via TopicsMainModel_MembersInjector's static setters. The providers are held
 * from construction and read on every get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsMainModel_Factory implements Factory<TopicsMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicsMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicsMainModel get() {
    // Field injection needs the instance, so construction comes first. Every call yields a new
    // model, since this factory holds no cache.
    TopicsMainModel instance =
        new TopicsMainModel(repositoryManagerProvider.get());
    TopicsMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicsMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicsMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicsMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null on the result until injected.
   */
  public static TopicsMainModel newTopicsMainModel(IRepositoryManager repositoryManager) {
    return new TopicsMainModel(repositoryManager);
  }
}
