/*
 * Builds HomeMainModel instances on request. get() constructs a model around a repository manager
 * taken from its provider, then fills the two injected fields through
 * HomeMainModel_MembersInjector's static setters. create() only wraps the three providers.
 * newHomeMainModel builds a bare model for callers that inject the fields themselves.
 */
package com.bralebex.developer.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeMainModel_Factory implements Factory<HomeMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeMainModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HomeMainModel get() {
    // The constructor runs before the setters, so the constructor body cannot read mGson or
    // mApplication; they are still null at that point.
    HomeMainModel instance = new HomeMainModel(repositoryManagerProvider.get());
    HomeMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HomeMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Each get() call returns a new object. Keeping one model per activity scope is left to
    // whatever wraps this factory.
    return instance;
  }

  public static HomeMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HomeMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication stay null until someone sets them.
   */
  public static HomeMainModel newHomeMainModel(IRepositoryManager repositoryManager) {
    return new HomeMainModel(repositoryManager);
  }
}
