/*
 * Builds TopicsListMainModel for Dagger in two steps. get() runs the constructor with a repository
 * manager, then sets mGson and mApplication through TopicsListMainModel_MembersInjector's static
 * setters. The three providers are captured once and queried on every get().
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicsListMainModel_Factory implements Factory<TopicsListMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public TopicsListMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TopicsListMainModel get() {
    // The constructor has to run before field injection because the setters need an instance. Each
    // call makes a new model, since this factory caches nothing.
    TopicsListMainModel instance =
        new TopicsListMainModel(repositoryManagerProvider.get());
    TopicsListMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    TopicsListMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TopicsListMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new TopicsListMainModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model keeps null mGson and mApplication until
   * something injects them.
   */
  public static TopicsListMainModel newTopicsListMainModel(IRepositoryManager repositoryManager) {
    return new TopicsListMainModel(repositoryManager);
  }
}
